/*
 * Switches the player to a stream for a given generation, serialized by playerMutex; any request
 * whose generation is no longer current is dropped before or after taking the lock. Inside the
 * lock it resets per-stream state, then takes one of four paths: resume a prebuffered stream, hand
 * playback to VLC, replace the item in place between two live or radio streams, or load the item
 * from scratch. The finally block clears the loading flag only for the current generation.
 */
package com.evrino.player.ui.viewmodel

import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.evrino.player.domain.error.AppError
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

internal suspend fun PlayerViewModel.zapStream(
    stream: Stream,
    previousStream: Stream?,
    isPreview: Boolean,
    gen: Int,
    isSameStream: Boolean
) {
    try {
        // Courte attente avant de lancer un aperçu sur l'accueil
        if (isPreview && isHomePreviewActive) {
            // If playerGeneration changes during this wait, the check below returns without
            // touching the player.
            delay(300L)
        }

        // Checked before locking so a stale request does not wait on the mutex.
        if (gen != playerGeneration.get()) return
        playerMutex.withLock {

            // Re-vérifie la génération une fois le verrou obtenu
            if (gen != playerGeneration.get()) return
            if (!isPreview) {
                // For a full-player request on the same stream that is already ready or buffering,
                // only loading is cleared and volume fades to 1 over 1000 ms, with no reload.
                val exoPlaying = exoPlayer.playbackState == Player.STATE_READY || exoPlayer.playbackState == Player.STATE_BUFFERING
                if (isSameStream && exoPlaying) {
                    _uiState.update { it.copy(isLoading = false) }
                    fadeVolume(1f, 1000L)
                    return
                }
            }

            val streamUrl = buildStreamUrl(stream)
            // A blank URL sets STREAM_URL_INVALID and returns before any per-stream state is
            // reset.
            if (streamUrl.isBlank()) {
                Log.e("PlayerViewModel", "URL vide pour ${stream.name} (id=${stream.id})")
                _uiState.update { it.copy(isLoading = false, playbackErrorCode = AppError.STREAM_URL_INVALID) }
                return
            }

            if (stream.type == StreamType.RADIO) {
                Log.d("RADIO_DEBUG", "Playing Radio URL: $streamUrl")
            }

            if (!isPreview && (stream.type == StreamType.VOD || stream.type == StreamType.SERIES)) {
                // With watchDuration 600000, a position at or beyond 600000 minus
                // END_OF_MEDIA_MARGIN_MS counts as finished and restarts at 0; a watchDuration of
                // 0 never counts as finished, so the saved position is used.
                val isFinished = stream.watchDuration > 0 && stream.watchPosition >= (stream.watchDuration - END_OF_MEDIA_MARGIN_MS)
                pendingResumePosition = if (!isFinished) stream.watchPosition else 0L
            } else {
                // Previews, live and radio always start with no resume position.
                pendingResumePosition = 0L
            }
            // Annule un seek différé encore en attente pour qu'il ne s'applique pas au nouveau flux
            seekDebounceJob?.cancel()
            // -1 marks that no deferred seek target is pending.
            pendingSeekTargetMs = -1L
            accumulatedFeedbackMs = 0L
            // The label is the stream name plus the URL's last path segment cut to 40 characters,
            // e.g. "News · 123.ts".
            diagnostics.reset(stream.name + " · " + streamUrl.substringAfterLast('/').take(40))
            derniereAlerteDebit = 0L
            // Resets bitrate-alert state and the start time so alerts are measured from this
            // stream.
            debutFluxMs = System.currentTimeMillis()
            alerteDebitJob?.cancel()

            // Cleared so the UI waits for a frame from the new stream.
            _uiState.update { it.copy(hasFirstFrameRendered = false) }

            applyDefaultSubtitlePolicy(stream)
            applyDefaultAudioPolicy()
            applyPlaybackVolume()

            // Prebuffer counts only when its id matches this stream and ExoPlayer is buffering or
            // ready.
            val usedPreBuffer = preBufferedStreamId != null && preBufferedStreamId == stream.id &&
                    (exoPlayer.playbackState == Player.STATE_BUFFERING || exoPlayer.playbackState == Player.STATE_READY)

            // A same-stream request never takes this path, even when prebuffered, and reloads
            // below instead.
            if (!isSameStream && usedPreBuffer) {
                // Le média est déjà chargé et bufferisé dans ExoPlayer !
                preBufferedStreamId = null
                preBufferJob?.cancel()

                // Met à jour l'URL courante sans recharger le média
                _uiState.update { it.copy(currentStreamUrl = streamUrl, isLoading = false) }

                // On actionne simplement l'interrupteur de lecture du lecteur principal
                try {
                    exoPlayer.playWhenReady = true
                    exoPlayer.play()
                } catch (e: Exception) {
                    Log.e("PlayerViewModel", "ExoPlayer op failed [preBufferPlay]", e)
                }

                // Chargement futur de l'EPG
                fetchLiveEpgIfNeeded(stream)

            } else {
                // ─── Comportement normal (Pas de PreBuffer possible) ───
                cancelPreBufferJobOnly()
                // Cleared so a later zap cannot reuse a prebuffer id for another stream.
                preBufferedStreamId = null
                _uiState.update { it.copy(currentStreamUrl = streamUrl, isLoading = true) }

                // In VLC mode ExoPlayer is emptied, loading is cleared at once and no media item
                // is built.
                if (_uiState.value.useVlc) {
                    // Libère ExoPlayer, la lecture passe par VLC
                    try {
                        exoPlayer.stop()
                        exoPlayer.clearMediaItems()
                    } catch (e: Exception) {
                        Log.e("PlayerViewModel", "ExoPlayer op failed [stopExoForVlc]", e)
                    }
                    _uiState.update { it.copy(isLoading = false) }
                    fetchLiveEpgIfNeeded(stream)
                    return
                }

                // A null MIME type leaves it unset on the built item.
                val mimeType = getMimeTypeForUrl(streamUrl, stream.type)
                // A prefetched item wins; otherwise one is built with the stream id as media id.
                val cachedItem = streamOptimizer.getPrefetchedMediaItem(stream.id)
                val mediaItem = cachedItem ?: MediaItem.Builder().apply {
                    setUri(streamUrl)
                    mimeType?.let { setMimeType(it) }
                    setMediaId(stream.id.toString())
                }.build()

                val isLiveOrRadio = (stream.type == StreamType.LIVE || stream.type == StreamType.RADIO)
                val isPreviousLive = previousStream?.type == StreamType.LIVE || previousStream?.type == StreamType.RADIO
                val playerState = exoPlayer.playbackState
                val playerBusy = playerState == Player.STATE_BUFFERING || playerState == Player.STATE_READY

                // Entre deux flux en direct, remplace l'élément courant au lieu de relancer toute la lecture
                val success = if (!isSameStream && isLiveOrRadio && isPreviousLive && exoPlayer.mediaItemCount > 0 && playerBusy) {
                    // Any failing ExoPlayer call here falls back to a full start tagged
                    // "fullZapFallback".
                    val replaceOk = try {
                        exoPlayer.replaceMediaItem(0, mediaItem)
                        exoPlayer.prepare()
                        exoPlayer.play()
                        true
                    } catch (e: Exception) {
                        Log.e("PlayerViewModel", "ExoPlayer op failed [replaceMediaItem]", e)
                        false
                    }
                    if (replaceOk) true else startMediaItem(mediaItem, "fullZapFallback")
                } else {
                    startMediaItem(mediaItem, "fullZap")
                }

                // EPG is fetched only after a successful start; failure reports PLAYBACK_FAILED.
                if (success) {
                    fetchLiveEpgIfNeeded(stream)
                } else {
                    _uiState.update { it.copy(isLoading = false, playbackErrorCode = AppError.PLAYBACK_FAILED) }
                }
            }
        }
    } finally {
        // On ne touche à l'état de chargement global que si on est toujours la lecture ACTIVE.
        if (gen == playerGeneration.get()) {
            // Runs on every exit, including early returns and cancellation; loading is cleared
            // only once the player is buffering or ready, otherwise it stays as set above.
            val ps = exoPlayer.playbackState
            if (ps == Player.STATE_BUFFERING || ps == Player.STATE_READY) {
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }
}
