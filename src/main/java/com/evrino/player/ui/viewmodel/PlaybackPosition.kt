/*
 * Playback progress in milliseconds; both fields default to zero.
 */
package com.evrino.player.ui.viewmodel

data class PlaybackPosition(
    val currentPositionMs: Long = 0L,
    val durationMs: Long = 0L,
)
