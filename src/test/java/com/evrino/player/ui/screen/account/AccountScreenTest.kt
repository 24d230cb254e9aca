/*
 * Drives AccountScreen with a real AccountViewModel built from PanelGraph's parts, whose requests
 * reach PanelStandIn through the base URL put in a debug system property. Setup waits until the
 * view model reaches the QR step. The tests then go through the TV code entry, the e-mail
 * fallback, or an unreachable panel, and check the messages shown and that onActivated is never
 * called. The view model's results arrive through the main looper, so until runs it until a
 * condition holds and, on timeout, reports the current step and the requests the panel received.
 */
package com.evrino.player.ui.screen.account

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.evrino.player.data.account.AccountRepository
import com.evrino.player.data.account.StreamLock
import com.evrino.player.data.activation.PanelGraph
import com.evrino.player.ui.theme.RSTVTheme
import com.evrino.player.ui.viewmodel.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemProperties
import stubs.panel.PanelStandIn

/** The account route's screen against the panel stand-in, reached through the debug base override. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
class AccountScreenTest {
    @get:Rule val compose = createComposeRule()
    /**
     * The panel accepts one code for one address; any other code is refused.
     */
    private val panel = PanelStandIn(PanelStandIn.PanelData(otpCodes = mapOf("ana@example.org" to "123456")))
    private lateinit var vm: AccountViewModel
    /**
     * Collects every value passed to onActivated, so an empty list means activation was never
     * reported.
     */
    private val activated = mutableListOf<Boolean>()

    @Before fun start() {
        panel.start()
        // The trailing slash of baseUrl is trimmed before the URL goes into the property.
        ShadowSystemProperties.override("debug.rsktv.comptes", panel.baseUrl.trimEnd('/'))
        val g = PanelGraph(ApplicationProvider.getApplicationContext())
        val accounts = AccountRepository(g.client, g.settings, g.repository, g.context)
        // StreamLock is built on the same AccountRepository the view model uses.
        vm = AccountViewModel(accounts, g.activation, StreamLock(accounts))
        compose.setContent { RSTVTheme { AccountScreen(onBack = {}, onActivated = { activated += it }, vm = vm) } }
        // Every test starts from the QR step.
        until { vm.etape.value is EtapeCompte.Qr }
    }

    /**
     * In the unreachable-panel test the panel has already been closed before this runs.
     */
    @After fun stop() = panel.close()

    /** The view model's work comes back through the main looper, which the test runs until [done]. */
    private fun until(done: () -> Boolean) = compose.idleUntil({ "at ${vm.etape.value}, panel saw ${panel.requests}" }, done)

    /**
     * Substring matching, so a message with extra text around it still counts.
     */
    private fun await(text: String) = until { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test fun theTvCodeOfTheQrIsRefusedForTheInactiveDeviceAndBackKeepsTheSameCode() {
        val qr = vm.etape.value as EtapeCompte.Qr
        compose.onNodeWithText(qr.codeCourt).assertExists()
        compose.onNodeWithText("Saisir le code").performClick()
        // A code containing a letter is expected to be refused with "Code invalide" before the
        // valid code is tried.
        compose.onNode(hasSetTextAction()).performTextInput("12a4")
        compose.onNodeWithText("Valider").performClick()
        await("Code invalide")
        // Replacement rather than input, so the rejected text does not stay in front of the new
        // code.
        compose.onNode(hasSetTextAction()).performTextReplacement("123456")
        compose.onNodeWithText("Valider").performClick()
        // The code itself is accepted, but this device is not activated, so the account is
        // refused.
        await("Ce compte n'est pas activé")
        compose.onNodeWithText("Code QR").performClick()
        until { vm.etape.value is EtapeCompte.Qr }
        // Going back to the QR step keeps the same short code instead of issuing a new one.
        assertEquals(qr.codeCourt, (vm.etape.value as EtapeCompte.Qr).codeCourt)
        assertEquals(emptyList<Boolean>(), activated)
    }

    @Test fun theEmailFallbackChecksTheAddressAndTheCodeThenTheLinkIsRefused() {
        compose.onNodeWithText("Sans téléphone").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("ana@example")
        compose.onNodeWithText("Envoyer").performClick()
        await("Adresse e-mail invalide")
        // Appended to the rejected text, which completes the address.
        compose.onNode(hasSetTextAction()).performTextInput(".org")
        compose.onNodeWithText("Envoyer").performClick()
        await("Saisissez le code envoyé à ana@example.org")
        compose.onNode(hasSetTextAction()).performTextInput("123456")
        compose.onNodeWithText("Valider").performClick()
        // The panel gives a ticket, but refuses to link this inactive device to the account.
        until { (vm.etape.value as? EtapeCompte.Choix)?.let { !it.occupe } == true }
        await("Erreur réseau, réessayez")
        assertEquals(emptyList<Boolean>(), activated)
    }

    @Test fun theEmailFallbackWithThePanelUnreachableShowsANetworkError() {
        // Closed before any click, so the send request cannot reach the panel.
        panel.close()
        compose.onNodeWithText("Sans téléphone").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("ana@example.org")
        compose.onNodeWithText("Envoyer").performClick()
        await("Erreur réseau, réessayez")
    }
}
