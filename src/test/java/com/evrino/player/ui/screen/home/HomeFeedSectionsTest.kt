/*
 * Renders single pieces of the home feed under RSTVTheme, with no view model, giving each callback
 * a lambda that records into a list or counter. Clicks are made by visible text, content
 * description or click action, and the recorded calls are checked inside runOnIdle so that every
 * click has been handled first. The tests cover which callback each quick-access tile calls, the
 * weather card with and without a snapshot along with the weather code labels, the order of
 * clickable nodes in a for-you card, and the confirmation step the playlist side panel shows
 * before switching.
 */
package com.evrino.player.ui.screen.home

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.evrino.player.R
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.domain.model.WeatherSnapshot
import com.evrino.player.ui.theme.RSTVTheme
import com.evrino.player.ui.viewmodel.HomeHubState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sections of the home feed: quick access, weather, for-you / watchlist rows, playlist panel. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class HomeFeedSectionsTest {
    @get:Rule val compose = createComposeRule()

    /**
     * Test stream with a loopback URL that differs by id; VOD unless a type is given.
     */
    private fun stream(id: Long, name: String, type: StreamType = StreamType.VOD) =
        Stream(id = id, name = name, url = "http://127.0.0.1/$id", type = type)

    @Test fun quickAccessMovesToEachSection() {
        val moves = mutableListOf<String>()
        compose.setContent {
            RSTVTheme {
                HubQuickAccess(
                    hub = HomeHubState(nowLive = stream(1, "TF1", StreamType.LIVE)),
                    onNavigate = { moves += "nav:$it" },
                    onSeeAll = { moves += "all:$it" },
                    onGuide = { moves += "guide" },
                )
            }
        }
        // The live tile offers to resume the channel the hub holds.
        compose.onNodeWithText("Reprendre TF1").assertExists()
        // Clicking in this order fixes the order of the expected list: the live and replay tiles
        // call onNavigate, films and series call onSeeAll with the stream type name, and the guide
        // tile calls onGuide.
        listOf("TV en direct", "Films", "Séries", "Replay", "Guide TV").forEach {
            compose.onNodeWithText(it).performClick()
        }
        compose.runOnIdle {
            assertEquals(listOf("nav:LIVE", "all:VOD", "all:SERIES", "nav:REPLAY", "guide"), moves)
        }
    }

    @Test fun weatherCardShowsTheSnapshotOrWhyThereIsNone() {
        var refreshed = 0
        // Both values are Compose state, so assigning weather later in the test recomposes the
        // card from the error view to the snapshot view.
        val weather = androidx.compose.runtime.mutableStateOf<WeatherSnapshot?>(null)
        val error = androidx.compose.runtime.mutableStateOf("HTTP 503")
        compose.setContent {
            RSTVTheme { WeatherFeedCard(weather.value, error.value, onRefresh = { refreshed++ }, onChangeCity = {}) }
        }
        compose.onNodeWithText("Météo indisponible").assertExists()
        // With no snapshot and the "HTTP 503" error, the card shows its unavailable text and still
        // offers a refresh; the first node with the description is the one clicked.
        compose.onAllNodesWithContentDescription("Actualiser").onFirst().performClick()
        // The asserted strings show how the fields render: the city and 12 as "Lyon  12°C" with
        // two spaces, and 80 and 15 as "80%" and "15 km/h" after the condition label.
        weather.value = WeatherSnapshot("Lyon", 12, 61, 80, 15)
        compose.onNodeWithText("Lyon  12°C").assertExists()
        compose.onNodeWithText("Pluie · 80% · 15 km/h").assertExists()
        compose.runOnIdle { assertEquals(1, refreshed) }
        // Codes outside the WMO table get no label.
        assertNull(weatherLabel(100))
        // Code 86 maps to the snow string resource, while 100 above gives null.
        assertEquals(R.string.weather_snow, weatherLabel(86))
    }

    @Test fun forYouAndWatchlistRowsOpenAStreamAndToggleTheWatchlist() {
        val opened = mutableListOf<String>()
        val toggled = mutableListOf<String>()
        compose.setContent {
            RSTVTheme {
                androidx.compose.foundation.layout.Column {
                    // Positional arguments are items, the open callback and the watchlist toggle;
                    // the first row keeps the default title, which the assert below reads as "Pour
                    // vous", and the second overrides it.
                    PourVousSection(listOf(stream(2, "Dune")), { opened += it.name }, { toggled += it.name })
                    PourVousSection(listOf(stream(3, "Wicked")), { opened += it.name }, { toggled += it.name }, title = "Ma liste")
                }
            }
        }
        compose.onNodeWithText("Pour vous").assertExists()
        compose.onNodeWithText("Ma liste").assertExists()
        // Each card is its poster, then its heart.
        val clickable = compose.onAllNodes(hasClickAction())
        clickable[0].performClick()
        clickable[3].performClick()
        compose.runOnIdle {
            assertEquals(listOf("Dune"), opened)
            assertEquals(listOf("Wicked"), toggled)
        }
    }

    @Test fun switchingPlaylistAsksFirstAndTheActiveOneOnlyClosesThePanel() {
        val chosen = mutableListOf<String>()
        var closed = 0
        val lists = listOf(PlaylistEntity(id = 1, name = "Maison"), PlaylistEntity(id = 2, name = "Sport"))
        compose.setContent {
            RSTVTheme { PlaylistSidePanel(lists, activeId = 1, onSelect = { chosen += it.name }, onAdd = {}, onClose = { closed++ }) }
        }
        // Maison is the active playlist (activeId 1): clicking it calls only onClose and never
        // onSelect.
        compose.onNodeWithText("Maison").performClick()
        compose.runOnIdle { assertEquals(1, closed); assertEquals(emptyList<String>(), chosen) }
        // Another playlist first asks for confirmation, with its name in guillemets; onSelect
        // fires only after "Changer", and closed stays 1, so confirming does not call onClose.
        compose.onNodeWithText("Sport").performClick()
        compose.onNodeWithText("Passer à la playlist « Sport » ?").assertExists()
        compose.onNodeWithText("Changer").performClick()
        compose.runOnIdle { assertEquals(listOf("Sport"), chosen); assertEquals(1, closed) }
    }
}
