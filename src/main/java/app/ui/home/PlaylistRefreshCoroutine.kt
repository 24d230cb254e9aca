/*
 * Runs one of two suspend jobs chosen by mode: mode 0 animates the host to 0, then calls request
 * on the handle until it succeeds or six attempts are used. Any other mode syncs the stream types
 * that are still missing for the active Xtream playlist. The sync claims the playlist id in the
 * repository's activeIds set before any work. It releases the id on blank host or user, on
 * cancellation, or when nothing was saved, and returns true only if at least one item was saved.
 */
package app.ui.home

import animation.AnimationHost
import app.playlist3.PlaylistRepository
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay

internal class PlaylistRefreshCoroutine(
    private val mode: Int,
    private val owner: Any,
    private val block: Any? = null,
) {
    suspend operator fun invoke(scope: Any): Any {
        return when (mode) {
            0 -> refreshWithRetries(owner as AnimationHost, block as PlayerHandle)
            else -> refreshPlaylist(owner as app.playlist3.PlaylistRepository)
        }
}

    private suspend fun refreshWithRetries(owner: AnimationHost, block: PlayerHandle) {
        val a = owner
        val b = block
        a.animateTo(0)
        var success = false
        // Up to six attempts, waiting 50 ms after each failed one.
        repeat(6) { iter ->
            if (!success) {
                // runCatching catches every Throwable, so a throwing request counts as a failed
                // attempt; once one succeeds, the remaining iterations do nothing.
                val result = kotlin.runCatching { b.request() }
                success = result.isSuccess
                if (result.isFailure) delay(50L)
            }
        }
        return
    }

    private suspend fun refreshPlaylist(owner: PlaylistRepository): Boolean {
        val active = owner.playlistDao.getActivePlaylist()
            ?: return false
        if (active.type != PlaylistType.XTREAM) return false

        // Skip playlists that are already synced or being synced.
        if (!owner.activeIds.add(active.id)) return false

        val host = active.xtreamHost
        val user = active.xtreamUser
        val pass = active.xtreamPassword
        if (host.isBlank() || user.isBlank()) {
            owner.activeIds.remove(active.id)
            return false
        }

        // Only types with no stored streams are refreshed, e.g. with LIVE present and VOD and
        // SERIES absent, types becomes [VOD, SERIES].
        val needLive = !owner.hasStreams(active.id, StreamType.LIVE)
        val needVod = !owner.hasStreams(active.id, StreamType.VOD)
        val needSeries = !owner.hasStreams(active.id, StreamType.SERIES)

        if (!needLive && !needVod && !needSeries) {
            return false
        }

        val types = ArrayList<StreamType>(3)
        if (needLive) types.add(StreamType.LIVE)
        if (needVod) types.add(StreamType.VOD)
        if (needSeries) types.add(StreamType.SERIES)

        var totalSaved = 0
        for (type in types) {
            val result = runCatching { owner.refreshStream(active, type) }
            val error = result.exceptionOrNull()
            // Cancellation releases the claimed id before rethrowing, so the guard is not left
            // held; any other failure counts as 0 saved for that type.
            if (error is CancellationException) {
                owner.activeIds.remove(active.id)
                throw error
            }
            val saved = result.getOrDefault(0)
            totalSaved += saved
        }

        // If every type failed or saved nothing, e.g. VOD 0 plus SERIES 0, the id is released so a
        // later call can try again.
        if (totalSaved == 0) {
            owner.activeIds.remove(active.id)
            return false
        }

        // The id stays in activeIds here, so later calls for this playlist return false at the add
        // check.
        return true
    }
}
