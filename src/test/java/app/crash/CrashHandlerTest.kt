package app.crash

import androidx.test.core.app.ApplicationProvider
import com.evrino.player.RSTVApp
import com.evrino.player.util.PrivacyConsent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.panel.PanelStandIn
import java.io.File

/** A crash on any thread is written to the local crash log, then sent to the panel only with consent. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CrashHandlerTest {
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val log get() = File(context.filesDir, "crashlog.txt")
    private val previous = Thread.getDefaultUncaughtExceptionHandler()

    @After fun restore() = Thread.setDefaultUncaughtExceptionHandler(previous)

    /** Installs the handler as the program does at start, over [next], and crashes a thread. */
    private fun crash(message: String, next: Thread.UncaughtExceptionHandler?) {
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(context, next))
        Thread({ throw IllegalStateException(message) }, "worker-$message").apply { start(); join() }
    }

    @Test fun aCrashIsLoggedNewestFirstAndHandedToThePreviousHandler() {
        val handed = mutableListOf<String?>()
        crash("first", null)
        crash("second") { _, e -> handed += e.message }
        val text = log.readText()
        assertTrue(text.indexOf("Message : second") in 0 until text.indexOf("Message : first"))
        assertTrue(text.contains("Thread : worker-second") && text.contains("IllegalStateException"))
        assertEquals(listOf("second"), handed)
        assertEquals(text, CrashLog.readCrashLog(context))
    }

    @Test fun thePendingReportIsSentOnlyWithConsentThenTheLogIsDeleted() {
        crash("boom", null)
        PanelStandIn().start(PanelStandIn.CONFIGURED_PORT).use { panel ->
            PrivacyConsent.enregistrer(suiviAutorise = false)
            CrashLog.sendCrashReport(context, "00:1a:79:aa:bb:cc")
            assertTrue(log.exists())
            assertEquals(emptyList<String>(), panel.reports)

            PrivacyConsent.enregistrer(suiviAutorise = true)
            CrashLog.sendCrashReport(context, "")
            assertTrue(log.exists())
            CrashLog.sendCrashReport(context, "00:1a:79:aa:bb:cc")
            assertFalse(log.exists())
            assertEquals(1, panel.reports.size)
            assertTrue(panel.reports[0], panel.reports[0].startsWith("/tv/crash 00:1a:79:aa:bb:cc") && "Message : boom" in panel.reports[0])
        }
    }

    /** A new process: the choice PrivacyConsent keeps in memory is gone, its preferences stay. */
    private fun newProcess() = listOf("prefs", "suivi").forEach { PrivacyConsent::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }

    @Test fun theNextColdStartSendsTheJournalWhenConsentWasGiven() {
        crash("boom", null)
        newProcess()
        PrivacyConsent.init(context)
        PrivacyConsent.enregistrer(suiviAutorise = true)
        newProcess()
        PanelStandIn().start(PanelStandIn.CONFIGURED_PORT).use { panel ->
            (context as RSTVApp).onCreate()
            val end = System.currentTimeMillis() + 10_000
            while (log.exists() && System.currentTimeMillis() < end) Thread.sleep(50)
            assertTrue(panel.reports.toString(), panel.reports.single().startsWith("/tv/crash ") && "Message : boom" in panel.reports[0])
        }
    }
}
