/*
 * Checks that the boot receiver declared in the manifest starts MainActivity on boot only when the
 * autostart setting is on. boot() sends the action as an ordered broadcast with a final receiver
 * and waits for that receiver. It then takes the next activity started on the application, or null
 * when none was started. The setting is read and written through the SettingsDataStore that the
 * app's component provides.
 */
package com.evrino.player.data.system

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.di.SingletonCImpl
import com.evrino.player.MainActivity
import com.evrino.player.RSTVApp
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.ui.viewmodel.awaitCondition
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicBoolean

/** Start on boot: the system's boot broadcast reaches the manifest's receiver, which opens MainActivity only when autostart is on. */
@RunWith(RobolectricTestRunner::class)
class DemarrageAppareilReceiverTest {
    private val app: RSTVApp = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use asks the component's provider again.
     */
    private val settings: SettingsDataStore get() = (app.generatedComponent() as SingletonCImpl).settingsRepository.get()

    // The DataStore lives as long as the JVM: leave autostart off for the tests that follow.
    @After fun autostartOff() = runBlocking { settings.saveAutostartBoot(false) }

    /** Sends [action] ordered, as the system sends BOOT_COMPLETED; returns once the receiver has finished its pending result. */
    private fun boot(action: String): Intent? {
        // Set by the final receiver, which an ordered broadcast runs only after every other
        // receiver has finished.
        val finished = AtomicBoolean(false)
        app.sendOrderedBroadcast(Intent(action), null, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = finished.set(true)
        }, null, Activity.RESULT_OK, null, null)
        awaitCondition(what = { "the receiver never finished its pending result" }) { finished.get() }
        // Robolectric's record of started activities; reading it removes the entry, so each call
        // sees only activities started since the previous read.
        return shadowOf(app).nextStartedActivity
    }

    @Test fun bootOpensMainActivityWhenAutostartIsOn() {
        runBlocking { settings.saveAutostartBoot(true) }
        val started = boot(Intent.ACTION_BOOT_COMPLETED)
        assertEquals(MainActivity::class.java.name, started?.component?.className)
        // Because the activity is started from a non-activity context, the intent must carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue(started!!.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // The quick-boot action is handled the same way.
        assertEquals(MainActivity::class.java.name, boot("android.intent.action.QUICKBOOT_POWERON")?.component?.className)
    }

    @Test fun bootOpensNothingWhenAutostartIsOff() {
        // Saved explicitly, so the result does not depend on which test ran before.
        runBlocking { settings.saveAutostartBoot(false) }
        assertNull(boot(Intent.ACTION_BOOT_COMPLETED))
    }

    @Test fun autostartPersistsAcrossANewStore() = runBlocking {
        // Each step uses a new store, so each value read must come from what was persisted.
        SettingsDataStore(app).saveAutostartBoot(true)
        assertTrue(SettingsDataStore(app).autostartBootFlow.first())
        SettingsDataStore(app).saveAutostartBoot(false)
        assertFalse(SettingsDataStore(app).autostartBootFlow.first())
    }
}
