/*
 * Checks what HomeViewModel's uiState and epgGroups report as the database and the stored
 * activation info change. This covers the playlists, the active playlist's name and id, the
 * guide's group chips, and the activation state derived from a stored status string. stop cancels
 * the view model's scope and drains the main looper before closing the catalogue.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.data.activation.ActivationState
import com.evrino.player.data.activation.MacActivationService
import com.evrino.player.data.activation.WatchReporter
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.StreamType
import com.evrino.player.data.network.monitor.NetworkMonitor
import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** What home reads from HomeViewModel: the playlists, the active one's name, the activation state. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelStateTest {
    private val c = TestCatalogue()
    // Built on first use, after a test has put its playlists in place.
    private val vm by lazy { HomeViewModel(c.context, c.repository, c.db.streamDao(), c.db.epgDao(), NetworkMonitor(c.context),
        MacActivationService(c.repository, OkHttpClient(), c.settings, WatchReporter(OkHttpClient(), c.context), c.context), c.settings) }

    @After fun stop() {
        vm.viewModelScope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        c.close()
    }

    @Test fun thePlaylistsAndTheActiveOnesNameFollowTheDatabase() {
        val (home, sport) = runBlocking {
            c.db.playlistDao().insertPlaylist(PlaylistEntity(name = "Maison", isActive = false)) to
                c.db.playlistDao().insertPlaylist(PlaylistEntity(name = "Sport", isActive = true))
        }
        // Waits for both rows and for the name of the playlist flagged active.
        var s = vm.uiState.awaitValue { it.playlists.size == 2 && it.activePlaylistName == "Sport" }
        assertEquals(sport, s.activePlaylistId)
        // setActivePlaylist moves the flag. Home was inserted first, so sorted by id the flags
        // read true then false, with only home active.
        runBlocking { c.repository.setActivePlaylist(home) }
        s = vm.uiState.awaitValue { it.activePlaylistName == "Maison" }
        assertEquals(home to listOf(true, false), s.activePlaylistId to s.playlists.sortedBy { it.id }.map { it.isActive })
    }

    @Test fun theGuideChipsStartWithOneTousAndNoProvidersAllGroup() {
        runBlocking {
            val pid = c.db.playlistDao().insertPlaylist(PlaylistEntity(name = "P", isActive = true))
            // A provider group named All sits beside News; the chips must show Tous once and leave
            // All out.
            c.db.streamDao().insertStreams(listOf("All", "News").mapIndexed { i, g ->
                StreamEntity(playlistId = pid, name = "Ch $i", url = "http://127.0.0.1:9/$i.ts", type = StreamType.LIVE, group = g) })
        }
        assertEquals(listOf("Tous", "News"), vm.epgGroups.awaitValue { it.size > 1 })
    }

    @Test fun theSavedActivationStatusBecomesTheActivationState() {
        // An empty status (nothing the panel granted) leaves the state as it was: not activated.
        runBlocking { c.settings.saveActivationInfo("", 0L, 5, 0L, 0) }
        // daysRemaining of 5 shows that the save has reached uiState before the state is read;
        // with an empty status, that state is Offline.
        assertEquals(ActivationState.Offline, vm.uiState.awaitValue { it.daysRemaining == 5 }.activationState)
        runBlocking { c.settings.saveActivationInfo("trial", 0L, 12, 0L, 0) }
        // A trial status gives Activated, carrying the status and the 12 days left.
        val activated = vm.uiState.awaitValue { it.activationState is ActivationState.Activated }.activationState as ActivationState.Activated
        assertEquals("trial" to 12, activated.status to activated.daysLeft)
        runBlocking { c.settings.saveActivationInfo("blocked", 0L, 0, 0L, 0) }
        // blocked and expired each map to their own state.
        vm.uiState.awaitValue { it.activationState is ActivationState.Blocked }
        runBlocking { c.settings.saveActivationInfo("expired", 0L, 0, 0L, 0) }
        vm.uiState.awaitValue { it.activationState is ActivationState.Expired }
        // "unknown" leaves the last state in place.
        runBlocking { c.settings.saveActivationInfo("unknown", 0L, 0, 0L, 0) }
        // unknown still updates the status and days shown in uiState, but the state stays Expired
        // from the previous save.
        assertEquals(0, vm.uiState.awaitValue { it.activationStatus == "unknown" }.daysRemaining)
        assert(vm.uiState.value.activationState is ActivationState.Expired)
    }
}
