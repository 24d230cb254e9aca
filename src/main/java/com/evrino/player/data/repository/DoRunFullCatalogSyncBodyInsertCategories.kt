/*
 * Inserts a prepared list of category entities for a catalog sync in one DAO call, without
 * deleting existing rows first.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.CategoryEntity

internal class DoRunFullCatalogSyncBodyInsertCategories(
	private val repository: PlaylistRepository,
	private val categoryEntities: List<CategoryEntity>,
) {
	suspend operator fun invoke() {
		repository.streamDao.insertCategories(categoryEntities)
	}
}
