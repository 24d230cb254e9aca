/*
 * Builds the welcome screen from the width and height of a BoxWithConstraints: a logo, a title, an
 * optional trial badge, an activation card showing the device MAC and device key, and action
 * buttons. All sizes and font sizes scale from the available space. Caller state arrives as State
 * handles and is read inside invoke, so it recomposes with them; deviceKey, macAddress and
 * isSyncing come from the view model. A LaunchedEffect reruns welcomeEffect whenever the MAC or
 * key changes. The buttons go through viewModel.markWelcomeSeen or syncWithPanel, and each hands
 * over the navigation callback that fits it.
 */
package com.evrino.player.ui.screen.welcome

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import com.evrino.player.ui.components.RstvLogoHero
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.util.FeatureFlags

/**
 * Holds only handles and callbacks, so a single instance can be invoked on every recomposition.
 * trialBadgeVisible and daysLeft are read with .value inside invoke, so changes to them recompose
 * the content. continueFocus is attached to the enter-app button so the caller can move focus
 * there.
 */
internal class WelcomeBoxContent(
        private val trialBadgeVisible: State<Boolean>,
        private val viewModel: WelcomeViewModel,
        private val onAddPlaylist: () -> Unit,
        private val daysLeft: State<Int>,
        private val continueFocus: FocusRequester,
        private val onContinue: () -> Unit,
        private val onPlaylistReady: () -> Unit,
) {
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        // Margins are a share of the box: 4% of the width on the sides and 3.5% of the height on
        // top and bottom.
        val overscanH = boxScope.maxWidth * 0.04f
        val overscanV = boxScope.maxHeight * 0.035f
        // Scale factor from the height left after overscan, clamped to [0.5, 1]
        val s = ((boxScope.maxHeight - overscanV * 2f) / 700.dp).coerceIn(0.5f, 1f)
        // Every spacing and size below is multiplied by s. With maxHeight 600.dp, overscanV is
        // 21.dp, so s is 558/700 ≈ 0.80; with maxHeight 800.dp, 744/700 clamps to 1. The padding
        // comes after widthIn, so it sits inside the 720.dp cap.
        Column(
                modifier =
                        Modifier.widthIn(
                                        max = 720.dp,
                                )
                                .padding(horizontal = overscanH, vertical = overscanV),
                verticalArrangement = Arrangement.spacedBy(22.dp * s),
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            RstvLogoHero(tagline = stringResource(R.string.home_brand_tagline), scale = s)
            Text(
                    text = stringResource(R.string.welcome_title),
                    color = RSTVColors.textPrimary,
                    fontSize = 28.sp * s,
                    fontWeight = FontWeight.Black,
                    textAlign = TextAlign.Center
            )
            if (trialBadgeVisible.value) {
                val days = daysLeft.value
                // 0 and 1 have their own strings. A negative count goes to the general string
                // clamped to 0: -3 shows as 0 days, not as the last-day text.
                val label =
                        when (days) {
                            0 -> stringResource(R.string.welcome_trial_last_day)
                            1 -> stringResource(R.string.home_pill_one_day)
                            else -> stringResource(R.string.welcome_trial_days, days.coerceAtLeast(0))
                        }
                // RoundedCornerShape(50) is a percentage, so the badge is a pill. The fill and the
                // border use the same orange at different alphas.
                Box(
                        modifier =
                                Modifier.background(
                                                Color(0x33FFA726),
                                                RoundedCornerShape(50)
                                        )
                                        .border(
                                                0.5.dp,
                                                Color(0x99FFA726),
                                                RoundedCornerShape(50)
                                        )
                                        .padding(horizontal = 16.dp * s, vertical = 6.dp * s)
                ) {
                    Text(
                            text = label,
                            color = Color(0xFFFFA726),
                            fontSize = 13.sp * s,
                            fontWeight = FontWeight.Bold
                    )
                }
            }
            // collectAsState has no initial value here, so deviceKey must be a StateFlow; each
            // emission recomposes the card.
            val deviceKey by viewModel.deviceKey.collectAsState()
            val mac = viewModel.macAddress
            // A blank MAC or the "—" placeholder shows the pending text. Otherwise the MAC is
            // uppercased with Locale.ROOT so the result does not depend on the device language.
            val macFormatted =
                    if (mac.isBlank() || mac == "—") "EN COURS…"
                    else mac.uppercase(java.util.Locale.ROOT)
            val keyDisplay = deviceKey.ifBlank { "EN COURS…" }
            // Keyed on both values, so a change to either cancels the running call and starts it
            // again with the new values.
            LaunchedEffect(mac, deviceKey) { welcomeEffect(mac, deviceKey) }
            Box(
                    modifier =
                            Modifier.fillMaxWidth()
                                    .background(Color(0xFF0A0A12), RoundedCornerShape(20.dp))
                                    .border(
                                            2.dp,
                                            Color(0xFFFFA726),
                                            RoundedCornerShape(20.dp)
                                    )
                                    .padding(horizontal = 24.dp * s, vertical = 22.dp * s),
                    contentAlignment = Alignment.TopStart
            ) {
                Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top
                ) {
                    Text(
                            text =
                                    stringResource(
                                            R.string.wel_activation_ids
                                    ),
                            color = Color(0xFFFFA726),
                            fontSize = 12.sp * s,
                            fontWeight = FontWeight.Black,
                            letterSpacing = 2.sp
                    )
                    Spacer(Modifier.height(18.dp * s))
                    Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(14.dp * s),
                            verticalAlignment = Alignment.Top
                    ) {
                        // The colour is picked by comparing the shown text with the pending
                        // literal, so this string must match the one set above exactly. Pending
                        // shows orange, a known MAC shows white.
                        CredentialPill(
                                stringResource(R.string.wel_device_id_caps),
                                macFormatted,
                                if (macFormatted == "EN COURS…") Color(0xFFFFA726) else Color.White,
                                Modifier.weight(1f),
                                scale = s
                        )
                        // Equal weights split the row in half between the two pills. A known key
                        // shows in red.
                        CredentialPill(
                                "DEVICE KEY",
                                keyDisplay,
                                if (keyDisplay == "EN COURS…") Color(0xFFFFA726) else Color(0xFFFF6E6E),
                                Modifier.weight(1f),
                                scale = s
                        )
                    }
                    Spacer(Modifier.height(16.dp * s))
                    // A 1.dp high box with a translucent white fill acts as the divider between
                    // the IDs and the instructions.
                    Box(
                            modifier =
                                    Modifier.fillMaxWidth()
                                            .height(1.dp)
                                            .background(Color(0x44FFFFFF))
                    )
                    Spacer(Modifier.height(14.dp * s))
                    // Only one resource is appended, so welText equals that string.
                    val welText = buildString {
                        append(stringResource(R.string.wel_give_codes))
                    }
                    Text(
                            text = welText,
                            color = Color(0xFFE0E0F0),
                            fontSize = 13.sp * s,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            lineHeight = 18.sp * s,
                            modifier = Modifier.padding(horizontal = 8.dp)
                    )
                }
            }
            // Weights of 2 and 1 give the enter button two thirds of the row and the sync button
            // one third.
            Row(
                    horizontalArrangement = Arrangement.spacedBy(14.dp * s),
                    verticalAlignment = Alignment.CenterVertically
            ) {
                // markWelcomeSeen receives onContinue, so this button's navigation goes through
                // the view model rather than straight to the caller.
                WelcomeActionButton(
                        text = stringResource(R.string.wel_enter_app),
                        onClick = { viewModel.markWelcomeSeen(onContinue) },
                        modifier = Modifier.focusRequester(continueFocus).weight(2f),
                        primary = true,
                        scale = s
                )
                // Read on each composition. Both the label and enabled follow it, so the sync
                // button can't be pressed again while a sync is running.
                val isSyncing = viewModel.isSyncing
                val btnText = if (isSyncing) {
                    stringResource(R.string.welcome_syncing)
                } else {
                    stringResource(R.string.welcome_btn_sync)
                }
                // syncWithPanel receives onPlaylistReady as its callback.
                WelcomeActionButton(
                        text = btnText,
                        onClick = { viewModel.syncWithPanel(onPlaylistReady) },
                        modifier = Modifier.weight(1f),
                        primary = false,
                        enabled = !isSyncing,
                        scale = s,
                ) {
                    SyncIcon(viewModel = viewModel)
                }
            }
            // The add-playlist button appears only when this flag is set. It is 60% of the column
            // width, and it goes through markWelcomeSeen like the enter button.
            if (FeatureFlags.allowManualPlaylist) {
                WelcomeActionButton(
                        text = stringResource(R.string.welcome_btn_add_playlist),
                        onClick = { viewModel.markWelcomeSeen(onAddPlaylist) },
                        modifier = Modifier.fillMaxWidth(0.6f),
                        primary = false,
                        scale = s
                ) {
                    Text(text = "+")
                }
            }
        }
    }
}
