package com.evrino.player.ui.viewmodel

import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.firstOrNull

/**
 * Réagit au changement de playlist active : vide l'état mémorisé si la playlist
 * a changé, puis recharge le dernier groupe enregistré pour chaque type de flux.
 */
class PlaylistChangeCollector(private val viewModel: CategoryViewModel) : suspend (PlaylistEntity?) -> Unit {
    override suspend fun invoke(active: PlaylistEntity?) {
        val newId = active?.id ?: -1L
        // A value of -1 means no playlist has been tracked yet, so caches are cleared only on a
        // real switch from one playlist to another.
        if (viewModel.trackedPlaylistId != -1L && viewModel.trackedPlaylistId != newId) {
            viewModel.sessions.clear()
            viewModel.lastSelectedGroups.clear()
            viewModel.loadedGroupsByType.clear()
        }
        viewModel.trackedPlaylistId = newId

        // An id of zero or below, including -1 for no active playlist, loads nothing and keeps
        // earlier entries.
        if (newId > 0) {
            for (type in StreamType.entries) {
                val saved = viewModel.settingsDataStore.lastGroupFlow(newId, type.name).firstOrNull()
                // "Tous"/"All" n'est conservé que pour la radio
                if (saved != null && ((saved != "Tous" && saved != "All") || type == StreamType.RADIO)) {
                    viewModel.lastSelectedGroups[type] = saved
                }
            }
        }
    }
}
