/*
 * Maps a category screen's input value to a flow and forwards that flow's emissions into the given
 * collector, with variant choosing the mapping. The mappings are recently watched streams by type,
 * observed streams by type, series info by id, and paged streams by query. Paged flows are cached
 * per query in the host's paging cache, so repeated queries reuse one shared flow.
 */
package app.player2

import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.common.FlowStepAction
import app.playlist3.CategoryFlowMapper
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

internal class StreamSwitcher(private val variant: Int, private val host: CategoryViewModel) {

    suspend fun invoke(collector: FlowCollector<Any?>, value: Any?): Unit {
        when (variant) {
            // Only LIVE has a recently watched list; any other type emits a single empty list so
            // downstream still receives a value.
            0 -> when (value) {
                StreamType.LIVE -> collector.emitAll(
                    host.repository.recentlyWatchedStreams().flowOn(Dispatchers.IO),
                )

                else -> collector.emitAll(flowOf(emptyList<Any>()))
            }

            1 -> {
                // Any value that is not a StreamType fails here with a ClassCastException; adult
                // streams are never requested in this branch.
                val type = value as StreamType
                val streams = host.repository.observeStreams(type, showAdult = false)
                streams.collect(CategoryFlowMapper(collector, type, 1))
            }

            2 -> {
                val seriesId = value as Long?
                when (seriesId) {
                    // A null series id emits an empty list instead of fetching.
                    null -> collector.emitAll(flowOf(emptyList<Any>()))
                    else -> collector.emitAll(
                        ia.w_2(
                            ia.r_2.n(host.repository.seriesInfoRefresh(seriesId).flowOn(Dispatchers.IO)),
                            FlowStepAction(2, null, 7),
                        ),
                    )
                }
            }

            else -> {
                val query = value as CategoryQuery
                // Placeholder category: show an empty, loading page
                val flow = if (query.categoryId == "\u0000en_attente") {
                    // Refresh is Loading while prepend and append are NotLoading with no end
                    // reached, so the page reads as loading with no items.
                    val loadStates = LoadStates(
                        LoadState.Loading,
                        LoadState.NotLoading(false),
                        LoadState.NotLoading(false),
                    )
                    flowOf(PagingData.empty<Stream>(loadStates))
                } else {
                    val cache = host.pagingCache
                    // The lock stops two concurrent collectors of the same query from each
                    // building and storing their own paged flow.
                    synchronized(cache) {
                        val entry = cache.entries[query]
                        if (entry != null) {
                            entry.flow
                        } else {
                            val context = cache.scope.coroutineContext
                            // Each query gets its own SupervisorJob, a child of the cache scope's
                            // job when there is one, and the job is stored in the entry.
                            val job = SupervisorJob(context[Job])
                            // cachedIn shares one paging pipeline among all collectors for as long
                            // as that scope lives.
                            val shared = host.streamsPagingFlow(query).cachedIn(CoroutineScope(context + job))
                            cache.entries[query] = PagingCacheEntry(job, shared)
                            shared
                        }
                    }
                }
                // This suspends until the chosen flow completes or the caller is cancelled.
                collector.emitAll(flow)
            }
        }
    }
}
