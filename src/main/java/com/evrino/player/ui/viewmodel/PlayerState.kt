/*
 * Holds an immutable snapshot of player values, whose defaults describe a player that is not
 * playing, at full volume and normal speed.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.domain.model.AudioTrack
import com.evrino.player.domain.model.SubtitleTrack

/**
 * Both selected indices default to -1, which is outside any valid list position.
 */
data class PlayerState(
    val isPlaying: Boolean = false,
    val volume: Float = 1f,
    val playbackState: Int = 1,
    val videoHeight: Int = 0,
    val audioTracks: List<AudioTrack> = emptyList(),
    val subtitleTracks: List<SubtitleTrack> = emptyList(),
    val selectedAudioIndex: Int = -1,
    val selectedSubtitleIndex: Int = -1,
    val playbackSpeed: Float = 1f
)
