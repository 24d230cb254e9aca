/*
 * Draws a status text in a fixed color: both values are set at construction, and each invoke
 * renders them as small, bold, padded Text.
 */
package com.evrino.player.ui.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class StatusLabel(
    private val statusLabel: String,
    private val statusColor: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = statusLabel,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 3.dp),
            color = statusColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
