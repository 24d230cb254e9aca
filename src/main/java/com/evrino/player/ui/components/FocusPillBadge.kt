package com.evrino.player.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** What a pill badge tells, which sets its colour. */
sealed class BadgeVariant(val accent: Color) {
    /** Days left in the trial: amber, red on the last day. */
    data class Trial(val days: Int) : BadgeVariant(if (days <= 1) Color(0xFFFF6E6E) else Color(0xFFFFA726))
}

enum class BadgeSize(val padH: Dp, val padV: Dp, val text: TextUnit) {
    Small(14.dp, 5.dp, 12.sp), Medium(18.dp, 7.dp, 14.sp)
}

/** A rounded pill: tinted background, thin border and bold label in the variant's colour. */
@Composable
fun FocusPillBadge(
    label: String,
    variant: BadgeVariant,
    size: BadgeSize = BadgeSize.Medium,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(50)
    Box(
        modifier = modifier
            .background(variant.accent.copy(alpha = 0.2f), shape)
            .border(0.5.dp, variant.accent.copy(alpha = 0.6f), shape)
            .padding(horizontal = size.padH, vertical = size.padV),
    ) {
        Text(text = label, color = variant.accent, fontSize = size.text, fontWeight = FontWeight.Bold)
    }
}
