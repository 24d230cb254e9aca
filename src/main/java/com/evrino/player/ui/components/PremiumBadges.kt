/*
 * Draws small rounded labels for content tiles: a red LIVE tag with a pulsing white dot, a PREMIUM
 * tag on the gold brush with a star, translucent outlined quality tags, a NEW tag on the theme
 * green, and a category tag whose colours the caller can set. Each badge clips to one shared shape
 * before painting its background, so the fill follows the rounded corners. The 4K, HDR and ATMOS
 * composables only pass fixed text to one private builder, so styling changes there affect all
 * three. The caller's modifier is applied first, so outside size or placement wraps the badge's
 * own clip, fill and padding.
 */
package com.evrino.player.ui.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.R
import com.evrino.player.ui.theme.RSTVBrushes
import com.evrino.player.ui.theme.RSTVColors

/**
 * A 6 dp corner radius is used for every clip and also for the quality badge border, so the fill
 * and stroke curves match.
 */
private val BadgeShape = RoundedCornerShape(6.dp)

// ── LIVE — pulsujący ────────────────────────────────────────────────────────

@Composable
fun LiveBadge(modifier: Modifier = Modifier) {

    // One transition drives both values below, so they stay in step; it starts again whenever
    // LiveBadge re-enters composition.
    val infinite = rememberInfiniteTransition(label = "live-pulse")

    // Dot alpha goes from 1 to 0.6 over 900 ms and then back, so one full fade cycle lasts 1800
    // ms.
    val pulse by infinite.animateFloat(
        initialValue = 1f,
        targetValue  = 0.6f,
        animationSpec = infiniteRepeatable(
            animation  = tween(900),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "pulse",
    )

    // This uses the same 900 ms reverse timing as pulse, so the dot is largest (1.25×) exactly
    // when it is faintest (alpha 0.6).
    val pulseScale by infinite.animateFloat(
        initialValue = 1f,
        targetValue  = 1.25f,
        animationSpec = infiniteRepeatable(
            animation  = tween(900),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "scale",
    )

    Row(
        modifier = modifier
            .clip(BadgeShape)
            .background(RSTVColors.redPrimary)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment     = Alignment.CenterVertically,
    ) {
        // Scale is applied after size, so the layout slot stays 6 dp while the dot draws up to 7.5
        // dp (6 × 1.25) without moving the text; the clip and fill sit inside the scale and grow
        // with it.
        Box(
            Modifier
                .size(6.dp)
                .scale(pulseScale)
                .clip(CircleShape)
                .background(Color.White.copy(alpha = pulse))
        )
        Spacer(Modifier.width(6.dp))
        // The label is a fixed literal and is not read from string resources.
        Text(
            "LIVE",
            style = TextStyle(
                color         = Color.White,
                fontSize      = 10.sp,
                fontWeight    = FontWeight.Black,
                letterSpacing = 1.5.sp,
            ),
        )
    }
}

// ── PREMIUM — złota gwiazdka ─────────────────────────────────────────────────

@Composable
fun PremiumBadge(
    modifier: Modifier = Modifier,
    label: String = "PREMIUM",
) {
    // The background is a brush, not a solid colour, so it paints whatever RSTVBrushes.gold
    // defines across the clipped shape.
    Row(
        modifier = modifier
            .clip(BadgeShape)
            .background(RSTVBrushes.gold)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The star and the label use the same dark colour; the star is 1 sp larger so it reads at
        // the same visual weight.
        Text(
            "★",
            style = TextStyle(
                color      = Color(0xFF1A0A00),
                fontSize   = 11.sp,
                fontWeight = FontWeight.Black,
            ),
        )
        Spacer(Modifier.width(4.dp))
        // The label is shown exactly as passed, with no uppercasing, unlike CategoryBadge.
        Text(
            label,
            style = TextStyle(
                color         = Color(0xFF1A0A00),
                fontSize      = 10.sp,
                fontWeight    = FontWeight.Black,
                letterSpacing = 1.2.sp,
            ),
        )
    }
}

// ── 4K / HDR / ATMOS ────────────────────────────────────────────────────────

@Composable fun Badge4K(modifier: Modifier = Modifier)   = QualityBadge(modifier, "4K")
@Composable fun BadgeHDR(modifier: Modifier = Modifier)  = QualityBadge(modifier, "HDR")
@Composable fun BadgeAtmos(modifier: Modifier = Modifier)= QualityBadge(modifier, "ATMOS")

/**
 * The modifier has a default but comes before text, so callers must name text or pass both
 * positionally, as the three wrappers do.
 */
@Composable
private fun QualityBadge(modifier: Modifier = Modifier, text: String) {
    // The fill is 12% white and the border is 30% white, drawn with the same shape so the stroke
    // follows the clipped corners; the 7/3 dp padding is tighter than the other badges' 8/4 dp.
    Box(
        modifier = modifier
            .clip(BadgeShape)
            .background(Color.White.copy(alpha = 0.12f))
            .border(1.dp, Color.White.copy(alpha = 0.30f), BadgeShape)
            .padding(horizontal = 7.dp, vertical = 3.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text,
            style = TextStyle(
                color         = Color.White,
                fontSize      = 9.sp,
                fontWeight    = FontWeight.Black,
                letterSpacing = 1.sp,
            ),
        )
    }
}

// ── NEW ──────────────────────────────────────────────────────────────────────

@Composable
fun NewBadge(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clip(BadgeShape)
            .background(RSTVColors.green)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The text comes from R.string.badge_new, so it follows the app's locale.
        Text(
            stringResource(R.string.badge_new),
            style = TextStyle(
                color         = Color(0xFF00200A),
                fontSize      = 10.sp,
                fontWeight    = FontWeight.Black,
                letterSpacing = 1.2.sp,
            ),
        )
    }
}

// ── CATEGORY ─────────────────────────────────────────────────────────────────

@Composable
fun CategoryBadge(
    text: String,
    modifier: Modifier = Modifier,
    bgColor: Color = RSTVColors.stroke2,
    textColor: Color = RSTVColors.textPrimary,
) {
    // Both colours default to theme values, and either can be overridden per call.
    Box(
        modifier = modifier
            .clip(BadgeShape)
            .background(bgColor)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Kotlin's uppercase() is locale-invariant, so for example "drama" is shown as "DRAMA" on
        // every device.
        Text(
            text.uppercase(),
            style = TextStyle(
                color         = textColor,
                fontSize      = 10.sp,
                fontWeight    = FontWeight.SemiBold,
                letterSpacing = 1.sp,
            ),
        )
    }
}
