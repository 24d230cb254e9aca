package com.evrino.player.data.activation

import android.util.Log
import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONArray
import org.json.JSONObject

@Singleton
class MacActivationService @Inject constructor(
    private val diagnostics: StateFlow<ActivationDiagnostics>
) {

    /**
     * Snapshot du dernier appel check-mac.
     */
    data class ActivationDiagnostics(
        val lastCheckAt: Long = 0L,
        val lastUrl: String = "",
        val lastHttpCode: Int = 0,
        val lastBodyExcerpt: String = "",
        val parsedPlaylistsCount: Int = 0,
        val parsedPlaylistsSummary: String = "",
        val lastInjectionMessage: String = "",
        val lastInjectionOk: Boolean = false
    )

    companion object {
        const val MAX_SOURCES = 5
    }

    private fun String.encodeUrl(): String =
        URLEncoder.encode(this, "UTF-8")

    /** Trouve la première valeur non vide parmi plusieurs alias de clé JSON. Renvoie "" si rien. */
    private fun pick(obj: JSONObject, vararg keys: String): String {
        for (k in keys) {
            val v = obj.optString(k, "").trim()
            // Text equal to "null" in any case counts as absent, so the next alias is tried.
            if (v.isNotBlank() && v.lowercase() != "null") return v
        }
        return ""
    }

    /**
     * Parser tolérant pour le check-mac.
     *
     * Aucune clé de credentials n'est exigée : on les prend dans l'ordre de préférence sans exiger la présence d'AUCUNE.
     */
    private fun parseInjectedPlaylistsTolerant(root: JSONObject): List<InjectedPlaylist> {
        val out = mutableListOf<InjectedPlaylist>()

        // Trace toutes les clés top-level.
        val rootKeys = root.keys().asSequence().toList()
        Log.d("MacActivationService", "check-mac response root keys: $rootKeys")

        // Niveau "playlists" : tableau direct, ou imbriqué sous data / result.
        val playlists = root.optJSONArray("playlists")
            ?: root.optJSONObject("data")?.optJSONArray("playlists")
            ?: root.optJSONObject("result")?.optJSONArray("playlists")
            ?: JSONArray()

        // m3u_playlists is read only at the root and is matched to playlists[] by position.
        val m3uMeta = root.optJSONArray("m3u_playlists") ?: JSONArray()
        // Capture des statuts m3u_playlists dans l'ordre — prioritaires sur le champ status
        // de l'entrée playlists[i] correspondante.
        val m3uStatuses = (0 until m3uMeta.length()).map { m3uMeta.optJSONObject(it)?.optString("status", "") ?: "" }
        if (m3uStatuses.isNotEmpty()) {
            Log.d("MacActivationService", "Statuts m3u_playlists : $m3uStatuses")
        }

        Log.d("MacActivationService", "playlists[] trouvé : ${playlists.length()} entrée(s)")

        // Only the first MAX_SOURCES indexes are read. Non-object entries still use up a slot, so
        // 7 entries whose first is not an object yield 4 playlists.
        val cap = minOf(playlists.length(), MAX_SOURCES)
        for (i in 0 until cap) {
            val pl = playlists.optJSONObject(i) ?: continue
            // A blank name becomes "Playlist 1", "Playlist 2", and so on, counted from 1.
            val name = pl.optString("name", "").ifBlank { "Playlist ${i + 1}" }

            // Résolution de masse — on prend la première valeur non-vide quel que soit l'alias.
            // Aucune clé n'est obligatoire.
            val plUrl = pick(pl, "playlist_url", "m3u_url", "m3u", "m3u_link", "url", "stream_url")
            val plHost = pick(pl, "xtream_host", "host", "server", "server_url",
                "server_host", "xtream_url", "dns", "address")
            val plUser = pick(pl, "xtream_user", "username", "user", "login", "account", "client_username")
            val plPass = pick(pl, "xtream_pass", "password", "pass", "pwd", "secret", "client_password")
            val plEpg = pick(pl, "epg_url", "epg", "xmltv_url")
            val plPwd = pick(pl, "access_password", "password_access", "app_password")
            // Without pl_id, the index in playlists[] is used, so ids follow array order.
            val plId = pl.optInt("pl_id", i)

            // Statut d'abonnement — priorité : m3u_playlists[i], sinon champ dans l'entrée playlist.
            val plStatusRaw = m3uStatuses.getOrNull(i) ?: pl.optString("status", "")
            val plStatus = plStatusRaw

            // Type de playlist : si présent on le respecte, sinon m3u.
            val typeRaw = pick(pl, "type", "playlist_type", "account_type")
            // Lowercased so the "xtream"/"m3u" checks below match whatever case the panel sends.
            val plType = typeRaw.ifBlank { "m3u" }.lowercase()

            // Log complet par entrée : toutes les clés renvoyées par le panel.
            val keys = pl.keys().asSequence().toList()
            Log.d("MacActivationService",
                "  playlists[$i] type=$plType name='$name' champs=$keys")

            out += InjectedPlaylist(
                name = name,
                type = plType,
                xtreamHost = plHost,
                xtreamUser = plUser,
                xtreamPass = plPass,
                playlistUrl = plUrl,
                epgUrl = plEpg,
                accessPassword = plPwd,
                plId = plId,
                status = plStatus
            ).withResolvedPanelFields()
        }

        // Fallback root-level si aucune playlist[] n'a été parsée mais qu'on a des credentials seuls.
        if (out.isEmpty()) {
            // "url" and "stream_url" also serve as host aliases here, so a root with only "url"
            // fills both host and M3U URL and defaults to type "xtream".
            val rootHost = pick(root, "xtream_host", "host", "server", "server_url", "url",
                "stream_url", "server_host", "xtream_url", "dns", "address")
            val rootUser = pick(root, "xtream_user", "username", "user", "login",
                "account", "client_username")
            val rootPass = pick(root, "xtream_pass", "password", "pass", "pwd", "secret", "client_password")
            val rootM3u = pick(root, "playlist_url", "m3u_url", "m3u", "m3u_link", "url", "stream_url")
            val rootType = pick(root, "playlist_type", "type", "account_type")
                .ifBlank { if (rootHost.isNotBlank()) "xtream" else "m3u" }
            // User and password alone create no playlist; a host or an M3U URL is required.
            if (rootHost.isNotBlank() || rootM3u.isNotBlank()) {
                out += InjectedPlaylist(
                    name = "Playlist 1",
                    type = rootType,
                    xtreamHost = rootHost,
                    xtreamUser = rootUser,
                    xtreamPass = rootPass,
                    playlistUrl = rootM3u,
                    epgUrl = pick(root, "epg_url", "epg", "xmltv_url")
                )
            }
        }

        Log.d("MacActivationService", "Parsed ${out.size} playlist(s) from check-mac response")
        out.forEachIndexed { i, pl ->
            val isXt = pl.type == "xtream"
            val tag = "  [$i] ${pl.name} type=${pl.type} pl_id=${pl.plId} " +
                "status=${pl.status.ifBlank { "-" }} " +
                when {
                    // The password is logged as stars only, at most 8, never in clear.
                    isXt -> "host=${pl.xtreamHost} user=${pl.xtreamUser} pass=${"*".repeat(pl.xtreamPass.length.coerceAtMost(8))}"
                    pl.type == "m3u" -> "url=${pl.playlistUrl}"
                    else -> "host=${pl.xtreamHost} url=${pl.playlistUrl}"
                }
            Log.d("MacActivationService", tag)
        }
        return out
    }
}
