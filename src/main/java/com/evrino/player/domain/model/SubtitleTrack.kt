package com.evrino.player.domain.model

/** A subtitle track with its index, language and display label. */
data class SubtitleTrack(
    val index: Int,
    val language: String,
    val label: String
)
