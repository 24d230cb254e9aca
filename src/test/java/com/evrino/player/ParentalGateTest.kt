/*
 * Drives the parental gate held by a started MainActivity. The test turns the control on through
 * the settings store and waits for the gate to report ACTIF. It then checks the gate's answers
 * before an unlock, after one, and after the activity stops; the unlock is set through
 * gate.mutableUnlocked and read back through gate.unlocked.
 */
package com.evrino.player

import app.streams.ActiveState
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.panel.PanelStandIn

/**
 * The parental gate MainActivity holds (StreamGate, a singleton of the Hilt graph): while the
 * control is on, adult groups stay locked until unlocked, and the unlock ends when the app stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ParentalGateTest {
    @Test fun adultGroupsStayLockedAndTheUnlockEndsWhenTheAppStops() {
        PanelStandIn().start(PanelStandIn.CONFIGURED_PORT).use {
            val controller = Robolectric.buildActivity(MainActivity::class.java).create().start()
            val gate = controller.get().parentalControl
            runBlocking { SettingsDataStore(controller.get()).saveParentalEnabled(true) }
            // One settle round runs pending work until the gate reports ACTIF, and the asserts
            // below need that state.
            LaunchApp.settle(rounds = 1) { gate.state.value == ActiveState.ACTIF }
            val adult = Stream(name = "Nuit", url = "http://127.0.0.1:9/1.ts", type = StreamType.LIVE, group = "FR | XXX")
            // While the gate is locked, isStreamPlayable is true for the "FR | XXX" group and
            // false for "FR | Info". The unlock flips the answer for the adult stream, and the
            // stop flips it back.
            assertTrue(gate.isStreamPlayable(adult))
            assertFalse(gate.isStreamPlayable(adult.copy(group = "FR | Info")))
            gate.mutableUnlocked.value = true
            assertFalse(gate.isStreamPlayable(adult))
            controller.stop()
            assertFalse(gate.unlocked.value)
            assertTrue(gate.isStreamPlayable(adult))
        }
    }
}
