package com.evrino.player.domain.model

/** Jeton d'activation. */
data class ActivationToken(
    val token: String,
    val expiresAt: Long,
    val deviceId: String,
    val playlistUrl: String,
    val maxStreams: Int = 1,
    val allowedFeatures: List<String> = emptyList(),
)
