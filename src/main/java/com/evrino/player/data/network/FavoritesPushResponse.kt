/*
 * Serializable reply whose absent ok, saved and error fields decode as false, 0 and null.
 */
package com.evrino.player.data.network

import kotlinx.serialization.Serializable

@Serializable
data class FavoritesPushResponse(
    val ok: Boolean = false,
    val saved: Int = 0,
    val error: String? = null,
)
