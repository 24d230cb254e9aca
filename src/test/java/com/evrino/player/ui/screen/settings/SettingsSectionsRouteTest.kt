package com.evrino.player.ui.screen.settings

import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evrino.player.MainActivity
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.data.settings.dataStore
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.navigation.Routes
import com.evrino.player.ui.navigation.SettingsRouteContent
import com.evrino.player.ui.screen.category.CategoryScreen
import com.evrino.player.ui.screen.closeHosted
import com.evrino.player.ui.screen.hostInMainActivity
import com.evrino.player.ui.screen.player.PlayerScreen
import com.evrino.player.ui.theme.AppThemeId
import com.evrino.player.ui.theme.LocalAppThemePalette
import com.evrino.player.ui.theme.RSTVTheme
import com.evrino.player.ui.viewmodel.CategoryViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.panel.PanelStandIn
import java.time.Duration

/**
 * The settings route as AppRoot registers it, under the theme MainActivity puts around AppRoot: each
 * section's settings are changed, read back after the activity restarts, and seen to act where the
 * program reads them (palette, the player's view, the live list's OK).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h2400dp")
class SettingsSectionsRouteTest {
    /**
     * An empty rule launches nothing itself; its finders and clock act on whatever Compose content
     * the activity started by hostInMainActivity shows.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val store = SettingsDataStore(context)
    /**
     * Written on every composition of the theme with the palette it provides; reset to null before
     * the restart, so the later check can only pass once the new activity has composed it again.
     */
    private var palette: AppThemeId? = null
    /**
     * Started as the instance is built, on the port named CONFIGURED_PORT, and closed after each
     * test.
     */
    private val panel = PanelStandIn(PanelStandIn.PanelData()).start(PanelStandIn.CONFIGURED_PORT)

    /**
     * Closes the hosted activity and the panel, then clears every key of the shared DataStore, so
     * a later test starts from default settings rather than the values flipped here.
     */
    @After fun close() {
        closeHosted()
        panel.close()
        runBlocking { context.dataStore.edit { it.clear() } }
    }

    /**
     * Composes only the settings destination, which is also the start route, inside RSTVTheme
     * built on the test's store, so a theme picked in Apparence reaches palette at once; the
     * returned scenario lets the test swap content later through onActivity.
     */
    private fun showSettings(): ActivityScenario<MainActivity> = hostInMainActivity {
        RSTVTheme(store) {
            palette = LocalAppThemePalette.current.id
            val nav = rememberNavController()
            NavHost(nav, Routes.SETTINGS) { composable(Routes.SETTINGS) { SettingsRouteContent(nav)(this, it) } }
        }
    }

    /**
     * Clicks the first node carrying exactly this text, so a section name shown more than once
     * does not make the lookup fail.
     */
    private fun menu(name: String) = compose.onAllNodesWithText(name).onFirst().performClick()
    /** The on/off button under the setting named [title]: the first below its name. */
    private fun switchOf(title: String): SemanticsNodeInteraction {
        // The title must match a single node; its bottom edge in root coordinates is the line
        // below which the button is searched.
        val below = compose.onNodeWithText(title).fetchSemanticsNode().boundsInRoot.bottom
        // Takes the clickable node labelled Activé or Désactivé whose top is nearest at or below
        // the title. For example, with the title ending at 300 and buttons topping at 280, 320 and
        // 480, the one at 320 wins. minBy throws if no button lies below.
        val button = compose.onAllNodes(hasClickAction() and (hasText("Activé") or hasText("Désactivé"))).fetchSemanticsNodes()
            .filter { it.boundsInRoot.top >= below }.minBy { it.boundsInRoot.top }
        // Matching by semantics id keeps the interaction on that node even after a click changes
        // its label.
        return compose.onNode(SemanticsMatcher("switch of $title") { it.id == button.id })
    }

    /** Waits until the setting [title] shows the stored [on], as its section reads it. */
    private fun shows(title: String, on: Boolean) = compose.waitUntil(10_000) {
        // The button's text list must hold exactly one entry; the wait ends once it reads the
        // label for the expected state.
        switchOf(title).fetchSemanticsNode().config[SemanticsProperties.Text].single().text == if (on) "Activé" else "Désactivé"
    }

    /**
     * Waits up to ten seconds for at least one node whose text equals the given text exactly.
     */
    private fun await(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** Switches the setting [title] from the value [stored] holds, once its section shows it; gives the new value. */
    private fun flip(title: String, stored: Flow<Boolean>): Boolean {
        // Reads the stored value from the flow's first emission, then waits for the button to show
        // it. The click therefore toggles from the value the section loaded, and the returned
        // negation is what the store should end up holding.
        val on = runBlocking { stored.first() }
        shows(title, on)
        switchOf(title).performClick()
        return !on
    }

    @Test fun eachSectionSetsItsSettingsWhichOutliveARestartAndAct() {
        val switches = listOf(
            Triple("Apparence", "Badge d'essai sur l'écran d'accueil", store.welcomeTrialBadgeVisibleFlow),
            Triple("Lecteur", "Mode TV", store.tvModeFlow),
            Triple("Lecteur", "Fréquence d'images automatique (AFR)", store.afrEnabledFlow),
            Triple("Lecteur", "Bandeau d'informations de la chaîne", store.liveInfoStripVisibleFlow),
            Triple("Lecteur", "Un seul appui sur OK", store.liveSingleOkFullscreenFlow),
            Triple("Gérer les catégories", "Compléter les groupes en arrière-plan", store.autoBackfillGroupsFlow),
        )
        showSettings()
        menu("Apparence")
        compose.onNodeWithText("Cinema Noir").performClick()
        menu("Lecteur")
        compose.onNodeWithText("Zoom").performClick()
        // The first Anglais and the second Français are picked; the stored values checked later
        // show that the first sets the subtitle language to en and the second sets the audio
        // language to fr.
        compose.onAllNodesWithText("Anglais")[0].performClick()
        compose.onAllNodesWithText("Français")[1].performClick()
        compose.onNodeWithText("Revenir aux groupes").performClick()
        // Rapide is the choice later read back as a zapper dwell of 800 ms.
        compose.onNodeWithText("Rapide").performClick()
        // Opens the section before each switch, even when the previous switch was in the same
        // section, and maps each title to the value flip says it now has.
        val expected = switches.associate { (section, title, stored) -> menu(section); title to flip(title, stored) }
        // Single OK must have started off so that it ends on; the live-list check at the end
        // relies on it being on.
        assertEquals(true, expected["Un seul appui sur OK"])
        menu("Avancé")
        compose.onNodeWithText("Ouvrir les paramètres réseau").performClick()
        // Robolectric records the started intent instead of opening anything; the next one must
        // carry the Wi-Fi settings action.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity.action)
        // The panel refuses the sync; its result closes.
        menu("Mon compte")
        compose.onNodeWithText("Recharger depuis le compte").performClick()
        // The reload's result is recognised by any text containing the warning sign; the wait
        // allows twenty seconds for the round trip to the panel.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("⚠️", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Fermer").performClick()
        compose.onNode(hasText("⚠️", substring = true)).assertDoesNotExist()

        // Store writes land asynchronously, so this polls until the dwell is 800 and every
        // switch's flow holds the value flip returned.
        compose.waitUntil(20_000) { runBlocking { store.zapperDwellMsFlow.first() == 800L && switches.all { it.third.first() == expected[it.second] } } }
        // runOnIdle lets pending recompositions finish, so palette holds the theme the composition
        // now uses.
        compose.runOnIdle { assertEquals(AppThemeId.CINEMA_NOIR, palette) }
        runBlocking {
            // The raw stored values behind the picked options, in this order: theme, video scale,
            // subtitle language, audio language and back behaviour.
            assertEquals(listOf("cinema_noir", "ZOOM", "en", "fr", "groups"), listOf(store.themeFlow.first(), store.videoScaleModeFlow.first(),
                store.subtitleLanguageFlow.first(), store.audioLanguageFlow.first(), store.liveBackBehaviorFlow.first()))
        }

        // A new activity reads them back.
        closeHosted()
        palette = null
        val main = showSettings()
        compose.runOnIdle { assertEquals(AppThemeId.CINEMA_NOIR, palette) }
        menu("Apparence")
        // A selected option is shown with a leading check mark, so the awaited text includes it.
        await("✓ Cinema Noir")
        menu("Lecteur")
        listOf("✓ Zoom", "✓ Anglais", "✓ Français", "✓ Revenir aux groupes", "✓ Rapide").forEach { await(it) }
        // Each switch must show, in the new activity, the value it was flipped to before the
        // restart.
        for ((section, title) in switches) { menu(section); shows(title, expected.getValue(title)) }

        // One OK on a live channel goes full screen; the player's view takes the picture's format.
        val channel = Stream(id = 1, name = "Une", url = "http://127.0.0.1:9/1.ts", type = StreamType.LIVE)
        var category: CategoryViewModel? = null
        // Replaces the settings content with the live CategoryScreen and keeps the view model
        // hiltViewModel hands it, so the test can read its state and call it directly.
        main.onActivity { a -> a.setContent { CategoryScreen(StreamType.LIVE, hiltViewModel<CategoryViewModel>().also { category = it }, hiltViewModel(), {}, {}, {}) } }
        // The view model reads the single-OK setting asynchronously; runUntil steps the clock
        // because this screen never goes idle.
        runUntil { category?.liveSingleOkFullscreen?.value == true }
        // With single OK on, an OK on a live channel is answered with Fullscreen.
        main.onActivity { assertEquals(CategoryViewModel.LiveChannelOkAction.Fullscreen, category!!.handleLiveChannelOk(channel)) }
        var view: PlayerView? = null
        main.onActivity { a -> a.setContent { PlayerScreen(channel, hiltViewModel()) {} } }
        // Each step searches the window's view tree for a PlayerView; the loop ends once its
        // resize mode is zoom, the Zoom picked in Lecteur.
        runUntil { main.onActivity { view = it.window.decorView.findPlayerView() }; view?.resizeMode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM }
    }

    /** The screens below draw endlessly (spinners): the frames and the main looper run by steps, not until idle. */
    private fun runUntil(cond: () -> Boolean) {
        // Twenty-second deadline, checked before each step, so a condition that is never met fails
        // the assertion instead of hanging.
        val end = System.currentTimeMillis() + 20_000
        // With auto-advance off, Compose time moves only by the steps below; it stays off after
        // the loop.
        compose.mainClock.autoAdvance = false
        while (!cond()) {
            assertTrue(System.currentTimeMillis() < end)
            // Each step moves Compose time by 50 ms, runs main-looper tasks due within the next 50
            // ms, then sleeps 10 ms of real time so background work can progress.
            compose.mainClock.advanceTimeBy(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Depth-first: returns the view itself when it is a PlayerView, otherwise the first match
     * among its children in order, or null for a leaf or a tree without one.
     */
    private fun View.findPlayerView(): PlayerView? =
        this as? PlayerView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findPlayerView() } }
}
