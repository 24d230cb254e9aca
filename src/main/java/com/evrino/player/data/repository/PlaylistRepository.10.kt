package com.evrino.player.data.repository

import android.content.Context
import android.util.Log
import com.evrino.player.R
import com.evrino.player.data.database.EpgDao
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.parser.EpgParser
import com.evrino.player.data.parser.M3uParser
import com.evrino.player.domain.error.AppError
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedInputStream
import java.util.zip.GZIPInputStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.Request

@Singleton
class PlaylistRepository @Inject constructor(
    private val playlistDao: PlaylistDao,
    private val epgDao: EpgDao,
    // Contexte nécessaire pour getString(R.string...)
    @ApplicationContext private val context: Context,
    private val parser: M3uParser,
    private val epgParser: EpgParser
) {
    /**
     * Each collection runs the download again, with all work on Dispatchers.IO.
     */
    fun updateEpg(playlistId: Long): Flow<LoadingStatus> = flow {
        val playlist = playlistDao.getPlaylistById(playlistId) ?: run {
            emit(LoadingStatus.Error(AppError.PLAYLIST_NOT_FOUND))
            return@flow
        }

        // An empty epgUrl stops here before any network call.
        val sourceUrl = playlist.epgUrl.ifEmpty {
            // Pas d'URL dérivée automatiquement — l'EPG n'est disponible
            // que si epgUrl est renseigné explicitement.
            emit(LoadingStatus.Error(AppError.EPG_NO_SOURCE))
            return@flow
        }

        // Statut localisé via strings.xml
        val statusMsg = context.getString(R.string.status_updating_epg)
        emit(LoadingStatus.Progress(0.1f, statusMsg))

        try {
            val epgRequest = Request.Builder()
                .url(sourceUrl)
                .header("User-Agent", "RSTV-Player/1.0 (Android)")
                .build()

            val response = withContext(Dispatchers.IO) { executeEpgRequest(epgRequest) }
            // use() closes the response on every exit, including the early returns inside this
            // block.
            response.use { resp ->
                if (!resp.isSuccessful) {
                    Log.w("PlaylistRepository", "EPG HTTP ${resp.code} → ignoré")
                    emit(LoadingStatus.Error(AppError.EPG_UNAVAILABLE, "HTTP ${resp.code}"))
                    return@flow
                }
                val body = resp.body ?: return@flow

                // Détection GZIP via magic bytes (0x1F 0x8B) — ignore le Content-Type
                val rawStream = body.byteStream()
                val bufferedRaw = BufferedInputStream(rawStream)
                // mark(2) lets reset() replay the two peeked bytes, so the parser still receives
                // the whole stream, gzip header included.
                bufferedRaw.mark(2)
                val magic1 = bufferedRaw.read()
                val magic2 = bufferedRaw.read()
                bufferedRaw.reset()  // repositionner au début

                // A body shorter than two bytes makes read() return -1, so it is treated as plain
                // text rather than gzip.
                val isGzip = magic1 == 0x1F && magic2 == 0x8B
                val stream = if (isGzip) GZIPInputStream(bufferedRaw) else bufferedRaw

                // The callback inserts programs as the parser delivers them. Cleanup, tvgId
                // resolution and the timestamp below run only once the stream has been fully
                // parsed.
                epgParser.parse(stream, playlistId) { programs ->
                    epgDao.insertPrograms(programs)
                }

                // Nettoyer anciens programmes
                epgDao.clearOldPrograms(System.currentTimeMillis())

                // Résoudre tvgId -> channelId après chaque mise à jour EPG
                resolveEpgChannelIds(playlist.id)

                // Marquer EPG mis à jour dans la playlist
                val updated = playlist.copy(lastUpdated = System.currentTimeMillis())
                playlistDao.updatePlaylist(updated)
                emit(LoadingStatus.Success)
            }

        } catch (e: Exception) {
            // Request and parser failures both surface as EPG_UNAVAILABLE, without the HTTP code.
            Log.e("PlaylistRepository", "EPG error", e)
            emit(LoadingStatus.Error(AppError.EPG_UNAVAILABLE))
        }
    }.flowOn(Dispatchers.IO)

}
