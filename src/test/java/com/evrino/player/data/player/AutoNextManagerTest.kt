/*
 * Checks next and previous episode lookup by AutoNextManager and by EpisodeNeighborLookup over the
 * database held by the application's component. episodes() inserts a playlist and four episodes,
 * reads them back through the DAO flow and maps them to domain streams keyed by name. Because of
 * that round trip, the ids come from the database. Lookups stay within one series and cross season
 * boundaries. They still answer when the current episode's id is absent from the database.
 */
package com.evrino.player.data.player

import androidx.test.core.app.ApplicationProvider
import app.di.SingletonCImpl
import com.evrino.player.RSTVApp
import app.player.EpisodeNeighborLookup
import app.player.StreamSource
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AutoNextManagerTest {
    private val component = ApplicationProvider.getApplicationContext<RSTVApp>().generatedComponent() as SingletonCImpl
    /**
     * The database comes from the same component as the manager, so rows inserted here are the
     * ones the manager reads.
     */
    private val db = component.appDatabase.get()

    /**
     * The database is closed after each test.
     */
    @After fun close() = db.close()

    private fun episodes() = runBlocking {
        val playlistId = db.playlistDao().insertPlaylist(PlaylistEntity(name = "Maison", type = PlaylistType.XTREAM))
        fun ep(name: String, season: Int?, episode: Int?, series: String = "Lupin") = StreamEntity(
            playlistId = playlistId, name = name, url = "http://h/$name.mkv", type = StreamType.SERIES,
            group = "Séries", season = season, episode = episode, seriesName = series)
        // Stored out of order, with one episode of another series in the same group.
        db.streamDao().insertStreams(listOf(ep("S2E1", 2, 1), ep("S1E2", 1, 2), ep("S1E1", 1, 1), ep("Autre", 1, 3, "Dix pour cent")))
        // Reading back through the DAO gives each stream its database id. The flow's first
        // emission already holds all four rows.
        db.streamDao().getStreamsByTypeAndGroupFlow(playlistId, "SERIES", "Séries").first()
            .map { it.toDomain() }.associateBy { it.name }
    }

    @Test fun theNextAndPreviousEpisodesCrossSeasonsWithinTheSeries() = runBlocking {
        val s = episodes()
        val manager = component.autoNextManager.get()
        // S1E2 is the last episode of season 1, so the next one is the first of season 2.
        assertEquals("S2E1", manager.getNextEpisode(s.getValue("S1E2"))!!.name)
        assertEquals("S1E2", manager.getNextEpisode(s.getValue("S1E1"))!!.name)
        // S2E1 is the last episode stored for Lupin, so there is no next one.
        assertNull(manager.getNextEpisode(s.getValue("S2E1")))
        assertEquals("S1E2", manager.getPreviousEpisode(s.getValue("S2E1"))!!.name)
        // S1E1 is the first episode, so there is no previous one.
        assertNull(manager.getPreviousEpisode(s.getValue("S1E1")))
        // A live channel has no next episode.
        assertNull(manager.getNextEpisode(s.getValue("S1E1").copy(type = StreamType.LIVE)))
    }

    @Test fun anEpisodeMissingFromTheBaseFallsBackToItsNumbers() = runBlocking {
        val s = episodes()
        // Id 999 is not in the database, so the lookup has to fall back to the series name with
        // the season and episode numbers.
        val gone = s.getValue("S1E2").copy(id = 999)
        assertEquals("S2E1", component.autoNextManager.get().getNextEpisode(gone)!!.name)
        // The Java view model's lookup gives the same answers.
        val source = StreamSource(db.streamDao())
        // A third argument of 0 finds the next episode, as the expected name shows.
        assertEquals("S2E1", EpisodeNeighborLookup(gone, source, 0).find()!!.name)
        // A third argument of 1 finds the previous episode of S1E2, which is S1E1.
        assertEquals("S1E1", EpisodeNeighborLookup(gone, source, 1).find()!!.name)
    }
}
