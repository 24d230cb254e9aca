/*
 * Tests AppUpdateManager's update check, its APK download with SHA-256 verification and its
 * install hand-off, and also how InstallResultReceiver handles a failed install. Before each test
 * a PanelStandIn server starts on CONFIGURED_PORT, because the manager is given only a context and
 * an HTTP client. The server advertises version 58, serves the apk bytes and is closed after each
 * test.
 */
package com.evrino.player.data.update

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.update.SharedState
import com.evrino.player.util.PrivacyConsent
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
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

/** Update check, download with its SHA-256 check and install hand-off, against the panel stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppUpdateTest {
    /**
     * 70,000 bytes in a fixed pattern, so a byte-for-byte comparison checks the whole download.
     */
    private val apk = ByteArray(70_000) { (it * 31 % 251).toByte() }
    private lateinit var panel: PanelStandIn
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Lazy, so it is built on first use, after the panel has started.
     */
    private val manager by lazy { AppUpdateManager(context, OkHttpClient()) }

    @Before fun start() {
        panel = PanelStandIn(PanelStandIn.PanelData(versionCode = 58, versionName = "1.2.45", apk = apk)).start(PanelStandIn.CONFIGURED_PORT)
    }

    @After fun stop() = panel.close()

    @Test fun checkFindsTheNewerVersionAndTheDownloadPassesItsSha256() = runBlocking {
        val info = (manager.check() as AppUpdateManager.CheckResult.Available).info
        assertEquals(58, info.versionCode)
        assertEquals(64, info.sha256.length)
        // The last value of the download flow holds the outcome; earlier values are not checked.
        val last = manager.downloadApk(info.apkUrl, info.sha256, info.size).toList().last()
        val file = (last as AppUpdateManager.Download.Done).file
        assertTrue(file.readBytes().contentEquals(apk))
        // Hand-off: the APK goes to a PackageInstaller session, whose result comes back later.
        assertEquals(null, manager.installApk(file))
    }

    @Test fun aWrongSha256RefusesTheFileAndDeletesIt() = runBlocking {
        val info = (manager.check() as AppUpdateManager.CheckResult.Available).info
        // 64 hex digits, the same length as the advertised hash, so only its value is wrong; the
        // size argument is left out here.
        val last = manager.downloadApk(info.apkUrl, "00".repeat(32)).toList().last()
        assertTrue(last is AppUpdateManager.Download.Failed)
        // The refused file must be gone from the cache directory.
        assertTrue(!java.io.File(context.cacheDir, "rstv-update.apk").exists())
    }

    @Test fun aFailedInstallIsPublishedAndReportedOnlyWithConsent() {
        PrivacyConsent.enregistrer(suiviAutorise = true)
        // The key is PackageInstaller's EXTRA_STATUS, and status 4 must map to the message
        // asserted below.
        val failed = Intent().putExtra("android.content.pm.extra.STATUS", 4)
        InstallResultReceiver().onReceive(context, failed)
        assertEquals("fichier d'installation invalide ou corrompu", SharedState.state.value)
        val deadline = System.currentTimeMillis() + 5_000
        // The crash report is sent asynchronously, so the loop polls every 20 ms for up to 5 s.
        while (panel.reports.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(panel.reports.single().startsWith("/tv/crash"))

        PrivacyConsent.enregistrer(suiviAutorise = false)
        InstallResultReceiver().onReceive(context, failed)
        // Gives a second report time to arrive before the count is checked; the count must stay at
        // one.
        Thread.sleep(500)
        assertEquals(1, panel.reports.size)
    }
}
