package app.playlist3

import android.util.Log
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import com.evrino.pro.player.R
import epg.TimeSources
import errors.AppError
import java.io.BufferedInputStream
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import okhttp3.Request

/** Met à jour le guide EPG d'une playlist :
 *   1) résolution de l'URL EPG,
 *   2) téléchargement + décompression gzip,
 *   3) parse des programmes dans la fenêtre de rattrapage,
 *   4) purge des anciens programmes et horodatage de la playlist.
 *  Les anciens programmes ne sont supprimés qu'après un parse réussi.
 */
suspend fun FlowCollector<PlaylistUpdateState>.EpgRefreshCoroutine(
    repository: PlaylistRepository,
    playlistId: Long
) {
    val playlist = repository.playlistDao.getPlaylistById(playlistId)
        ?: run {
            emit(ErrorState(AppError.PLAYLIST_NOT_FOUND))
            return
        }

    val epgUrl = repository.buildEpgSource(playlist).orEmpty()
    if (epgUrl.isEmpty()) {
        emit(ErrorState(AppError.EPG_URL_MISSING))
        return
    }

    val message = repository.context.getString(R.string.status_updating_epg)
    emit(ProgressState(0.1f, message))

    try {
        val request = Request.Builder()
            .url(epgUrl)
            .header("User-Agent", "StreamBox/1.0 (Android)")
            .build()
        // Téléchargement hors du thread principal.
        val response = withContext(Dispatchers.IO) {
            repository.httpClient.newCall(request).execute()
        }

        // use closes the response on every path, including the early returns.
        response.use { http ->
            if (!http.isSuccessful) {
                // Réponse en échec : log court, on signale l'erreur sans toucher à la base.
                Log.w("PlaylistRepository", "EPG HTTP ${http.code} → ignoré")
                emit(ErrorState(AppError.EPG_FAILED, "HTTP ${http.code}"))
                return
            }
            // A missing body ends the refresh without emitting any state.
            val rawStream = http.body?.byteStream() ?: return

            // Détection gzip (magic bytes 1f 8b).
            val buffered = BufferedInputStream(rawStream)
            // Marking two bytes lets reset rewind after the check, so the gzip decoder still sees
            // its header.
            buffered.mark(2)
            // On an empty stream read returns -1, so the input is treated as plain text.
            val isGzip = buffered.read() == 0x1f && buffered.read() == 0x8b
            buffered.reset()
            val input = if (isGzip) GZIPInputStream(buffered) else buffered

            val now = System.currentTimeMillis()
            val rawDays = repository.epgDao.joursRattrapageMax()

            // Clés des chaînes live : pour les M3U, ou si le filtre des chaînes live est actif.
            val channelKeys = if (playlist.type == PlaylistType.M3U ||
                repository.hasActiveFilter(playlistId, StreamType.LIVE)
            ) {
                val channels = repository.streamDao.getAllLiveChannels(playlistId)
                TimeSources.keysOf(channels.map { Pair(it.epgChannelId, it.name) })
            } else {
                null
            }
            // An empty key set is passed on as null, the same as when no keys are built.
            val enabledPairs = if (channelKeys.isNullOrEmpty()) null else channelKeys

            // Fenêtre d'ingestion : [maintenant − rattrapage, +7 j].
            val timeSources = TimeSources(
                windowStart = now - rawDays.coerceIn(1, 14) * 86_400_000L,
                windowEnd = now + 604_800_000L,
                enabledPairs = enabledPairs
            )

            val inserted = repository.epgParser.parseProgrammes(input, playlistId) { batch ->
                repository.insertProgrammes(batch, timeSources)
            }
            // A negative count means the guide could not be read, and returning here keeps the old
            // programmes.
            if (inserted < 0) {
                emit(ErrorState(AppError.EPG_FAILED, "guide illisible"))
                return
            }

            // This is the same cutoff as windowStart, computed from the same now.
            repository.epgDao.clearOldPrograms(now - rawDays.coerceIn(1, 14) * 86_400_000L)
            repository.syncEpgChannels(playlist.id)
            repository.playlistDao.updatePlaylist(
                playlist.copy(lastEpgUpdate = System.currentTimeMillis())
            )
            emit(SuccessState)
        }
    } catch (error: Exception) {
        Log.e("PlaylistRepository", "EPG error", error)
        emit(ErrorState(AppError.EPG_FAILED))
    }
}
