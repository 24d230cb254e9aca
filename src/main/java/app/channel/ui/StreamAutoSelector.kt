package app.channel.ui

import animation.AnimationHost
import app.ui.activation.ActivationScreens
import app.api.ApiClient
import app.catchup.KeyedStore
import app.flow.collectAll
import app.player2.PlayerHandle
import app.player2.StreamBrowseViewModel
import app.store.IntState
import app.store.MutableState
import app.store.toFlow
import kotlinx.coroutines.delay

internal class StreamAutoSelector(
    private val autoSelect: Boolean,
    private val streamsHolder: ApiClient,
    private val viewModel: StreamBrowseViewModel,
    private val listState: AnimationHost,
    private val session: PlayerHandle,
    private val urlResolver: KeyedStore,
    private val pendingStreamId: MutableState<Long?>,
    private val selector: IntState
) {
    // When a pending stream id is set and autoSelect is true, waits for the streams
    // to load, finds the target stream by id (or takes the first stream when the id
    // is -1), stores its index, scrolls the list to it, then after a short delay
    // runs the session with the stream's entry and clears selectedStreamId.
    suspend fun select() {
        // A null pending id returns before autoSelect is checked, and nothing is changed.
        val sid = pendingStreamId.value ?: return
        if (!autoSelect) return
        // The lookups below run only after this collection returns.
        collectAll(DelegatingFlow(toFlow(StreamStatePair(streamsHolder, 0)), 0))
        val count: Int
        val targetIdx =
            if (sid == -1L) {
                0
            } else {
                count = streamsHolder.itemCount
                (0 until count).firstOrNull {
                    streamsHolder.getStreams().value.get(it)?.id == sid
                } ?: return
            }
        // A null entry at the target index also returns with nothing changed.
        val stream = streamsHolder.getStreams().value.get(targetIdx) ?: return
        if (targetIdx >= 0) {
            viewModel.streamIndex.value = targetIdx
        }
        selector.intValue = targetIdx
        listState.animateScrollToItem(targetIdx)
        delay(40L)
        // If either run throws, the exception is swallowed and selectedStreamId stays set.
        try {
            ActivationScreens.tryRun(session)
            ActivationScreens.tryRunAndLog(urlResolver.getOrCreate(stream.id), "")
            viewModel.selectedStreamId.value = null
        } catch (_: Exception) {
        }
    }
}
