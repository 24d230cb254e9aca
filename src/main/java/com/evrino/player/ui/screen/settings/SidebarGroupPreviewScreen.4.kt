package com.evrino.player.ui.screen.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.R
import com.evrino.player.ui.theme.RSTVColors

// Reads the animated sidebar width of the live sidebar preview mock.
private fun readSidebarWidth(sidebarWidth: State<Dp>): Float {
    val state = sidebarWidth
    // Dp.value is the raw dp number, not pixels, so 240.dp yields 240f.
    return state.value.value
}

// Reports the focused group index of the live sidebar preview mock.
private fun notifyFocusedGroupChange(onFocusedGroupChange: (Int) -> Unit, index: Int): Unit {
    onFocusedGroupChange(index)
    return Unit
}

@Composable
private fun PreviewSearchRow(expanded: Boolean) {
    // Collapsed, the lone glyph is centred; expanded, content starts at the left so the label
    // follows the glyph.
    val horizontal: Arrangement.Horizontal = if (expanded) Arrangement.Start else Arrangement.Center
    // Modifier order matters here: the first padding is a margin outside the rounded pill, then
    // clip and background paint the pill, and the last 12.dp padding insets the content inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(RSTVColors.elevated.copy(alpha = 0.5f))
            .padding(12.dp),
        horizontalArrangement = horizontal,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = "⌕", color = RSTVColors.textSecondary, fontSize = 16.sp)
        if (expanded) {
            Spacer(Modifier.width(12.dp))
            Text(
                text = stringResource(R.string.menu_search),
                color = RSTVColors.textSecondary,
                fontSize = 14.sp,
            )
        }
    }
}
