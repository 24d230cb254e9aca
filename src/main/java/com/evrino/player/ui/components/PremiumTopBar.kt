/*
 * Draws a 96dp screen header and an indeterminate sync strip using Compose, with colours from
 * RSTVColors. The header's left side holds an optional back circle, accent bar, uppercased section
 * title and optional subtitle. A weighted spacer pushes an optional clock and the favourites and
 * search circles to the right edge. Each optional control appears only when its callback or flag
 * is supplied, and the caller owns all state such as isFavoritesOnly. The sync bar loops a
 * gradient segment across a faint track and can show a caption beneath it.
 */
package com.evrino.player.ui.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evrino.player.R
import com.evrino.player.ui.theme.RSTVColors

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.delay

/**
 * A premium top bar.
 * - Ghost-only controls on the right with soft accent states
 * - Amber / crimson accent line anchoring the title
 * - Subtle vertical gradient that dissolves into the content below
 */
@Composable
fun PremiumTopBar(
    modifier: Modifier = Modifier,
    section: String,
    subtitle: String? = null,
    onBack: (() -> Unit)? = null,
    onSearch: (() -> Unit)? = null,
    isFavoritesOnly: Boolean = false,
    onToggleFavorites: (() -> Unit)? = null,
    showClock: Boolean = true,
    showLogo: Boolean = true
) {
    // The gradient runs from nearly opaque at the top to transparent at the bottom, so content
    // scrolled beneath shows through the lower part; the bottom separator further down shares this
    // Box and is pinned with align.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(96.dp)
            .background(
                Brush.verticalGradient(
                    0f   to Color(0xF20A0A18),
                    0.45f to Color(0x990A0A18),
                    1f   to Color.Transparent
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 36.dp, end = 36.dp, top = 22.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back circle and its trailing spacer appear only when onBack is non-null, so the
            // title moves left by 64dp (44dp circle plus 20dp) when it is omitted.
            if (onBack != null) {
                TopBarGhostCircle(
                    onClick = onBack,
                    contentDescription = stringResource(R.string.btn_back)
                ) {
                    // The back glyph is plain text rather than an icon, and the circle's
                    // contentDescription supplies its accessible label.
                    Text("‹", color = RSTVColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
                }
                Spacer(Modifier.width(20.dp))
            }

            // showLogo controls only this red-to-amber accent bar and its spacer; no image is
            // drawn here.
            if (showLogo) {
                // Accent bar — premium vertical line before the title
                Box(
                    modifier = Modifier
                        .width(4.dp)
                        .height(34.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(
                            Brush.verticalGradient(
                                listOf(RSTVColors.redPrimary, RSTVColors.amberPrimary)
                            )
                        )
                )
                Spacer(Modifier.width(14.dp))
            }

            // uppercase uses the device locale, so the displayed title can differ between locales
            // for the same section string.
            Text(
                text = section.uppercase(Locale.getDefault()),
                color = RSTVColors.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.ExtraBold,
                letterSpacing = 3.sp
            )

            // A null, empty or whitespace-only subtitle drops the whole group: both spacers, the
            // thin amber divider and the text.
            if (!subtitle.isNullOrBlank()) {
                Spacer(Modifier.width(14.dp))
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(18.dp)
                        .background(RSTVColors.amberPrimary.copy(0.45f))
                )
                Spacer(Modifier.width(14.dp))
                Text(
                    text = subtitle,
                    color = RSTVColors.textSecondary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.5.sp
                )
            }

            // The weighted spacer takes all leftover width, which keeps the clock and buttons at
            // the right edge however long the title is.
            Spacer(Modifier.weight(1f))

            // When showClock is false the divider after the clock is hidden too, so the buttons
            // sit directly after the flexible spacer.
            if (showClock) {
                LiveClock()
                Spacer(Modifier.width(18.dp))
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(22.dp)
                        .background(Color.White.copy(0.12f))
                )
                Spacer(Modifier.width(18.dp))
            }

            // The filled heart, red tint and accented circle all follow isFavoritesOnly; tapping
            // only calls onToggleFavorites, so the look changes only after the caller passes a new
            // flag.
            if (onToggleFavorites != null) {
                TopBarGhostCircle(
                    onClick = onToggleFavorites,
                    contentDescription = stringResource(R.string.menu_favorites),
                    accentWhenActive = isFavoritesOnly
                ) {
                    // contentDescription is null because the surrounding circle already carries
                    // the label.
                    Icon(
                        imageVector = if (isFavoritesOnly) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = if (isFavoritesOnly) RSTVColors.redPrimary else RSTVColors.textPrimary
                    )
                }
                Spacer(Modifier.width(12.dp))
            }

            if (onSearch != null) {
                TopBarGhostCircle(
                    onClick = onSearch,
                    contentDescription = stringResource(R.string.menu_search)
                ) {
                    Text("🔍", fontSize = 18.sp, color = RSTVColors.textPrimary)
                }
            }
        }

        // Bottom separator — soft warm gradient line anchoring the content
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .align(Alignment.BottomCenter)
                .background(
                    Brush.horizontalGradient(
                        0f   to Color.Transparent,
                        0.2f to RSTVColors.redPrimary.copy(0.55f),
                        0.5f to RSTVColors.amberPrimary.copy(0.30f),
                        0.8f to RSTVColors.redPrimary.copy(0.25f),
                        1f   to Color.Transparent
                    )
                )
        )
    }
}

