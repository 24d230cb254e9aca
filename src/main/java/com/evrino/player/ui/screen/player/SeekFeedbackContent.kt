/*
 * Shows seek feedback as an icon next to a label, built from a signed offset in milliseconds. A
 * positive offset picks the forward icon and a "+Ns" label. A negative offset picks the replay
 * icon and a "-Ns" label. A zero offset uses the lastSeekForward flag to show the direction of the
 * last seek with a fixed ten-second label.
 */
package com.evrino.player.ui.screen.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun SeekFeedbackContent(
    seekFeedback: Long,
    lastSeekForward: MutableState<Boolean>
) {
    Row(
        modifier = Modifier.padding(horizontal = 28.dp, vertical = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The icon is chosen with the same sign tests as the label below, so the two always show
        // the same direction.
        val icon = when {
            seekFeedback > 0 -> Icons.Default.Forward10
            seekFeedback < 0 -> Icons.Default.Replay10
            else -> {
                // No pending offset: show the direction of the last seek
                if (!lastSeekForward.value) Icons.Default.Replay10
                else Icons.Default.Forward10
            }
        }
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = Color.White
        )
        Text(
            text = when {
                // Integer division truncates the milliseconds to whole seconds. For example, 25500
                // is shown as "+25s".
                seekFeedback > 0 -> "+${seekFeedback / 1000}s"
                // The minus sign comes from the value itself, so -30000 is shown as "-30s".
                seekFeedback < 0 -> "${seekFeedback / 1000}s"
                // With no pending offset, the label is a fixed ten seconds in the direction of the
                // last seek, which matches the Forward10 and Replay10 icons.
                lastSeekForward.value -> "+10s"
                else -> "-10s"
            },
            color = Color.White,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
