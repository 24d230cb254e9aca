/*
 * Builds the body of a PIN entry dialog: a bold prompt, the entered digits as PinDots, a PinKeypad
 * and a cancel button, stacked and centered in a fixed-width column. The caller owns the pin
 * value. Keypad edits go out through onPinChange, and the caller must pass the new string back in
 * before the dots and keypad update.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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
internal fun ParentalPinDialogContent(
        pin: String,
        onPinChange: (String) -> Unit,
        onConfirm: (String) -> Unit,
        onDismiss: () -> Unit,
) {
    Column(
            modifier = Modifier.padding(28.dp).width(320.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
                text = stringResource(R.string.parental_enter_pin),
                color = RSTVColors.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
        )
        PinDots(pin)
        // The third argument passes the keypad's value unchanged to onConfirm.
        PinKeypad(
                pin,
                onPinChange,
                { onConfirm(it) }
        )
        // Cancel only calls onDismiss and leaves the pin untouched.
        TextButton(onClick = onDismiss) {
            Text(stringResource(R.string.parental_cancel), color = RSTVColors.textMuted, fontSize = 13.sp)
        }
    }
}
