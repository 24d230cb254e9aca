/*
 * Drives PlaylistRepository's favourite sync and playlist switch against the panel server held by
 * TestCatalogue. TestCatalogue also owns the database and is closed after each test. Favourites
 * are seeded on the panel under this device's identity, so a pull finds them only when that key
 * matches DeviceIdentity.current. The panel records each request it receives as a string starting
 * with the HTTP method, and the tests search these strings to see what was sent.
 */
package com.evrino.player.data.repository

import androidx.test.core.app.ApplicationProvider
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.identity.DeviceIdentity
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.viewmodel.TestCatalogue
import com.evrino.player.ui.viewmodel.awaitCondition
import com.evrino.player.util.Txt
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Favourites and switch_playlist through the repository, against the panel stand-in. */
@RunWith(RobolectricTestRunner::class)
class PanelSyncTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * The panel holds its favourites under this value, so it must be the same identity the
     * repository presents.
     */
    private val mac = DeviceIdentity.current(context)
    private val graph = TestCatalogue(favourites = mapOf(mac to listOf(
        JSONObject().put("name", "Info 24").put("type", "LIVE").put("group", "Infos").put("xtreamId", 101))))
    private val panel = graph.panel
    private val repository = graph.repository

    @After fun stop() = graph.close()

    /**
     * Sorted so the comparison does not depend on the order in which the DAO returns rows.
     */
    private fun favourites(pid: Long) = runBlocking { graph.db.streamDao().getFavoriteStreamsSync(pid).map { it.name }.sorted() }

    @Test fun favouritesArePulledFromThePanelAndAToggleIsPushedBack() = runBlocking {
        val pid = graph.db.playlistDao().insertPlaylist(PlaylistEntity(name = "P", isActive = true))
        repository.setActivePlaylist(pid)
        graph.db.streamDao().insertStreams(listOf(
            StreamEntity(playlistId = pid, name = "Info 24", url = "http://h/live/1.ts", type = StreamType.LIVE, group = "Infos"),
            StreamEntity(playlistId = pid, name = "Le Film", url = "http://h/movie/2.mp4", type = StreamType.VOD, group = "Films")))
        // After the pull, only the local stream matching the panel entry, Info 24, is a favourite;
        // Le Film is not.
        repository.pullSyncData()
        assertEquals(listOf("Info 24"), favourites(pid))
        val film = graph.db.streamDao().getStreamsByTypeSync(pid, "VOD").single()
        repository.toggleFavorite(film.id, true)
        // The toggle shows up in the database at once, before anything is pushed.
        assertEquals(listOf("Info 24", "Le Film"), favourites(pid))
        // The push follows 2 s after the last toggle.
        awaitCondition(6_000, { "the favourites push" }) { synchronized(panel) { panel.requests.any { it.startsWith("POST") && "/device/favorites/" in it } } }
    }

    @Test fun switchPlaylistIsRefusedToTheNonActivatedDevice() = runBlocking {
        // Gives Txt the app's resources before any message is built.
        Txt.use(context.resources)
        val refused = repository.setDefaultPlaylist(2)
        assertEquals("Abonnement expiré ou suspendu", refused.exceptionOrNull()?.message)
        // The switch request still reaches the panel; the refusal comes back in the failed Result.
        assertTrue(panel.requests.any { it.startsWith("POST") && "/tv/switch_playlist" in it })
    }
}
