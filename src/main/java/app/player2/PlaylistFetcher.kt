/*
 * Runs one of two suspend actions chosen by variant. Variant 0 applies a SessionWriter edit built
 * from the playlist name to the settings DataStore. Any other value collects that playlist's
 * active flow on IO and passes each emission to onPlaylistLoaded.
 */
package app.player2

import androidx.datastore.preferences.core.edit
import app.settings3.SessionWriter
import app.settings3.dataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class PlaylistFetcher(private val variant: Int, private val host: PlayerViewModel, private val playlistName: String) {

    suspend fun invoke(): Unit {
        when (variant) {
            0 -> host.settingsDataStore.context.dataStore.edit(SessionWriter(2, playlistName, null))

            else -> host.playlistRepository
                .activePlaylistFlow(playlistName)
                .flowOn(Dispatchers.IO)
                .collect { playlist ->
                    host.onPlaylistLoaded(playlist = playlist)
                }
        }
    }
}
