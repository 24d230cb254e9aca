/*
 * Runs one of three actions on a stream, picked by kind: 0 loads stream info while showRecents is
 * true, 1 or 2 saves the stream under the active playlist, and any other value flips the favorite
 * flag.
 */
package app.player2

import com.evrino.player.domain.model.Stream

/**
 * kind chooses the branch in execute.
 */
internal class FavoritePlaylistAction(private val viewModel: StreamBrowseViewModel, private val stream: Stream, private val kind: Int) {
    suspend fun execute() {
        when (kind) {
            0 -> {
                viewModel.showRecents.value = true
                try {
                    viewModel.repository.loadStreamInfo(stream.id)
                } catch (e: Exception) {
                    // Failures are ignored; the flag is reset in finally
                } finally {
                    viewModel.showRecents.value = false
                }
            }
            // With no active playlist, nothing is saved. Otherwise it passes the playlist id, the
            // current typeState name and the stream id as text.
            1, 2 -> viewModel.repository.playlistDao.getActivePlaylist()?.let { viewModel.settingsDataStore.saveBackoff(it.id, viewModel.typeState.value.name, stream.id.toString()) }
            else -> viewModel.repository.setFavorite(stream.id, !stream.isFavorite)
        }
    }
}
