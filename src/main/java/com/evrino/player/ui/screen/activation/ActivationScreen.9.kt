package com.evrino.player.ui.screen.activation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.evrino.player.data.activation.ActivationState
import com.evrino.player.ui.theme.RSTVTheme

@Composable
fun ActivationScreen(
    viewModel: ActivationViewModel = hiltViewModel(),
    onActivated: () -> Unit,
    onCompte: () -> Unit = {},
) {
    // Keyed on Unit, so polling starts once per entry into composition and is not restarted on
    // recomposition. The onActivated captured here is the one from the first composition.
    LaunchedEffect(Unit) { viewModel.startPolling(onActivated) }
    // Back navigation is swallowed while activation is pending
    BackHandler(enabled = true) {}

    val infiniteTransition = rememberInfiniteTransition(label = "spin")
    // One full turn per second at constant speed. Linear easing with 360 matching 0 keeps the
    // repeat seamless.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f, targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(1000, easing = LinearEasing)),
        label = "rot",
    )
    // Collected as state so the retry countdown recomposes the layout on every tick.
    val secondsUntilRetry by viewModel.secondsUntilRetry.collectAsState()

    // Both polling and the manual check receive the same onActivated, so either path can finish
    // activation.
    ActivationScreenLayout(
        activationState = viewModel.activationState,
        checking = viewModel.isChecking,
        macAddress = viewModel.macAddress,
        token = viewModel.token,
        appVersion = "1.2.44",
        rotation = rotation,
        onCheck = { viewModel.checkNow(onActivated) },
        isTv = true,
        secondsUntilRetry = secondsUntilRetry,
        onCompte = onCompte,
    )
}
@Composable
private fun ActivationPreview1080pFullHd() {
    RSTVTheme {
        ActivationScreenLayout(
            activationState = ActivationState.Unpaid(),
            checking = false,
            macAddress = "AA:BB:CC:DD:EE:FF",
            token = "RSTV-7A3F-9K2B",
            appVersion = "1.2.44",
            rotation = 0f,
            onCheck = {},
            isTv = true,
            onCompte = {},
        )
    }
}

// Canvas 1920 px = dp 640 approx (on density 3× par défaut)
@Preview(
    name = "Activation — Canvas 1920px",
    widthDp = 640, heightDp = 360,
    showBackground = true,
    backgroundColor = 0xFF080808,
)
/**
 * The 640 × 360 dp canvas, tripled, gives 1920 × 1080 px, a 16:9 frame.
 */
@Composable
private fun ActivationPreview1920dpCanvas() {
    RSTVTheme {
        ActivationScreenLayout(
            activationState = ActivationState.Unpaid(),
            checking = false,
            macAddress = "AA:BB:CC:DD:EE:FF",
            token = "RSTV-7A3F-9K2B",
            appVersion = "1.2.44",
            rotation = 0f,
            onCheck = {},
            isTv = true,
            onCompte = {},
        )
    }
}

/**
 * 960 × 540 dp keeps 16:9, giving 1920 × 1080 px at 2× density.
 */
@Preview(name = "ActivationScreen — Essai terminé", widthDp = 960, heightDp = 540, showBackground = true)
@Composable
private fun ActivationScreenLayoutPreviewTrialEnded() {
    RSTVTheme {
        ActivationScreenLayout(
            activationState = ActivationState.TrialEnded(),
            checking = false,
            macAddress = "AA:BB:CC:DD:EE:FF",
            token = "RSTV-1234-ABCD",
            appVersion = "1.4.9",
            rotation = 0f,
            onCheck = {},
            isTv = true,
            onCompte = {},
        )
    }
}

/**
 * isPayment = true selects the payment variant of the error state.
 */
@Preview(name = "ActivationScreen — Abonnement expiré", widthDp = 960, heightDp = 540, showBackground = true)
@Composable
private fun ActivationScreenLayoutPreviewExpired() {
    RSTVTheme {
        ActivationScreenLayout(
            activationState = ActivationState.Error(message = "Renouvelez votre abonnement sur portal.example pour continuer à profiter du service.", isPayment = true),
            checking = false,
            macAddress = "AA:BB:CC:DD:EE:FF",
            token = "RSTV-1234-ABCD",
            appVersion = "1.4.9",
            rotation = 0f,
            onCheck = {},
            isTv = true,
            onCompte = {},
        )
    }
}

/**
 * The previews omit secondsUntilRetry, so the layout's default value applies.
 */
@Preview(name = "Activation — Leanback_720p", widthDp = 1280, heightDp = 720, showBackground = true)
@Composable
private fun ActivationPreview720p() {
    RSTVTheme {
        ActivationScreenLayout(
            activationState = ActivationState.Unpaid(),
            checking = false,
            macAddress = "AA:BB:CC:DD:EE:FF",
            token = "RSTV-7A3F-9K2B",
            appVersion = "1.2.44",
            rotation = 0f,
            onCheck = {},
            isTv = true,
            onCompte = {},
        )
    }
}
