package stubs.media

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Locale

/**
 * Stand-in for the media side of the user's IPTV provider, for tests only: it serves the streams
 * it is given on 127.0.0.1. A [Rendition] of segments is served as an HLS media playlist computed
 * from the segments' durations (`/<name>.m3u8`, segments `/<name>/<i>.<ext>`); [master] lists the
 * main rendition and its subtitle renditions. Plain files are served by path, with byte ranges.
 */
class MediaStandIn(
    private val renditions: List<Rendition> = emptyList(),
    private val files: Map<String, Pair<String, ByteArray>> = emptyMap(),
) : AutoCloseable {
    /** One HLS rendition: its segments (bytes and duration in seconds), their extension and type. */
    data class Rendition(
        val name: String,
        val ext: String,
        val segments: List<Pair<ByteArray, Double>>,
        val subtitlesLanguage: String? = null,
    )

    val requests = mutableListOf<String>()
    private lateinit var server: HttpServer
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(): MediaStandIn {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex -> ex.use { handle(it) } }
        server.start()
        return this
    }

    override fun close() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        synchronized(requests) { requests += path }
        if (path == "/master.m3u8") return send(ex, "application/vnd.apple.mpegurl", master().toByteArray())
        renditions.firstOrNull { path == "/${it.name}.m3u8" }?.let {
            return send(ex, "application/vnd.apple.mpegurl", mediaPlaylist(it).toByteArray())
        }
        renditions.forEach { r ->
            val i = path.removePrefix("/${r.name}/").substringBefore('.').toIntOrNull()
            if (path.startsWith("/${r.name}/") && i != null && i in r.segments.indices) {
                return send(ex, mimeOf(r.ext), r.segments[i].first)
            }
        }
        files[path]?.let { (type, bytes) -> return send(ex, type, bytes) }
        ex.sendResponseHeaders(404, -1)
    }

    /** The first rendition without a subtitle language is the main one. */
    private fun master(): String = buildString {
        append("#EXTM3U\n")
        val subs = renditions.filter { it.subtitlesLanguage != null }
        subs.forEach {
            append("#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"subs\",NAME=\"${it.subtitlesLanguage}\",")
            append("LANGUAGE=\"${it.subtitlesLanguage}\",AUTOSELECT=YES,URI=\"${it.name}.m3u8\"\n")
        }
        val main = renditions.first { it.subtitlesLanguage == null }
        val bytes = main.segments.sumOf { it.first.size }
        val seconds = main.segments.sumOf { it.second }
        append("#EXT-X-STREAM-INF:BANDWIDTH=${(bytes * 8 / seconds).toLong()}")
        if (subs.isNotEmpty()) append(",SUBTITLES=\"subs\"")
        append("\n${main.name}.m3u8\n")
    }

    private fun mediaPlaylist(r: Rendition): String = buildString {
        val target = Math.ceil(r.segments.maxOf { it.second }).toInt()
        append("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-TARGETDURATION:$target\n")
        append("#EXT-X-MEDIA-SEQUENCE:0\n")
        r.segments.forEachIndexed { i, (_, d) ->
            append(String.format(Locale.US, "#EXTINF:%.3f,\n", d))
            append("${r.name}/$i.${r.ext}\n")
        }
        append("#EXT-X-ENDLIST\n")
    }

    private fun mimeOf(ext: String) = when (ext) {
        "aac" -> "audio/aac"
        "vtt" -> "text/vtt"
        "ts" -> "video/mp2t"
        else -> "application/octet-stream"
    }

    /** Answers `Range: bytes=a-` and `bytes=a-b` with 206, as media servers do. */
    private fun send(ex: HttpExchange, type: String, body: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.responseHeaders.add("Accept-Ranges", "bytes")
        val range = ex.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.split('-')
        val from = range?.getOrNull(0)?.toIntOrNull()
        if (from != null && from < body.size) {
            val to = range.getOrNull(1)?.toIntOrNull()?.coerceAtMost(body.size - 1) ?: (body.size - 1)
            ex.responseHeaders.add("Content-Range", "bytes $from-$to/${body.size}")
            ex.sendResponseHeaders(206, (to - from + 1).toLong())
            ex.responseBody.write(body, from, to - from + 1)
        } else {
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.write(body)
        }
    }
}
