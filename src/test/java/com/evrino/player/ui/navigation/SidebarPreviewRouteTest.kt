/*
 * Hosts the settings route and the sidebar group preview route in MainActivity, with empty
 * destinations for the other routes the settings buttons lead to. One test opens each settings
 * menu in turn, clicks a button, checks the destination reached and pops back. The other opens the
 * preview from Apparence, picks the glass panel tab, waits until the settings store holds
 * GLASS_PANEL, and checks that system back returns to settings.
 */
package com.evrino.player.ui.navigation

import com.evrino.player.ui.screen.closeHosted
import com.evrino.player.ui.screen.hostInMainActivity
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evrino.player.MainActivity
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.data.settings.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The settings route as AppRoot registers it: each of its buttons reaches its route, among them
 * sidebar_group_preview, where a tab previews and saves the live sidebar's layout; back leaves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2400dp")
class SidebarPreviewRouteTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * The application context serves both to clear the DataStore after each test and to build
     * SettingsDataStore when reading the saved layout.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var main: ActivityScenario<MainActivity>
    private lateinit var nav: NavHostController

    @After fun close() {
        closeHosted()
        runBlocking { context.dataStore.edit { it.clear() } }
    }

    private fun showSettings() {
        main = hostInMainActivity {
            nav = rememberNavController()
            // The graph starts on settings, so popping any route reached from it brings settings
            // back.
            NavHost(nav, Routes.SETTINGS) {
                composable(Routes.SETTINGS) { SettingsRouteContent(nav)(this, it) }
                composable(Routes.SIDEBAR_PREVIEW) { SidebarGroupPreviewRouteContent(nav)(this, it) }
                // These five routes are registered empty: only the destination route is checked,
                // not their content.
                listOf(Routes.INJECTION, Routes.XTREAM, Routes.INFO, Routes.ACCOUNT, Routes.LOAD_ALL).forEach { composable(it) {} }
            }
        }
    }

    /** Opens the settings [menu], clicks its [button] (the last node with that text: menu rows come first). */
    private fun click(menu: String, button: String) {
        // The first node with the menu's text is its row in the menu.
        compose.onAllNodesWithText(menu).onFirst().performClick()
        // For "Mon compte" the menu row and the button share the same text, so the last match is
        // the button.
        compose.onAllNodesWithText(button).onLast().performClick()
        compose.waitForIdle()
    }

    @Test fun eachSettingsButtonReachesItsRoute() {
        showSettings()
        listOf(
            Triple("Mon compte", "+ M3U", Routes.INJECTION), Triple("Mon compte", "+ Xtream", Routes.XTREAM),
            Triple("Mon compte", "Mon compte", Routes.ACCOUNT), Triple("Mon compte", "Charger toute la playlist", Routes.LOAD_ALL),
            Triple("Confidentialité", "Infos", Routes.INFO),
        ).forEach { (menu, button, route) ->
            click(menu, button)
            // The button text is the assertion's message, so a failure names the button; popping
            // returns to settings before the next triple.
            compose.runOnIdle { assertEquals(button, route, nav.currentDestination?.route); nav.popBackStack() }
        }
    }

    @Test fun aTabSavesTheLayoutAndBackReturnsToSettings() {
        showSettings()
        click("Apparence", "Ouvrir l'aperçu")
        compose.onNodeWithText("Panneau vitré").performClick()
        // Choosing the tab shows that layout's description in the preview.
        compose.onNodeWithText("Panneau translucide avec détails").assertExists()
        // Saved from the view model's scope on the main thread: read the store between idle turns.
        compose.waitUntil(20_000) { runBlocking { SettingsDataStore(context).sidebarGroupDisplayModeFlow.first() } == "GLASS_PANEL" }
        // Back is sent through the activity's dispatcher, as a system back press would be.
        main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.runOnIdle { assertEquals(Routes.SETTINGS, nav.currentDestination?.route) }
    }
}
