/*
 * Implements one suspending two-argument function whose kind picks the behavior. Kinds 0 and 1
 * emit a value into the FlowCollector passed first and return Unit, while any other kind takes two
 * PagerFlow values and returns the second.
 */
package app.player.stream2

import app.media.model.PagerFlow
import app.player2.DataState
import com.evrino.player.domain.model.SortOrder
import com.evrino.player.domain.model.StreamType
import fa.t1_2
import kotlinx.coroutines.flow.FlowCollector

public class StreamLoadCoroutine(val kind: Int) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                (first as FlowCollector<PlaylistFetchBlock>).emit(
                    (second as Array<PlaylistFetchBlock>).find {
                      // An empty array, or one holding only the default, emits
                      // DefaultPlaylistFetchBlock.
                      it != DefaultPlaylistFetchBlock
                    } ?: DefaultPlaylistFetchBlock
                )
                Unit
            }
            1 -> {
                // values must hold seven entries in this order; the sort order is kept only for
                // LIVE streams.
                val values = second as Array<Any?>
                (first as FlowCollector<Any?>).emit(DataState(
                    values[0] as StreamType,
                    values[1] as String,
                    values[2] as String?,
                    values[3] as Int?,
                    values[4] as String,
                    (values[5] as SortOrder).takeIf { values[0] as StreamType == StreamType.LIVE } ?: SortOrder.DEFAULT,
                    values[6] as Boolean
                ))
                Unit
            }
            else -> {
                val current = first as PagerFlow
                val next = second as PagerFlow
                (current.jobHolder.job as t1_2).c(null)
                next
            }
        }
    }
}
