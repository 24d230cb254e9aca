/*
 * Marks pulled favorites in the stream table. Each item's playlist name is resolved to a stored
 * playlist id, and then the favorite flag is set by name, type and group.
 */
package app.playlist3

import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.network.FavoriteSyncItem
import com.evrino.player.data.network.FavoritesPullResponse

class FavoritesImporter(
    private val favoritesResponse: FavoritesPullResponse,
    private val defaultPlaylist: PlaylistEntity,
    private val playlistsByName: LinkedHashMap<String, PlaylistEntity>,
    private val repository: PlaylistRepository
) {
    suspend operator fun invoke(): Unit {
        var playlistId: Long = 0
        val iterator: Iterator<FavoriteSyncItem> = favoritesResponse.data.iterator()
        while (iterator.hasNext()) {
            val item: FavoriteSyncItem = iterator.next()
            // Items without a playlist name go to the default playlist; unknown names are skipped
            playlistId = if (item.pl.isBlank()) defaultPlaylist.id else playlistsByName[item.pl]?.id ?: continue
            // The flag is always set to true here, so streams missing from the response keep
            // whatever favorite state they already had.
            repository.streamDao.setFavoriteByName(playlistId, item.name, item.type, item.group, true)
        }
    }
}
