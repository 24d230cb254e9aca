/*
 * Switches the player to a target stream and drops requests that a newer one has superseded.
 * execute can wait 300 ms in preview mode, then runs performZap under playbackMutex only if
 * generation still equals requestCounter. performZap resets stall, startup and audio state and
 * resolves the URL. It then hands off to timeshift, to the VLC path, or to ExoPlayer, either by
 * swapping the media item in place or by calling playMediaItem. Metadata loads only after a start
 * that succeeds; a failed start sets PLAYBACK_FAILED.
 */
package app.player2

import android.util.Log
import androidx.media3.common.MediaItem
import app.crash.UrlRedactor
import app.error.AppError
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

internal class ZapStreamAction(
    private val delayBeforeZap: Boolean,
    private val viewModelRef: PlayerViewModel,
    private val generation: Int,
    private val targetStream: Stream,
    private val silent: Boolean,
    private val incomingStream: Stream?
) {
    suspend fun execute() {
        val viewModel = viewModelRef
        try {
            // The pause gives a later request time to bump requestCounter, so this one is then
            // skipped.
            if (delayBeforeZap && viewModel.previewActive) {
                delay(300L)
            }
            // A newer zap request supersedes this one
            if (generation == viewModel.requestCounter.get()) {
                viewModel.playbackMutex.withLock {
                    performZap(viewModel)
                }
            }
        } finally {
            // Runs even after an early return or an exception. Only the current request clears
            // isLoading, and only while the player is in state 2 or 3 (buffering or ready in
            // Media3).
            if (generation == viewModel.requestCounter.get() && viewModel.exoPlayer.playbackState in listOf(
                    2,
                    3
                )
            ) {
                viewModel.uiState.update { it.copy(isLoading = false) }
            }
        }
    }
    private suspend fun performZap(viewModel: PlayerViewModel) {
        val silent = this.silent
        val incomingStream = this.incomingStream
        val generation = this.generation
        // A newer request may have arrived while this one waited for the mutex.
        if (generation != viewModel.requestCounter.get()) return
        val currentlyPlaying = viewModel.exoPlayer.playbackState == 3 || viewModel.exoPlayer.playbackState == 2
        val eligibleForTimeshift = viewModel.isTimeshiftEligible(targetStream) && !viewModel.isTimeshifting.value
        // A silent, undelayed request while already buffering or ready, with no timeshift to
        // start, skips the reload. It only clears loading and schedules a UI refresh 1000 ms
        // later.
        if (silent && currentlyPlaying && !delayBeforeZap && !eligibleForTimeshift) {
            viewModel.uiState.update { it.copy(isLoading = false) }
            viewModel.scheduleUiRefresh(1000L)
            return
        }
        val resolvedUrl = viewModel.resolveStreamUrl(targetStream)
        if (resolvedUrl.isBlank()) {
            Log.e("PlayerViewModel", "URL vide pour " + targetStream.name + " (id=" + targetStream.id + ")")
            viewModel.uiState.update { it.copy(isLoading = false, error = AppError.EMPTY_URL) }
            return
        }
        if(targetStream.type == StreamType.RADIO){
            UrlRedactor.safeRedactUrl(resolvedUrl)
        }
        // Resume VOD/series from the saved position unless it is near the end
        viewModel.lastPlayTime = if (!delayBeforeZap && (targetStream.type == StreamType.VOD || targetStream.type == StreamType.SERIES)) { val watchDuration = targetStream.watchDuration; if (watchDuration > 0 && targetStream.watchPosition >= watchDuration - viewModel.nearEndThresholdMs) 0L else targetStream.watchPosition } else 0L
        // Clears stall and startup tracking so the new stream's timing counts from zapStartTimeMs.
        viewModel.stallCheckJob?.cancel()
        viewModel.lastStallPosition = -1L
        viewModel.stallDurationMs = 0L
        // The label is the name plus at most 40 characters after the URL's last slash, or of the
        // whole URL if it has no slash.
        viewModel.playbackDiagnostics.setSourceLabel(targetStream.name + " · " + resolvedUrl.substringAfterLast('/', resolvedUrl).take(40))
        viewModel.startupElapsedMs = 0L
        viewModel.zapStartTimeMs = System.currentTimeMillis()
        viewModel.startupTimerJob?.cancel()
        viewModel.uiState.update { it.copy(isPlaybackStarted = false) }
        viewModel.applyStreamTrackSelection(targetStream)
        viewModel.clearAudioOverride()
        viewModel.resetVolume()
        // isLoading goes true here. The VLC branch, the failure branch and execute's finally clear
        // it.
        viewModel.uiState.update { it.copy(streamUrl = resolvedUrl, isLoading = true) }
        // Captured before the timeshift branch. It also rules out the in-place swap below.
        val wasShifting = viewModel.isTimeshifting.value
        // An eligible stream returns only if timeshift starts; otherwise it falls through to
        // normal playback. A stream that is not eligible ends any running timeshift.
        if (viewModel.isTimeshiftEligible(targetStream)) {
            if (viewModel.startTimeshiftStream(targetStream)) {
                viewModel.loadStreamMetadata(targetStream)
                return
            }
        } else if (wasShifting) {
            viewModel.stopTimeshift(true)
        }
        // With VLC in use, ExoPlayer is emptied. Errors there are only logged, and loading is
        // cleared at once.
        if (viewModel.uiState.value.useVlc) {
            try {
                viewModel.exoPlayer.stop()
                viewModel.exoPlayer.clearMediaItems()
            } catch (e: Exception) {
                Log.e("PlayerViewModel", "ExoPlayer op failed [stopExoForVlc]", e)
            }
            viewModel.uiState.update { it.copy(isLoading = false) }
            viewModel.loadStreamMetadata(targetStream)
            return
        }
        val mimeType = PlayerViewModel.guessMimeType(targetStream.type, resolvedUrl)
        val optimizer = viewModel.streamOptimizer
        // Reuse a media item prepared ahead of time for this stream, if any
        var mediaItem: MediaItem? = synchronized(optimizer.lock) {
            // remove takes the item out under the optimizer's lock, so each prepared item is used
            // at most once.
            optimizer.preparedItems.remove(targetStream.id)
        }
        // Otherwise builds an item from the URL, with the stream id as media id and a MIME type
        // only when guessMimeType returns one.
        if (mediaItem == null) {
            val builder = MediaItem.Builder().setUri(resolvedUrl)
            if (mimeType != null) builder.setMimeType(mimeType)
            mediaItem = builder.setMediaId(targetStream.id.toString()).build()
        }
        val isEntering = targetStream.type == StreamType.LIVE || targetStream.type == StreamType.RADIO
        // Both streams must be LIVE or RADIO for the swap; a null incomingStream makes isExiting
        // false.
        val isExiting = incomingStream?.type == StreamType.LIVE || incomingStream?.type == StreamType.RADIO
        val playbackState = viewModel.exoPlayer.playbackState
        // Live-to-live zaps swap the media item in place instead of a full reload
        val zapSucceeded = if (!silent && isEntering && isExiting && !wasShifting && viewModel.exoPlayer.mediaItemCount > 0 && (playbackState == 2 || playbackState == 3)) {
            try {
                // Index 0 is replaced on the existing player. If any call throws, playMediaItem is
                // tried instead, and its Boolean becomes the result.
                viewModel.exoPlayer.replaceMediaItem(0, mediaItem)
                viewModel.exoPlayer.prepare()
                viewModel.exoPlayer.play()
                true
            } catch (e: Exception) {
                Log.e("PlayerViewModel", "ExoPlayer op failed [replaceMediaItem]", e)
                viewModel.playMediaItem(mediaItem, "fullZapFallback")
            }
        } else {
            viewModel.playMediaItem(mediaItem, "fullZap")
        }
        if (zapSucceeded) {
            viewModel.loadStreamMetadata(targetStream)
        } else {
            viewModel.uiState.update { it.copy(isLoading = false, error = AppError.PLAYBACK_FAILED) }
        }
    }
}
