/*
 * Holds one season's metadata in a form that kotlinx.serialization can decode.
 */
package com.evrino.player.data.network

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so keys missing from the input still decode.
 */
@Serializable
data class XtreamSeason(
    val air_date: String? = null,
    val episode_count: String? = null,
    val name: String? = null,
    val overview: String? = null,
    val season_number: String? = null,
    val cover: String? = null
)
