/*
 * Renders a PIN entry screen. PinDots shows how many digits are entered, and PinKeypad lays out
 * twelve PinKey buttons in rows of three. The caller owns the pin string: keys never store it and
 * only report a new value through onPin. Entering the last digit calls onPin and then onSubmit
 * with the same new string. A key is highlighted only while it has focus, using its own
 * interaction source.
 */
package com.evrino.player.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.ui.theme.RSTVColors

/**
 * Row of [length] boxes; each box already covered by [pin] gets a highlighted
 * border and a dot.
 */
@Composable
fun PinDots(pin: String, length: Int = 4) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // One box per position up to length. For example, with pin "12" and length 4, boxes 0 and
        // 1 get the red border and a dot, and boxes 2 and 3 stay gray. Characters beyond length
        // are not drawn.
        for (i in 0 until length) {
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0xFF2D2D2D))
                    .border(1.dp, if (i < pin.length) RSTVColors.redPrimary else Color.Gray, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) {
                if (i < pin.length) {
                    Text(
                        text = "●",
                        color = Color.White,
                        fontSize = 20.sp
                    )
                }
            }
        }
    }
}

/**
 * On-screen 12-key PIN keypad (1–9, 0, ⌫, ✓); every key is focusable.
 */
@Composable
fun PinKeypad(
    pin: String,
    onPin: (String) -> Unit,
    onSubmit: (String) -> Unit,
    length: Int = 4
) {
    // The order of this list sets the grid: 1-2-3, 4-5-6, 7-8-9, then ⌫-0-✓.
    val keys = remember { listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "⌫", "0", "✓") }

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // With twelve keys, chunked(3) gives four rows of three.
        for (row in keys.chunked(3)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                for (k in row) {
                    PinKey(
                        key = k,
                        pin = pin,
                        onPin = onPin,
                        onSubmit = onSubmit,
                        length = length
                    )
                }
            }
        }
    }
}

@Composable
private fun PinKey(
    key: String,
    pin: String,
    onPin: (String) -> Unit,
    onSubmit: (String) -> Unit,
    length: Int
) {
    // The same source is passed to both clickable and focusable, so isFocused reflects this key's
    // own focus.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Digits are appended until the PIN is full, which also submits it.
    val onClick = remember(key, pin, onPin, onSubmit, length) {
        {
            // The lambda is rebuilt whenever pin changes, so it never acts on an old value. ⌫ on
            // an empty pin does nothing, ✓ submits only a full pin, and digits are ignored once
            // the pin is full.
            when (key) {
                "⌫" -> if (pin.isNotEmpty()) onPin(pin.dropLast(1))
                "✓" -> if (pin.length == length) onSubmit(pin)
                else -> if (pin.length < length) {
                    // For example, with pin "123", length 4 and key "7", nxt is "1237".
                    // onPin("1237") runs first, then onSubmit("1237"). nxt is passed to both
                    // because pin still holds the old value.
                    val nxt = pin + key
                    onPin(nxt)
                    if (nxt.length == length) onSubmit(nxt)
                }
            }
        }
    }

    // indication is null, so the only visual feedback is the focus background and border.
    Box(
        modifier = Modifier
            .size(width = 72.dp, height = 46.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(if (isFocused) RSTVColors.redPrimary else Color(0xFF2D2D2D))
            .border(1.dp, if (isFocused) Color.White else Color.Transparent, RoundedCornerShape(8.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .focusable(interactionSource = interactionSource),
        contentAlignment = Alignment.Center
    ) {
        // The label is the key string itself, and the click handler matches on that same string.
        Text(
            text = key,
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
