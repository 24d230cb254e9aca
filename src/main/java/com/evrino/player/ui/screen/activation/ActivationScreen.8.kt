package com.evrino.player.ui.screen.activation

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.evrino.player.R
import com.evrino.player.data.activation.ActivationState
import com.evrino.player.ui.theme.RSTVBrushes
import com.evrino.player.ui.theme.RSTVColors
import kotlinx.coroutines.delay

/**
 * Lays out the activation screen as a header, an instructions card and a footer pinned to the
 * bottom of the viewport. The footer is stacked vertically or split into a row, depending on
 * d.stackFooter.
 */
@Composable
fun ActivationScreenLayout(
    state: ActivationState,
    isChecking: Boolean,
    mac: String,
    token: String,
    versionName: String,
    rotation: Float,
    onVerifyClick: () -> Unit,
    requestInitialFocus: Boolean = true,
    secondsUntilRetry: Long = 0L,
    onCompte: () -> Unit = {}
) {
    // The focus requester and focus flag are held here so that both footer layouts drive the same
    // verify button state.
    val verifyRequester = remember { FocusRequester() }
    var verifyFocused by remember { mutableStateOf(false) }

    // Move focus to the verify button shortly after the screen is shown.
    LaunchedEffect(requestInitialFocus) {
        if (requestInitialFocus) {
            // The delay gives the verify button time to be composed and attached. requestFocus
            // throws if the requester is not yet attached to a node, and runCatching drops that
            // failure.
            delay(320)
            runCatching { verifyRequester.requestFocus() }
        }
    }

    // Rebuilt only when mac changes. The raw mac goes into the query, while the device column
    // displays it uppercased.
    val activationUrl = remember(mac) {
        "https://portal.example/activer.html?mac=$mac"
    }
    val emptyKeyDisplay = stringResource(R.string.activation_empty_key)
    val context = LocalContext.current
    // Keyed on context so the handler is not recreated on every recomposition.
    val onManagePortal = remember(context) {
        fun () {
            runCatching {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/")).apply {
                        // NEW_TASK lets startActivity work from a non-Activity context.
                        // runCatching drops the failure when no app can handle the link.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    },
                )
            }
        }
    }

    // Insets are applied before BoxWithConstraints, so maxWidth and maxHeight measure only the
    // safe area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing),
        contentAlignment = Alignment.TopStart,
    ) {
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter,
        ) {
            val d = remember(maxWidth, maxHeight) { activationDimens(maxWidth, maxHeight) }

            // Drawn before the scrolling column so it stays behind it. The glow fades to
            // transparent at 55% of d.glowRadius.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(RSTVBrushes.heroBg)
                    .background(
                        Brush.radialGradient(
                            0f to RSTVColors.redGlow.copy(alpha = 0.35f),
                            0.55f to Color.Transparent,
                            1f to Color.Transparent,
                            radius = d.glowRadius,
                        ),
                    ),
            )

            val scroll = rememberScrollState()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scroll),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The min height equals the viewport height. verticalScroll leaves the max height
                // unbounded, so the weighted Spacer fills up to this minimum and pushes the footer
                // to the bottom. Taller content simply scrolls.
                Column(
                    modifier = Modifier
                        .heightIn(min = maxHeight)
                        .widthIn(max = d.contentMaxWidth)
                        .padding(horizontal = d.padH, vertical = d.padV),
                    horizontalAlignment = Alignment.Start,
                ) {
                    ActivationHeaderBlock(d, versionName, Modifier.fillMaxWidth())
                    Spacer(Modifier.height(d.colSpacing))
                    ActivationInstructionsCard(d, Modifier.fillMaxWidth())
                    Spacer(Modifier.weight(1f))
                    if (d.stackFooter) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(d.endGutter),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            ActivationDeviceColumn(
                                mac = mac.uppercase(),
                                token = token,
                                emptyKeyDisplay = emptyKeyDisplay,
                                d = d,
                                modifier = Modifier.fillMaxWidth(),
                            )
                            ActivationStatusActionsColumn(
                                state = state,
                                activationUrl = activationUrl,
                                mac = mac,
                                token = token,
                                isChecking = isChecking,
                                rotation = rotation,
                                verifyRequester = verifyRequester,
                                verifyFocused = verifyFocused,
                                onVerifyFocusChange = remember {
                                    { it: Boolean -> verifyFocused = it }
                                },
                                onVerifyClick = onVerifyClick,
                                onManagePortal = onManagePortal,
                                d = d,
                                modifier = Modifier.fillMaxWidth(),
                                secondsUntilRetry = secondsUntilRetry,
                                onCompte = onCompte,
                            )
                        }
                    } else {
                        // In this layout the row width left after endGutter is split between the
                        // two columns by footerWeightLeft and footerWeightRight.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Bottom,
                            horizontalArrangement = Arrangement.spacedBy(d.endGutter),
                        ) {
                            ActivationDeviceColumn(
                                mac = mac.uppercase(),
                                token = token,
                                emptyKeyDisplay = emptyKeyDisplay,
                                d = d,
                                modifier = Modifier.weight(d.footerWeightLeft),
                            )
                            ActivationStatusActionsColumn(
                                state = state,
                                activationUrl = activationUrl,
                                mac = mac,
                                token = token,
                                isChecking = isChecking,
                                rotation = rotation,
                                verifyRequester = verifyRequester,
                                verifyFocused = verifyFocused,
                                onVerifyFocusChange = remember {
                                    { it: Boolean -> verifyFocused = it }
                                },
                                onVerifyClick = onVerifyClick,
                                onManagePortal = onManagePortal,
                                d = d,
                                modifier = Modifier.weight(d.footerWeightRight),
                                secondsUntilRetry = secondsUntilRetry,
                                onCompte = onCompte,
                            )
                        }
                    }
                }
            }
        }
    }
}
