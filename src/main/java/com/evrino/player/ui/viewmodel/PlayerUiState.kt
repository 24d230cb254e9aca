/*
 * Holds immutable screen state for the player: the current stream, its loading and error status,
 * the resume prompt and the reconnect details.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.domain.error.AppError
import com.evrino.player.domain.model.Stream

/**
 * Every field has a default, so an empty constructor gives no stream, no error, zero time offsets
 * and zero reconnect attempts.
 */
data class PlayerUiState(
    val currentStream: Stream? = null,
    val currentStreamId: Long? = null,
    val currentUrl: String? = null,
    val isLoading: Boolean = false,
    val error: AppError? = null,
    val useVlc: Boolean = false,
    val lowBandwidthAlert: Boolean = false,
    val replayLiveSource: Stream? = null,
    val seekFeedbackMs: Long = 0L,
    val resumeFromMs: Long = 0L,
    val showResumePrompt: Boolean = false,
    val reconnectAttempt: Int = 0,
    val reconnectUrl: String? = null
)
