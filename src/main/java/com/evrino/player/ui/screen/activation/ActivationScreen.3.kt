package com.evrino.player.ui.screen.activation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.R
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.ui.theme.outfitFontFamily
import kotlin.ranges.coerceIn

@Composable
private fun ActivationTitleBlock(
    dimens: ActivationDimens,
    modifier: Modifier = Modifier
) {
    // Tracking grows with text scale but is clamped to 0.35–0.90 sp: a scale of 1.0 gives 0.6 sp,
    // and 2.0 would give 1.2 sp but is held at 0.90.
    val titleTracking = (dimens.textScale * 0.6f).coerceIn(0.35f, 0.90f).sp
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        Text(
            text = stringResource(R.string.activation_main_title),
            color = RSTVColors.redPrimary,
            fontSize = dimens.title,
            fontWeight = FontWeight.SemiBold,
            fontFamily = outfitFontFamily,
            letterSpacing = titleTracking,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            lineHeight = dimens.titleLine
        )
        // The gap is clamped to 4–10 dp: a layout scale of 2 gives 12 dp, cut to 10.
        Spacer(modifier = Modifier.height((6 * dimens.layoutScale).dp.coerceIn(4.dp, 10.dp)))
        Text(
            text = stringResource(R.string.activation_main_tagline),
            color = RSTVColors.textMuted,
            fontSize = dimens.tagline,
            fontWeight = FontWeight.Normal,
            fontFamily = outfitFontFamily,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            lineHeight = dimens.taglineLine
        )
    }
}

@Composable
private fun ActivationHeaderBlock(
    dimens: ActivationDimens,
    versionName: String,
    modifier: Modifier = Modifier
) {
    // When stacked, the title is centered below the mark and takes the full width.
    if (dimens.stackHeader) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(dimens.sectionGap)
        ) {
            ActivationBrandMark(dimens, versionName)
            ActivationTitleBlock(dimens = dimens, modifier = Modifier.fillMaxWidth())
        }
    } else {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            ActivationBrandMark(dimens, versionName)
            // The gap is clamped to 16–32 dp: a layout scale of 0.5 gives 12 dp, raised to 16.
            Spacer(modifier = Modifier.width((24 * dimens.layoutScale).dp.coerceIn(16.dp, 32.dp)))
            // The weight gives the title only the width left after the brand mark and spacer, so
            // its two-line ellipsis applies within that width.
            ActivationTitleBlock(dimens = dimens, modifier = Modifier.weight(1f))
        }
    }
}
