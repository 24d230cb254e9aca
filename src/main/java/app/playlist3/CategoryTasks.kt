/*
 * Suspend extension helpers that move work out of several view models and repositories: a paging
 * load entry point, dominant-color extraction from an image, a once-a-minute programme poller,
 * sort-order persistence, an activation retry loop, playlist selection with background sync, and
 * favourite toggling. Most helpers that touch the UI write results into state holders on the
 * receiver (backgroundColor, epgState, uiState). Several helpers catch and drop exceptions, so
 * their callers only see the state they leave behind.
 */
package app.playlist3

import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.paging.PagingSource
import androidx.room.paging.LimitOffsetPagingSource
import app.activation3.Activated
import app.player2.HomeViewModel2
import app.player2.SearchViewModel
import app.player2.StreamBrowseViewModel
import coil3.BitmapImage
import coil3.RealImageLoader
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.domain.model.EpgProgram
import com.evrino.player.domain.model.SortOrder
import com.evrino.player.domain.model.Stream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

suspend fun PlaylistRepository.snapshotUserState(playlist: PlaylistEntity) =
    streamDao.getUserStateSnapshot(playlist.id)

suspend fun a2.s0_2.handleInput(target: y.k) {
    val onEvent = s4.c_2(15, target)
    p0.g_2.h(this, n0.u_2(onEvent, null, 3))
}

/**
 * Chooses between a first load and a later load from the cached item count; any Exception becomes
 * LoadResult.Error rather than propagating to the paging library.
 */
suspend fun <Value : Any> LimitOffsetPagingSource<Value>.loadPage(
    params: PagingSource.LoadParams<Int>,
): PagingSource.LoadResult<Int, Value> = try {
    // Registers the invalidation observer only once.
    if (observer.c.compareAndSet(false, true)) {
        val tracker = db.invalidationTracker
        tracker.a(androidx.room.o_2(tracker, observer))
    }
    val currentCount = itemCount.get()
    // -1 means no item count is known yet.
    if (currentCount == -1) {
        initialLoad(params)
    } else {
        nonInitialLoad(params, currentCount)
    }
} catch (e: Exception) {
    PagingSource.LoadResult.Error(e)
}

suspend fun a2.s0_2.trackInput(state: z.y0_2) {
    val tracker = b2.c_2()
    fa.c0_2.g(
        h8.k0_2(
            state,
            this,
            j0.q1_2(state, tracker, 6),
            v0.l0_2(tracker, state, 15),
            z.c0_2(state, 0),
            z.c0_2(state, 1),
            c0.u_2(tracker, state, 21),
            null
        )
    )
}

suspend fun z3.i_2.processAll(items: List<*>) {
    p0.k.I(items, this)
}

suspend fun applyTransform(transform: suspend (Any?) -> Any?, data: z3.c_2): Any? =
    transform(data.b)

/**
 * The check requires a positive count, and the do-while then runs once per count, stopping when
 * decrementAndGet reaches zero.
 */
suspend fun v5.f_2.processMessages() {
    check(g.e.get() > 0)
    do {
        fa.c0_2.i(d.coroutineContext)
        e.invoke(f.i())
    } while (g.e.decrementAndGet() != 0)
}

suspend fun RealImageLoader.runRequest(request: ImageRequest): Any? = a(request, 1)

/**
 * Leaves backgroundColor unchanged when the load does not yield a bitmap; every caught failure
 * sets the fixed fallback color instead.
 */
