/*
 * Brand-logo composables: image marks, a text wordmark, and layouts built from them.
 * RstvLogoLockup places RstvLogoMark beside RstvWordmark and takes the mark width, gap and font
 * sizes from one LogoSize preset. RstvLogoHero draws a pulsing, enlarged mark above a tagline.
 * Sizes arrive as plain Ints and become dp or sp only inside each function. Colours, fonts and the
 * gradient come from the theme objects; these composables keep no state apart from the hero's
 * animation.
 */
package com.evrino.player.ui.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evrino.player.R
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.ui.theme.ThemePalettes
import com.evrino.player.ui.theme.brandFontFamily

/**
 * Only the width is fixed. ContentScale.Fit scales the full logo image into that width without
 * cropping.
 */
@Composable
fun RstvLogoMark(
    modifier: Modifier = Modifier,
    size: Int = 56
) {
    Image(
        painter = painterResource(R.drawable.rsk_logo_full),
        contentDescription = "RSKTV Player Pro",
        modifier = modifier.width(size.dp),
        contentScale = ContentScale.Fit
    )
}

/**
 * A logo fixed in height above a short red accent rule. The gap between them grows with the logo
 * height.
 */
@Composable
fun RstvBrandMasthead(
    modifier: Modifier = Modifier,
    height: Int = 44,
    ruleWidth: Int = 36
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        Image(
            painter = painterResource(R.drawable.rsk_logo_full),
            contentDescription = "RSKTV Player Pro",
            modifier = Modifier.height(height.dp),
            contentScale = ContentScale.Fit,
            alignment = Alignment.CenterStart
        )
        // The gap is 28% of the logo height, so the default of 44 gives 12.32dp.
        Spacer(Modifier.height((height * 0.28f).dp))
        // A ruleWidth by 2dp bar whose red fades to fully transparent from left to right. The 1dp
        // corner radius rounds its ends.
        Box(
            Modifier
                .width(ruleWidth.dp)
                .height(2.dp)
                .clip(RoundedCornerShape(1.dp))
                .background(
                    Brush.horizontalGradient(
                        listOf(RSTVColors.redPrimary, RSTVColors.redPrimary.copy(alpha = 0f))
                    )
                )
        )
    }
}

/**
 * The compact icon image, drawn as a size by size square.
 */
@Composable
fun RstvLogoIcon(
    modifier: Modifier = Modifier,
    size: Int = 40
) {
    Image(
        painter = painterResource(R.drawable.rsk_logo_icon),
        contentDescription = "RSKTV",
        modifier = modifier.size(size.dp),
        contentScale = ContentScale.Fit
    )
}

/**
 * The text form of the brand. The subtitle's letter spacing scales with its font size, so the
 * default of 11 gives 3.85sp.
 */
@Composable
fun RstvWordmark(
    modifier: Modifier = Modifier,
    brandFontSize: Int = 28,
    subFontSize: Int = 11,
    showSubtitle: Boolean = true,
    brandColor: Color = RSTVColors.textPrimary,
    subColor: Color = RSTVColors.amberPrimary
) {
    Column(modifier = modifier) {
        Text(
            text = "RSKTV",
            style = TextStyle(
                color = brandColor,
                fontSize = brandFontSize.sp,
                fontWeight = FontWeight.Black,
                fontFamily = brandFontFamily,
                letterSpacing = (-1).sp
            )
        )
        // When the subtitle is off, only the brand line is drawn and the column is shorter.
        if (showSubtitle) {
            Text(
                text = "PLAYER PRO",
                style = TextStyle(
                    color = subColor,
                    fontSize = subFontSize.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = brandFontFamily,
                    letterSpacing = (subFontSize * 0.35).sp
                )
            )
        }
    }
}

/**
 * The mark and the wordmark side by side, centred vertically and sized by one LogoSize preset. The
 * colours are passed straight to the wordmark.
 */
@Composable
fun RstvLogoLockup(
    modifier: Modifier = Modifier,
    size: LogoSize = LogoSize.MEDIUM,
    showSubtitle: Boolean = true,
    brandColor: Color = RSTVColors.textPrimary,
    subColor: Color = RSTVColors.amberPrimary
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The caller's modifier goes to the Row, so the mark gets only its preset width.
        RstvLogoMark(size = size.mark)
        Spacer(Modifier.width(size.gap.dp))
        RstvWordmark(
            brandFontSize = size.brandFontSize,
            subFontSize = size.subFontSize,
            showSubtitle = showSubtitle,
            brandColor = brandColor,
            subColor = subColor
        )
    }
}

/**
 * The default tagline is read from a string resource during composition. The scale multiplies the
 * mark's size.
 */
@Composable
fun RstvLogoHero(
    modifier: Modifier = Modifier,
    tagline: String = stringResource(R.string.brand_tagline),
    scale: Float = 1f
) {
    val infinite = rememberInfiniteTransition(label = "logo-pulse")
    // The alpha runs from 0.92 to 1 over 1800ms and then reverses, so one full breath takes
    // 3600ms.
    val pulse by infinite.animateFloat(
        initialValue = 0.92f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(1800),
            repeatMode = RepeatMode.Reverse
        ),
        label = "pulse"
    )

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The size is the XLARGE mark width times 2.5 times scale, cut to an Int. At a scale of
        // 0.5 this is 1.25 times the XLARGE width, with any fraction dropped.
        RstvLogoMark(
            modifier = Modifier.alpha(pulse),
            size = (LogoSize.XLARGE.mark * 2.5f * scale).toInt()
        )
        Text(
            text = tagline,
            color = RSTVColors.textPrimary,
            fontFamily = brandFontFamily
        )
    }
}

/**
 * The getter reads the ObsidianGold palette's brush on every access rather than storing it once.
 */
val brandGradient: Brush
    get() = ThemePalettes.ObsidianGold.brandBrush
