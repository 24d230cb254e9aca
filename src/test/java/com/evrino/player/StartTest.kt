package com.evrino.player

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.evrino.player.data.worker.EpgCleanupWorker
import com.evrino.player.data.worker.MaintenanceWorker
import com.evrino.player.data.worker.UpdateCheckWorker
import com.evrino.player.util.PrivacyConsent
import com.evrino.pro.player.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import stubs.panel.PanelStandIn
import java.util.concurrent.TimeUnit

/** The program starts as Android starts it: RSTVApp, then MainActivity, with the panel refusing the licence. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class StartTest {
    /** A fresh install asks the privacy choice first; accepting turns the reports on, then the activation screen comes. */
    @Test fun startsThroughRstvAppOnTheConsentThenTheActivationScreenWhenTheLicenceIsRefused() {
        PanelStandIn().start(PanelStandIn.CONFIGURED_PORT).use { panel ->
            // Frames come only as the clock moves: the screen's endless animations would otherwise never let the looper idle.
            ShadowChoreographer.setPaused(true)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertEquals(RSTVApp::class.java, activity.application.javaClass)
            LaunchApp.settle()
            val root = activity.window.decorView
            assertTrue(LaunchApp.screenTexts(root).toString(), activity.getString(R.string.privacy_title) in LaunchApp.screenTexts(root))
            assertFalse(PrivacyConsent.suiviAutorise() || panel.requests.any { it.contains("/api/check-mac") })
            LaunchApp.click(root, activity.getString(R.string.privacy_btn_accept))
            assertTrue(PrivacyConsent.suiviAutorise())
            LaunchApp.settle { panel.requests.any { it.contains("/api/check-mac") } && panel.requests.any { it.contains("/api/app-version") } }
            // No newer version from the panel: no update dialog over the start.
            assertNull(ShadowDialog.getLatestDialog())
            val texts = LaunchApp.screenTexts(root)
            assertTrue(texts.toString(), texts.contains(activity.getString(R.string.activation_main_title)))
            assertTrue(texts.toString(), texts.any { it.contains(activity.getString(R.string.err_not_activated)) })
        }
    }

    /** RSTVApp schedules the update check, the EPG clean-up and the maintenance, each once a day. */
    @Test fun theStartSchedulesTheDailyWork() {
        val work = WorkManager.getInstance(ApplicationProvider.getApplicationContext())
        val workers = mapOf(UpdateCheckWorker.UNIQUE_NAME to UpdateCheckWorker::class.java,
            RSTVApp.EPG_CLEANUP_NAME to EpgCleanupWorker::class.java, RSTVApp.MAINTENANCE_NAME to MaintenanceWorker::class.java)
        for ((name, worker) in workers) {
            val info = work.getWorkInfosForUniqueWork(name).get().single()
            assertTrue(info.toString(), info.state == WorkInfo.State.ENQUEUED && worker.name in info.tags)
            assertEquals(TimeUnit.DAYS.toMillis(1), info.periodicityInfo?.repeatIntervalMillis)
        }
    }
}
