/*
 * Tests the stream detail screen on a TV-sized Robolectric screen, with a DetailViewModel fed by a
 * TestCatalogue whose canned TMDB reply for film 603 lists one official YouTube trailer. Each test
 * stores an active playlist holding the film, waits until the view model has found a trailer key,
 * then drives the screen by its French labels. The first test checks that play hands the stream to
 * onPlay and that the trailer button puts a YouTubePlayerView in the window. The second checks
 * that opening and closing the full trailer twice leaves the activity's lifecycle observer count
 * unchanged.
 */
package com.evrino.player.ui.screen.detail

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.LifecycleRegistry
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.theme.RSTVTheme
import com.evrino.player.ui.viewmodel.DetailViewModel
import com.evrino.player.ui.viewmodel.TestCatalogue
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class StreamDetailScreenTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    /**
     * Canned videos reply: a "results" array with one entry that is on YouTube, of type Trailer,
     * official, with key "trailer1".
     */
    private val videos = JSONObject().put("results", JSONArray(listOf(
        JSONObject().put("site", "YouTube").put("type", "Trailer").put("official", true).put("key", "trailer1"))))
    /**
     * Serves the reply for the "movie/603/videos" path, so only a stream whose tmdbId is "603"
     * gets a trailer; the catalogue is closed after each test by stop.
     */
    private val c = TestCatalogue(mapOf("movie/603/videos" to videos))

    @After fun stop() = c.close()

    /**
     * Depth-first search of the view tree: true if this view is an instance of cls, or if it is a
     * ViewGroup and any child, searched the same way, matches. The player is an Android View
     * inside the composition, so the semantics tree used by onNodeWithText cannot find it.
     */
    private fun View.has(cls: Class<*>): Boolean = cls.isInstance(this) || (this is ViewGroup && (0 until childCount).any { getChildAt(it).has(cls) })

    @Test fun aFilmPlaysAndOpensItsTrailerInTheYoutubePlayer() {
        // The DAO writes run to completion before the screen is composed; single() fails unless
        // the VOD query returns exactly the one inserted row, whose generated id the screen then
        // loads.
        val id = runBlocking {
            val pid = c.db.playlistDao().insertPlaylist(PlaylistEntity(name = "P", isActive = true))
            c.db.streamDao().insertStreams(listOf(StreamEntity(playlistId = pid, name = "Matrix", url = "http://h/movie/1.mp4",
                type = StreamType.VOD, tmdbId = "603", overview = "A hacker learns the truth about his world and joins the rebels.")))
            c.db.streamDao().getStreamsByTypeSync(pid, "VOD").single().id
        }
        var played: Stream? = null
        val vm = DetailViewModel(c.db.streamDao(), c.repository, c.tmdbRepository)
        rule.setContent { RSTVTheme { StreamDetailScreen(streamId = id, onPlay = { played = it }, onBack = {}, viewModel = vm) } }
        // Waits up to 10 s for the trailer lookup, so the clicks below act on a screen whose view
        // model already holds the key.
        rule.waitUntil(10_000) { vm.trailerKey.value != null }
        rule.onNodeWithText("Assistir").performClick()
        assertEquals("Matrix", played?.name)
        rule.onNodeWithText("Bande-annonce").performClick()
        rule.waitForIdle()
        assertTrue(rule.activity.window.decorView.has(YouTubePlayerView::class.java))
    }

    @Test fun aClosedTrailerLeavesNoPlayerViewObservingTheScreen() {
        val id = runBlocking {
            val pid = c.db.playlistDao().insertPlaylist(PlaylistEntity(name = "P", isActive = true))
            c.db.streamDao().insertStreams(listOf(StreamEntity(playlistId = pid, name = "Matrix", url = "http://h/movie/1.mp4", type = StreamType.VOD, tmdbId = "603")))
            c.db.streamDao().getStreamsByTypeSync(pid, "VOD").single().id
        }
        val vm = DetailViewModel(c.db.streamDao(), c.repository, c.tmdbRepository)
        rule.setContent { RSTVTheme { StreamDetailScreen(streamId = id, onPlay = {}, onBack = {}, viewModel = vm) } }
        rule.waitUntil(10_000) { vm.trailerKey.value != null }
        rule.waitForIdle()
        // The baseline is read after the screen has settled, so the final comparison counts only
        // observers added by the trailer and not ones from the first composition.
        val observers = (rule.activity.lifecycle as LifecycleRegistry).observerCount
        // The full trailer, opened and closed twice with back: the header preview comes back each time.
        repeat(2) {
            rule.onNodeWithText("Bande-annonce").performClick()
            rule.waitForIdle()
            // The back press goes through the activity's dispatcher on the UI thread, so whatever
            // back handler the open trailer registered is the one that closes it.
            rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
            rule.waitForIdle()
        }
        // Equal counts mean that each closed trailer removed every lifecycle observer it added;
        // doing it twice would show observers piling up with each opening.
        assertEquals(observers, (rule.activity.lifecycle as LifecycleRegistry).observerCount)
    }
}
