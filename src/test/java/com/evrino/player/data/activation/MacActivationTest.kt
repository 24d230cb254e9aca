/*
 * Checks the forced licence check of MacActivationService against PanelStandIn instances that
 * refuse in different ways. Each check starts a new instance on the configured port and keeps it
 * in a field, so the @After hook closes it. The last test installs a different signature so that
 * IntegrityGuard marks the app compromised, then restores the package.
 */
package com.evrino.player.data.activation

import android.content.pm.Signature
import android.content.pm.SigningInfo
import androidx.test.core.app.ApplicationProvider
import com.evrino.player.data.identity.DeviceIdentity
import com.evrino.player.domain.error.AppError
import com.evrino.player.util.IntegrityGuard
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSigningInfo
import stubs.panel.PanelStandIn

/** The check-mac licence check against the panel stand-in, which never activates. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MacActivationTest {
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private var panel: PanelStandIn? = null

    @After fun stop() { panel?.close() }

    /**
     * Each call builds a fresh PanelGraph and passes force = true, so the request is sent even
     * when the service would otherwise wait.
     */
    private fun check(refusal: String): ActivationState {
        panel = PanelStandIn(PanelStandIn.PanelData(refusal = refusal)).start(PanelStandIn.CONFIGURED_PORT)
        return runBlocking { PanelGraph(context).activation.checkActivationStatus(force = true) }
    }

    @Test fun aRefusedDeviceIsNotActivatedAndItsMacWasAsked() {
        val state = check("not_activated")
        assertEquals(AppError.NOT_ACTIVATED, (state as ActivationState.Error).error)
        val mac = DeviceIdentity.current(context)
        // Exactly one request reached the panel, and its query starts with the MAC that
        // DeviceIdentity reports.
        assertTrue(panel!!.requests.single().startsWith("GET /api/check-mac?mac=$mac&"))
    }

    @Test fun blockedAndExpiredAnswersKeepTheirOwnStates() {
        val blocked = check("blocked")
        assertTrue(blocked is ActivationState.Blocked && blocked.message.endsWith("is blocked"))
        // The next instance takes the same port, so this one has to close first.
        panel!!.close()
        assertTrue(check("expired") is ActivationState.Expired)
    }

    @Test fun aRepackagedAppIsRefusedBeforeAnyPanelCall() {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val repackaged = arrayOf(Signature("0123456789abcdef"))
        info.signingInfo = Shadow.newInstanceOf(SigningInfo::class.java).also {
            Shadow.extract<ShadowSigningInfo>(it).setSignatures(repackaged)
            Shadow.extract<ShadowSigningInfo>(it).setPastSigningCertificates(repackaged)
        }
        shadowOf(context.packageManager).installPackage(info)
        // The guard reads the signing info again and sets its compromised flag. The check that
        // follows must then stop before sending any request.
        IntegrityGuard.check(context)
        try {
            assertTrue(IntegrityGuard.compromised)
            val state = check("not_activated")
            assertEquals(AppError.APP_NOT_AUTHENTIC, (state as ActivationState.Error).error)
            assertTrue(panel!!.requests.isEmpty())
        } finally {
            // Removing the signing info and running the guard again clears the flag for later
            // tests in this process.
            info.signingInfo = null
            shadowOf(context.packageManager).installPackage(info)
            IntegrityGuard.check(context)
        }
    }
}
