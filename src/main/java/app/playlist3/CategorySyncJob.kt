/*
 * Decides whether the categories of one stream type need loading for the active playlist, and
 * reports the outcome as states emitted to a flow collector. It reads the active playlist, its
 * stored categories and the last sync time kept under PlaylistRepository.syncKey. Then it takes
 * one of three paths: no work, a blocking sync with progress and error states, or an immediate
 * idle state followed by a sync launched in the repository's scope.
 */
package app.playlist3

import android.util.Log
import app.model.AppError
import app.crash.AppResources
import app.util.fromThrowable
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import com.evrino.pro.player.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CategorySyncJob(
    private val repository: PlaylistRepository,
    private val type: StreamType
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        val playlist = repository.playlistDao.getActivePlaylist()
        if (playlist == null) {
            collector.emit(ErrorState(AppError.UNKNOWN))
            return
        }
        // Only Xtream playlists have categories to sync here, so any other type ends idle at once.
        if (playlist.type != PlaylistType.XTREAM) {
            collector.emit(IdleState)
            return
        }
        val playlistId = playlist.id
        var hasCategories = repository.streamDao.getCategoryEntitiesByType(playlistId, type.name).isNotEmpty()
        // Categories synced within the last 24 hours are considered fresh.
        val recentlySynced = System.currentTimeMillis() - repository.syncTimes.lastSyncTime(PlaylistRepository.syncKey(playlistId, type.name)).first() < 24L * 60 * 60 * 1000
        when {
            hasCategories && recentlySynced -> collector.emit(IdleState)
            // With no stored categories, the sync runs inline whatever the last sync time is, so
            // the caller waits for it.
            !hasCategories -> {
                collector.emit(ProgressState(0.1f, (AppResources.resources?.getString(R.string.ld_loading_categories) ?: "")))
                try {
                    repository.runSync(playlist, type, playlistId)
                    // The sync time is stored only after runSync returns, so a failed sync leaves
                    // the stored time unchanged.
                    repository.syncTimes.setLastSyncTime(PlaylistRepository.syncKey(playlistId, type.name), System.currentTimeMillis())
                    collector.emit(IdleState)
                } catch (e: Exception) {
                    Log.e("PlaylistRepository", "Category sync failed for $type", e)
                    collector.emit(ErrorState(AppError.fromThrowable(e), e.toString()))
                }
            }
            else -> {
                // If categories exist but are stale (for example, synced 25 hours ago, more than
                // 86,400,000 ms), the caller gets idle at once while the refresh runs outside this
                // collector.
                collector.emit(IdleState)
                repository.scope.launch {
                    repository.syncCategories(playlist, type, playlistId)
                }
            }
        }

    }
}
