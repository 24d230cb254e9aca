/*
 * Runs AccountRepository against a PanelStandIn that knows one email code and never activates the
 * device. The TV path asks for a short code, polls it and tries to associate it. The email path
 * sends a code and checks it to get a connection ticket, then tries to link with that ticket.
 * After each refusal the stored token stays empty.
 */
package com.evrino.player.data.account

import androidx.test.core.app.ApplicationProvider
import com.evrino.player.data.activation.PanelGraph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.panel.PanelStandIn

/** Account linking against the panel stand-in: the device is never activated, so no link is made. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AccountLinkTest {
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Starts PanelStandIn on the configured port for as long as the block runs. The use call
     * closes it even when an assert throws.
     */
    private fun <T> withAccounts(block: suspend (AccountRepository) -> T): T =
        PanelStandIn(PanelStandIn.PanelData(otpCodes = mapOf("ana@example.org" to "123456"))).start(PanelStandIn.CONFIGURED_PORT).use {
            val g = PanelGraph(context)
            runBlocking { block(AccountRepository(g.client, g.settings, g.repository, context)) }
        }

    @Test fun aDeviceCodeIsShownThenTheTvCodeIsRefusedForAnInactiveDevice() = withAccounts { accounts ->
        val code = accounts.demanderCodeTv()!!
        assertEquals(6, code.codeCourt.length)
        assertTrue(accounts.scruter(code) is AccountRepository.Scrutation.EnAttente)
        assertEquals(AccountRepository.Association.NonActive, accounts.associer(code, "12 34 56"))
        assertEquals("", accounts.jeton())
    }

    @Test fun theEmailCodeGivesATicketButTheTvLinkIsRefused() = withAccounts { accounts ->
        assertEquals(Resultat.Ok, accounts.envoyerCodeEmail("ana@example.org", "fr"))
        assertEquals(Resultat.Refuse, accounts.envoyerCodeEmail("bob@example.org", "fr"))
        assertEquals(Resultat.Refuse, accounts.verifierCodeEmail("ana@example.org", "000000").first)
        val (ok, connexion) = accounts.verifierCodeEmail("ana@example.org", "123456")
        assertEquals(Resultat.Ok, ok)
        assertEquals(Resultat.Refuse, accounts.lierAvecTicket(connexion!!.ticket, "lier").first)
        assertEquals("", accounts.jeton())
    }
}
