package com.evrino.player.ui.screen.activation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.ui.theme.outfitFontFamily

// A single labelled field row used on the activation screen. It lays out a
// coloured label beside a bordered value box whose sizes follow the layout scale.
@Composable
private fun ActivationInfoFieldRow(
    label: String,
    value: String,
    d: ActivationDimens,
    isMono: Boolean,
) {
    // Height scales with layoutScale but is clamped to 36–48dp. For example, a scale of 0.8 gives
    // 32dp, raised to 36dp, and 1.5 gives 60dp, capped at 48dp.
    val fieldH = (d.layoutScale * 40f).dp.coerceIn(36.dp, 48.dp)
    val labelW = (d.layoutScale * 64f).dp.coerceIn(52.dp, 76.dp)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed label width lines up value boxes across stacked rows. At scale 1 it is 64dp.
        Text(
            text = label,
            modifier = Modifier.width(labelW),
            color = RSTVColors.RedPrimary.copy(alpha = 0.92f),
            fontSize = d.label,
            fontWeight = FontWeight.SemiBold,
            fontFamily = outfitFontFamily,
            letterSpacing = (d.textScale * 0.4f).sp,
        )
        Spacer(Modifier.width((d.layoutScale * 10f).dp.coerceIn(8.dp, 14.dp)))
        // The weight gives the value box all width left after the fixed label and spacer. Its
        // height is only a minimum, so wrapped text can grow it.
        Surface(
            modifier = Modifier.weight(1f).heightIn(min = fieldH),
            shape = RoundedCornerShape(d.footerFieldCorner),
            color = RSTVColors.Abyss.copy(alpha = 0.65f),
            border = BorderStroke(1.dp, RSTVColors.Stroke1),
        ) {
            // Monospace values stop at two lines and other values at four, with an ellipsis past
            // that.
            Text(
                text = value,
                modifier = Modifier.padding(
                    horizontal = (d.layoutScale * 14f).dp.coerceIn(12.dp, 18.dp),
                    vertical = (d.layoutScale * 10f).dp.coerceIn(8.dp, 12.dp),
                ),
                color = RSTVColors.TextPrimary,
                fontSize = d.fieldValue,
                fontWeight = FontWeight.Medium,
                fontFamily = if (isMono) FontFamily.Monospace else outfitFontFamily,
                letterSpacing = if (isMono) (d.textScale * 0.3f).sp else 0.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (isMono) 2 else 4,
            )
        }
    }
}
