package com.evrino.player.data.activation

/**
 * A server message / announcement.
 */
data class PanelAnnouncement(
    val id: Int,
    val title: String,
    val message: String,
    val type: String = "info"
)
