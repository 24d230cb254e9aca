/*
 * Shows an AppError either as a full-screen blocking panel or as a timed banner, with ErrorDisplay
 * choosing between them by the error's severity. ErrorPanel dims the whole area and shows an icon,
 * the title, optional action text, optional retry and dismiss buttons, and the error code. When a
 * retry callback exists, it moves focus to the retry button 120 ms after the panel appears.
 * ErrorBanner slides in while an error is present and calls onTimeout after durationMs. Callers
 * own the error state and only hear back through the retry, dismiss or timeout callbacks.
 */
package com.evrino.player.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.R
import com.evrino.player.domain.error.AppError
import com.evrino.player.domain.error.Severity
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.utils.requestFocusSafely
import kotlinx.coroutines.delay

@Composable
fun ErrorPanel(
    error: AppError,
    onRetry: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // The remembered requester survives recomposition and is attached only to the retry button, so
    // the effect at the end of this function has a target only when onRetry is non-null.
    val retryFocus = remember { FocusRequester() }
    // The box fills its area with an 86% black scrim and centres the column, visually covering
    // whatever is drawn beneath.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.86f)),
        contentAlignment = Alignment.Center,
    ) {
        // Capping the width at 620 dp keeps long titles wrapping into a readable column on wide
        // screens, with 32 dp padding inside that cap.
        Column(
            modifier = Modifier
                .widthIn(max = 620.dp)
                .padding(32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                Icons.Default.ErrorOutline,
                contentDescription = null,
                modifier = Modifier.size(52.dp),
                tint = RSTVColors.redPrimary,
            )
            Spacer(Modifier.height(20.dp))
            Text(
                text = stringResource(error.titleRes),
                color = RSTVColors.textPrimary,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // The action string is resolved first and shown only when it is not blank, so an error
            // without useful action text gets neither the extra spacer nor the line.
            val action = stringResource(error.actionRes)
            if (action.isNotBlank()) {
                Spacer(Modifier.height(10.dp))
                Text(
                    text = action,
                    color = RSTVColors.textSecondary,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center,
                )
            }
            Spacer(Modifier.height(28.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Each button is emitted only when its callback is supplied; with neither, the row
                // is empty and only the code line follows.
                if (onRetry != null) {
                    Button(
                        onClick = onRetry,
                        modifier = Modifier.focusRequester(retryFocus),
                        colors = ButtonDefaults.buttonColors(containerColor = RSTVColors.redPrimary),
                    ) { Text(stringResource(R.string.error_retry)) }
                }
                if (onDismiss != null) {
                    Button(
                        onClick = onDismiss,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = RSTVColors.textPrimary.copy(alpha = 0.12f),
                        ),
                    ) { Text(stringResource(R.string.error_dismiss)) }
                }
            }
            Spacer(Modifier.height(22.dp))
            // The error's code is passed as the format argument of the err_code_label string
            // resource.
            Text(
                text = stringResource(R.string.err_code_label, error.code),
                color = RSTVColors.textMuted,
                fontSize = 12.sp,
            )
        }
    }
    // Moves focus to the retry button shortly after the panel appears.
    LaunchedEffect(error) {
        // The effect is keyed on error, so showing a different error restarts the wait. Leaving
        // composition cancels a pending 120 ms delay before any focus request.
        if (onRetry != null) {
            delay(120)
            retryFocus.requestFocusSafely("errorPanel")
        }
    }
}

// ── Non-blocking banner ──────────────────────────────────────────────────
//
// Shows the error and calls onTimeout after durationMs; a new error
// restarts the timer.

@Composable
fun ErrorBanner(
    error: AppError?,
    onTimeout: () -> Unit,
    durationMs: Long = 5_000,
    modifier: Modifier = Modifier,
) {
    // The slide lambdas return minus the full height, so the banner enters downward from just
    // above its own position and exits back upward.
    AnimatedVisibility(
        visible = error != null,
        modifier = modifier,
        enter = fadeIn() + slideInVertically { -it },
        exit = fadeOut() + slideOutVertically { -it },
    ) {
        // The visible condition does not smart-cast the nullable parameter, so let unwraps it
        // before building the surface.
        error?.let { e ->
            Surface(
                shape = RoundedCornerShape(14.dp),
                color = Color.Black.copy(alpha = 0.82f),
                border = BorderStroke(1.dp, RSTVColors.amberPrimary.copy(alpha = 0.45f)),
            ) {
                ErrorBannerContent(e)
            }
        }
    }
    // Because the effect is keyed on error, a new error cancels the running countdown and starts a
    // fresh one. With the default 5_000 ms, error A at 0 s followed by B at 3 s times out at 8 s,
    // not 5 s.
    LaunchedEffect(error) {
        if (error != null) {
            delay(durationMs)
            onTimeout()
        }
    }
}

@Composable
fun ErrorDisplay(
    error: AppError?,
    onRetry: (() -> Unit)? = null,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Null means nothing is drawn, so neither the panel nor the banner is composed.
    if (error == null) return
    when (error.severity) {
        Severity.BLOCKING -> ErrorPanel(error, onRetry, onDismiss, modifier)
        // Notices pass onDismiss as the banner's onTimeout, so dismissal happens automatically
        // after the default 5_000 ms, and onRetry is ignored.
        Severity.NOTICE -> ErrorBanner(error, onDismiss, modifier = modifier)
    }
}

/** The banner's row: a warning icon, the error's title and its code. */
@Composable
private fun ErrorBannerContent(error: AppError) {
    Row(
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The amber tint matches the banner's amber border, while the blocking panel uses the red
        // accent.
        Icon(Icons.Default.ErrorOutline, contentDescription = null, modifier = Modifier.size(22.dp), tint = RSTVColors.amberPrimary)
        Text(text = stringResource(error.titleRes), color = RSTVColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        Text(text = stringResource(R.string.err_code_label, error.code), color = RSTVColors.textMuted, fontSize = 11.sp)
    }
}
