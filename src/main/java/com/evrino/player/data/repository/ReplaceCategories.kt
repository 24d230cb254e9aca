/*
 * Replaces a playlist's categories by deleting its existing ones first, then inserting the given
 * list.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.CategoryEntity

suspend fun replaceCategories(repository: PlaylistRepository, playlistId: Long, allCategories: List<CategoryEntity>) {
    repository.streamDao.deleteCategoriesByPlaylist(playlistId)
    repository.streamDao.insertCategories(allCategories)
}
