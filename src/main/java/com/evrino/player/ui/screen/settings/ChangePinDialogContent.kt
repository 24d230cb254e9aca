/*
 * Drives a two-step PIN change. The keypad first edits oldPin, and its final action moves step
 * from 1 to 2. It then edits newPin, and the same action hands both strings to onConfirm. The
 * caller owns the step and both PIN states, and any step value other than 1 is treated as the
 * new-PIN step. Cancel only calls onDismiss and leaves the stored values unchanged.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.R
import com.evrino.player.ui.components.PinDots
import com.evrino.player.ui.components.PinKeypad
import com.evrino.player.ui.theme.RSTVColors

@Composable
internal fun ChangePinDialogContent(
    onDismiss: () -> Unit,
    onConfirm: (oldPin: String, newPin: String) -> Unit,
    step: MutableState<Int>,
    oldPin: MutableState<String>,
    newPin: MutableState<String>,
) {
    Column(
        modifier = Modifier.padding(28.dp).width(320.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            text = stringResource(if (step.value == 1) R.string.parental_old_pin else R.string.parental_new_pin),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = RSTVColors.textPrimary,
        )
        // Step 1 edits the old PIN, step 2 the new one.
        val currentPin = if (step.value == 1) oldPin.value else newPin.value
        PinDots(currentPin)
        // The second lambda writes the edited PIN back into whichever state the current step
        // selects.
        PinKeypad(
            currentPin,
            { pin ->
                if (step.value == 1) oldPin.value = pin else newPin.value = pin
            },
            {
                // On step 1 this only sets step to 2, so currentPin switches to newPin on the next
                // recomposition. On step 2 both strings go to onConfirm with no length or match
                // check here.
                if (step.value == 1) {
                    step.value = 2
                } else {
                    onConfirm(oldPin.value, newPin.value)
                }
            },
        )
        TextButton(onClick = onDismiss) {
            Text(stringResource(R.string.parental_cancel))
        }
    }
}
