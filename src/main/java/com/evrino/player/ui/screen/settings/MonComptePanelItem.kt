/*
 * Wraps the panel-sync controls in a rounded, tinted card whose accent is orange for trial
 * accounts and blue otherwise. The view model's sync status and the derived syncing and trial
 * flags are passed on to SyncPanelContent, which draws the card's contents.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.MonComptePanelItem(viewModel: SettingsViewModel, activationStatus: State<String>) {
    // Collecting here recomposes the card whenever panelSyncStatus emits a new value.
    val status = viewModel.panelSyncStatus.collectAsState()
    val isSyncing = status.value is SettingsViewModel.PanelSyncStatus.Syncing
    // Only the exact value "trial" selects the orange styling; any other status uses blue.
    val isTrial = activationStatus.value == "trial"
    val accentColor = if (isTrial) Color(0xFFFFA726) else Color(0xFF1565C0)
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = accentColor.copy(alpha = 0.08f),
        border = BorderStroke(1.dp, accentColor.copy(alpha = if (isTrial) 0.35f else 0.30f)),
    ) { SyncPanelContent(isSyncing, isTrial, viewModel, status) }
}
