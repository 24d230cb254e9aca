/*
 * Gives DetailViewModel a TestCatalogue whose TMDB answers come from a map of request paths to
 * JSON. It then checks a series' seasons, episodes and resume point, and a film's trailer lookup.
 * Each test inserts streams, looks up the id the DAO assigned, calls loadStream and waits on the
 * view model's flows.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DetailViewModelTest {
    /**
     * Two official YouTube videos, with the teaser listed first; the film test expects trailer1,
     * so the Trailer type wins over list order.
     */
    private val videos = JSONObject().put("results", JSONArray(listOf(
        JSONObject().put("site", "YouTube").put("type", "Teaser").put("official", true).put("key", "teaser1"),
        JSONObject().put("site", "YouTube").put("type", "Trailer").put("official", true).put("key", "trailer1"),
    )))
    /**
     * Only the videos path of TMDB id 603 has an answer.
     */
    private val c = TestCatalogue(mapOf("movie/603/videos" to videos))
    private val vm = DetailViewModel(c.db.streamDao(), c.repository, c.tmdbRepository)

    @After fun stop() = c.close()

    /**
     * A watched episode gets its watch position, a duration of 2_400_000 and the same number as
     * lastWatched; an unwatched one keeps zeros.
     */
    private fun episode(pid: Long, season: Int, ep: Int, watched: Long = 0) = StreamEntity(playlistId = pid, name = "Lost S${season}E$ep",
        url = "http://h/series/$season$ep.mkv", type = StreamType.SERIES, seriesName = "Lost", season = season, episode = ep,
        watchPosition = watched, watchDuration = if (watched > 0) 2_400_000 else 0, lastWatched = watched)

    @Test fun aSeriesShowsItsSeasonsEpisodesAndWhereToResume() {
        val ids = runBlocking {
            val pid = c.db.playlistDao().insertPlaylist(PlaylistEntity(name = "P", isActive = true))
            // A series entry with an empty URL sits alongside the episodes; loadStream is given
            // whatever id getStreamBySeriesName returns for Lost.
            val mother = StreamEntity(playlistId = pid, name = "Lost", url = "", type = StreamType.SERIES, seriesName = "Lost")
            c.db.streamDao().insertStreams(listOf(mother, episode(pid, 1, 1), episode(pid, 1, 2, watched = 600_000), episode(pid, 2, 1)))
            c.db.streamDao().getStreamBySeriesName("Lost", pid)!!.id
        }
        vm.loadStream(ids)
        assertEquals(listOf(1, 2), vm.seasons.awaitValue { it.size == 2 })
        // Before any selectSeason call, the episode list holds season 1.
        assertEquals(listOf("Lost S1E1", "Lost S1E2"), vm.episodes.awaitValue { it.size == 2 }.map { it.name })
        // Only S1E2 was watched, up to 600_000, so it is the resume episode and that number is the
        // resume position.
        assertEquals("Lost S1E2", vm.resumeEpisode.awaitValue { it != null }!!.name)
        assertEquals(600_000L, vm.resumePosition.value)
        vm.selectSeason("Lost", 2)
        assertEquals(listOf("Lost S2E1"), vm.episodes.awaitValue { it.size == 1 }.map { it.name })
    }

    @Test fun aFilmGetsItsOfficialTrailerKey() {
        val id = runBlocking {
            val pid = c.db.playlistDao().insertPlaylist(PlaylistEntity(name = "P", isActive = true))
            c.db.streamDao().insertStreams(listOf(StreamEntity(playlistId = pid, name = "Matrix", url = "http://h/movie/1.mp4",
                type = StreamType.VOD, tmdbId = "603", overview = "A hacker learns the truth about his world and joins the rebels.")))
            c.db.streamDao().getStreamsByTypeSync(pid, "VOD").single().id
        }
        vm.loadStream(id)
        assertEquals("Matrix", vm.stream.awaitValue { it != null }!!.name)
        assertEquals("trailer1", vm.trailerKey.awaitValue { it != null })
        // The loading flag must fall back to false once the key is found.
        assertEquals(false, vm.isTrailerLoading.awaitValue { !it })
    }

    @Test fun anUnknownTmdbIdGivesNoTrailer() {
        val id = runBlocking {
            val pid = c.db.playlistDao().insertPlaylist(PlaylistEntity(name = "P", isActive = true))
            // The stream has no tmdbId, so no mapped TMDB answer applies; loading must still end,
            // with no key.
            c.db.streamDao().insertStreams(listOf(StreamEntity(playlistId = pid, name = "Home video", url = "http://h/movie/2.mp4", type = StreamType.VOD)))
            c.db.streamDao().getStreamsByTypeSync(pid, "VOD").single().id
        }
        vm.loadStream(id)
        vm.stream.awaitValue { it != null }
        vm.isTrailerLoading.awaitValue { !it }
        assertEquals(null, vm.trailerKey.value)
    }

    @Test fun aStreamGoneFromTheDatabaseStopsTheSpinner() {
        // 4242 matches no stream in the empty database, so loading ends and the stream stays null.
        vm.loadStream(4242)
        assertEquals(false, vm.isLoading.awaitValue { !it })
        assertEquals(null, vm.stream.value)
    }
}
