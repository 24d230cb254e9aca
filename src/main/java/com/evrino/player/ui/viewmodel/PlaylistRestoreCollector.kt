/*
 * Restores a playlist once, choosing the pinned default id first and the last selected id as
 * fallback, activating it if needed and scheduling a prefetch.
 */
package com.evrino.player.ui.viewmodel

import android.util.Log

import com.evrino.player.data.database.PlaylistEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class PlaylistRestoreCollector(
    private val viewModel: HomeViewModel,
    private val scope: CoroutineScope
) : FlowCollector<Triple<List<PlaylistEntity>, Long, Long>> {
    override suspend fun emit(value: Triple<List<PlaylistEntity>, Long, Long>) {
        val (playlists, defaultId, lastId) = value
        // Once a restore has succeeded, later emissions are ignored.
        if (viewModel.playlistRestored) return
        try {
            if (playlists.isNotEmpty()) {
                // Example: defaultId 5 is not in the list and lastId 3 is present, so 3 is picked;
                // ids 0 and 0 pick nothing.
                val target = if (defaultId > 0L) {
                    playlists.firstOrNull { it.id == defaultId } ?: playlists.firstOrNull { it.id == lastId }
                } else {
                    if (lastId > 0L) playlists.firstOrNull { it.id == lastId } else null
                }
                if (target != null) {
                    // An already active target is not set again but still counts as restored.
                    if (!target.isActive) {
                        val semantic =
                            if (defaultId > 0L && target.id == defaultId) "défaut épinglée" else "dernière sélection"
                        Log.d("HomeViewModel", "Restauration playlist ($semantic) : '${target.name}' (id=${target.id})")
                        viewModel.repository.setActivePlaylist(target.id)
                    }
                    viewModel.playlistRestored = true
                    viewModel.schedulePrefetch()
                }
            }
        } catch (e: Throwable) {
            // Errors are only logged; an error before the flag is set leaves it unset, so a later
            // emission tries again.
            Log.w("HomeViewModel", "Erreur restauration : ${e.message}")
        }
    }
}
