/*
 * Draws the content of a refresh button: either a small spinner or a refresh icon, followed by
 * bold label text, in a padded row. isRefreshing is a plain Boolean fixed at construction, so the
 * spinner appears only in an instance built with true. Focus coloring comes from a shared
 * MutableState, and changes to it trigger recomposition.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evrino.player.R
import com.evrino.player.ui.theme.RSTVColors

internal class RefreshButtonContent(
    private val isRefreshing: Boolean,
    private val focusedRefresh: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // While a refresh runs, the spinner replaces the icon and stays TextPrimary regardless
            // of focus, while the label still follows focus.
            if (isRefreshing) {
                // At 12.dp with a 2.dp stroke, the spinner is slightly smaller than the 14.dp icon
                // it replaces.
                CircularProgressIndicator(
                    modifier = Modifier.size(12.dp),
                    color = RSTVColors.TextPrimary,
                    strokeWidth = 2.dp,
                )
            } else {
                // The unfocused tint is a hard-coded color literal repeated on the label below, so
                // changing one without the other would make the icon and text colors differ.
                Icon(
                    Icons.Default.Refresh,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = if (focusedRefresh.value) RSTVColors.TextPrimary else Color(0xFF64B5F6)
                )
            }
            Text(
                stringResource(R.string.btn_refresh),
                color = if (focusedRefresh.value) RSTVColors.TextPrimary else Color(0xFF64B5F6),
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
