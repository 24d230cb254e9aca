package stubs.panel

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the panel backend (the licence server), for tests and the run command only.
 * Activation is ALWAYS refused: check-mac answers that the device is not activated, and every call
 * that needs an activated device (switch_playlist, device-code association) is refused too. The
 * other endpoints answer from the [PanelData] the caller gives: app version, favourites,
 * announcements, TMDB proxy answers (given, or computed over the titles given), the accounts' stream lock (/stream/start, beat, stop). Crash, error and watch reports are kept in [reports].
 */
class PanelStandIn(private val data: PanelData = PanelData()) : AutoCloseable {
    /** Latest version offered by app-version, a device's favourites, its announcements, TMDB paths. */
    data class PanelData(
        val versionCode: Int = 0,
        val versionName: String = "",
        val apkUrl: String = "",
        /** Whether that version is mandatory (app-version's `mandatory`). */
        val mandatory: Boolean = false,
        val favourites: Map<String, List<JSONObject>> = emptyMap(),
        val announcements: List<JSONObject> = emptyList(),
        val tmdb: Map<String, JSONObject> = emptyMap(),
        /** The APK served at /update.apk; app-version then names it with its SHA-256 and size. */
        val apk: ByteArray? = null,
        /**
         * How check-mac refuses: not activated, blocked or expired; "rate_limited" answers HTTP 429
         * (with Retry-After when [retryAfter] is set). It never activates.
         */
        val refusal: String = "not_activated",
        val retryAfter: String? = null,
        /** Accounts for the e-mail code sign-in: e-mail to the code the panel would have mailed. */
        val otpCodes: Map<String, String> = emptyMap(),
        /** Titles for the TMDB proxy paths that [tmdb] does not answer: searches and lists. */
        val tmdbTitles: List<JSONObject> = emptyList(),
        /** Signed-in accounts: account token (X-RSTV-Token) to its linked devices, MAC to name. */
        val accounts: Map<String, Map<String, String>> = emptyMap(),
    ) {
        init { require(refusal in setOf("not_activated", "blocked", "expired", "rate_limited")) { "check-mac only refuses" } }
    }

    /** Every request seen, "METHOD path?query", and every report body, in order. */
    val requests = mutableListOf<String>()
    val reports = mutableListOf<String>()
    private val readAnnouncements = mutableSetOf<Int>()
    /** Per account token, the MAC of the one device playing (the stream lock). */
    private val playing = mutableMapOf<String, String>()
    private lateinit var server: HttpServer
    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** The port of BuildConfig.LINK_API_BASE_URL (the build property link.api.base.url), where the program asks the panel. */
    companion object { val CONFIGURED_PORT: Int = java.net.URI(com.evrino.player.BuildConfig.LINK_API_BASE_URL).port }

    fun start(port: Int = 0): PanelStandIn {
        // A fixed port (BuildConfig's) may still be held by another run on this machine:
        // wait for it up to 60 s.
        var tries = 0
        while (true) {
            try {
                server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
                break
            } catch (e: java.net.BindException) {
                if (port == 0 || ++tries > 120) throw e
                Thread.sleep(500)
            }
        }
        server.createContext("/") { ex -> ex.use { handle(it) } }
        server.start()
        return this
    }