suspend fun StreamBrowseViewModel.extractDominantColor(url: String?) {
    val st = backgroundColor
    try {
        // Hardware bitmaps cannot be read pixel by pixel, and size 144 keeps the decoded bitmap
        // small before analysis.
        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .size(144)
            .build()
        val result = context.imageLoader.execute(request)
        val bitmap = ((result as? SuccessResult)?.image as? BitmapImage)?.bitmap ?: return
        val builder = e4.s_2(bitmap)
        builder.b = 8
        val palette = builder.a()
        val swatches = palette.b
        // Tries the first swatch, then the second, skipping a color of 0, then palette.d, and
        // finally the fixed fallback value.
        val dominantColor = swatches[u4.f_2.e]?.d?.takeIf { it != 0 }
            ?: swatches[u4.f_2.h]?.d?.takeIf { it != 0 }
            ?: palette.d?.d
            ?: 0xFFE50914.toInt()

        // copy(alpha = 1f) makes the color opaque even when the swatch color carries transparency.
        st.value = Color(dominantColor).copy(alpha = 1f)
        imageSizeCache[url] = dominantColor
    } catch (e: OutOfMemoryError) {
        Log.w("CategoryViewModel", "extractDominantColor OOM, image ignoree")
        st.value = Color(0xFFE50914)
    } catch (e: Exception) {
        st.value = Color(0xFFE50914)
    }
}

suspend fun StreamBrowseViewModel.runLoadInContext() {
    // Runs loadCatalog on the IO dispatcher and discards its result and any failure.
    runCatching {
        withContext(Dispatchers.IO) {
            repository.loadCatalog()
        }
    }
}

/**
 * Runs until the coroutine is cancelled; cancellation during delay ends the loop.
 */
suspend fun StreamBrowseViewModel.pollEpgPrograms(streams: List<Stream>) {
    while (coroutineContext.isActive) {
        val now = System.currentTimeMillis()
        val currentPrograms = repository.loadPrograms(streams, now)
        val epgMap = mutableMapOf<String, EpgProgram>()
        var index = 0
        val itemCount = currentPrograms.size
        while (index < itemCount) {
            val program = currentPrograms[index]
            // Keyed by channelId, so a later program overwrites an earlier one: two programs for
            // channel "5" leave only the second.
            epgMap[program.channelId] = program
            index++
        }
        epgState.value = epgMap
        delay(60000L)
    }
}

suspend fun StreamBrowseViewModel.saveSortOrder(order: SortOrder) {
    val value = when (order) {
        SortOrder.PLAYLIST -> "pl"
        SortOrder.ALPHABETICAL -> "az"
        SortOrder.ALPHABETICAL_DESC -> "za"
        else -> "num"
    }
    settings.saveDeviceKey(value)
}

suspend fun HomeViewModel2.refreshStateLoop() {
    try {
        // Keeps retrying only while no playlists are loaded, waiting 60 seconds between attempts.
        while (coroutineContext.isActive && uiState.value.playlists.isEmpty()) {
            if (activationService.hasActivePlaylist()) {
                break
            }
            val refreshed = activationService.refreshActivation(false)
            // isActivated is set only when the refresh returns Activated and an active playlist
            // exists; otherwise the loop waits and retries.
            if (refreshed is Activated && activationService.hasActivePlaylist()) {
                uiState.update { it.copy(isActivated = true) }
                break
            }
            delay(60000L)
        }
    } catch (e: Exception) {
        // Errors end the loop.
    } finally {
        // Runs on every exit path, including cancellation and caught errors.
        loadJob = null
    }
}

suspend fun HomeViewModel2.selectDefaultStreamWithDelay(entity: PlaylistEntity) {
    try {
        // Playlists are prepared before selection so selectPlaylist runs after preparation has
        // finished.
        repository.preparePlaylists()
        selectPlaylist(entity.id)
        val sync = repository.playlistSync
        val job = sync.job
        // Starts the sync only when none is running.
        if (job == null || !job.isActive) {
            // Launched on sync.scope, so the sync outlives this call; storing the job lets later
            // calls see it still active.
            sync.job = sync.scope.launch { sync.syncPlaylist(entity.id) }
        }
    } catch (e: Exception) {
        // Errors are ignored.
    }
}

suspend fun HomeViewModel2.setFavoriteOnStream(item: Stream) {
    try {
        // Writes the opposite of the item's current flag, so it relies on item.isFavorite being
        // current.
        repository.toggleFavorite(item.id, !item.isFavorite)
    } catch (e: Exception) {
        // Errors are ignored.
    }
}

suspend fun SearchViewModel.toggleSearchFavorite(entity: Stream) {
    // Unlike setFavoriteOnStream, failures propagate to the caller.
    repository.toggleFavorite(entity.id, !entity.isFavorite)
}
