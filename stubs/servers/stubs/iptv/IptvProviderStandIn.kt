/*
 * Answers only from memory: the stream URLs that get.php lists under /live/ and /movie/ get 404
 * here unless m3uFiles holds that path, VOD ratings are always 7, stream icons are empty, and any
 * unknown player_api action gives an empty array, where a panel serves real streams and each
 * item's own data.
 */
package stubs.iptv

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64

/**
 * Stand-in for the user's IPTV provider, for tests and the run command only. It answers from the
 * [Catalogue] it is given: Xtream `player_api.php` (account, categories, streams, series info,
 * short EPG), `get.php` (an M3U built from the catalogue), `xmltv.php` (the given XMLTV) and plain
 * M3U files by path. Wrong credentials get `auth: 0`, as panels do.
 */
class IptvProviderStandIn(private val data: Catalogue) : AutoCloseable {
    data class Category(val id: String, val name: String)
    data class Live(val id: Int, val name: String, val categoryId: String, val epgChannelId: String = "", val archiveDays: Int = 0)
    data class Vod(val id: Int, val name: String, val categoryId: String, val extension: String = "mp4")
    data class Episode(val id: Int, val season: Int, val num: Int, val title: String)
    data class Series(val id: Int, val name: String, val categoryId: String, val episodes: List<Episode> = emptyList())
    data class Programme(val channel: String, val startSec: Long, val endSec: Long, val title: String)

    data class Catalogue(
        val username: String = "user",
        val password: String = "pass",
        val expiresSec: Long = 0,
        val liveCategories: List<Category> = emptyList(),
        val vodCategories: List<Category> = emptyList(),
        val seriesCategories: List<Category> = emptyList(),
        val live: List<Live> = emptyList(),
        val vod: List<Vod> = emptyList(),
        val series: List<Series> = emptyList(),
        val programmes: List<Programme> = emptyList(),
        /** Plain M3U files served by path, e.g. "/list.m3u". */
        val m3uFiles: Map<String, String> = emptyMap(),
        /** When false, player_api.php answers 404, as on a panel that only serves get.php. */
        val playerApi: Boolean = true,
        /** The panel's time zone: server_info gives it with the wall time there (time_now). */
        val timezone: String = "UTC",
    )

    /** Every request seen, "path?query", in order. */
    val requests = mutableListOf<String>()
    private lateinit var server: HttpServer
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(port: Int = 0): IptvProviderStandIn {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { ex -> ex.use { handle(it) } }
        server.start()
        return this
    }

