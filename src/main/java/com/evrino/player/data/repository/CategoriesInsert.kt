/*
 * Writes the whole given category list to the database through the repository's stream DAO in one
 * call.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.CategoryEntity

internal class CategoriesInsert(
    private val repository: PlaylistRepository,
    private val allCategories: List<CategoryEntity>,
) {
    suspend operator fun invoke() { repository.streamDao.insertCategories(allCategories) }
}
