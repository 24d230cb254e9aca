/*
 * Runs one job for either the flow combiner or auto-next playback. Each method casts state and
 * target to different types, so only the method matching the constructor arguments runs without a
 * ClassCastException. collectSource forwards one source's items into the shared channel, tagged
 * with this runner's index.
 */
package app.flow2

import app.flow.IndexedValueCollector
import app.player.EpisodeNeighborLookup
import app.player.StreamSource
import app.player2.PlayerViewModel
import com.evrino.player.domain.model.Stream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

class ParallelRunner(
    val sources: Array<Flow<Any?>>?,
    val index: Int,
    val state: Any?,
    val target: Any?
) {
    suspend fun collectSource(scope: CoroutineScope) {
        val counter = state as AtomicInteger
        val channel = target as Channel<Any?>
        try {
            sources!![index].collect(IndexedValueCollector(channel, index, 2))
        } finally {
            // the last finished source closes the channel
            if (counter.decrementAndGet() == 0) {
                channel.close(null)
            }
        }
    }

    suspend fun runPlayback(scope: CoroutineScope) {
        val viewModel: PlayerViewModel = state as PlayerViewModel
        val current = target as Stream
        val countState = viewModel.autoNextCountdown
        val nextState = viewModel.autoNextStream
        val managerRef: StreamSource = viewModel.autoNextManager
        // Computes the next stream inside withContext; a null result returns with nothing set.
        val next = withContext(fa.m0_2.a, EpisodeNeighborLookup(current, managerRef, null, 0)) as Stream?
            ?: return
        nextState.value = next
        // Counts down 5, 4, 3, 2, 1 in one-second steps, about five seconds, before clearing the
        // countdown and playing next.
        var i = 5
        while (i > 0) {
            countState.value = i
            delay(1000L)
            i--
        }
        nextState.value = null
        countState.value = 0
        viewModel.play(next)
    }
}
