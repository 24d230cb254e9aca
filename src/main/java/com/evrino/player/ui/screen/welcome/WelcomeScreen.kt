/*
 * Builds the welcome screen in Compose. WelcomeScreen reads the trial countdown from
 * WelcomeViewModel, fades the whole layout in over 700 ms and scales its sizes from the available
 * width. It stacks the emblem, headline, trial badge, credential card and action buttons in one
 * column. A focus requester is handed to WelcomeCtaButtons and focused once, right after the first
 * composition. Any tap on the screen goes to handleWelcomeTap. CredentialPill and
 * WelcomeActionButton are shared building blocks, and the button tracks its own focus to choose
 * its colours.
 */
package com.evrino.player.ui.screen.welcome

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evrino.player.ui.components.BadgeSize
import com.evrino.player.ui.components.BadgeVariant
import com.evrino.player.ui.components.FocusPillBadge
import com.evrino.player.ui.components.premiumFocusRing
import com.evrino.player.ui.components.PremiumAtmosphereBackground
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.utils.requestFocusSafely

/**
 * WelcomeScreen — intro shown before entering the app.
 *
 * Layout:
 *   - Brand emblem
 *   - Welcome message
 *   - Trial badge
 *   - Credential card
 *   - Primary CTA to enter the app; secondary action to add a playlist.
 *
 * Focus is requested on the main CTA from a LaunchedEffect, after composition.
 */
@Composable
fun WelcomeScreen(
    onContinue: () -> Unit,
    onAddPlaylist: () -> Unit,
    onPlaylistReady: () -> Unit,
    viewModel: WelcomeViewModel = hiltViewModel(),
) {
    // daysLeft can be null, and the trial badge below is shown only when it is non-null and
    // trialBadgeVisible is true.
    val daysLeft          by viewModel.daysRemaining.collectAsState()
    val trialBadgeVisible by viewModel.trialBadgeVisible.collectAsState()

    // Remembered so the same requester survives recomposition and stays attached to whatever
    // WelcomeCtaButtons binds it to.
    val continueFocus = remember { FocusRequester() }

    // Subtle fade-in
    var visible by remember { mutableStateOf(false) }
    // Keyed on Unit, so this runs once each time the screen enters composition. It flips the fade
    // target from 0 to 1, then requests focus after the first frame has attached the requester.
    LaunchedEffect(Unit) {
        visible = true
        continueFocus.requestFocusSafely()
    }
    // Animates from 0 to 1 over 700 ms. Because it is applied as alpha to the whole box, every
    // child starts invisible and brightens together.
    val fade by animateFloatAsState(
        targetValue   = if (visible) 1f else 0f,
        animationSpec = tween(700),
        label         = "welcomeFade",
    )

    // The ambilight colour is the same orange used for the pill labels and borders below.
    PremiumAtmosphereBackground(ambilightColor = Color(0xFFFFA726)) {
        BoxWithConstraints(
            modifier         = Modifier
                .fillMaxSize()
                .alpha(fade)
                .pointerInput(Unit) {
                    // Every pointer event on the screen is passed to handleWelcomeTap with the
                    // view model and onContinue. Because the block is keyed on Unit, recomposition
                    // does not restart it.
                    handleWelcomeTap(viewModel, onContinue)
                },
            contentAlignment = Alignment.Center,
        ) {
            // At a width of 900 dp or more, the column cap grows from 540 to 760 dp and the
            // horizontal padding from 32 to 48 dp.
            val wide = maxWidth >= 900.dp
            // s is the width relative to a 1920-wide reference, clamped. A 1280 dp width gives
            // 0.667, which is raised to 0.72. A 1920 width gives 1.0. A 3840 width gives 2.0,
            // which is capped at 1.6.
            val s    = (maxWidth.value / 1920f).coerceIn(0.72f, 1.6f)

            // Spacing between sections scales with s. At s = 0.72 the gap is 21.6 dp, and at s =
            // 1.6 it is 48 dp.
            Column(
                modifier            = Modifier
                    .widthIn(max = if (wide) 760.dp else 540.dp)
                    .padding(
                        horizontal = if (wide) 48.dp else 32.dp,
                        vertical   = 36.dp,
                    ),
                verticalArrangement   = Arrangement.spacedBy((30 * s).dp),
                horizontalAlignment   = Alignment.CenterHorizontally,
            ) {

                // ── Brand emblem ─────────────────────────────────────
                WelcomeBrandEmblem(scale = s)

                // ── Welcome message ──────────────────────────────────
                WelcomeHeadline(scale = s)

                // ── Trial badge ──────────────────────────────────────
                AnimatedVisibility(
                    visible = trialBadgeVisible && daysLeft != null,
                    enter   = fadeIn() + slideInVertically(initialOffsetY = { -it / 2 }),
                    exit    = fadeOut(),
                ) {
                    // The visibility condition does not smart-cast daysLeft inside this lambda, so
                    // it is unwrapped again. If it turns null while the exit fade runs, the badge
                    // content is simply dropped.
                    daysLeft?.let { days ->
                        FocusPillBadge(
                            label   = "⏳  $days DAYS OF TRIAL REMAINING",
                            variant = BadgeVariant.Trial(days),
                            size    = BadgeSize.Small,
                        )
                    }
                }

                // ── Credential card ──────────────────────────────────
                WelcomeCredentialCard(viewModel = viewModel, scale = s)

                // ── CTA ──────────────────────────────────────────────
                WelcomeCtaButtons(
                    focusRequester  = continueFocus,
                    onContinue      = onContinue,
                    onAddPlaylist   = onAddPlaylist,
                    onPlaylistReady = onPlaylistReady,
                    scale           = s,
                    viewModel       = viewModel,
                )
            }
        }
    }
}

