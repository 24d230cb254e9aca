package app.playlist3

import com.evrino.player.domain.model.Category
import kotlin.jvm.internal.Ref

class CategorySaveAction(
    private val options: Ref.BooleanRef,
    private val categories: List<Category>,
    private val repository: PlaylistRepository,
    private val playlistId: Long
) {
    /**
     * Existing categories are deleted only when the flag is set and there is something to insert.
     * An empty list never clears the playlist.
     */
    suspend fun save() {
        val streamDao = repository.streamDao

        // Clear the playlist's categories first when requested and the list is not empty
        if (options.element && !categories.isEmpty()) {
            streamDao.deleteCategoriesByPlaylist(playlistId)
        }

        // insert all categories
        streamDao.insertCategories(categories)
    }
}
