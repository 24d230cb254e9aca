/*
 * Refreshes the programme guide of the active playlist as a background job managed by WorkManager.
 * doWork first waits while playback is busy. It then narrows the targets to the active playlist,
 * resolves a guide URL, downloads the guide, detects compression and streams the parsed programme
 * batches through a time and channel filter into EpgDao. After a readable guide it prunes old
 * programmes, links live streams to guide channel IDs through resolveEpgChannelIds, and stamps
 * lastSync. Every failure sets a shared hasError flag, which later becomes a retry or a failure.
 */
package com.evrino.player.data.worker

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import com.evrino.player.data.database.EpgDao
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.player.PlaybackActivityTracker
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.utils.EpgChannelResolver
import epg.EpgParser
import epg.TimeSources
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient
import okhttp3.Request
import app.playlist3.XmltvUrlBuilder
import java.io.BufferedInputStream
import java.util.zip.GZIPInputStream

@HiltWorker
class EpgUpdateWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val playlistDao: PlaylistDao,
    private val epgDao: EpgDao,
    private val streamDao: StreamDao,
    private val okHttpClient: OkHttpClient,
    private val settingsDataStore: SettingsDataStore,
    private val playbackActivity: PlaybackActivityTracker
) : CoroutineWorker(context, workerParams) {

    private val epgParser = EpgParser()

    override suspend fun doWork(): Result {
        // Tant que la lecture est en cours, on reporte la mise à jour
        // (relance gérée par WorkManager) dans la limite de 5 tentatives.
        if (playbackActivity.isBusy() && runAttemptCount < 5) {
            return Result.retry()
        }

        // Any value at or below zero, including the -1 default, means "use the active playlist".
        val playlistId = inputData.getLong("playlist_id", -1L)
        
        var activePlaylist: PlaylistEntity? = null
        var explicitEpgUrl: String? = null
        
        activePlaylist = playlistDao.getActivePlaylist()

        // This fallback URL is built only for an Xtream playlist with a blank epgUrl and a
        // non-blank host and user, and it is used only when the resolver returns a blank URL.
        if (activePlaylist != null && activePlaylist.epgUrl.isBlank() && activePlaylist.type == PlaylistType.XTREAM && !activePlaylist.xtreamHost.isBlank() && !activePlaylist.xtreamUser.isBlank()) {
            val host = activePlaylist.xtreamHost.trimEnd('/')
            explicitEpgUrl = "$host/xmltv.php?username=${activePlaylist.xtreamUser}&password=${activePlaylist.xtreamPassword}"
        }

        val settings = settingsDataStore.defaultEpgUrlFlow.first()
        
        // Only the active playlist survives the filter. If playlistId is 7 and the active id is 3,
        // the list ends up empty and the worker returns success without doing anything.
        val targetPlaylists = if (activePlaylist != null) {
            val list = if (playlistId <= 0L) listOf(activePlaylist) else {
                playlistDao.getPlaylistById(playlistId)?.let { listOf(it) } ?: emptyList()
            }
            // On ne garde que la playlist active.
            list.filter { it.id == activePlaylist!!.id }
        } else {
            emptyList()
        }

        if (targetPlaylists.isEmpty()) return Result.success()

        var hasError = false

        targetPlaylists.forEach { pl ->
            val isXtream = pl.type == PlaylistType.XTREAM
            var targetUrl = XmltvUrlBuilder.resolveEpgUrl(
                pl.epgUrl,
                pl.xtreamHost,
                pl.xtreamUser,
                pl.xtreamPassword,
                settings,
                isXtream
            )

            // The targets can only be the active playlist, so explicitEpgUrl always belongs to pl
            // here.
            if (targetUrl.isBlank()) targetUrl = explicitEpgUrl.orEmpty()

            // A playlist with no URL is skipped without setting hasError, so it never triggers a
            // retry.
            if (targetUrl.isBlank()) return@forEach

            try {
                Log.d("EpgUpdateWorker", "Fetching EPG for ${pl.id}")
                val request = Request.Builder()
                    .url(targetUrl)
                    .header("User-Agent", "RSTV-Player/1.0 (Android)")
                    .build()
                // use closes the response on every path, including the early return@use exits
                // below.
                okHttpClient.newCall(request).execute().use { response ->
                    // Si on a 404 ou autre erreur HTTP, on garde l'ancien EPG
                    if (!response.isSuccessful) {
                        Log.w("EpgUpdateWorker", "EPG HTTP ${response.code} pour ${pl.id} → ancien guide conservé")
                        hasError = true
                        return@use
                    }

                    val body = response.body
                    if (body == null) {
                        hasError = true
                        return@use
                    }

                    val rawStream = BufferedInputStream(body.byteStream())
                    // mark(2) allows the first two bytes to be read and rewound. Gzip is detected
                    // from the content itself by comparing those bytes to the gzip magic number.
                    rawStream.mark(2)
                    val isGzip = rawStream.read() == 0x1f && rawStream.read() == 0x8b
                    rawStream.reset()
                    val inputStream = if (isGzip) GZIPInputStream(rawStream) else rawStream

                    val nowMs = System.currentTimeMillis()
                    // The catch-up depth is clamped to 1..14 days. With 3, the window runs from
                    // now minus 259,200,000 ms to now plus 7 days.
                    val rattMaxJours = epgDao.joursRattrapageMax()
                    val plId = pl.id
                    // The channel filter applies to M3U playlists, or when a full LIVE sync
                    // timestamp is stored. An empty allowed set is passed as null.
                    val fullEpg = pl.type == PlaylistType.M3U ||
                        settingsDataStore.lastSyncFlow("${plId}_full_LIVE").first() > 0L
                    val allowedChannelIds = if (fullEpg) {
                        TimeSources.buildFilterSet(streamDao.getAllLiveChannels(plId)
                            .map { Pair(it.epgChannelId, it.name) })
                    } else null
                    val filter = TimeSources(
                        nowMs - rattMaxJours.coerceIn(1, 14) * 86_400_000L,
                        nowMs + (86_400_000L * 7),
                        allowedChannelIds?.takeIf { it.isNotEmpty() }
                    )
                    // Each batch is written while parsing is still running. A negative return
                    // value is treated as an unreadable guide.
                    val inserted = epgParser.parseProgrammes(inputStream, plId) { batch ->
                        val kept = batch.filter { filter.accepts(it) }
                        if (kept.isNotEmpty()) epgDao.insertPrograms(kept)
                    }
                    
                    if (inserted >= 0) {
                        // Nettoyage uniquement après un download STRICTEMENT réussi
                        epgDao.clearOldPrograms(nowMs - rattMaxJours.coerceIn(1, 14) * 86_400_000L)
                        
                        // Indexation des canaux : associe les canaux LIVE aux identifiants du guide
                        resolveEpgChannelIds(plId)

                        // Mise à jour du timestamp de la playlist
                        val updatedPl = pl.copy(lastSync = System.currentTimeMillis())
                        playlistDao.updatePlaylist(updatedPl)
                    } else {
                        Log.w("EpgUpdateWorker", "Guide illisible pour ${pl.id} → ancien guide conservé")
                        hasError = true
                    }
                }
            } catch (e: Exception) {
                Log.e("EpgUpdateWorker", "EPG update failed for ${pl.id}", e)
                hasError = true
            }
        }

        // With an error, runAttemptCount values 0 to 4 give a retry and 5 or more give a failure.
        return when {
            !hasError ->
                Result.success()

            runAttemptCount < 5 ->
                Result.retry()

            else -> {
                Log.w("EpgUpdateWorker", "EPG en échec après $runAttemptCount tentatives → abandon jusqu'au prochain cycle")
                Result.failure()
            }
        }
    }

    /**
     * Indexation des canaux : associe aux canaux LIVE de la playlist un
     * identifiant XMLTV présent dans le guide et persiste le résultat par lots de 200.
     */
    private suspend fun resolveEpgChannelIds(playlistId: Long) {
        // Both lists are read after the insert and the cleanup, so xmltvIds reflect the guide that
        // was just stored.
        val liveStreams = streamDao.getAllLiveChannels(playlistId)
        val xmltvIds = epgDao.getDistinctChannelIds(playlistId)
        if (liveStreams.isEmpty() || xmltvIds.isEmpty()) return

        val candidates = liveStreams.map { stream ->
            EpgChannelResolver.Candidate(
                streamId = stream.id,
                epgChannelId = stream.epgChannelId,
                name = stream.name
            )
        }

        val resolved = EpgChannelResolver.resolve(
            candidates = candidates,
            epgChannelIds = xmltvIds
        )

        // Nothing is written when no stream matched a guide ID.
        if (resolved.isEmpty()) return

        // Updates go out in chunks of 200. For example, 450 resolved entries make three
        // updateEpgIds calls of 200, 200 and 50.
        resolved.entries.chunked(200).forEach { chunk ->
            val map = chunk.associate { entry -> entry.toPair() }
            streamDao.updateEpgIds(map)
        }
    }
}
