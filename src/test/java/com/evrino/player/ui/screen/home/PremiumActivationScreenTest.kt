/*
 * Checks the activation screen that home shows without a playlist or licence, driving its offline
 * flag through Compose state flipped during the test. Online, it shows the upper-cased MAC and a
 * dash for an empty code, and language chips report a language code; once offline, the credentials
 * disappear and its refresh action remains.
 */
package com.evrino.player.ui.screen.home

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.evrino.player.ui.theme.RSTVTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What home shows instead of its feed while the device has no playlist and no licence. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PremiumActivationScreenTest {
    @get:Rule val compose = createComposeRule()

    @Test fun showsTheDeviceCredentialsAndOnlyRefreshWhenOffline() {
        // Compose state, so setting it inside runOnIdle recomposes the screen into its offline
        // view.
        val offline = mutableStateOf(false)
        val languages = mutableListOf<String>()
        var refreshed = 0
        compose.setContent {
            RSTVTheme {
                PremiumActivationScreen(
                    macAddress = "aa:bb:cc:dd:ee:ff",
                    activationCode = "",
                    currentLanguage = "fr",
                    isOffline = offline.value,
                    onSetLanguage = { languages += it },
                    onRefresh = { refreshed++ },
                )
            }
        }
        // The MAC is shown upper-cased; a missing code shows as a dash.
        compose.onNodeWithText("AA:BB:CC:DD:EE:FF").assertExists()
        compose.onNodeWithText("—").assertExists()
        // Choosing the Türkçe chip calls onSetLanguage with "tr", as the final assert checks.
        compose.onNodeWithText("Türkçe").performClick()
        compose.runOnIdle { offline.value = true }
        compose.onNodeWithText("Hors ligne").assertExists()
        // Offline the MAC is gone entirely: zero nodes carry it, not merely hidden ones.
        assertEquals(0, compose.onAllNodesWithText("AA:BB:CC:DD:EE:FF").fetchSemanticsNodes().size)
        // More than one node may read "Actualiser", so the first is clicked; refreshed must then
        // be exactly 1.
        compose.onAllNodesWithText("Actualiser").onFirst().performClick()
        compose.runOnIdle {
            assertEquals(listOf("tr"), languages)
            assertEquals(1, refreshed)
        }
    }
}
