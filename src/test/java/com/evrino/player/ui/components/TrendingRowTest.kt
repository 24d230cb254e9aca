/*
 * Composes TrendingRow with two trending titles, only one of which has playlist matches keyed by
 * its TMDB id. It clicks both posters by their content description to check which callback each
 * one fires.
 */
package com.evrino.player.ui.components

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.domain.model.TrendingMovie
import com.evrino.player.ui.theme.RSTVTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home feed's trending row: a title the playlist holds opens its first stream, another is reported. */
@RunWith(RobolectricTestRunner::class)
class TrendingRowTest {
    @get:Rule val compose = createComposeRule()

    /**
     * The clicks below find each card by a content description equal to this title.
     */
    private fun movie(id: Int, title: String) =
        TrendingMovie(id, title, "http://127.0.0.1/p$id.jpg", "", "", 7.5, "2026-01-01", "movie")

    @Test fun aMatchedTitleOpensItsFirstStreamAndAnUnmatchedOneIsReported() {
        val opened = mutableListOf<Stream>()
        val missing = mutableListOf<String>()
        val dune = Stream(id = 10, name = "Dune (VF)", url = "http://127.0.0.1/10", type = StreamType.VOD)
        // A second match for the same title, of which only the first stream in the list is opened.
        val duneVo = Stream(id = 11, name = "Dune (VO)", url = "http://127.0.0.1/11", type = StreamType.VOD)
        compose.setContent {
            RSTVTheme {
                TrendingRow(
                    movies = listOf(movie(1, "Dune"), movie(2, "Wicked")),
                    matches = mapOf(1 to listOf(dune, duneVo)),
                    onStreamClick = { opened += it },
                    onTitleResolved = { missing += it.title },
                )
            }
        }
        compose.onNodeWithContentDescription("Dune").performClick()
        compose.onNodeWithContentDescription("Wicked").performClick()
        // runOnIdle lets the click handlers finish before the lists are read.
        compose.runOnIdle {
            assertEquals(listOf(dune), opened)
            assertEquals(listOf("Wicked"), missing)
        }
    }
}
