/*
 * Runs one of four suspendable jobs, picked by the constructor used: writing stream records in
 * batched transactions, refreshing a playlist's categories and stamping the time, a
 * velocity-driven scrolling step, or restoring saved category selections into a view model's
 * cache. Each constructor stores only its own job's fields and sets caseIndex, which run
 * dispatches on. The other fields stay null or zero, and the jobs' non-null assertions hold
 * because the same constructor filled them.
 */
package app.playlist3

import android.util.Log
import androidx.room.withTransaction
import app.player2.HomeViewModel2
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlin.coroutines.cancellation.CancellationException

internal class PlaylistRefreshCoroutine {
    private var streamType: StreamType? = null
    private var playlistId = 0L
    private var velocity = 0L
    private var repository: PlaylistRepository? = null
    private var entity: PlaylistEntity? = null
    private var input: List<*>? = null
    private var scrollingLogic: z.e1_2? = null
    private var velocityResult: u9.t_2? = null
    private var viewModel: HomeViewModel2? = null

    /**
     * The cast to List<StreamEntity> is unchecked at runtime, so input must hold only StreamEntity
     * items. For example, 1,200 records make transactions of 500, 500 and 200. For LIVE and RADIO,
     * stale streams are deleted after all chunks are written, and this happens even when input is
     * empty.
     */
    private suspend fun refreshCategoryRecords() {
        val input = this.input!!
        val streamType = this.streamType!!
        val repository = this.repository!!
        val id = this.playlistId
        // Records are written in chunks of 500, one transaction each, yielding in between
        val iterator: Iterator<*> = input.chunked(500).iterator()
        while (iterator.hasNext()) {
            val database = repository.appDatabase
            database.withTransaction(ChainedCollectorContinuation(
                repository,
                id,
                iterator.next() as List<StreamEntity>
            ))
            // Yielding lets other coroutines run and lets a cancellation stop the loop before the
            // next chunk's transaction.
            yield()
        }
        if (streamType == StreamType.LIVE || streamType == StreamType.RADIO) {
            repository.deleteStaleStreams(id)
        }
    }

    constructor(input: List<*>, type: StreamType, repository: PlaylistRepository, playlistId: Long) {
        this.caseIndex = 0
        this.input = input
        this.streamType = type
        this.repository = repository
        this.playlistId = playlistId
    }

    /**
     * One comparison of scrollingLogic.d against Horizontal picks both the b3.o_2 call applied to
     * velocity and the argument layout used when writing result.d, so the two branches must change
     * together.
     */
    private suspend fun animateOffset(scrollScope: z.c1_2) {
        val scrollingLogic = this.scrollingLogic!!
        val result = this.velocityResult!!
        val flingScope = z.b1_2(scrollingLogic, scrollScope)
        val flingBehavior = scrollingLogic.c
        val previous = result.d
        val initialVelocity = scrollingLogic.c(
            if (scrollingLogic.d == z.j0_2.Horizontal) b3.o_2.b(velocity) else b3.o_2.c(velocity)
        )
        val remaining = withContext(flingBehavior.b, z.j_2(initialVelocity, flingBehavior, flingScope, null))
        val consumed = scrollingLogic.c((remaining as Number).toFloat())
        result.d = if (scrollingLogic.d == z.j0_2.Horizontal) {
            b3.o_2.a(previous, consumed, 0.0f, 2)
        } else {
            b3.o_2.a(previous, 0.0f, consumed, 1)
        }
    }

    private suspend fun refreshCategoryInBackground() {
        val repository = this.repository!!
        val entity = this.entity!!
        val streamType = this.streamType!!
        val playlistId = this.playlistId
        // Any Throwable but cancellation is caught and logged; cancellation is rethrown.
        runCatching {
            PlaylistRepository.refreshCategories(repository, entity, streamType, playlistId)
            // The timestamp is written only after refreshCategories returns normally, so a failed
            // refresh keeps the previous time under the key built from the playlist id and stream
            // type name.
            repository.refreshStateDao.setLastRefreshTime(
                PlaylistRepository.categoryRefreshKey(playlistId, streamType.name),
                System.currentTimeMillis()
            )
        }.onFailure {
            if (it is CancellationException) throw it
            Log.w("PlaylistRepository", "Background category refresh failed for $streamType", it)
        }
    }

    private var caseIndex = 0

    constructor(repository: PlaylistRepository, entity: PlaylistEntity, type: StreamType, playlistId: Long) {
        this.caseIndex = 1
        this.repository = repository
        this.entity = entity
        this.streamType = type
        this.playlistId = playlistId
    }

    /**
     * Only this job uses the receiver given to run, which must then be a z.c1_2 or the cast fails.
     */
    constructor(scrollingLogic: z.e1_2, velocityResult: u9.t_2, velocity: Long) {
        this.caseIndex = 2
        this.scrollingLogic = scrollingLogic
        this.velocityResult = velocityResult
        this.velocity = velocity
    }

    constructor(viewModel: HomeViewModel2, playlistId: Long) {
        this.caseIndex = 3
        this.viewModel = viewModel
        this.playlistId = playlistId
    }

    suspend fun run(receiver: Any?) {
        when (this.caseIndex) {
            0 -> refreshCategoryRecords()
            1 -> refreshCategoryInBackground()
            2 -> animateOffset(receiver as z.c1_2)
            else -> refreshGroups()
        }
    }

    private suspend fun refreshGroups() {
        val viewModel = this.viewModel!!
        val playlistId = this.playlistId
        // The runCatching result is discarded, so any failure here, cancellation included, ends
        // the restore without notice.
        runCatching {
            val cache = viewModel.categoryCache
            // The lock covers only the reset: a cache tagged with another playlist is cleared and
            // retagged before selections are read, so a previous playlist's selections are not
            // reused.
            synchronized(cache) {
                if (playlistId != cache.playlistId) {
                    cache.clear()
                    cache.playlistId = playlistId
                }
            }
            // RADIO is not in this list, so its selection is not restored; a type that already has
            // a selection keeps it.
            for (type in listOf(StreamType.LIVE, StreamType.VOD, StreamType.SERIES)) {
                if (viewModel.categoryCache.selectedCategory(type) != null) continue
                val category = viewModel.settings.lastCategory(playlistId, type.name).firstOrNull()
                // Virtual categories are never restored as a selection
                if (category == null || category == "Tous" || category == "All" || category == "Favoris" ||
                    category == "__recent_added__" || category == "__recent_watched__"
                ) continue
                // A saved name is applied only if it is still among the current category names, so
                // one removed since it was saved is ignored.
                if (viewModel.playlistRepository.categoryNames(type, false).first().contains(category)) {
                    viewModel.categoryCache.setSelectedCategory(type, category)
                }
            }
        }
    }
}
