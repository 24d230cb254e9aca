/*
 * Combines several flows into snapshots of their latest values, and starts catchup replay playback
 * for an EPG program. combineSources runs one ParallelRunner per source, all feeding a shared
 * channel, and calls body once every source has emitted. launchCatchup derives a replay URL and
 * stream and publishes them to the UI state. It starts playback under the playback mutex only
 * while its request id is still current, and records CATCHUP_FAILED on any non-cancellation error.
 */
package app.flow2

import android.util.Log
import app.catchup.CatchupHelper
import app.catchup.TimeshiftApi
import app.dialog.DialogComposables
import app.error.AppError
import app.player2.PlayerViewModel
import com.evrino.player.domain.model.EpgProgram
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * owner is asserted non-null with !! at the start of combineSources. producer, body and collector
 * are asserted only when a full snapshot is ready. launchCatchup uses none of them.
 */
class CatchupLauncher(
    val owner: Array<Flow<Any?>>?,
    val producer: (() -> Array<Any?>?)?,
    val body: (suspend (FlowCollector<Any?>, Array<Any?>) -> Unit)?,
    val collector: FlowCollector<Any?>?
) {
    suspend fun combineSources(scope: CoroutineScope): Any? {
        val sources = owner!!
        val size = sources.size
        if (size == 0) {
            return Unit
        }
        val currentValues = arrayOfNulls<Any?>(size)
        // marks the sources that have not delivered a value yet
        currentValues.fill(ja.c_2.c, 0, size)
        val channel = Channel<IndexedValue<Any?>>(size)
        // Counts unfinished runners. The runner that brings it to zero closes the channel, which
        // ends the receive loop below.
        val pending = AtomicInteger(size)
        var sourceIndex = 0
        while (sourceIndex < sources.size) {
            val parallelRunner = ParallelRunner(
                sources,
                sourceIndex,
                pending,
                channel
            )

//            AtomicInteger (pending) ke sath isko pass karna hai hume
            scope.launch {
                parallelRunner.collectSource(scope)
            }
            sourceIndex++
        }
        // Number of sources still holding the sentinel; a snapshot is emitted only once this
        // reaches zero.
        var remaining = size
        // modCounts[i] holds the round in which source i last updated, and modCount is the current
        // round.
        val modCounts = ByteArray(size)
        var modCount = 1.toByte()
        while (true) {
            // Suspends for the next item; a closed channel yields null and exits the loop.
            var itemCollector = channel.receiveCatching().getOrNull() ?: break
            do {
//                Actual Value index in currentValues
                val actualValuePrevIndex = itemCollector.index
                val valueBeforeAssigning: Any? =
                    currentValues[actualValuePrevIndex]
                currentValues[actualValuePrevIndex] = itemCollector.value
                if (valueBeforeAssigning === ja.c_2.c) {
                    remaining--
                }
                // A second value from the same source in one round overwrites the first and ends
                // the batch. Example with two sources: (0,a1) and (1,b1) drain in one round and
                // give [a1,b1]. If (0,a2) and (0,a3) are queued next, that round stops after a3
                // and gives [a3,b1].
                if (modCounts[actualValuePrevIndex] == modCount) {
                    break
                }
                modCounts[actualValuePrevIndex] = modCount
                itemCollector = channel.tryReceive().getOrNull() ?: break
            } while (true)
            if (remaining == 0) {
                // If producer returns an array, the values are copied into it from index 0 and
                // that array is passed. Otherwise body receives currentValues itself, which later
                // rounds keep overwriting.
                val mergeResult: Array<Any?>? = producer!!()
                if (mergeResult == null) {
                    body!!(collector!!, currentValues)
                } else {
                    currentValues.copyInto(mergeResult)
                    body!!(collector!!, mergeResult)
                }
            }
            modCount++
        }
        return Unit
    }

    suspend fun launchCatchup(
        viewModel: PlayerViewModel,
        program: EpgProgram,
        stream: Stream,
        streamId: Int
    ) {
        try {
            val serverTimeOffset: Int = viewModel.getServerTimeOffset(program.startTime)
            val catchupUrl = CatchupHelper.buildCatchupUrl(
                stream,
                program,
                serverTimeOffset
            )
            // Classifies by substring: a URL containing "/timeshift/" is REST, otherwise one
            // containing "timeshift.php" is PHP, otherwise null. A null URL also gives null.
            val timeshiftApi =
                if (catchupUrl != null && catchupUrl.contains("/timeshift/", false)) TimeshiftApi.REST else if (catchupUrl != null && catchupUrl.contains(
                        "timeshift.php",
                        false
                    )
                ) TimeshiftApi.PHP else null
            viewModel.restTimeshiftUrl =
                if (timeshiftApi == TimeshiftApi.REST) catchupUrl else null
            var url = catchupUrl
            // Only for REST URLs: when detectTimeshiftApi reports PHP for this host, the URL is
            // rewritten by parseTimeshiftUrl. The REST URL is kept if that returns null.
            if (viewModel.restTimeshiftUrl != null) {
                val timeshiftInfo = viewModel.timeshiftApiInfo
                val catchupHost = PlayerViewModel.getHost(catchupUrl)
                if (DialogComposables.detectTimeshiftApi(
                        System.currentTimeMillis(),
                        timeshiftInfo,
                        catchupHost
                    ) == TimeshiftApi.PHP
                ) {
                    val phpUrl = CatchupHelper.parseTimeshiftUrl(catchupUrl!!)
                    if (phpUrl != null) {
                        url = phpUrl
                    }
                }
            }
            val streamType = StreamType.REPLAY
            val streamName = stream.name + " - " + program.title
            val replayStream = stream.copy(
                name = streamName,
                url = url,
                type = streamType
            )
            val ref = viewModel.uiState
            // Compare-and-set retry loop that rebuilds the copy from the latest value until no
            // concurrent update intervened.
            while (true) {
                val old = ref.value
                val updated = old.copy(
                    currentStream = replayStream,
                    currentStreamId = stream.id,
                    currentUrl = url,
                    isLoading = true,
                    error = null,
                    isPlaying = false,
                    catchupChannel = stream,
                    message = null
                )
                if (ref.compareAndSet(
                        old,
                        updated
                    )
                ) break
            }
            viewModel.positionJob?.cancel(null)
            viewModel.catchupOffset = -1L
            viewModel.catchupPosition = 0L
            val mutex = viewModel.playbackMutex
            val requestId = streamId
            mutex.lock(null)
            try {
                // A newer play request changes playRequestId; this call then only releases the
                // mutex and starts nothing.
                if (requestId == viewModel.playRequestId.get()) {
                    // Volume is reset to 1.0 on the player and mirrored into playerState before
                    // playback starts.
                    viewModel.volumeFadeJob?.cancel(null)
                    viewModel.player.setVolume(1.0f)
                    val playerState = viewModel.playerState
                    while (true) {
                        val current = playerState.value
                        if (playerState.compareAndSet(current, current.copy(volume = 1.0f))) break
                    }
                    viewModel.rememberStream(replayStream)
                    viewModel.resetPlaybackState()
                    viewModel.setLoading(true)
                    viewModel.startPlayback(
                        url,
                        PlayerViewModel.resolveMediaType(StreamType.LIVE, url),
                        null,
                        "playCatchup"
                    )
                }
            } finally {
                mutex.unlock(null)
            }
            // Checked again after unlocking, so the 800 ms awaitSettle runs only for a request
            // that is still current.
            if (streamId == viewModel.playRequestId.get()) {
                viewModel.awaitSettle(800L)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not turned into a CATCHUP_FAILED error.
            throw e
        } catch (e: Exception) {
            // Any other exception in the steps above ends loading and sets CATCHUP_FAILED instead of
            // propagating.
            Log.e("PlayerViewModel", "Erreur Catchup", e)
            val state = viewModel.uiState
            while (true) {
                val prev = state.value
                val newState = prev.copy(
                    isLoading = false,
                    error = AppError.CATCHUP_FAILED
                )
                if (state.compareAndSet(
                        prev,
                        newState
                    )
                ) break
            }
        }
    }
}