/**
 * A 44dp circular clickable Surface whose fill, border and scale react to focus, for remote or
 * keyboard navigation as well as touch.
 */
@Composable
private fun TopBarGhostCircle(
    onClick: () -> Unit,
    contentDescription: String,
    accentWhenActive: Boolean = false,
    content: @Composable () -> Unit
) {
    // Local focus flag fed by onFocusChanged below and read by the scale animation and both colour
    // choices.
    var focused by remember { mutableStateOf(false) }
    // The spring animates scale to 1.1 on focus and back to 1 on blur; damping 0.6 adds a slight
    // overshoot.
    val scale by animateFloatAsState(
        targetValue = if (focused) 1.1f else 1f,
        animationSpec = spring(dampingRatio = 0.6f, stiffness = 1500f),
        label = "ghostScale"
    )
    // graphicsLayer scales only the drawing, so layout still reserves 44dp and the neighbouring
    // controls do not move when a circle grows.
    Surface(
        onClick = onClick,
        modifier = Modifier
            .size(44.dp)
            .graphicsLayer { scaleX = scale; scaleY = scale }
            .onFocusChanged { focused = it.isFocused },
        shape = CircleShape,
        color = when {
            // Focus is checked first, so a focused active favourites button shows the white focus
            // style and not the red accent.
            focused        -> Color.White.copy(alpha = 0.14f)
            accentWhenActive -> RSTVColors.redPrimary.copy(alpha = 0.12f)
            else           -> Color.White.copy(alpha = 0.04f)
        },
        border = BorderStroke(
            1.dp,
            when {
                // The border follows the same order as the fill: focus first, then accent, then
                // the faint default.
                focused          -> Color.White.copy(alpha = 0.85f)
                accentWhenActive -> RSTVColors.redPrimary.copy(alpha = 0.55f)
                else             -> Color.White.copy(alpha = 0.18f)
            }
        )
    ) {
        Box(contentAlignment = Alignment.Center) { content() }
    }
}

/**
 * Shows the current hours and minutes beside a pulsing amber dot.
 */
@Composable
private fun LiveClock() {
    var now by remember { mutableStateOf(currentClockString()) }
    // The Unit key starts the loop once when the clock enters composition, and the loop is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        while (true) {
            // Refreshing every 20 seconds, not on the minute boundary, means a new minute can
            // appear up to about 20 seconds late.
            delay(20_000)
            now = currentClockString()
        }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The dot's alpha moves from 0.35 to 1.0 over 1400ms and then reverses, giving a
        // 2.8-second breathing cycle.
        val transition = rememberInfiniteTransition(label = "clockPulse")
        val pulse by transition.animateFloat(
            initialValue = 0.35f,
            targetValue = 1.0f,
            animationSpec = infiniteRepeatable(
                animation = tween(1400),
                repeatMode = RepeatMode.Reverse
            ),
            label = "pulse"
        )
        Box(
            modifier = Modifier
                .size(6.dp)
                .clip(CircleShape)
                .background(RSTVColors.amberPrimary.copy(alpha = pulse))
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = now,
            color = RSTVColors.textPrimary.copy(alpha = 0.92f),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 1.5.sp
        )
    }
}

/**
 * The HH pattern gives a 24-hour time in every locale, and a new formatter is built on each call,
 * every 20 seconds.
 */
private fun currentClockString(): String =
    SimpleDateFormat("HH:mm", Locale.getDefault())
        .format(Date())

/**
 * Premium indeterminate scanning line — a continuous progress bar
 * with an optional caption below it.
 */
@Composable
fun PremiumSyncBar(
    modifier: Modifier = Modifier,
    progressText: String? = null
) {
    // phase climbs from 0 to 1 over 1600ms, then jumps back to 0, so the segment always sweeps
    // left to right.
    val infinite = rememberInfiniteTransition(label = "syncShimmer")
    val phase by infinite.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(1600),
            repeatMode = RepeatMode.Restart
        ),
        label = "phase"
    )
    // The outer Box fills the width, and its height fits its children: 2dp alone, or taller when a
    // caption is present.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Faint full-width track that stays visible behind the moving segment.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
                .background(Color.White.copy(0.05f))
        )
        // The moving segment is 22% of the available width, with transparent ends so it fades in
        // and out.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.22f)
                .height(2.dp)
                .graphicsLayer {
                    // size.width is the segment width w, so w / 0.22 gives the full width W and
                    // the shift runs from −w to W. With W = 1000 and w = 220, phase 0 gives −220
                    // (just off the left), phase 0.5 gives 390, and phase 1 gives 1000 (just past
                    // the right).
                    translationX = (phase * (size.width / 0.22f * 1.22f)) - size.width
                }
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            Color.Transparent,
                            RSTVColors.redPrimary.copy(alpha = 0.85f),
                            RSTVColors.amberPrimary,
                            RSTVColors.redPrimary.copy(alpha = 0.85f),
                            Color.Transparent
                        )
                    )
                )
        )
        // A null or blank caption is skipped. Otherwise it is centred with 8dp top padding, so it
        // sits under the 2dp line instead of over it.
        if (!progressText.isNullOrBlank()) {
            Text(
                text = progressText,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 8.dp),
                color = RSTVColors.textSecondary,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.8.sp
            )
        }
    }
}
