package com.evrino.player.ui.viewmodel

import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.CoroutineScope

/**
 * Enregistre le groupe choisi pour ce type de flux dans la playlist active.
 */
class SaveGroupAction(
    private val viewModel: CategoryViewModel,
    private val type: StreamType,
    private val group: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no active playlist nothing is saved, because the group is stored per playlist id
        // and type name.
        val playlist = viewModel.repository.getActivePlaylist() ?: return
        viewModel.settingsDataStore.saveLastGroup(playlist.id, type.name, group)
    }
}
