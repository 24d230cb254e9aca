/*
 * Wraps favorites to push under data, and unlike the pull response the list has no default.
 */
package com.evrino.player.data.network

import kotlinx.serialization.Serializable

@Serializable
data class FavoritesPushBody(
    val data: List<FavoriteSyncItem>,
)
