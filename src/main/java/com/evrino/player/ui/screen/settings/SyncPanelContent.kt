/*
 * Shows the sync-with-panel section of the settings screen: a header, a sync button, and the
 * result of the last sync. The caller supplies `isSyncing` and `isTrial`, and the screen reads
 * `panelSyncStatus` from the model's state. Clicking the button calls `model.syncWithPanel()`.
 * When `panelSyncStatus` changes, the result line below the button recomposes. The button's focus
 * flag lives only in this composable, and both the button colour and `SyncButtonContent` read it.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.R
import com.evrino.player.ui.theme.RSTVColors

@Composable
internal fun SyncPanelContent(
    isSyncing: Boolean,
    isTrial: Boolean,
    model: SettingsViewModel,
    panelSyncStatus: State<SettingsViewModel.PanelSyncStatus>
) {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("🔄", fontSize = 20.sp)
            Spacer(Modifier.width(10.dp))
            // The weight lets the text column take the width left after the icon and spacer, so
            // long descriptions wrap instead of pushing the row wider.
            Column(modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.settings_sync_panel), color = RSTVColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                val desc = if (isTrial) stringResource(R.string.set_sync_trial_desc) else stringResource(R.string.set_sync_desc)
                Text(desc, color = RSTVColors.textPrimary.copy(alpha = 0.55f), fontSize = 11.sp)
            }
        }
        // Bouton de synchro — orange en essai, bleu sinon ; plein au focus
        val syncBtnFocused = remember { mutableStateOf(false) }
        // Branch order matters: `isSyncing` wins over focus. A focused button during a sync still
        // gets the faint 0.1-alpha background and does not light up.
        val syncBtnBg = when {
            isSyncing -> RSTVColors.textPrimary.copy(alpha = 0.1f)
            syncBtnFocused.value -> if (isTrial) Color(0xFFFFA726) else Color(0xFF1565C0)
            isTrial -> Color(0xFFFFA726).copy(alpha = 0.2f)
            else -> Color(0xFF1565C0).copy(alpha = 0.2f)
        }
        // While a sync runs, clicks are ignored here but the button stays focusable, so focus can
        // still move onto it and off it.
        Surface(
            onClick = { if (!isSyncing) model.syncWithPanel() },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { syncBtnFocused.value = it.isFocused },
            shape = RoundedCornerShape(10.dp),
            color = syncBtnBg
        ) {
            // The same focus state object is passed down, so the label can react to focus exactly
            // as the background does.
            SyncButtonContent(isSyncing, isTrial, syncBtnFocused)
        }

        // Résultat
        when (val ps = panelSyncStatus.value) {
            is SettingsViewModel.PanelSyncStatus.Success -> {
                // Known status codes map to localized labels, and "lifetime" shows a fixed label.
                // Any other code is shown raw, for example "expired" appears as "expired". States
                // other than Success and Error draw nothing.
                val statusLabel = when (ps.status) {
                    "active"   -> stringResource(R.string.set_sub_active)
                    "trial"    -> stringResource(R.string.set_trial_active)
                    "lifetime" -> "Lifetime"
                    else       -> ps.status
                }
                // The format string receives the status label first and the injected playlist
                // count second.
                Text(
                    stringResource(R.string.set_sync_ok, statusLabel, ps.playlistsInjected),
                    color = Color(0xFF00E676),
                    fontSize = 12.sp, fontWeight = FontWeight.SemiBold
                )
            }
            is SettingsViewModel.PanelSyncStatus.Error ->
                Text("⚠️ ${ps.message}", color = Color(0xFFFF5252), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            else -> {}
        }
    }
}
