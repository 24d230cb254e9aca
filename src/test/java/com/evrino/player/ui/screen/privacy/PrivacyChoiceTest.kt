/*
 * Drives the privacy choice under Robolectric on a landscape TV configuration. One test puts the
 * settings route inside a NavHost, opens its privacy section and toggles the reports switch,
 * reading PrivacyConsent after each click. The other shows the first-launch consent screen under
 * RSTVTheme and clicks Quit. Both tests show their content through hostInMainActivity, and the
 * empty compose rule only attaches to that hosted composition without creating one itself.
 * closeHosted tears the host down after each test.
 */
package com.evrino.player.ui.screen.privacy

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.evrino.player.R
import com.evrino.player.ui.navigation.Routes
import com.evrino.player.ui.navigation.SettingsRouteContent
import com.evrino.player.ui.screen.closeHosted
import com.evrino.player.ui.screen.hostInMainActivity
import com.evrino.player.ui.screen.programComponent
import com.evrino.player.ui.theme.RSTVTheme
import com.evrino.player.util.PrivacyConsent
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The privacy choice past the first launch's screen: changed from the settings, and the first launch's Quit. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PrivacyChoiceTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Labels are resolved from the app's resources, so the clicks match whatever text the screens
     * render in the current locale.
     */
    private fun text(id: Int) = ApplicationProvider.getApplicationContext<android.content.Context>().getString(id)

    @After fun stop() = closeHosted()

    /** The settings route's privacy section: its switch turns the reports on, then off again. */
    @Test fun thePrivacySectionOfTheSettingsTurnsTheReportsOnAndOff() {
        // Starts from a refused state, so the first toggle click must turn reports on; a choice
        // saved by an earlier test would otherwise invert both assertions.
        PrivacyConsent.enregistrer(suiviAutorise = false)
        hostInMainActivity {
            val nav = rememberNavController()
            // A single-destination NavHost gives SettingsRouteContent a real NavController. The
            // lambda it returns is called with the composable scope and the back stack entry.
            NavHost(nav, Routes.SETTINGS) { composable(Routes.SETTINGS) { SettingsRouteContent(nav)(this, it) } }
        }
        // The privacy label can occur more than once on the settings screen, so the first match is
        // the one clicked.
        compose.onAllNodesWithText(text(R.string.settings_privacy)).onFirst().performClick()
        compose.onNodeWithText(text(R.string.privacy_toggle)).performClick()
        // The stored choice is read right after the click returns, so the switch's write must
        // already be done by then.
        assertTrue(PrivacyConsent.suiviAutorise())
        compose.onNodeWithText(text(R.string.privacy_toggle)).performClick()
        assertFalse(PrivacyConsent.suiviAutorise())
    }

    /** Under the program's theme, whose context wraps the activity, the first launch's Quit finishes the activity. */
    @Test fun theFirstLaunchQuitFinishesTheActivity() {
        lateinit var activity: Activity
        // Quit has to reach the activity through the theme's wrapped context. onActivity captures
        // the real activity so the test can check it afterwards.
        hostInMainActivity { RSTVTheme(programComponent().settingsRepository.get()) { PrivacyConsentScreen(premierLancement = true) {} } }
            .onActivity { activity = it }
        compose.onNodeWithText(text(R.string.privacy_btn_quit)).performClick()
        // isFinishing becomes true once finish() has been called on this activity, not merely on a
        // context wrapper.
        assertTrue(activity.isFinishing)
    }
}
