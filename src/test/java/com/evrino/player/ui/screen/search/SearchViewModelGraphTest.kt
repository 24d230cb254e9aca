/*
 * Gets SearchViewModel from MainActivity's ViewModelProvider, so it is built with the program's
 * injected dependencies over the program's database. The test seeds two playlists, only the first
 * active, and four streams across them. It then sets the playlist and an upper-case query and
 * waits for the first non-empty result.
 */
package com.evrino.player.ui.screen.search

import androidx.lifecycle.ViewModelProvider
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.screen.buildMainActivity
import com.evrino.player.ui.screen.programDatabase
import com.evrino.player.ui.viewmodel.SearchViewModel
import com.evrino.player.ui.viewmodel.awaitValue
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** SearchViewModel as MainActivity's Hilt factory builds it (SwitchingProvider 11), over the program's database. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SearchViewModelGraphTest {

    @Test fun aQueryInCapitalsFindsTheActivePlaylistsStreamsOnly() {
        val db = programDatabase()
        // Seeds the database through the DAOs while blocking, and returns the active playlist's
        // generated id for setPlaylistId.
        val mine = runBlocking {
            val mine = db.playlistDao().insertPlaylist(PlaylistEntity(name = "A", isActive = true))
            val other = db.playlistDao().insertPlaylist(PlaylistEntity(name = "B"))
            // Each stream gets a distinct URL built from its name; the search depends only on
            // playlistId, name and type.
            fun s(pid: Long, name: String, type: StreamType) = StreamEntity(playlistId = pid, name = name, url = "http://127.0.0.1:9/$name", type = type)
            // Three names contain "news" when case is ignored: World News and News 24 in A, and
            // News Sud in B. Cartoon matches nothing.
            db.streamDao().insertStreams(listOf(s(mine, "World News", StreamType.VOD), s(mine, "News 24", StreamType.LIVE),
                s(mine, "Cartoon", StreamType.VOD), s(other, "News Sud", StreamType.LIVE)))
            mine
        }
        // The activity built by buildMainActivity is the ViewModelStoreOwner, so the provider uses
        // that activity's factory.
        val vm = ViewModelProvider(buildMainActivity {})[SearchViewModel::class.java]
        vm.setPlaylistId(mine)
        vm.setQuery("NEWS")
        // The test expects News 24 before World News across both LIVE and VOD, with News Sud left
        // out because it belongs to B. awaitValue skips emissions until one is non-empty.
        assertEquals(listOf("News 24", "World News"), vm.searchResults.awaitValue { it.isNotEmpty() }.map { it.name })
    }
}