    override fun close() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val q = params(ex.requestURI.rawQuery)
        synchronized(this) { requests += "$path?${ex.requestURI.rawQuery.orEmpty()}" }
        val authorised = q["username"] == data.username && q["password"] == data.password
        when (path) {
            "/player_api.php" -> when {
                !data.playerApi -> send(ex, 404, "text/plain", "not found")
                !authorised && q["action"] == null -> send(ex, 200, JSONObject().put("user_info", JSONObject().put("auth", 0)))
                !authorised -> send(ex, 401, "application/json", "[]")
                else -> send(ex, 200, playerApi(q))
            }
            "/get.php" -> if (authorised) send(ex, 200, "audio/x-mpegurl", m3uOfCatalogue())
                else send(ex, 401, "text/plain", "")
            "/xmltv.php" -> if (authorised) send(ex, 200, "application/xml", xmltv())
                else send(ex, 401, "text/plain", "")
            else -> data.m3uFiles[path]?.let { send(ex, 200, "audio/x-mpegurl", it) }
                ?: send(ex, 404, "text/plain", "not found")
        }
    }

    private fun playerApi(q: Map<String, String>): Any {
        val cat = q["category_id"]
        fun cats(list: List<Category>) = JSONArray(list.map {
            JSONObject().put("category_id", it.id).put("category_name", it.name).put("parent_id", 0)
        })
        return when (q["action"]) {
            null -> JSONObject()
                .put("user_info", JSONObject().put("username", data.username).put("auth", 1)
                    .put("status", "Active").put("exp_date", data.expiresSec.toString())
                    .put("active_cons", "0").put("max_connections", "1"))
                .put("server_info", JSONObject().put("url", "127.0.0.1").put("timezone", data.timezone)
                    .put("timestamp_now", System.currentTimeMillis() / 1000).put("time_now", java.time.LocalDateTime.now(java.time.ZoneId.of(data.timezone))
                        .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))))
            "get_live_categories" -> cats(data.liveCategories)
            "get_vod_categories" -> cats(data.vodCategories)
            "get_series_categories" -> cats(data.seriesCategories)
            "get_live_streams" -> JSONArray(data.live.filter { cat == null || it.categoryId == cat }.mapIndexed { i, s ->
                JSONObject().put("num", i + 1).put("name", s.name).put("stream_type", "live").put("stream_id", s.id)
                    .put("stream_icon", "").put("epg_channel_id", s.epgChannelId).put("category_id", s.categoryId)
                    .put("tv_archive", if (s.archiveDays > 0) 1 else 0).put("tv_archive_duration", s.archiveDays)
            })
            "get_vod_streams" -> JSONArray(data.vod.filter { cat == null || it.categoryId == cat }.mapIndexed { i, s ->
                JSONObject().put("num", i + 1).put("name", s.name).put("stream_type", "movie").put("stream_id", s.id)
                    .put("category_id", s.categoryId).put("container_extension", s.extension).put("rating", "7")
            })
            "get_series" -> JSONArray(data.series.filter { cat == null || it.categoryId == cat }.mapIndexed { i, s ->
                JSONObject().put("num", i + 1).put("name", s.name).put("series_id", s.id).put("category_id", s.categoryId)
            })
            "get_series_info" -> {
                val s = data.series.firstOrNull { it.id.toString() == q["series_id"] }
                val episodes = JSONObject()
                s?.episodes.orEmpty().groupBy { it.season }.forEach { (season, eps) ->
                    episodes.put(season.toString(), JSONArray(eps.map {
                        // Every episode is given mkv as its extension, where a panel reports each
                        // file's own.
                        JSONObject().put("id", it.id.toString()).put("episode_num", it.num).put("title", it.title)
                            .put("container_extension", "mkv").put("season", season)
                    }))
                }
                JSONObject().put("info", JSONObject().put("name", s?.name)).put("episodes", episodes)
            }
            "get_short_epg", "get_simple_data_table" -> {
                val channel = data.live.firstOrNull { it.id.toString() == q["stream_id"] }?.epgChannelId
                JSONObject().put("epg_listings", JSONArray(data.programmes.filter { it.channel == channel }.map {
                    JSONObject().put("title", Base64.getEncoder().encodeToString(it.title.toByteArray()))
                        .put("start_timestamp", it.startSec).put("stop_timestamp", it.endSec)
                        .put("end_timestamp", it.endSec).put("channel_id", it.channel)
                }))
            }
            else -> JSONArray()
        }
    }

    /** The M3U that get.php?type=m3u_plus gives for the catalogue: live then VOD entries. */
    fun m3uOfCatalogue(): String = buildString {
        append("#EXTM3U url-tvg=\"$baseUrl/xmltv.php?username=${data.username}&password=${data.password}\"\n")
        val u = "${data.username}/${data.password}"
        data.live.forEach { s ->
            val group = data.liveCategories.firstOrNull { it.id == s.categoryId }?.name.orEmpty()
            append("#EXTINF:-1 tvg-id=\"${s.epgChannelId}\" tvg-name=\"${s.name}\" group-title=\"$group\",${s.name}\n")
            append("$baseUrl/live/$u/${s.id}.ts\n")
        }
        data.vod.forEach { s ->
            val group = data.vodCategories.firstOrNull { it.id == s.categoryId }?.name.orEmpty()
            append("#EXTINF:-1 tvg-name=\"${s.name}\" group-title=\"$group\",${s.name}\n")
            append("$baseUrl/movie/$u/${s.id}.${s.extension}\n")
        }
    }

    /** The programmes as XMLTV, times in UTC. */
    fun xmltv(): String = buildString {
        val fmt = java.text.SimpleDateFormat("yyyyMMddHHmmss Z", java.util.Locale.US)
            .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
        append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n")
        data.programmes.map { it.channel }.distinct().forEach { append("  <channel id=\"$it\"><display-name>$it</display-name></channel>\n") }
        data.programmes.forEach {
            append("  <programme start=\"${fmt.format(it.startSec * 1000)}\" stop=\"${fmt.format(it.endSec * 1000)}\" channel=\"${it.channel}\">")
            append("<title>${it.title}</title></programme>\n")
        }
        append("</tv>\n")
    }

    private fun params(raw: String?): Map<String, String> = raw.orEmpty().split('&')
        .filter { it.isNotEmpty() }
        .associate { p ->
            URLDecoder.decode(p.substringBefore('='), "UTF-8") to URLDecoder.decode(p.substringAfter('=', ""), "UTF-8")
        }

    private fun send(ex: HttpExchange, code: Int, json: Any) = send(ex, code, "application/json", json.toString())

    private fun send(ex: HttpExchange, code: Int, type: String, text: String) {
        val bytes = text.toByteArray()
        ex.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }
}
