/*
 * Renders PasswordPlaylistContent with plain MutableState holders for the pending playlist, the
 * typed text, the error flag and the action, so the test can read each one right after a click.
 * With a wrong password the error shows and both the action and the input are kept. Clearing the
 * field resets the error. The right password runs the action once and clears the pending playlist,
 * the action and the input.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.evrino.player.data.activation.InjectedPlaylist
import com.evrino.player.data.database.PlaylistEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A protected playlist runs the pending action (rename, delete…) only after its access password. */
@RunWith(RobolectricTestRunner::class)
class PlaylistPasswordTest {
    @get:Rule val rule = createComposeRule()

    @Test fun theActionWaitsForTheRightPassword() {
        val pending: MutableState<PlaylistEntity?> = mutableStateOf(PlaylistEntity(id = 3, name = "Sport"))
        val input = mutableStateOf("")
        val error = mutableStateOf(false)
        var renamed = 0
        // The action counts its runs, so the test can prove it ran exactly once and only after the
        // right password.
        val action: MutableState<(() -> Unit)?> = mutableStateOf({ renamed++ })
        rule.setContent {
            PasswordPlaylistContent(pending, input, error, InjectedPlaylist(accessPassword = "s3cret"), action)
        }
        // The dialog has a single text field, found by its set-text action.
        val field = rule.onNode(hasSetTextAction())
        field.performTextInput("guess")
        rule.onNodeWithText("Valider").performClick()
        rule.onNodeWithText("Mot de passe incorrect").assertExists()
        assertEquals(0, renamed)
        // The typed text survives a refused attempt, so the user can correct it.
        assertEquals("guess", input.value)

        field.performTextClearance()
        // Editing the field clears the error flag, which hides the previous error.
        assertFalse(error.value)
        field.performTextInput("s3cret")
        rule.onNodeWithText("Valider").performClick()
        // Lets the state writes from the click settle before they are read.
        rule.waitForIdle()
        assertEquals(1, renamed)
        assertNull(pending.value)
        assertNull(action.value)
        // All shared state is reset, so the dialog closes and any later action starts with an
        // empty field.
        assertEquals("", input.value)
    }
}