    override fun close() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.removePrefix("/api").trimEnd('/')
        val query = params(ex.requestURI.rawQuery)
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        synchronized(this) { requests += "${ex.requestMethod} ${ex.requestURI}" }
        val mac = query["mac"].orEmpty()
        val seg = path.split('/').filter { it.isNotEmpty() }
        when {
            path == "/check-mac" && data.refusal == "rate_limited" -> {
                data.retryAfter?.let { ex.responseHeaders.add("Retry-After", it) }
                send(ex, 429, JSONObject().put("error", "too_many_requests"))
            }
            path == "/check-mac" -> send(ex, 200, JSONObject()
                .put("status", data.refusal).put("mac", mac)
                .put("message", "Device $mac is ${data.refusal.replace('_', ' ')}"))
            path == "/app-version" -> send(ex, 200, JSONObject()
                .put("version_code", data.versionCode).put("version_name", data.versionName)
                .put("apk_url", data.apkUrl.ifBlank { if (data.apk != null) baseUrl + "update.apk" else "" })
                .put("sha256", data.apk?.let { sha256(it) } ?: "").put("size", data.apk?.size ?: 0)
                .put("mandatory", data.mandatory))
            path == "/update.apk" && data.apk != null -> {
                ex.responseHeaders.add("Content-Type", "application/vnd.android.package-archive")
                ex.sendResponseHeaders(200, data.apk.size.toLong())
                ex.responseBody.use { it.write(data.apk) }
            }
            path == "/tv/crash" || path == "/error" || path == "/watch" -> {
                synchronized(this) { reports += "$path $mac $body" }
                send(ex, 200, JSONObject().put("ok", true))
            }
            path == "/tv/switch_playlist" ->
                send(ex, 403, JSONObject().put("ok", false).put("error", "not_activated"))
            path == "/device-code" -> {
                // A device code derived from the request, so two devices never share one.
                val code = Integer.toHexString(body.hashCode() xor mac.hashCode()).padStart(8, '0')
                send(ex, 200, JSONObject().put("ok", true).put("device_code", code)
                    .put("user_code", code.take(6).uppercase()).put("verification_uri", baseUrl + "link")
                    .put("verification_uri_complete", baseUrl + "link?code=" + code.take(6))
                    .put("expires_in", 600).put("interval", 5))
            }
            path == "/otp/send" -> {
                val email = JSONObject(body.ifBlank { "{}" }).optString("email")
                send(ex, 200, JSONObject().put("ok", email in data.otpCodes))
            }
            path == "/otp/verify" -> {
                val j = JSONObject(body.ifBlank { "{}" })
                val good = data.otpCodes[j.optString("email")] == j.optString("code")
                // A good code gives a sign-in ticket; linking it to this device is refused below.
                send(ex, if (good) 200 else 400, JSONObject().put("ok", good)
                    .put("ticket", if (good) Integer.toHexString((j.optString("email") + mac).hashCode()) else "")
                    .put("situation", JSONObject().put("decision", "ok").put("appareils", JSONArray())))
            }
            path == "/tv/link" ->
                send(ex, 403, JSONObject().put("ok", false).put("code", "APPAREIL_NON_ACTIVE"))
            path == "/device-code/poll" -> send(ex, 200, JSONObject().put("status", "pending"))
            path == "/device-code/associer" ->
                send(ex, 403, JSONObject().put("ok", false).put("code", "APPAREIL_NON_ACTIVE"))
            seg.size == 3 && seg[0] == "device" && seg[1] == "favorites" -> if (ex.requestMethod == "POST") {
                val items = JSONObject(body.ifBlank { "{}" }).optJSONArray("data") ?: JSONArray()
                send(ex, 200, JSONObject().put("ok", true).put("saved", items.length()))
            } else {
                send(ex, 200, JSONObject().put("data", JSONArray(data.favourites[seg[2]].orEmpty())))
            }
            seg.size == 5 && seg[0] == "device" && seg[1] == "announcement" && seg[3] == "read" -> {
                val id = seg[4].toIntOrNull()
                val known = data.announcements.any { it.optInt("id") == id }
                if (known && id != null) synchronized(this) { readAnnouncements += id }
                send(ex, if (known) 200 else 404, JSONObject().put("ok", known))
            }
            seg.size == 2 && seg[0] == "stream" && ex.requestMethod == "POST" -> {
                val j = JSONObject(body.ifBlank { "{}" })
                val me = j.optString("mac")
                val token = ex.requestHeaders.getFirst("X-RSTV-Token").orEmpty()
                val devices = data.accounts[token]
                // One device of an account at a time: start takes the free lock (force takes it from
                // the holder), beat keeps it, and a device it was taken from hears who took it; stop frees it.
                val (code, answer) = synchronized(this) {
                    val holder = playing[token]
                    when {
                        devices == null || me !in devices -> 401 to JSONObject().put("ok", false)
                        seg[1] == "start" && holder != null && holder != me && !j.optBoolean("force") -> 409 to JSONObject()
                            .put("ok", false).put("code", "LECTURE_EN_COURS")
                            .put("en_cours_sur", JSONArray().put(devices[holder])).put("proposer_option", true)
                        seg[1] == "beat" && holder != null && holder != me ->
                            409 to JSONObject().put("ok", false).put("code", "LECTURE_REPRISE").put("par", devices[holder])
                        seg[1] == "start" || seg[1] == "beat" -> { playing[token] = me; 200 to JSONObject().put("ok", true) }
                        seg[1] == "stop" -> { if (holder == me) playing.remove(token); 200 to JSONObject().put("ok", true) }
                        else -> 404 to JSONObject().put("error", "unknown endpoint $path")
                    }
                }
                send(ex, code, answer)
            }
            seg.firstOrNull() == "tmdb" -> {
                val rest = seg.drop(1)
                val answer = data.tmdb[rest.joinToString("/")]
                // Otherwise, over tmdbTitles: search/movie and search/tv match the query in a title
                // or name, movie/{id} and tv/{id} give that title, any other list gives them all.
                val id = rest.getOrNull(1)?.toIntOrNull()
                val words = query["query"].orEmpty().lowercase()
                when {
                    answer != null -> send(ex, 200, answer)
                    data.tmdbTitles.isEmpty() -> send(ex, 404, JSONObject().put("status_message", "not found"))
                    id != null && rest.size == 2 -> data.tmdbTitles.firstOrNull { it.optInt("id") == id }
                        ?.let { send(ex, 200, it) } ?: send(ex, 404, JSONObject().put("status_message", "not found"))
                    else -> send(ex, 200, JSONObject().put("results", JSONArray(data.tmdbTitles.filter { t ->
                        rest.firstOrNull() != "search" ||
                            (t.optString("title") + " " + t.optString("name")).lowercase().contains(words)
                    })))
                }
            }
            else -> send(ex, 404, JSONObject().put("error", "unknown endpoint $path"))
        }
    }

    /** Announcements the device has not marked read yet. */
    fun unreadAnnouncements(): List<JSONObject> = synchronized(this) {
        data.announcements.filter { it.optInt("id") !in readAnnouncements }
    }

    private fun sha256(bytes: ByteArray): String =
        java.security.MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    private fun params(raw: String?): Map<String, String> = raw.orEmpty().split('&')
        .filter { it.isNotEmpty() }
        .associate { p ->
            val k = p.substringBefore('=')
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(p.substringAfter('=', ""), "UTF-8")
        }

    private fun send(ex: HttpExchange, code: Int, json: JSONObject) {
        val bytes = json.toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
