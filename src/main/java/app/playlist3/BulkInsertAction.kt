/*
 * Hands one held list to a DAO insert; the method called picks the element type, with categories
 * going to streamDao and EPG programs to epgDao.
 */
package app.playlist3

import com.evrino.player.domain.model.Category
import com.evrino.player.domain.model.EpgProgram

class BulkInsertAction<T>(
    private val repository: PlaylistRepository,
    private val items: ArrayList<T>
) {
    // Insère les catégories
    suspend fun insertCategories() {
        repository.streamDao.insertCategories(items as List<Category>)
    }

    // Insère les programmes EPG
    suspend fun insertPrograms() {
        repository.epgDao.insertPrograms(items as List<EpgProgram>)
    }
}
