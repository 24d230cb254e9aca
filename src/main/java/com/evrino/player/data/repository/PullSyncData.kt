package com.evrino.player.data.repository

import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.network.FavoritesPullResponse

/**
 * Marque comme favoris, par nom, les éléments reçus lors de la synchronisation.
 */
suspend fun PlaylistRepository.pullSyncData(response: FavoritesPullResponse, active: PlaylistEntity) {
    // Only sets favorites to true; items missing from the response are never unmarked. An empty
    // list changes nothing.
    for (item in response.data) {
        streamDao.setFavoriteByName(
            playlistId = active.id,
            name = item.name,
            groupName = item.group,
            type = item.type,
            isFavorite = true,
        )
    }
}
