package app.flow

import android.os.Build
import android.util.Log
import app.player2.SearchViewModel
import app.player2.StreamDetailViewModel
import app.playlist3.ChannelRefreshContinuation
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Two-argument suspend lambda whose body is chosen by [kind]; [captured] holds the value it closes over.
 *
 * kind=0  emits transform(value) where captured is the transform
 * kind=1  emits transform(list0..list4) for the five combined lists
 * kind=2  emits the paging data wrapped together with the captured scope
 * kind=3  builds the next paging generation from the previous one
 * kind=4  emits the paging data of a generation
 * kind=5  emits whether the stream is in the watchlist, or false without a stream
 * kind=6  logs a search error, clears the loading flag and emits an empty list
 * other   emits the search results flow for (query, id, type)
 */
class MultiSuspendLambda(
    val kind: Int,
    val captured: Any?
) : suspend (Any?, Any?) -> Any? {

    /**
     * This constructor always selects kind 0, with the given transform as the captured value.
     */
    constructor(transform: suspend (Any?) -> Any?) : this(0, transform)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        // first is the FlowCollector in every kind except 3, where it is the previous generation
        // and the lambda returns a value instead of emitting.
        when (kind) {
            0 -> {
                val transform = captured as suspend (Any?) -> Any?
                val mapped = transform(second)
                (first as FlowCollector<Any?>).emit(mapped)
            }
            1 -> {
                val transform = captured as suspend (List<*>, List<*>, List<*>, List<*>, List<*>) -> Any?
                val values = second as Array<Any?>
                // second must be an array of at least five Lists; a shorter array or a non-list
                // entry throws.
                val combined = transform(
                    values[0] as List<*>,
                    values[1] as List<*>,
                    values[2] as List<*>,
                    values[3] as List<*>,
                    values[4] as List<*>
                )
                (first as FlowCollector<Any?>).emit(combined)
            }
            2 -> {
                val wrapped = s4.a0(captured as fa.z_2, second as s4.i1_2)
                (first as FlowCollector<Any?>).emit(wrapped)
            }
            3 -> {
                val pageFetcher = captured as s4.n0_2
                val previousGeneration = first as s4.k0_2?
                val pagingSource = s4.n0_2.a(pageFetcher, previousGeneration?.a?.b)
                var state: s4.a2_2? = previousGeneration?.a?.e()
                // Fall back to the cached state when the previous snapshot has no pages loaded
                if (state?.a.isNullOrEmpty() && previousGeneration != null) {
                    val cached = previousGeneration.b
                    if (cached != null && cached.a.isNotEmpty()) {
                        state = cached
                    }
                }
                // Fall back to the cached state when the previous snapshot has no anchor position
                if (state?.b == null) {
                    // This check runs after the pages check, so a cached state with an anchor
                    // position can replace the state chosen there.
                    val cached = previousGeneration?.b
                    if (cached?.b != null) {
                        state = cached
                    }
                }
                // With no state, as when there is no previous generation, the paging source is not
                // asked for a refresh key.
                val refreshKey: Any?
                if (state == null) {
                    refreshKey = null
                } else {
                    refreshKey = pagingSource.getRefreshKey(state)
                    if (Build.ID != null && Log.isLoggable("Paging", Log.DEBUG)) {
                        // The message is built but not written anywhere
                        @Suppress("UNUSED_VARIABLE")
                        val message = "Refresh key $refreshKey returned from PagingSource $pagingSource"
                    }
                }
                // Both calls go to the previous generation before the new snapshot is built, and
                // both are skipped when there is none.
                previousGeneration?.a?.i?.c(null)
                previousGeneration?.c?.c(null)
                val snapshot = s4.b1_2(
                    refreshKey,
                    pagingSource,
                    pageFetcher.b,
                    pageFetcher.d.b as s4.h_2,
                    state,
                    pageFetcher::refresh
                )
                // This kind returns the new generation instead of Unit.
                return s4.k0_2(snapshot, state, fa.c0_2.b())
            }
            4 -> {
                val pageFetcher = captured as s4.n0_2
                val generation = second as s4.k0_2
                val events = ia.w_2(generation.a.j, ia.v1_2(2, null, 4), 2)
                val fetcherReceiver = v5.o_2(pageFetcher, pageFetcher.d)
                val snapshotReceiver = q3.c_2(3, generation.a)
                val pagingData = s4.i1_2(events, fetcherReceiver, snapshotReceiver, s4.h1_2.e)
                (first as FlowCollector<Any?>).emit(pagingData)
            }
            5 -> {
                // A null stream yields a single false instead of a watchlist lookup.
                val stream = second as Stream?
                val flow = if (stream == null) flowOf(false)
                    else (captured as StreamDetailViewModel).playlistRepository
                        .watchlistRepository.isInWatchlistFlow(stream.id)
                (first as FlowCollector<Any?>).emitAll(flow)
            }
            6 -> {
                // The error ends here: the loading flag is cleared and downstream gets an empty
                // list instead of a failed flow.
                Log.e("SearchViewModel", "Search error", second as Throwable)
                (captured as SearchViewModel).loading.value = false
                (first as FlowCollector<Any?>).emit(emptyList<Any?>())
            }
            else -> {
                val key = second as Triple<*, *, *>
                val query = key.first as String
                // The id may be any Number; an Int 42 becomes 42L.
                val id = (key.second as Number).toLong()
                val type = key.third as StreamType
                val results = flow(ChannelRefreshContinuation(captured as SearchViewModel, query, id, type, null))
                (first as FlowCollector<Any?>).emitAll(results)
            }
        }
        // Every kind except 3 ends here with Unit.
        return Unit
    }
}
