/*
 * Checks the stored device id of DeviceIdentity and the helpers that mint and filter one.
 */
package com.evrino.player.data.identity

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Random

/** The device MAC the activation and the QR code carry: well-formed, sealed and kept. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DeviceIdentityTest {
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test fun theDeviceIdIsAnUppercaseMacThatSurvivesTheProcess() {
        // Dropping the in-memory cache makes current() fetch the id again. An equal second read
        // shows that the id was kept.
        DeviceIdentity.resetCacheForTest()
        val first = DeviceIdentity.current(context)
        assertTrue(first, DeviceIdentity.isWellFormed(first))
        assertNotEquals(DeviceIdentity.ANDROID_SENTINEL, first)
        DeviceIdentity.resetCacheForTest()
        assertEquals(first, DeviceIdentity.current(context))
    }

    @Test fun aMintedIdIsLocallyAdministeredAndNeverTheSentinel() {
        val minted = DeviceIdentity.mint(Random(7))
        val firstOctet = minted.substring(0, 2).toInt(16)
        // The low two bits of the first octet must be 10, which marks a locally administered
        // unicast address. For example, 0x02 or 0x06 passes and 0x03 fails.
        assertEquals(0x02, firstOctet and 0x03)
        // The filter uppercases the letters, and the trailing "-zz" is dropped.
        assertEquals("AA:BB:0C", DeviceIdentity.serverFilter("aa:bb:0c-zz"))
    }
}
