/*
 * Wraps pulled favorites in a data list, which decodes to empty when the key is absent.
 */
package com.evrino.player.data.network

import kotlinx.serialization.Serializable

@Serializable
data class FavoritesPullResponse(
    val data: List<FavoriteSyncItem> = emptyList(),
)
