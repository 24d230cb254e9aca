/*
 * Runs CategoryViewModel against a TestCatalogue database with one active playlist of four films,
 * three in Action and one in Drame. It checks the sidebar groups, sorting, hidden groups,
 * favourites and the group-load spinner. Each test calls setCategory or selectGroup and then waits
 * on the view model's flows with awaitValue, because their values arrive asynchronously. stop
 * cancels the view model's scope and drains the main looper before the catalogue closes.
 */
package com.evrino.player.ui.viewmodel

import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.cancel
import androidx.lifecycle.viewModelScope
import android.os.Looper
import com.evrino.player.data.database.CategoryEntity
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.SortOrder
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryViewModelTest {
    private val c = TestCatalogue()
    private val vm = CategoryViewModel(c.repository, c.settings, c.context)

    init {
        runBlocking {
            val pid = c.db.playlistDao().insertPlaylist(PlaylistEntity(name = "P", isActive = true))
            c.repository.setActivePlaylist(pid)
            fun film(name: String, group: String, added: Long) = StreamEntity(playlistId = pid, name = name, url = "http://h/movie/$name.mp4",
                type = StreamType.VOD, group = group, addedAt = added)
            // Inserted as Zorro, Avatar, Matrix within Action, so the alphabetical checks cannot
            // pass on insertion order alone.
            c.db.streamDao().insertStreams(listOf(film("Zorro", "Action", 3), film("Avatar", "Action", 1), film("Matrix", "Action", 2),
                film("Amour", "Drame", 4)))
        }
    }

    @After fun stop() {
        // DataStore runs an edit's transform in its caller's context: a VM edit left waiting on the
        // paused main looper would hold the shared store for the tests that follow.
        vm.viewModelScope.cancel()
        // Drains the tasks still queued on the main looper before the catalogue is closed.
        shadowOf(Looper.getMainLooper()).idle()
        c.close()
    }

    /** Opens the films as the screen does: the sidebar's groups (after its favourites and recent lists), then the default group selected. */
    private fun openFilms(): List<String> {
        vm.setCategory(StreamType.VOD)
        // Five entries are the three leading lists plus Action and Drame; dropping three leaves
        // the playlist's own groups.
        val groups = vm.groups.awaitValue { it.size == 5 }.map { it.name }.drop(3)
        // debouncedGroup starts as Tous; a different value means the default group has been
        // selected once the debounce passed.
        vm.debouncedGroup.awaitValue { it != "Tous" }
        return groups
    }

    @Test fun filmsOfAGroupInEachSortOrder() {
        assertEquals(listOf("Action", "Drame"), openFilms())
        vm.selectGroup("Action")
        vm.setSortOrder(SortOrder.ALPHABETICAL)
        vm.pagedStreams.names(listOf("Avatar", "Matrix", "Zorro"))
        vm.setSortOrder(SortOrder.ALPHABETICAL_DESC)
        vm.pagedStreams.names(listOf("Zorro", "Matrix", "Avatar"))
    }

    @Test fun xtreamCategoriesWithoutStreamsYetAreListedInTheirOrder() {
        val pid = runBlocking { c.repository.getActivePlaylist()!!.id }
        // The categories get ids 0 to 2 and orders 0 to 2. Action and Drame already have films, so
        // the six entries are the three leading ones plus Western, Drame and Action in category
        // order rather than alphabetical order.
        runBlocking { c.db.streamDao().insertCategories(listOf("Western", "Drame", "Action").mapIndexed { i, g -> CategoryEntity(pid, "$i", g, StreamType.VOD, i) }) }
        vm.setCategory(StreamType.VOD)
        assertEquals(listOf("Western", "Drame", "Action"), vm.groups.awaitValue { it.size == 6 }.map { it.name }.drop(3))
    }

    @Test fun aHiddenGroupLeavesTheSidebar() {
        openFilms()
        // Hiding Drame shrinks the sidebar from five entries to four.
        runBlocking { c.repository.toggleGroupVisibility(StreamType.VOD, "Drame", isVisible = false) }
        assertEquals(listOf("Action"), vm.groups.awaitValue { it.size == 4 }.map { it.name }.drop(3))
        // The settings' hidden-group editor still lists it.
        assertEquals(listOf("Action", "Drame"), runBlocking { c.repository.getGroupsByType(StreamType.VOD, showHidden = true).first() })
        // Showing Drame again brings the sidebar back to five entries before the test ends.
        runBlocking { c.repository.toggleGroupVisibility(StreamType.VOD, "Drame", isVisible = true) }
        vm.groups.awaitValue { it.size == 5 }
    }

    @Test fun favouritesListsTheFavouriteFilmsOfEveryGroup() {
        openFilms()
        // Amour belongs to Drame, not to the selected Action, so finding it under Favoris shows
        // that favourites are gathered across groups.
        val amour = runBlocking { c.db.streamDao().getStreamsByTypeSync(c.repository.getActivePlaylist()!!.id, "VOD").first { it.name == "Amour" } }
        runBlocking { c.repository.toggleFavorite(amour.id, true) }
        vm.selectGroup("Favoris")
        vm.pagedStreams.names(listOf("Amour"))
    }

    @Test fun anAggregateGroupChosenDuringAGroupLoadStopsItsSpinner() {
        // A provider that never answers keeps the group's load in flight.
        java.net.ServerSocket(0).use { silent ->
            runBlocking {
                // An Xtream playlist whose host points at the silent socket, with one live
                // category and no streams stored for it.
                val id = c.db.playlistDao().insertPlaylist(PlaylistEntity(name = "X", type = PlaylistType.XTREAM,
                    xtreamHost = "http://127.0.0.1:${silent.localPort}", xtreamUser = "user", xtreamPassword = "pass", isActive = true))
                c.repository.setActivePlaylist(id)
                c.db.streamDao().insertCategories(listOf(CategoryEntity(id, "1", "Western", StreamType.LIVE, 0)))
            }
            // Selecting Western starts a load from the provider that stays pending; Tous is an
            // aggregate and must clear the flag at once, which is why its value is read without
            // waiting.
            vm.selectGroup("Western")
            vm.isSyncingGroup.awaitValue { it }
            vm.selectGroup("Tous")
            assertEquals(false, vm.isSyncingGroup.value)
        }
    }
}
