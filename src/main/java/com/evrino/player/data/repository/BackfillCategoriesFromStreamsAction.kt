/*
 * Replaces the playlist's stored categories with the given list by deleting the old rows first,
 * then inserting the new ones.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.CategoryEntity

internal class BackfillCategoriesFromStreamsAction(
	private val repository: PlaylistRepository,
	private val playlistId: Long,
	private val allCategories: List<CategoryEntity>,
) {
	suspend operator fun invoke() {
		repository.streamDao.deleteCategoriesByPlaylist(playlistId)
		repository.streamDao.insertCategories(allCategories)
	}
}
