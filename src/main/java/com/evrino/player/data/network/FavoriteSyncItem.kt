/*
 * Serializable favorite entry in which xtreamId defaults to 0 and pl to empty when absent.
 */
package com.evrino.player.data.network

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteSyncItem(
    val name: String,
    val type: String,
    val group: String,
    val xtreamId: Int = 0,
    val pl: String = "",
)
