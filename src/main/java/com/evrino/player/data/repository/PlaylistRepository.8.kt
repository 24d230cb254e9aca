package com.evrino.player.data.repository

import android.content.Context
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.evrino.player.R
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.worker.EpgUpdateWorker
import com.evrino.player.domain.error.AppError
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import com.evrino.player.util.Txt
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

@Singleton
class PlaylistRepository @Inject constructor(
    private val playlistDao: PlaylistDao,
    @ApplicationContext private val context: Context,
) {

    companion object {
        private const val TAG = "PlaylistRepository"
    }

    // Clés "playlistId:TYPE" des catalogues complets déjà persistés
    internal val fullCatalogPersisted: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun refreshActivePlaylist(): Flow<LoadingStatus> = flow {
        val active = playlistDao.getActivePlaylist()
        if (active != null) {
            emitAll(refreshExistingPlaylist(active.id))
        } else {
            emit(LoadingStatus.Error(AppError.NO_ACTIVE_PLAYLIST))
        }
    }

    private fun loadPlaylistCatalogue(playlist: PlaylistEntity): Flow<LoadingStatus> =
        flow { loadCatalogueItems(playlist) }.flowOn(Dispatchers.IO)

    fun refreshExistingPlaylist(playlistId: Long): Flow<LoadingStatus> = flow {
        val playlist = playlistDao.getPlaylistById(playlistId) ?: run {
            emit(LoadingStatus.Error(AppError.PLAYLIST_NOT_FOUND))
            return@flow
        }
        emit(LoadingStatus.Progress(0.05f, Txt.s(R.string.ld_refreshing_playlist)))

        // Captured before the catalogue load and restored only after it and the prefetch, so this
        // order must be kept.
        val preservedState = withContext(Dispatchers.IO) {
            capturePreservedState(playlist)
        }
        // Drops every "playlistId:TYPE" marker of this playlist before reloading, so no stream
        // type stays flagged as fully persisted from before the refresh.
        StreamType.entries.forEach { fullCatalogPersisted.remove("$playlistId:${it.name}") }
        var catalogueOk = false
        var lastError: AppError? = null
        // Success and Error from the load are held back and only progress is forwarded, so callers
        // get one final status from this flow; if several errors arrive, the last one wins.
        loadPlaylistCatalogue(playlist).collect { status ->
            when (status) {
                is LoadingStatus.Success -> catalogueOk = true
                is LoadingStatus.Error -> lastError = status.error
                else -> emit(status)
            }
        }
        if (!catalogueOk) {
            // Without a reported error, falls back to PLAYLIST_LOAD_FAILED; prefetch, restore and
            // EPG scheduling are skipped.
            emit(LoadingStatus.Error(lastError ?: AppError.PLAYLIST_LOAD_FAILED))
            return@flow
        }
        if (playlist.type == PlaylistType.XTREAM) {
            emit(LoadingStatus.Progress(0.45f, Txt.s(R.string.ld_loading_channels)))
            // Rechargement forcé des catalogues live/vod/series ; un échec n'interrompt pas le refresh
            try {
                prefetchCatalogs(
                    types = listOf(StreamType.LIVE, StreamType.VOD, StreamType.SERIES),
                    force = true,
                )
            } catch (e: Throwable) {
                Log.w(TAG, "Actualisation du catalogue partielle : ${e.message}")
            }
        }
        if (preservedState.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                restorePreservedState(preservedState, playlist)
            }
            Log.d(TAG, "Restauré l'état de ${preservedState.size} stream(s) après refresh de la playlist $playlistId")
        }
        // Reads the row again, so scheduling uses the playlist as stored after loading, not the
        // copy fetched at the start.
        val updated = playlistDao.getPlaylistById(playlistId)
        if (!updated?.epgUrl.isNullOrBlank()) {
            // A scheduling failure does not stop Success from being emitted.
            runCatching { scheduleEpgUpdate(playlistId) }
        }
        emit(LoadingStatus.Success)
    }.flowOn(Dispatchers.IO)

    fun scheduleEpgUpdate(playlistId: Long) {
        // One unique work name per playlist: REPLACE cancels a pending update for the same
        // playlist only. Retries back off exponentially from 15 minutes: 15, 30, 60…
        val workTag = "epg_update_$playlistId"
        val workInput = Data.Builder()
            .putLong("playlist_id", playlistId).build()
        val workRequest = OneTimeWorkRequest.Builder(EpgUpdateWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                15, TimeUnit.MINUTES,
            )
            .setInputData(workInput)
            .addTag(workTag)
            .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork(workTag, ExistingWorkPolicy.REPLACE, workRequest)
    }

}
