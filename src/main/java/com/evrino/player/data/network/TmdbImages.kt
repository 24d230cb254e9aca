/*
 * Holds a decoded list of logo images for serialization.
 */
package com.evrino.player.data.network

import kotlinx.serialization.Serializable

/**
 * The empty-list default lets decoding succeed when "logos" is absent.
 */
@Serializable
data class TmdbImages(val logos: List<TmdbImage> = emptyList())
