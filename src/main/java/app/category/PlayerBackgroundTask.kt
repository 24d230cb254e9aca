/*
 * Runs one job, chosen by an integer id, against a shared PlayerViewModel. Some jobs copy settings
 * flows into the view model's fields and UI state. Others poll the player every 500 ms or every
 * second to track position, speed, live time and stalls. The rest wait a fixed or configured delay
 * and then make one update, such as hiding controls or applying a pending seek. All state is
 * shared through the view model, and fields such as lastPositionMs, stallStartMs and pendingSeekMs
 * keep values from one tick that drive the next.
 */
package app.category

import android.os.SystemClock
import android.util.Log
import androidx.datastore.preferences.core.edit
import app.player.OutageReporter
import app.player2.PlaybackPosition
import app.player2.PlayerViewModel
import app.settings3.DataStoreHolder
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlin.math.max

/**
 * Holds the view model it works on and the id that picks which job run() performs; each instance
 * runs one job.
 */
class PlayerBackgroundTask(
    private val viewModel: PlayerViewModel,
    private val taskId: Int
) {

    /**
     * Dispatches on taskId: ids 0 through 22 map to named jobs, and any other value, negative ones
     * included, falls through to the stall watcher. Returns only when the chosen job returns, so
     * for looping jobs it suspends until cancelled.
     */
    suspend fun run() {
        when (taskId) {
            0 -> runObserveHistory()
            1 -> runControlsAutoHide()
            2 -> runObserveSubtitleLanguage()
            3 -> runObserveVodPlayerType()
            4 -> runObserveSeriesPlayerType()
            5 -> runObserveTvMode()
            6 -> runObserveDiagnosticsAfterDelay()
            7 -> runResetBufferingFlagAfterDelay()
            8 -> runObserveDiagnosticsMapped()
            9 -> runObserveRetourArriere()
            10 -> runTrackPlaybackPosition()
            11 -> runSaveWatchProgress()
            12 -> runCombineStreamGate()
            13 -> runObserveZapperDwell()
            14 -> runSyncSettings()
            15 -> runObserveParentalEnabled()
            16 -> runObserveControlsTimeout()
            17 -> runUpdateLiveTime()
            18 -> runClearReadyCountAfterDelay()
            19 -> runRefreshZapperChannel()
            20 -> runReconnectLiveIfNeeded()
            21 -> runClearSeekFeedbackAfterDelay()
            22 -> runApplySeekAfterDelay()
            else -> runWatchStalls()
        }
    }

    private suspend fun runObserveHistory() {
        viewModel.observeHistory.collectLatest { }
    }

    private suspend fun runControlsAutoHide() {
        // Always waits at least one poll interval, re-reading pollIntervalMs each time, and keeps
        // waiting while loopActive stays true; controls are hidden only once the flag is seen
        // false after a delay.
        do {
            delay(viewModel.pollIntervalMs.value.toLong())
        } while (viewModel.loopActive.value)
        viewModel.hideControls()
    }

    private suspend fun runObserveSubtitleLanguage() {
        // Each language goes to both the plain field and the UI state, so direct readers and UI
        // observers get the same value; the player type and TV mode collectors below follow the
        // same pattern.
        viewModel.settingsDataStore.subtitleLanguageFlow.collect { lang ->
            viewModel.mSubtitleLanguage = lang
            viewModel._uiState.update { it.copy(subtitleLanguage = lang) }
        }
    }

    private suspend fun runObserveVodPlayerType() {
        viewModel.settingsDataStore.vodPlayerTypeFlow.collect { type ->
            viewModel.mVodPlayerType = type
            viewModel._uiState.update { it.copy(vodPlayerType = type) }
        }
    }

    private suspend fun runObserveSeriesPlayerType() {
        viewModel.settingsDataStore.seriesPlayerTypeFlow.collect { type ->
            viewModel.mSeriesPlayerType = type
            viewModel._uiState.update { it.copy(seriesPlayerType = type) }
        }
    }

    private suspend fun runObserveTvMode() {
        viewModel.settingsDataStore.tvModeFlow.collect { enabled ->
            viewModel.mTvMode = enabled
            viewModel._uiState.update { it.copy(tvMode = enabled) }
        }
    }

    private suspend fun runObserveDiagnosticsAfterDelay() {
        // The half-second wait delays the first diagnostics update; distinctUntilChanged then
        // drops consecutive equal snapshots, so the state flow is written only on change.
        delay(500)
        viewModel.playbackDiagnostics.diagnosticsFlow
            .map { it }
            .distinctUntilChanged()
            .collect { diag ->
                viewModel._playbackDiagnostics.value = diag
            }
    }

    private suspend fun runResetBufferingFlagAfterDelay() {
        // One-shot: after six seconds the buffering flag is forced off whatever the player is
        // doing.
        delay(6000)
        viewModel._uiState.update { it.copy(isBuffering = false) }
    }

    private suspend fun runObserveDiagnosticsMapped() {
        delay(500)
        // Unlike the collector above, null snapshots are skipped here, so onDiagnostics only
        // receives non-null values.
        viewModel.playbackDiagnostics.diagnosticsFlow
            .filter { it != null }
            .collect { diag -> viewModel.onDiagnostics(diag) }
    }

    private suspend fun runObserveRetourArriere() {
        viewModel.settingsDataStore.retourArriereFlow.collect { enabled ->
            viewModel.mRetourArriere = enabled
        }
    }

    private suspend fun runTrackPlaybackPosition() {
        while (true) {
            delay(1000)
            // For live streams the isPlaying flag in trackState is written only when it differs,
            // which avoids a redundant update every second.
            if (viewModel.isLiveStream()) {
                val isPlaying = viewModel.isPlaying()
                if (viewModel.trackState.value.isPlaying != isPlaying) {
                    viewModel.trackState.update { it.copy(isPlaying = isPlaying) }
                }
            }
            if (viewModel.isPlaying()) {
                // Negative player readings are clamped to zero before being published.
                val positionMs = viewModel.getPosition().coerceAtLeast(0)
                val durationMs = viewModel.getDuration().coerceAtLeast(0)
                viewModel.playbackPosition.value = PlaybackPosition(positionMs, durationMs)
                val nowMs = SystemClock.elapsedRealtime()
                val prevPositionMs = viewModel.lastPositionMs
                val prevTimeMs = viewModel.lastSampleTimeMs
                viewModel.lastPositionMs = positionMs
                viewModel.lastSampleTimeMs = nowMs
                // A negative lastPositionMs means there is no previous sample, so the first tick
                // after resuming only records a baseline.
                if (prevPositionMs >= 0L) {
                    val deltaPositionMs = positionMs - prevPositionMs
                    val deltaTimeMs = nowMs - prevTimeMs
                    // A sample is used only when 0.5 to 3 seconds have passed and the position
                    // moved between 0 and eight times that time, which filters out seeks and
                    // backward jumps. For example, 10000 ms to 11500 ms over 1000 ms gives 1.5,
                    // while a 20000 ms jump over 1000 ms is ignored and the old estimate stays.
                    if (deltaTimeMs in 500..3000L && deltaPositionMs in 0..deltaTimeMs * 8) {
                        val instant = deltaPositionMs.toDouble() / deltaTimeMs.toDouble()
                        viewModel.playbackSpeedEstimate = instant
                    }
                }
            } else {
                // Resetting the baseline while not playing keeps paused time out of the next speed
                // estimate.
                viewModel.lastPositionMs = -1L
            }
        }
    }

    private suspend fun runSaveWatchProgress() {
        while (true) {
            // Saves every fifteen seconds, but only for VOD or series streams with a positive
            // position and duration.
            delay(15_000L)
            val stream = viewModel._uiState.value.currentStream
            if (stream != null && (stream.type == StreamType.VOD || stream.type == StreamType.SERIES)) {
                val posMs = viewModel.getPosition()
                val durationMs = viewModel.getDuration()
                if (posMs > 0 && durationMs > 0) {
                    // A failed save is logged and the loop goes on, retrying with fresh values at
                    // the next interval.
                    try {
                        viewModel.streamRepository.progressApi.updateWatchProgress(
                            stream.id,
                            posMs,
                            durationMs,
                            System.currentTimeMillis()
                        )
                    } catch (e: Exception) {
                        Log.w(
                            "PlayerViewModel",
                            "Progress save failed",
                            e
                        )
                    }
                }
            }
        }
    }

    private suspend fun runCombineStreamGate() {
        // combine emits only after both parental flows have produced a value, then again when
        // either changes, always passing the latest pair.
        combine(
            viewModel.parentalControl.stateFlow,
            viewModel.parentalControl.stateView
        ) { state, view -> state to view }
            .collect { (state, view) -> viewModel.onParentalGate(state, view) }
    }

    private suspend fun runObserveZapperDwell() {
        // Repeated equal dwell values do not rewrite the field.
        viewModel.settingsDataStore.zapperDwellFlow
            .map { it }
            .distinctUntilChanged()
            .collect { dwellMs -> viewModel.mZapperDwellMs = dwellMs }
    }

    private suspend fun runSyncSettings() {
        DataStoreHolder.getDataStore(viewModel.settingsDataStore.context).edit { }
    }

    private suspend fun runObserveParentalEnabled() {
        viewModel.settingsDataStore.parentalEnabledFlow.collect { }
    }

    private suspend fun runObserveControlsTimeout() {
        viewModel.settingsDataStore.controlsTimeoutFlow.collect { timeoutMs ->
            viewModel.mControlsTimeoutMs = timeoutMs
        }
    }

    private suspend fun runUpdateLiveTime() {
        while (true) {
            // Live time is wall-clock time since liveStartTime plus accumulatedLiveTime; with 5000
            // ms since the start and 12000 ms accumulated it reads 17000. It is written before the
            // first delay, so it is current at once.
            viewModel.liveTimeState.value =
                System.currentTimeMillis() - viewModel.liveStartTime + viewModel.accumulatedLiveTime
            delay(1000)
        }
    }

    private suspend fun runClearReadyCountAfterDelay() {
        delay(viewModel.resumeCheckDelayMs)
        // The ready-stall counter is cleared only if the player is in state 3 after the wait;
        // otherwise it is left as is.
        if (viewModel.player.playbackState == 3) {
            viewModel.readyStallCount = 0
        }
    }

    private suspend fun runRefreshZapperChannel() {
        delay(viewModel.channelRefreshDelayMs)
        val listState = viewModel.channelListState.value
        if (listState.isVisible) {
            // getOrNull gives null for an index outside the list, so nothing is played in that
            // case.
            val channel = listState.channels.getOrNull(listState.selectedIndex)?.stream
            if (channel != null) {
                val currentStreamId = viewModel._uiState.value.currentStreamId
                // Playback starts only when the selected channel differs from the current stream,
                // so a refresh on the channel already playing does nothing.
                if (currentStreamId == null || currentStreamId != channel.id) {
                    viewModel.playStream(channel, false, false)
                }
            }
        }
    }

    private suspend fun runReconnectLiveIfNeeded() {
        // The monitoring condition is checked once, so each run reconnects at most once.
        if (viewModel.shouldMonitorPlayback()) {
            viewModel.reconnectLive()
        }
    }

    private suspend fun runClearSeekFeedbackAfterDelay() {
        delay(500)
        viewModel.seekFeedbackStartMs = 0L
        clearSeekFeedback()
    }

    private suspend fun runApplySeekAfterDelay() {
        delay(250)
        // pendingSeekMs uses -1 as its no-seek marker; it is set back after the seek so the same
        // target is not applied twice.
        if (viewModel.pendingSeekMs >= 0L) {
            viewModel.seekToPosition(viewModel.pendingSeekMs)
            viewModel.pendingSeekMs = -1L
        }
        // Feedback is cleared 500 ms after the seek step, about 750 ms after the task starts.
        delay(500)
        viewModel.seekFeedbackStartMs = 0L
        clearSeekFeedback()
    }

    private fun clearSeekFeedback() {
        viewModel._uiState.update { it.copy(seekFeedbackMs = 0L) }
    }

    // Restarts playback when the picture freezes while ready or when buffering stalls for too long.
    private suspend fun runWatchStalls() {
        delay(500)
        while (true) {
            // While monitoring is off, this polls every three seconds and keeps the buffering
            // timer at zero, so idle time never counts toward a stall.
            while (!viewModel.shouldMonitorPlayback()) {
                viewModel.stallStartMs = 0L
                delay(3000)
            }
            // Each check runs on a 500 ms tick, and monitoring is checked again after the wait
            // because it can change during it.
            delay(500)
            if (!viewModel.shouldMonitorPlayback()) {
                viewModel.stallStartMs = 0L
            } else {
                val player = viewModel.player
                if (player.playbackState == 3 && player.playWhenReady) {
                    val currentPositionMs = player.currentPosition
                    // A frozen picture shows as a position that does not move between ticks while
                    // ready and set to play. The first such tick starts the timer, and later ticks
                    // compare against readyStallThresholdMs; with a 4000 ms threshold, a stuck
                    // position triggers a reconnect about 4 s later, and the reset means another
                    // full wait before the next one.
                    if (currentPositionMs == viewModel.lastStallPosition) {
                        if (viewModel.readyStallStartMs == 0L) {
                            viewModel.readyStallStartMs = System.currentTimeMillis()
                        } else {
                            val readyElapsed = System.currentTimeMillis() - viewModel.readyStallStartMs
                            if (readyElapsed >= viewModel.readyStallThresholdMs) {
                                viewModel.readyStallStartMs = 0L
                                Log.w(
                                    "PlayerViewModel",
                                    "Image figée > ${viewModel.readyStallThresholdMs}ms en STATE_READY → relance"
                                )
                                viewModel.scheduleReconnect()
                            }
                        }
                    } else {
                        // Any movement stores the new position and cancels the pending ready-stall
                        // timer.
                        viewModel.lastStallPosition = currentPositionMs
                        viewModel.readyStallStartMs = 0L
                    }
                } else {
                    viewModel.readyStallStartMs = 0L
                }
                // In state 4 with play requested and timeshifting off, scheduleReconnect is called
                // on that tick without any timer.
                if (player.playbackState == 4 && player.playWhenReady && !viewModel.isTimeshifting.value) {
                    viewModel.scheduleReconnect()
                }
                val isBufferingCurrent = player.playbackState == 2
                val isReadyToPlay = player.playWhenReady
                // A buffering stall counts only when the last requested URL is set and matches the
                // URL in the current UI state.
                val hasSource = viewModel.lastRequestedUrl != null && viewModel.lastRequestedUrl == viewModel._uiState.value.currentUrl
                if (isBufferingCurrent && isReadyToPlay && hasSource) {
                    if (viewModel.stallStartMs == 0L) {
                        viewModel.stallStartMs = System.currentTimeMillis()
                    } else {
                        val elapsed = System.currentTimeMillis() - viewModel.stallStartMs
                        // For example, windowSeconds = 20 gives 20 * 1000 * 3 / 2 + 6000 = 36000,
                        // using integer division. The effective threshold is the larger of this and
                        // directStallThresholdMs, or directStallThresholdMs alone when there is no
                        // cached config.
                        val hlsWindowMs = OutageReporter.cachedConfig?.windowSeconds?.let {
                            it * 1000L * 3 / 2 + 6000L
                        }
                        val directThreshold = viewModel.directStallThresholdMs
                        val threshold = hlsWindowMs?.let { max(directThreshold, it) } ?: directThreshold
                        if (elapsed >= threshold) {
                            // Clearing the start time means a stall that goes on must last another
                            // full threshold before the next reconnect.
                            viewModel.stallStartMs = 0L
                            Log.w(
                                "PlayerViewModel",
                                "Direct figé > ${viewModel.directStallThresholdMs}ms → relance"
                            )
                            viewModel.scheduleReconnect()
                        }
                    }
                } else {
                    // Any tick that is not a qualifying buffering stall restarts the measurement
                    // from zero.
                    viewModel.stallStartMs = 0L
                }
            }
        }
    }
}
