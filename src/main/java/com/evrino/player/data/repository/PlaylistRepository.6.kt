package com.evrino.player.data.repository

import android.util.Log
import com.evrino.player.R
import com.evrino.player.data.activation.AutoLoadCategory
import com.evrino.player.domain.error.AppError
import com.evrino.player.util.Txt
import com.evrino.player.utils.IptvUrlSupport
import java.util.concurrent.CancellationException
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class PlaylistRepository {

    /**
     * Essaie l'API Xtream sur chaque host joignable, puis bascule sur les URLs M3U
     * de secours (get.php) si aucun host ne répond.
     */
    fun downloadAndSaveXtreamAutoPort(
        host: String,
        user: String,
        pass: String,
        name: String,
        preFetchedCats: List<AutoLoadCategory>?,
        existingPlaylistId: Long?,
    ): Flow<LoadingStatus> = flow {
        emit(LoadingStatus.Progress(0.03f, Txt.s(R.string.ld_finding_server)))
        val candidates = probeReachableHosts(host)
        Log.i("PlaylistRepository", "Hosts Xtream joignables : $candidates")
        var succeeded = false
        var lastError: AppError? = null

        for (candidate in candidates) {
            if (succeeded) break
            Log.i("PlaylistRepository", "\u2192 Tentative Xtream API : $candidate (user=$user)")
            emit(LoadingStatus.Progress(0.05f, Txt.s(R.string.ld_xtream_connecting, candidate)))
            try {
                // Error statuses from one host are kept, not emitted, so a failing host does not
                // end this flow. Only the last one survives.
                downloadAndSaveXtream(candidate, user, pass, name, preFetchedCats, existingPlaylistId)
                    .collect { status ->
                        when (status) {
                            is LoadingStatus.Error -> lastError = status.error
                            is LoadingStatus.Progress -> emit(status)
                            else -> {
                                // Any status other than Error or Progress counts as success. The
                                // break checks then skip every remaining host and fallback URL.
                                succeeded = true
                                emit(status)
                            }
                        }
                    }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cancelled collector stops the whole search
                // instead of being recorded as lastError and moving on to the next host.
                throw e
            } catch (e: Exception) {
                lastError = AppError.fromThrowable(e)
                Log.w("PlaylistRepository", "\u2717 Xtream exception $candidate", e)
            }
        }

        // The M3U fallback reuses the same candidate list. If probing found no host, both loops
        // are skipped.
        if (!succeeded) {
            Log.w("PlaylistRepository", "player_api.php KO sur tous les ports \u2192 fallback M3U get.php")
            emit(LoadingStatus.Progress(0.05f, Txt.s(R.string.ld_api_down_m3u)))
            for (candidate in candidates) {
                if (succeeded) break
                val fallbackUrls = IptvUrlSupport.buildM3uFallbackUrls(candidate, user, pass, 4)
                for (m3uUrl in fallbackUrls) {
                    if (succeeded) break
                    Log.i("PlaylistRepository", "\u2192 Fallback M3U : $m3uUrl")
                    downloadAndSaveM3uDirect(name, m3uUrl, existingPlaylistId)
                        .collect { status ->
                            when (status) {
                                is LoadingStatus.Error -> lastError = status.error
                                is LoadingStatus.Progress -> emit(status)
                                else -> {
                                    succeeded = true
                                    emit(status)
                                }
                            }
                        }
                }
            }
        }

        // This is the only Error emitted. PLAYLIST_LOAD_FAILED covers the case where no attempt
        // ran, such as an empty candidate list.
        if (!succeeded) {
            emit(
                LoadingStatus.Error(
                    lastError ?: AppError.PLAYLIST_LOAD_FAILED,
                    Txt.s(R.string.ld_server_no_answer, host),
                )
            )
        }
    }

    /**
     * Télécharge une playlist M3U depuis une URL.
     */
    fun downloadAndSavePlaylist(
        name: String,
        url: String,
    ): Flow<LoadingStatus> = flow {
        // flowOn moves the download upstream onto the IO dispatcher.
        emitAll(downloadAndSaveM3uDirect(name, url))
    }.flowOn(Dispatchers.IO)
}
