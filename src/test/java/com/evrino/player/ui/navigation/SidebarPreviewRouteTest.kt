package com.evrino.player.ui.navigation

import com.evrino.player.ui.screen.hostInMainActivity
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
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

/** sidebar_group_preview, reached from settings: a tab previews and saves the live sidebar's layout; back leaves. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SidebarPreviewRouteTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var main: ActivityScenario<MainActivity>
    private lateinit var nav: NavHostController

    @After fun close() {
        main.close()
        runBlocking { context.dataStore.edit { it.clear() } }
    }

    @Test fun aTabSavesTheLayoutAndBackReturnsToSettings() {
        main = hostInMainActivity {
            nav = rememberNavController()
            NavHost(nav, Routes.SETTINGS) {
                composable(Routes.SETTINGS) {}
                composable(Routes.SIDEBAR_PREVIEW) { SidebarGroupPreviewRouteContent(nav)(this, it) }
            }
        }
        compose.runOnIdle { nav.navigate(Routes.SIDEBAR_PREVIEW) }
        compose.onNodeWithText("Panneau vitré").performClick()
        compose.onNodeWithText("Panneau translucide avec détails").assertExists()
        // Saved from the view model's scope on the main thread: read the store between idle turns.
        compose.waitUntil(20_000) { runBlocking { SettingsDataStore(context).sidebarGroupDisplayModeFlow.first() } == "GLASS_PANEL" }
        main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.runOnIdle { assertEquals(Routes.SETTINGS, nav.currentDestination?.route) }
    }
}
