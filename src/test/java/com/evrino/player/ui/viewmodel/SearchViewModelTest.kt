/*
 * Checks SearchViewModel's ranking and filtering over four streams in one playlist, inserted
 * straight into a TestCatalogue database. Each test sets the playlist id, type and query, then
 * waits on searchResults until the expected count appears.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val c = TestCatalogue()
    private val vm = SearchViewModel(c.db.streamDao(), c.repository)
    /**
     * Property initialisers run in order, so c and vm exist before this block inserts the rows and
     * keeps the new playlist's id.
     */
    private val pid = runBlocking {
        val pid = c.db.playlistDao().insertPlaylist(PlaylistEntity(name = "P", isActive = true))
        fun s(name: String, type: StreamType, fav: Boolean = false) = StreamEntity(playlistId = pid, name = name, url = "http://h/$name", type = type, isFavorite = fav)
        c.db.streamDao().insertStreams(listOf(s("World News", StreamType.LIVE), s("News Mag", StreamType.VOD), s("News 24", StreamType.LIVE),
            s("Sport Extra", StreamType.LIVE, fav = true)))
        pid
    }

    @After fun stop() = c.close()

    @Test fun resultsAreRankedExactThenPrefixThenWord() {
        vm.setPlaylistId(pid)
        vm.setQuery("news")
        // No name equals news exactly; News 24 and News Mag start with it, and World News only
        // contains it as a later word.
        assertEquals(listOf("News 24", "News Mag", "World News"), vm.searchResults.awaitValue { it.size == 3 }.map { it.name })
    }

    @Test fun theTypeFilterKeepsOneKindAndEveryTokenMustMatch() {
        vm.setPlaylistId(pid)
        vm.setSelectedType(StreamType.LIVE)
        vm.setQuery("news")
        assertEquals(listOf("News 24", "World News"), vm.searchResults.awaitValue { it.size == 2 }.map { it.name })
        vm.setQuery("news sport")
        // Both tokens must match one name, and no stream has both.
        assertEquals(emptyList<String>(), vm.searchResults.awaitValue { it.isEmpty() }.map { it.name })
    }

    @Test fun aShortQueryShowsTheFavourites() {
        vm.setPlaylistId(pid)
        vm.setQuery("s")
        assertEquals(listOf("Sport Extra"), vm.searchResults.awaitValue { it.isNotEmpty() }.map { it.name })
    }
}
