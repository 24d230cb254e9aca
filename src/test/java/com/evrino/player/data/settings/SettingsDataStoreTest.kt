/*
 * Checks that SettingsDataStore writes survive into a new instance, and that the parental PIN is
 * stored as something other than the PIN itself. A new store over the same context reads the same
 * values. Anything saved here is therefore still seen by later tests that do not overwrite it.
 */
package com.evrino.player.data.settings

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsDataStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test fun settingsWrittenAreReadBackByANewStore() = runBlocking {
        SettingsDataStore(context).apply {
            saveLanguage("fr")
            savePlayerType("vlc")
            saveWeatherCityOverride("Lyon", 45.76, 4.83)
            saveGroupTextSize("large")
        }
        // A second instance must read what the first one wrote.
        val again = SettingsDataStore(context)
        assertEquals("fr", again.languageFlow.first())
        assertEquals("vlc", again.playerTypeFlow.first())
        assertEquals("Lyon", again.weatherCityOverrideFlow.first())
        // With a delta of 0.0, the latitude must come back exactly.
        assertEquals(45.76, again.weatherLatOverrideFlow.first(), 0.0)
        assertEquals("large", again.groupTextSizeFlow.first())
    }

    @Test fun theParentalPinIsStoredSaltedAndVerified() = runBlocking {
        val store = SettingsDataStore(context)
        store.saveParentalPin("4321")
        // The stored value is not the plain PIN, yet the right PIN verifies and a different one
        // fails.
        assertNotEquals("4321", store.parentalPinFlow.first())
        assertTrue(store.verifyParentalPin("4321"))
        assertFalse(store.verifyParentalPin("0000"))
    }
}
