/*
 * Decides whether the active playlist's catalog for one stream type must be loaded, and reports
 * the outcome through the producer scope. Only an active XTREAM playlist gets past the first
 * checks; every other case sends IdleState at once. An in-memory set of keys (preloadedKeys) skips
 * work already done. Stored row counts and the time of the last full fetch decide among three
 * paths: skip, refresh in the background, or load in the foreground with progress.
 */
package app.playlist3

import android.util.Log
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun PlaylistRepository.preloadCatalogForType(type: StreamType, scope: ProducerScope<Any>) {
    val emitState = scope
    val activePlaylist = playlistDao.getActivePlaylist()
    if (activePlaylist == null) {
        emitState.trySend(IdleState)
        return
    }
    if (activePlaylist.type != PlaylistType.XTREAM) {
        emitState.trySend(IdleState)
        return
    }
    val playlistId = activePlaylist.id
    // RADIO is folded into LIVE, so both types share one key and one count; playlist 7 with RADIO
    // gives the key "7:LIVE".
    val effectiveType = if (type == StreamType.RADIO) StreamType.LIVE else type
    val preloadKey = "" + playlistId + ':' + effectiveType.name
    
    if (preloadedKeys.contains(preloadKey)) {
        emitState.trySend(IdleState)
        return
    }
    
    val existingCount = streamDao.countByType(playlistId, effectiveType.name).toInt()
    val fetchAt = settingsStore.getLongFlow(buildSettingsKey(playlistId, "full_${effectiveType.name}")).first()
    val age = System.currentTimeMillis() - fetchAt
    // Fresh only when rows exist and the last full fetch is younger than staleMillis; an empty
    // table is never fresh.
    val isFresh = existingCount > 0 && age < staleMillis
    
    if (isFresh) {
        preloadedKeys.add(preloadKey)
        emitState.trySend(IdleState)
        return
    }
    
    // Stale but non-empty: the caller gets IdleState immediately and can use the old rows while
    // repositoryScope refreshes them.
    if (existingCount > 0) {
        preloadedKeys.add(preloadKey)
        emitState.trySend(IdleState)
        repositoryScope.launch {
            refreshPlaylistInBackground(activePlaylist, effectiveType)
        }
        return
    }
    
    // Nothing is stored yet, so the caller waits here while ProgressEmitter relays progress
    // through the same scope.
    try {
        val totalCount = refreshCatalog(activePlaylist, effectiveType, ProgressEmitter(scope, null))
        totalCount.toInt()
        effectiveType.toString()
        emitState.trySend(IdleState)
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine still stops; any other exception becomes an
        // ErrorState instead of propagating.
        if (e is CancellationException) throw e
        Log.w("PlaylistRepository", "preloadCatalogForType($type) failed: ${e.message}")
        val appError = ErrorMapper.fromException(e)
        scope.trySend(ErrorState(appError, e.toString()))
    }
}
