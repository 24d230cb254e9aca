/*
 * Runs four separate suspend routines over a PlaylistRepository and the view models passed in.
 * They remap live channels to guide ids in batches, reset and preselect browse groups when the
 * playlist changes, watch timeshift playback once per second, and wrap a search with a loading
 * flag. The class keeps no state of its own, and each routine reads and writes only fields on the
 * objects it receives. reconnectLoop has no exit condition, so it ends only when its coroutine is
 * cancelled during delay or inside the locked restarts.
 */
package app.playlist3

import android.util.Log
import app.catchup.Candidate
import app.epg.buildNameOverrides
import app.player2.PlayerViewModel
import app.player2.SearchViewModel
import app.player2.StreamBrowseViewModel
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield

class ChannelRefreshContinuation(
    private val repository: PlaylistRepository,
) {
    /**
     * Writes back only the id overrides that buildNameOverrides derives from channel names and
     * current ids, and writes nothing when either list is empty or no override comes back.
     */
    suspend fun refreshChannelEpgIds(playlistId: Long) {
        val channels = repository.streamDao.getAllLiveChannels(playlistId)
        val guideIds = repository.epgDao.getDistinctChannelIds(playlistId)
        if (channels.isEmpty() || guideIds.isEmpty()) return

        val candidates = channels.map { channel ->
            Candidate(channel.id, channel.epgChannelId, channel.name)
        }
        val overrides = buildNameOverrides(candidates, guideIds)
        if (overrides.isEmpty()) return

        // Update in batches of 200, yielding between batches
        overrides.entries.chunked(200).forEach { batch ->
            repository.streamDao.updateEpgIds(batch.associate { it.key to it.value })
            // Gives other coroutines a turn and checks for cancellation between batches; for
            // example 450 overrides run as 200, 200 and 50, and batches already written stay
            // written if cancelled.
            yield()
        }
    }

    /**
     * Resets the per-playlist group state when the playlist changes and preselects
     * the first group of each stream type ("Tous"/"All" is only kept for radio).
     */
    suspend fun refreshGroups(browse: StreamBrowseViewModel, playlist: PlaylistEntity?) {
        // A null playlist becomes -1, the same value that marks that no playlist was recorded yet.
        val pid = playlist?.id ?: -1L
        // Cached group data is dropped only when an earlier id was recorded and differs, including
        // a switch to no playlist; the first call after the -1 marker keeps it.
        if (browse.lastRequestId != -1L && browse.lastRequestId != pid) {
            browse.savedStates.clear()
            browse.groupNames.clear()
            browse.groupsByType.clear()
        }
        browse.lastRequestId = pid
        // The scope check and reset happen under the rail's monitor, so they act as one step for
        // other code that locks the same object.
        synchronized(browse.smartRail) {
            if (pid != browse.smartRail.scope) {
                browse.smartRail.clear()
                browse.smartRail.scope = pid
            }
        }
        // Ids of zero or below get no preselection, though the resets above still apply.
        if (pid <= 0L) return

        // Uses only the first emission per type; a skipped or missing value leaves that type's
        // existing entry in place.
        StreamType.entries.forEach { type ->
            val firstGroup = browse.repository.getGroupFlow(pid, type.name).firstOrNull()?.takeUnless { value ->
                (value == "Tous" || value == "All") && type != StreamType.RADIO
            }
            if (firstGroup != null) browse.groupNames[type] = firstGroup
        }
    }

    suspend fun reconnectLoop(playerModel: PlayerViewModel) {
        while (true) {
            if (
                playerModel.pendingSeekAt == 0L &&
                playerModel.timeshiftBuffer().window != null &&
                playerModel.isTimeshiftActive()
            ) {
                val timeshift = playerModel.timeshiftBuffer()
                // A reload target exists only when the window reaches past what is already loaded.
                val target = timeshift.window?.availableEndMs?.takeIf { it > timeshift.loadedEndMs }
                // Reload once playback has ended (state 4) or the buffer is almost empty
                if (
                    target != null && (
                        playerModel.exoPlayer.playbackState == 4 ||
                            playerModel.exoPlayer.bufferedPosition - playerModel.exoPlayer.currentPosition < 500L
                        )
                ) {
                    // Restarts under playbackMutex so they never interleave with other holders of
                    // that lock.
                    playerModel.playbackMutex.withLock {
                        playerModel.restartAt(target, playerModel.exoPlayer.playWhenReady)
                    }
                }

                // Read again here because the restart above may have moved the position.
                val buffer = playerModel.exoPlayer.bufferedPosition - playerModel.exoPlayer.currentPosition
                // Still buffering (state 2) although enough media is loaded: restart after three checks
                if (
                    playerModel.exoPlayer.playbackState == 2 &&
                    playerModel.exoPlayer.playWhenReady &&
                    buffer > 6000L
                ) {
                    // Counts consecutive stalled passes, about three seconds at one pass per
                    // second; the else branch resets it, so separate stalls never add up.
                    playerModel.injectionPoller += 1
                    if (playerModel.injectionPoller >= 3) {
                        playerModel.injectionPoller = 0
                        Log.w(
                            "PlayerViewModel",
                            "Retour arri\u00e8re : rendu bloqu\u00e9 avec $buffer ms en m\u00e9moire \u2192 relance",
                        )
                        val position = playerModel.timeshiftBuffer().restartPosition(playerModel.exoPlayer.currentPosition)
                        playerModel.playbackMutex.withLock {
                            playerModel.restartAt(position, true)
                        }
                    }
                } else {
                    playerModel.injectionPoller = 0
                }

                val state = playerModel.timeshiftBuffer()
                val currentPosition = playerModel.exoPlayer.currentPosition
                val window = state.window
                var behindLive = 0L
                if (window != null) {
                    // Example: a live edge of 100000 and an absolute position of 94000 give a
                    // distance of 6000, which is published only if liveEdgeMarginMs() is below
                    // 6000, otherwise 0.
                    val absolute = state.absolutePosition(currentPosition)
                    if (absolute >= 0L && window.liveEdgeMs >= 0L) {
                        val distance = window.liveEdgeMs - absolute
                        if (distance > state.liveEdgeMarginMs()) behindLive = distance
                    }
                }
                // Set on every active pass, so it drops to 0 near live or when the position is
                // unknown, but keeps its last value while timeshift is inactive.
                playerModel.behindLiveMs.value = behindLive
            }
            delay(1000L)
        }
    }

    suspend fun searchWithLoading(
        collector: FlowCollector<Any?>,
        search: SearchViewModel,
        query: String,
        playlistId: Long,
        mode: StreamType,
    ) {
        search.loading.value = true
        try {
            collector.emit(search.search(query = query, pid = playlistId, mode = mode))
        } finally {
            // Runs even if the search or emit throws or is cancelled, so the flag never stays set.
            search.loading.value = false
        }
    }
}
