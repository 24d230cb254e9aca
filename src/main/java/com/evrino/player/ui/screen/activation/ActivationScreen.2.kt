package com.evrino.player.ui.screen.activation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.R
import com.evrino.player.ui.theme.RSTVBrushes
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.ui.theme.brandFontFamily
import com.evrino.player.ui.theme.outfitFontFamily
import kotlin.ranges.coerceIn

@Composable
private fun ActivationBulletLine(
    lead: String,
    rest: String,
    d: ActivationDimens,
) {
    val restStyle = SpanStyle(color = RSTVColors.textSecondary, fontSize = d.body, fontWeight = FontWeight.Normal)
    val text =
        buildAnnotatedString {
            withStyle(SpanStyle(color = RSTVColors.textMuted, fontSize = d.body)) { append("• ") }
            withStyle(
                SpanStyle(
                    color = RSTVColors.redPrimary,
                    fontSize = d.body,
                    fontWeight = FontWeight.SemiBold,
                ),
            ) { append(lead) }
            // The separating space takes restStyle so its width matches the following text, not
            // the bold lead.
            withStyle(restStyle) { append(" ") }
            withStyle(restStyle) { append(rest) }
        }
    // No span sets a font family, so outfitFontFamily here applies to all three parts.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        fontFamily = outfitFontFamily,
        lineHeight = d.bodyLine,
    )
}

@Composable
private fun ActivationBrandMark(
    d: ActivationDimens,
    versionName: String,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(contentAlignment = Alignment.Center) {
            // Declared before the Image, so the glow draws underneath it. It is 1.4× the logo
            // size, so a 100dp logo gets a 140dp circle centred behind it.
            Box(
                modifier =
                    Modifier
                        .size(d.logo * 1.4f)
                        .background(RSTVBrushes.brandGlow, CircleShape),
            )
            Image(
                painter = painterResource(R.drawable.rsk_logo_art),
                contentDescription = stringResource(R.string.activation_cd_brand_logo),
                modifier = Modifier.size(d.logo),
            )
        }
        // Gap scales with layoutScale but is clamped to 4–10dp. For example, a scale of 0.5 gives
        // 3dp, raised to 4dp, and a scale of 2 gives 12dp, cut to 10dp.
        Spacer(modifier = Modifier.height((d.layoutScale * 6f).dp.coerceIn(4.dp, 10.dp)))
        // Negative spacing tightens the brand word, scaled by textScale: -0.4sp at scale 1.
        Text(
            text = stringResource(R.string.activation_brand_rsk),
            color = RSTVColors.textPrimary,
            fontSize = d.brandWord,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = brandFontFamily,
            letterSpacing = (d.textScale * -0.4f).sp,
        )
        Text(
            text = stringResource(R.string.activation_brand_tv_player, versionName),
            color = RSTVColors.redPrimary,
            fontSize = d.brandSub,
            fontWeight = FontWeight.SemiBold,
            fontFamily = outfitFontFamily,
            letterSpacing = (d.textScale * 1.4f).sp,
        )
    }
}
