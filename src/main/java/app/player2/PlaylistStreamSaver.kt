/*
 * Persists a chosen sort string per stream type and active playlist in DataStore, and separately
 * applies that sort through the repository, returning whatever applySort returns.
 */
package app.player2

import androidx.datastore.preferences.core.edit
import app.settings.dataStore
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.CoroutineScope

private class PlaylistStreamSaver(
    val user: CategoryViewModel,
    val userId: StreamType,
    val sort: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val currentPlaylist = user.repository.playlistDao.getActivePlaylist()
        if (currentPlaylist != null) {
            val playlistId = currentPlaylist.id
            val settingsStore = user.settingsStore
            val typeName = userId.name
            // Nothing is saved without an active playlist or when its id is zero or negative; the
            // key combines the type's enum name with the playlist id.
            if (playlistId > 0L) {
                settingsStore.context.dataStore.edit { preferences ->
                    preferences[settingsStore.lastSortKey(typeName, playlistId)] = sort
                }
            }
        }
    }
}

private class StreamSortApplier(
    val viewModel: CategoryViewModel,
    val type: StreamType,
    val sort: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? =
        viewModel.repository.applySort(type, sort)
}
