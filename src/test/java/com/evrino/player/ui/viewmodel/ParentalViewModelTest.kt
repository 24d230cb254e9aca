/*
 * Drives ParentalViewModel against a real SettingsDataStore. Each test saves a PIN straight into
 * the store, then calls the view model with success and error callbacks that append to one shared
 * events list. It runs the main looper so the asynchronous work and callbacks land, and finally
 * checks both the events and what the store verifies.
 */
package com.evrino.player.ui.viewmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.error.AppError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Changing the parental PIN or switching the control needs the current PIN. */
@RunWith(RobolectricTestRunner::class)
class ParentalViewModelTest {
    private val settings = SettingsDataStore(ApplicationProvider.getApplicationContext())
    private val vm = ParentalViewModel(settings)
    private val events = mutableListOf<Any>()

    /**
     * Fifty rounds of idling the main looper with 10 ms real sleeps, about half a second, so the
     * store's work can finish off the main thread.
     */
    private fun settle() = repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    @Test fun aWrongOldPinKeepsThePin() {
        runBlocking { settings.saveParentalPin("1234") }
        vm.updatePin("0000", "5678", { events += "ok" }, { events += it })
        settle()
        assertEquals(listOf<Any>(AppError.PIN_INCORRECT), events)
        assertEquals(true to false, runBlocking { settings.verifyParentalPin("1234") to settings.verifyParentalPin("5678") })
    }

    @Test fun theRightPinChangesItAndSwitchesTheControl() {
        runBlocking { settings.saveParentalPin("1234"); settings.saveParentalEnabled(false) }
        vm.updatePin("1234", "5678", { events += "changed" }, { events += it })
        settle()
        // The old PIN no longer unlocks the toggle once it has been changed.
        vm.toggleParentalControl(true, "1234", { events += "on" }, { events += it })
        settle()
        vm.toggleParentalControl(true, "5678", { events += "on" }, { events += it })
        settle()
        assertEquals(listOf<Any>("changed", AppError.PIN_INCORRECT, "on"), events)
        assertEquals(true, runBlocking { settings.parentalEnabledFlow.first() })
    }
}
