/*
 * Builds the welcome screen's pieces: a tap handler, brand emblem, headline, credential card and
 * action buttons. Every size is multiplied by one shared scale factor, so the caller can resize
 * the whole layout at once. The card and buttons read WelcomeViewModel: deviceKey is collected as
 * Compose state, while macAddress and isSyncing are read directly. Every way into the app (a tap,
 * the main button or add-playlist) goes through markWelcomeSeen with the matching callback, while
 * sync hands onPlaylistReady to syncWithPanel.
 */
package com.evrino.player.ui.screen.welcome

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.R
import com.evrino.player.ui.components.RstvLogoHero
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.util.FeatureFlags

/** A tap anywhere on the welcome screen enters the app, as the main button does. */
internal suspend fun PointerInputScope.handleWelcomeTap(viewModel: WelcomeViewModel, onContinue: () -> Unit) =
    detectTapGestures { viewModel.markWelcomeSeen(onContinue) }

@Composable
internal fun WelcomeBrandEmblem(scale: Float) =
    RstvLogoHero(tagline = stringResource(R.string.home_brand_tagline), scale = scale)

/**
 * Font size scales linearly; for example, a scale of 0.8 gives 22.4 sp.
 */
@Composable
internal fun WelcomeHeadline(scale: Float) = Text(
    text = stringResource(R.string.welcome_title),
    color = RSTVColors.textPrimary,
    fontSize = (28 * scale).sp,
    fontWeight = FontWeight.Black,
    textAlign = TextAlign.Center,
)

/** The activation identifiers: device MAC and device key, shown until the panel answers. */
@Composable
internal fun WelcomeCredentialCard(viewModel: WelcomeViewModel, scale: Float) {
    // Collecting the flow as state recomposes the card each time the key changes, so the pending
    // text gives way to the real key.
    val deviceKey by viewModel.deviceKey.collectAsState()
    val mac = viewModel.macAddress
    val pending = "EN COURS…"
    // A blank MAC or the dash placeholder counts as pending. Locale.ROOT keeps uppercasing free of
    // locale rules, so "aa:bb" always becomes "AA:BB".
    val macShown = if (mac.isBlank() || mac == "—") pending else mac.uppercase(java.util.Locale.ROOT)
    val keyShown = deviceKey.ifBlank { pending }
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy((12 * scale).dp)) {
        Text(stringResource(R.string.wel_activation_ids), color = Color(0xFFFFA726), fontSize = (12 * scale).sp, fontWeight = FontWeight.Black)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy((14 * scale).dp)) {
            // The value is orange while it matches the pending text and white once a MAC is known.
            CredentialPill(stringResource(R.string.wel_device_id_caps), macShown, if (macShown == pending) Color(0xFFFFA726) else Color.White, Modifier.weight(1f), scale)
            // The key turns from orange to a light red once it arrives.
            CredentialPill("DEVICE KEY", keyShown, if (keyShown == pending) Color(0xFFFFA726) else Color(0xFFFF6E6E), Modifier.weight(1f), scale)
        }
    }
}

/** Enter the app, sync with the panel, and (when allowed) add an own playlist. */
@Composable
internal fun WelcomeCtaButtons(
    focusRequester: FocusRequester,
    onContinue: () -> Unit,
    onAddPlaylist: () -> Unit,
    onPlaylistReady: () -> Unit,
    scale: Float,
    viewModel: WelcomeViewModel,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy((14 * scale).dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy((14 * scale).dp)) {
            // With weights 2 and 1, the enter button takes two thirds of the row. The focus
            // requester lets the caller focus it.
            WelcomeActionButton(stringResource(R.string.wel_enter_app), { viewModel.markWelcomeSeen(onContinue) },
                Modifier.focusRequester(focusRequester).weight(2f), primary = true, scale = scale)
            // While a sync runs, the label changes and the button is disabled, so this button
            // cannot start a second sync.
            WelcomeActionButton(
                stringResource(if (viewModel.isSyncing) R.string.welcome_syncing else R.string.welcome_btn_sync),
                { viewModel.syncWithPanel(onPlaylistReady) }, Modifier.weight(1f), enabled = !viewModel.isSyncing, scale = scale,
            )
        }
        // The add-playlist button is composed only when the flag allows it. It spans 60% of the
        // column width.
        if (FeatureFlags.allowManualPlaylist) {
            WelcomeActionButton(stringResource(R.string.welcome_btn_add_playlist), { viewModel.markWelcomeSeen(onAddPlaylist) },
                Modifier.fillMaxWidth(0.6f), scale = scale)
        }
    }
}
