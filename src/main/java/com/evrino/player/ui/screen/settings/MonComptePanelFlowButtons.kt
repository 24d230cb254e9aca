/*
 * Emits three settings buttons into the caller's flow row, so the enclosing FlowRow decides their
 * placement and wrapping, and each button forwards its click to one of the two navigation
 * callbacks.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Redeem
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.evrino.player.R

/** Add-M3U, add-Xtream and gift-code buttons. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.MonComptePanelFlowButtons(
    onNavigateToInjection: () -> Unit,
    onNavigateToXtream: () -> Unit,
) {
    // Both add buttons share the Add icon, so only the label and the callback tell them apart.
    SettingsButton(stringResource(R.string.btn_add_m3u),    Icons.Default.Add,    onClick = onNavigateToInjection)
    SettingsButton(stringResource(R.string.btn_add_xtream), Icons.Default.Add,    onClick = onNavigateToXtream)
    SettingsButton(stringResource(R.string.btn_enter_gift_code), Icons.Default.Redeem, onClick = onNavigateToInjection)
}
