package com.evrino.player.ui.viewmodel

import com.evrino.player.utils.GroupNames

/**
 * Vrai si la liste contient au moins un groupe réel (hors catégories intelligentes).
 */
class RealGroupCheck(private val viewModel: CategoryViewModel) : suspend (List<String>) -> Boolean {
    override suspend fun invoke(list: List<String>): Boolean {
        // Smart categories are passed in so that they do not count as real groups.
        return GroupNames.firstRealGroup(list, viewModel.smartCategories) != null
    }
}
