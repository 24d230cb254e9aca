/*
 * Picks a default group for one stream type, waiting at most 15 s for a group list that holds a
 * real group. The result is written to the selected, debounced and per-type remembered state, then
 * passed to selectGroup. A timeout gives an empty list, so the choice falls to "Tous".
 */
package com.evrino.player.ui.viewmodel

import android.util.Log
import com.evrino.player.domain.model.StreamType
import com.evrino.player.utils.GroupNames
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Choisit le groupe par défaut pour le type donné. En cas d'échec, replie
 * sur "Tous".
 */
class ApplyDefaultGroup(private val type: StreamType, private val viewModel: CategoryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val groupNames: List<String> = try {
                withTimeout(15000L) {
                    GroupNamesFetch(viewModel, type).invoke(this)
                }
            } catch (e: TimeoutCancellationException) {
                Log.w("CategoryViewModel", "aucune catégorie $type après 15 s")
                emptyList()
            }
            // Premier groupe réel, sinon premier nom non vide, sinon "Tous"
            val defaultGroup = GroupNames.firstRealGroup(groupNames, viewModel.smartCategories)
                ?: groupNames.firstOrNull { it.isNotBlank() } ?: "Tous"
            viewModel._selectedGroup.value = defaultGroup
            viewModel._debouncedGroup.value = defaultGroup
            viewModel.lastSelectedGroups[type] = defaultGroup
            viewModel.selectGroup(defaultGroup)
        } catch (e: Exception) {
            // Rethrown so that cancelling the caller stops the work instead of resetting the
            // groups to "Tous".
            if (e is CancellationException) throw e
            Log.w("CategoryViewModel", "groupe par défaut $type indisponible", e)
            // This fallback leaves lastSelectedGroups unchanged, unlike the success path.
            viewModel._selectedGroup.value = "Tous"
            viewModel._debouncedGroup.value = "Tous"
        }
    }
}
