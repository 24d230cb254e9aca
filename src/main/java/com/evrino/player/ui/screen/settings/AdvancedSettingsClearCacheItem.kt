/*
 * Renders a full-width, focusable settings row that runs the supplied cache-clearing callback when
 * clicked, then sets the shared cleared flag so the inner content can show the result.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import com.evrino.player.ui.theme.RSTVColors

@Composable
internal fun LazyItemScope.AdvancedSettingsClearCacheItem(
    onClearCache: () -> Unit,
    cleared: MutableState<Boolean>,
) {
    // This local focus flag is updated by onFocusChanged. It drives both the fill colour and the
    // border colour, and it is passed down to the content.
    var isFocused by remember { mutableStateOf(false) }
    // The callback runs before cleared is set. If onClearCache throws, the flag stays false.
    Surface(
        onClick = {
            onClearCache()
            cleared.value = true
        },
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { isFocused = it.isFocused },
        shape = RoundedCornerShape(12.dp),
        color =
            if (isFocused) RSTVColors.textPrimary
            else RSTVColors.textPrimary.copy(alpha = 0.05f),
        border =
            BorderStroke(
                width = 2.dp,
                color = if (isFocused) RSTVColors.textPrimary else RSTVColors.redPrimary.copy(alpha = 0.5f),
            ),
    ) {
        AdvancedSettingsPanelClearCacheContent(
            isFocused = isFocused,
            cleared = cleared,
        )
    }
}
