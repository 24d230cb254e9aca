package com.evrino.player.data.repository

import android.util.Log
import com.evrino.player.R
import com.evrino.player.domain.error.AppError
import com.evrino.player.util.Txt
import com.evrino.player.utils.IptvUrlSupport
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

private const val TAG = "PlaylistRepository"

/**
 * Téléchargement + persistance d'une playlist.
 *
 * Pour une URL de panel IPTV standard (identifiants Xtream extraits de l'URL) :
 *   1. Xtream Codes auto-port. Si l'import réussit, on s'arrête là.
 *   2. Sinon fallback M3U : on sonde d'abord les hôtes joignables du panel,
 *      puis on essaie, un par un, l'URL d'origine et les variantes M3U
 *      construites pour chaque hôte sondé.
 *
 * Pour une URL M3U directe (ne respectant pas la convention IPTV),
 *   téléchargement direct sans transformation.
 */
internal fun PlaylistRepository.downloadAndSavePlaylist(
    name: String,
    url: String
): Flow<LoadingStatus> = flow {

    // A blank input ends the flow with a single error, before any network call.
    val normalizedUrl = IptvUrlSupport.normalizeInput(url)
    if (normalizedUrl.isBlank()) {
        emit(LoadingStatus.Error(AppError.PLAYLIST_LOAD_FAILED))
        return@flow
    }

    val creds = IptvUrlSupport.extractXtreamCredentials(normalizedUrl)
    if (creds != null) {
        Log.d(TAG, "URL panel IPTV détectée → Xtream API + fallback M3U")
        val (host, user, pass) = creds

        // 1. Xtream auto-port d'abord.
        var xtreamSucceeded = false
        // Only cancellation escapes. Any other Xtream exception is logged, and the M3U fallback
        // then runs.
        try {
            downloadAndSaveXtreamAutoPort(host, user, pass, name)
                .collect { status ->
                    when (status) {
                        is LoadingStatus.Success -> {
                            // Xtream errors are dropped here, so collectors never see them.
                            // Progress still goes through.
                            xtreamSucceeded = true
                            emit(status)
                        }
                        is LoadingStatus.Error -> { /* retenté en M3U */ }
                        else -> emit(status)
                    }
                }
        } catch (e: CancellationException) {
            // Annulation de coroutine : on propage.
            throw e
        } catch (e: Exception) {
            // Garder ce chemin diagnosable avant d'enchaîner sur le fallback M3U.
            Log.w(TAG, "Xtream auto-port exception", e)
        }
        // Stopping here means the M3U path never runs after an Xtream success, so only one Success
        // is emitted.
        if (xtreamSucceeded) return@flow

        // 2. Signale le passage au fallback M3U.
        Log.w(TAG, "Xtream KO → fallback M3U direct")
        emit(LoadingStatus.Progress(0.05f, Txt.s(R.string.ld_xtream_down_m3u)))

        // 3. Sonde des hôtes joignables du panel.
        val probedHosts: List<String> = probeReachableHosts(host)

        // 4. Candidats : URL d'origine, puis les variantes M3U de chaque hôte
        //    sondé, sans doublons.
        var m3uSucceeded = false
        // Holds only the most recent candidate's error message. It stays null if no candidate
        // emitted an Error.
        var lastError: String? = null
        val candidates: List<String> = buildList {
            add(normalizedUrl)
            for (h in probedHosts) {
                addAll(IptvUrlSupport.buildM3uFallbackUrls(h, user, pass, 4))
            }
        }.distinct()
        for (m3uUrl in candidates) {
            // Checked between candidates, so the first success ends the remaining attempts.
            if (m3uSucceeded) break
            // Every occurrence is masked, including matches inside the host or path.
            Log.i(TAG, "→ Fallback M3U : ${m3uUrl.redactCredentials(user, pass)}")
            downloadAndSaveM3uDirect(name, m3uUrl)
                .collect { status ->
                    when (status) {
                        is LoadingStatus.Success -> {
                            m3uSucceeded = true
                            emit(status)
                        }
                        is LoadingStatus.Error -> { lastError = status.message }
                        else -> emit(status)
                    }
                }
        }
        if (!m3uSucceeded) {
            // Dernière erreur M3U, sinon message indiquant qu'aucun port n'a répondu.
            val msg = lastError ?: Txt.s(R.string.ld_no_port, host)
            emit(LoadingStatus.Error(AppError.PLAYLIST_LOAD_FAILED, msg))
        }
    } else {
        // URL M3U directe sans credentials → téléchargement direct, tel quel.
        Log.d(TAG, "URL M3U directe → téléchargement $normalizedUrl")
        // Every status, errors included, is forwarded without change.
        emitAll(downloadAndSaveM3uDirect(name, normalizedUrl))
    }
}

// Masque les identifiants dans une URL destinée aux logs.
private fun String.redactCredentials(user: String, pass: String): String {
    var out = this
    // An empty search string would match between every character, so empty values are skipped.
    if (user.isNotEmpty()) out = out.replace(user, "***")
    if (pass.isNotEmpty()) out = out.replace(pass, "***")
    return out
}
