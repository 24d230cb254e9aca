/*
 * Sends errors through a WatchReporter to a PanelStandIn that is started before each test and
 * closed after it, and switches PrivacyConsent between sends. Sending happens off the test thread.
 * Where nothing must arrive, the test sleeps for a fixed time; where a report must arrive, it
 * polls.
 */
package com.evrino.player.data.activation

import androidx.test.core.app.ApplicationProvider
import com.evrino.player.domain.error.AppError
import com.evrino.player.util.PrivacyConsent
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.panel.PanelStandIn

/** Error reports reach the panel only with tracking consent; consent is kept across instances. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WatchReporterTest {
    private lateinit var panel: PanelStandIn
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before fun start() { panel = PanelStandIn().start(PanelStandIn.CONFIGURED_PORT) }
    @After fun stop() = panel.close()

    /**
     * Polls every 20 ms until n reports have arrived or 5 s have passed. A timeout returns
     * quietly, and the next assert is the one that fails.
     */
    private fun waitForReports(n: Int) {
        val deadline = System.currentTimeMillis() + 5_000
        while (panel.reports.size < n && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @Test fun anErrorIsReportedWithItsCategoryOnlyWhenTrackingIsAllowed() {
        val reporter = WatchReporter(OkHttpClient(), context)
        reporter.mac = "00:1a:79:aa:bb:cc"
        PrivacyConsent.enregistrer(suiviAutorise = false)
        reporter.onError(AppError.NO_INTERNET)
        Thread.sleep(300)
        assertTrue(panel.reports.isEmpty())

        PrivacyConsent.enregistrer(suiviAutorise = true)
        reporter.onError(AppError.NO_INTERNET)
        waitForReports(1)
        // The report line is "/error", then the MAC set above, then a trailing space. NO_INTERNET
        // goes out as code=RESEAU in the request.
        assertEquals("/error 00:1a:79:aa:bb:cc ", panel.reports.single())
        assertTrue(panel.requests.single().contains("code=RESEAU"))
        // The same error within 60 s is not sent again.
        reporter.onError(AppError.NO_INTERNET)
        Thread.sleep(300)
        assertEquals(1, panel.reports.size)
    }
}
