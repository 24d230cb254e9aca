package com.evrino.player.ui.screen.settings

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.ui.components.premiumFocusRing
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.utils.SidebarGroupDisplayMode

// Accessors for the preview screen's remembered state.

private fun savedModeOf(savedMode: State<SidebarGroupDisplayMode>): SidebarGroupDisplayMode {
    return savedMode.value
}

private fun previewTabOf(previewTab: MutableState<String>): String {
    return previewTab.value
}

private fun setPreviewTab(previewTab: MutableState<String>, s: String) {
    previewTab.value = s
}

private fun focusedGroupIndexOf(focusedGroupIndex: MutableIntState): Int {
    return focusedGroupIndex.intValue
}

private fun setFocusedGroupIndex(focusedGroupIndex: MutableIntState, i: Int) {
    focusedGroupIndex.intValue = i
}

// Switches the previewed variant and saves it as the chosen display mode.
private fun onVariantSelected(mode: SidebarGroupDisplayMode, viewModel: SettingsViewModel, previewTab: MutableState<String>) {
    // The tab id is derived from the mode, so the highlighted preview tab always matches the mode
    // just saved.
    setPreviewTab(previewTab, mode.toPreviewId())
    viewModel.setSidebarGroupDisplayMode(mode)
}

// ── Shared UI bits ─────────────────────────────────────────────────────────────

@Composable
private fun PreviewVariantTab(label: String, selected: Boolean, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(10.dp)
    // Selection outranks focus, so a selected tab keeps its red fill while focused.
    val bg = when {
        selected -> RSTVColors.redPrimary.copy(alpha = 0.85f)
        focused  -> RSTVColors.elevated
        else     -> RSTVColors.surface
    }
    // onFocusChanged sits before focusable so it sees that focusable's state. The ring is drawn
    // only when focused and not selected, because the red fill already marks the selected tab.
    Surface(
        onClick  = onClick,
        modifier = Modifier
            .onFocusChanged { focused = it.isFocused }
            .focusable()
            .premiumFocusRing(focused && !selected, shape),
        shape  = shape,
        color  = bg,
    ) {
        // The label turns bold when either selected or focused.
        Text(
            text     = label,
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            color    = RSTVColors.textPrimary,
            fontSize = 13.sp,
            fontWeight = if (selected || focused) FontWeight.Bold else FontWeight.Normal,
        )
    }
}

@Composable
private fun variantDescription(variant: SidebarGroupDisplayMode): String =
    stringResource(variant.descRes)
