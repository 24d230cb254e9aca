/*
 * Runs UpdateCheckWorker's doWork directly under Robolectric against a panel on
 * PanelStandIn.CONFIGURED_PORT and checks three outcomes: a newer version is stored and notified,
 * a dismissed one is stored without a notification, and an HTTP error asks for a retry until a
 * later attempt ends with success. Each run builds a fresh worker. The SettingsDataStore and the
 * shadow NotificationManager are shared with the assertions, so the assertions read what the
 * worker wrote.
 */
package com.evrino.player.data.worker

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.sun.net.httpserver.HttpServer
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.data.update.AppUpdateManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.panel.PanelStandIn
import java.net.InetSocketAddress

/** The periodic update check, built with what app/di's UpdateCheckWorkerFactory passes it. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckWorkerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val settings = SettingsDataStore(context)
    private var panel: PanelStandIn? = null
    /**
     * This is a getter, so each read returns the notifications posted so far rather than a
     * snapshot.
     */
    private val posted get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Frees the port for the next test. The error test stops its own server instead, since panel
     * stays null there.
     */
    @After fun stop() { panel?.close() }

    /**
     * attempt becomes the run attempt count of WorkerParameters. That count decides between retry
     * and success in the error test.
     */
    private fun run(attempt: Int = 0) = runBlocking {
        UpdateCheckWorker(context, workerParams(attempt), AppUpdateManager(context, OkHttpClient()), settings).doWork()
    }

    private fun offer(code: Int) {
        panel = PanelStandIn(PanelStandIn.PanelData(versionCode = code, versionName = "1.2.45", apk = ByteArray(64))).start(PanelStandIn.CONFIGURED_PORT)
    }

    @Test fun aNewerVersionIsStoredAndNotified() = runBlocking {
        offer(58)
        assertEquals(ListenableWorker.Result.success(), run())
        assertEquals(58, settings.updateAvailableCodeFlow.first())
        assertEquals(1, posted.size)
    }

    @Test fun aDismissedVersionIsStoredButNotNotified() = runBlocking {
        offer(59)
        settings.dismissUpdate(59)
        assertEquals(ListenableWorker.Result.success(), run())
        assertEquals(59, settings.updateAvailableCodeFlow.first())
        assertEquals(0, posted.size)
    }

    @Test fun aPanelErrorIsRetriedUpToTheThirdAttempt() {
        // An HTTP answer, even an error, is not replayed on the fallback panels.
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", PanelStandIn.CONFIGURED_PORT), 0)
        // A length of -1 sends the 503 with no body.
        failing.createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
        failing.start()
        try {
            assertEquals(ListenableWorker.Result.retry(), run(attempt = 2))
            assertEquals(ListenableWorker.Result.success(), run(attempt = 3))
        } finally { failing.stop(0) }
    }
}
