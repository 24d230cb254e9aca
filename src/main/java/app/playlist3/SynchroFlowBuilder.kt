/*
 * Sends paging data to the collector. Value -1 gives an empty page. Any other value gives a Pager
 * using repo.config, whose sources come from a PlaylistSelectAction built from the URL, extra
 * value and value.
 */
package app.playlist3

import androidx.paging.Pager
import androidx.paging.PagingData
import app.ui.home.PlaylistSelectAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class SynchroFlowBuilder(
    private val repo: PlaylistRepository,
    private val playlistUrl: String,
    private val extraValue: Int?,
){
    suspend fun run(collector: FlowCollector<Any?>, value: Long){
        val flow =
            if (value == -1L) {
                // -1 yields an empty paging stream
                flowOf(PagingData.empty<Any>())
            } else {
                val config = repo.config
                val lam = PlaylistSelectAction(repo, playlistUrl, extraValue, value)
                // The Pager calls the factory again for a new source each time paging is
                // invalidated.
                Pager(config = config, pagingSourceFactory = lam).flow
            }

        collector.emitAll(flow)
    }
}
