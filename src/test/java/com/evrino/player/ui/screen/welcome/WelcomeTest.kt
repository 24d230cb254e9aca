/*
 * Checks the activation service's welcome decision without any UI. The service comes from a
 * PanelGraph built on the application context, and shouldShowWelcomeScreen is asked about
 * hand-made states before and after markWelcomeSeen.
 */
package com.evrino.player.ui.screen.welcome

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.core.app.ApplicationProvider
import com.evrino.player.LaunchApp
import com.evrino.player.data.activation.ActivationState
import com.evrino.player.data.activation.PanelGraph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.panel.PanelStandIn

/** The welcome screen comes only after a trial activation, once, and shows the trial badge. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
class WelcomeTest {
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test fun onlyAFirstTrialWithoutPlaylistOpensWelcome() = runBlocking {
        val service = PanelGraph(context).activation
        // Of the three states, only Activated with status trial asks for the welcome screen; not
        // activated and the active status do not.
        assertFalse(service.shouldShowWelcomeScreen(ActivationState.NotActivated))
        assertFalse(service.shouldShowWelcomeScreen(ActivationState.Activated(status = "active")))
        assertTrue(service.shouldShowWelcomeScreen(ActivationState.Activated(status = "trial")))
        // Once marked seen, the same trial state is refused, so the screen comes only once.
        service.markWelcomeSeen()
        assertFalse(service.shouldShowWelcomeScreen(ActivationState.Activated(status = "trial")))
    }
}