// ── Credential pill (label + monospace value) ────────────────────────

/** A single credential cell — dark pill with label above the value. */
@Composable
internal fun CredentialPill(
    label:    String,
    value:    String,
    accent:   Color,
    modifier: Modifier = Modifier,
    scale:    Float = 1f,
) {
    // The background and the translucent orange border share a 14 dp radius. Padding and spacing
    // scale with scale, but the radius and border width stay fixed.
    Column(
        modifier            = modifier
            .background(Color(0xFF1A1A26), RoundedCornerShape(14.dp))
            .border(1.dp, Color(0x55FFA726), RoundedCornerShape(14.dp))
            .padding(horizontal = 14.dp * scale, vertical = 14.dp * scale),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp * scale),
    ) {
        // The label uses a fixed orange, while the value below takes the caller's accent. Only the
        // font size scales: 10 sp at scale 1, 16 sp at 1.6.
        Text(
            text          = label,
            color         = Color(0xFFFFA726),
            fontSize      = (10 * scale).sp,
            fontWeight    = FontWeight.Black,
            letterSpacing = 1.5.sp,
        )
        // The value is set in monospace at 17 sp times scale. Because maxLines is 1, a long value
        // is cut off at one line instead of wrapping.
        Text(
            text          = value,
            color         = accent,
            fontSize      = (17 * scale).sp,
            fontWeight    = FontWeight.Black,
            fontFamily    = FontFamily.Monospace,
            letterSpacing = 0.5.sp,
            textAlign     = TextAlign.Center,
            maxLines      = 1,
        )
    }
}

// ── Secondary / utility action button ────────────────────────────────

@Composable
internal fun WelcomeActionButton(
    label:         String,
    onClick:       () -> Unit,
    modifier:      Modifier = Modifier,
    primary:       Boolean = false,
    enabled:       Boolean = true,
    scale:         Float = 1f,
    leading:       (@Composable () -> Unit)? = null,
) {
    // Updated by onFocusChanged, this local flag drives both the colours below and the focus ring.
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(12.dp)
    // Branch order matters: the disabled case wins over everything, then primary with focus turns
    // fully white. For example, a focused primary button is white, and an unfocused one is
    // redPrimary.
    val bg = when {
        !enabled -> Color.White.copy(alpha = 0.06f)
        primary && focused -> Color.White
        primary -> RSTVColors.redPrimary
        focused -> Color.White.copy(alpha = 0.18f)
        else -> Color.White.copy(alpha = 0.08f)
    }
    // Height is 52 dp times scale, for example 83.2 dp at scale 1.6. Only non-primary buttons get
    // the stroke2 border.
    Surface(
        onClick  = onClick,
        modifier = modifier
            .height(52.dp * scale)
            .onFocusChanged { focused = it.isFocused }
            .premiumFocusRing(
                isFocused    = focused,
                shape        = shape,
                scaleFocused = 1.04f,
            ),
        enabled  = enabled,
        shape    = shape,
        color    = bg,
        border   = if (!primary) BorderStroke(1.dp, RSTVColors.stroke2) else null,
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp * scale),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading slot is optional. The 8 dp gap is added only when leading content
            // exists, so a lone label stays centred.
            leading?.let {
                it()
                Spacer(Modifier.width(8.dp * scale))
            }
            // Matches the background choice: near-black text appears only on the white
            // focused-primary fill, and dimmed text only when disabled.
            val fg = when {
                !enabled -> Color.White.copy(alpha = 0.4f)
                primary && focused -> Color(0xFF050505)
                else -> Color.White
            }
            // The label is a single centred line at 14 sp times scale, so it shrinks and grows
            // with the button height.
            Text(
                text = label,
                color = fg,
                fontSize = (14 * scale).sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
        }
    }
}
