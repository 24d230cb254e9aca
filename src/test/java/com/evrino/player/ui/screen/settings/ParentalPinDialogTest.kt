/*
 * Tests the parental PIN keypad and the stored PIN. Two tests render ParentalPinDialogContent with
 * the PIN held in local Compose state and collect confirmations in a list. They show the dialog
 * confirming by itself on the fourth digit and refusing a shorter PIN. The storage tests go
 * through SettingsDataStore, whose instances share the application's preferences DataStore, so a
 * second instance sees what the first saved.
 */
package com.evrino.player.ui.screen.settings

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.edit
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.data.settings.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The parental PIN prompt of the settings: the keypad builds the PIN, the store keeps it salted. */
@RunWith(RobolectricTestRunner::class)
class ParentalPinDialogTest {
    @get:Rule val rule = createComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()

    // The DataStore lives as long as the JVM: leave no PIN behind for the next test class.
    @After fun clearStore() = runBlocking { context.dataStore.edit { it.clear() }; Unit }

    /**
     * The dialog holds no PIN of its own: the text lives in a remembered state that the change
     * callback updates. Confirmed PINs are appended to the list, and dismissed is passed on as the
     * cancel callback.
     */
    private fun showDialog(confirmed: MutableList<String>, dismissed: () -> Unit = {}) {
        rule.setContent {
            var pin by remember { mutableStateOf("") }
            ParentalPinDialogContent(pin, { pin = it }, { confirmed += it }, dismissed)
        }
    }

    @Test fun aPinTypedOnTheKeypadIsSetAndThenVerified() {
        val confirmed = mutableListOf<String>()
        showDialog(confirmed)
        // No ✓ is pressed here: the fourth digit alone makes the dialog confirm "1984".
        for (k in listOf("1", "9", "8", "4")) rule.onNodeWithText(k).performClick()
        assertEquals(listOf("1984"), confirmed)
        runBlocking {
            // A fresh instance reads the same DataStore, so verification cannot depend on anything
            // kept in the instance that saved.
            SettingsDataStore(context).saveParentalPin(confirmed.single())
            val again = SettingsDataStore(context)
            assertTrue(again.verifyParentalPin("1984"))
            // A wrong PIN of the same length fails, so the check compares values and not only
            // lengths.
            assertFalse(again.verifyParentalPin("0000"))
        }
    }

    @Test fun aShortPinIsNotConfirmedAndBackspaceRemovesADigit() {
        val confirmed = mutableListOf<String>()
        var dismissed = 0
        showDialog(confirmed) { dismissed++ }
        rule.onNodeWithText("5").performClick()
        rule.onNodeWithText("6").performClick()
        // ✓ with only two digits does not confirm, as the empty list shows.
        rule.onNodeWithText("✓").performClick()
        assertTrue(confirmed.isEmpty())
        // Backspace drops the 6 and leaves "5". Three more digits make "5789", which confirms on
        // the fourth digit.
        rule.onNodeWithText("⌫").performClick()
        for (k in listOf("7", "8", "9")) rule.onNodeWithText(k).performClick()
        assertEquals(listOf("5789"), confirmed)
        // The French cancel button calls dismissed exactly once.
        rule.onNodeWithText("Annuler").performClick()
        assertEquals(1, dismissed)
    }

    @Test fun aChangedPinReplacesTheOldOne() = runBlocking {
        val store = SettingsDataStore(context)
        store.saveParentalPin("1111")
        // The change dialog asks the old PIN first, then saves the new one.
        assertTrue(store.verifyParentalPin("1111"))
        store.saveParentalPin("2222")
        store.appliquerPinSession("")
        assertTrue(store.verifyParentalPin("2222"))
        assertFalse(store.verifyParentalPin("1111"))
        // The stored value is 64 characters long instead of the four typed digits, so the store
        // does not keep the PIN as typed.
        assertTrue(store.parentalPinFlow.first().length == 64)
    }
}
