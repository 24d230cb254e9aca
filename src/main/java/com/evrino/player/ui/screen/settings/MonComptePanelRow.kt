/*
 * Lays out the panel-sync button's label as a centred row. While syncing it shows a small spinner
 * with a fixed syncing text; otherwise it shows a cloud icon with the localized reload label. The
 * caller owns the focus state and passes it in, so the icon and text recolour as focus moves. The
 * orange and blue accents are the same values MonComptePanelItem uses for trial and regular
 * accounts.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudDownload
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

/** Panel-sync button content: a spinner while syncing, otherwise the reload-from-panel label. */
@Composable
internal fun MonComptePanelRow(
    isSyncing: Boolean,
    isTrial: Boolean,
    syncBtnFocused: MutableState<Boolean>,
) {
    Row(
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // isSyncing is read on each recomposition, so the row switches branches as soon as the
        // caller passes a new value.
        if (isSyncing) {
            CircularProgressIndicator(
                modifier = Modifier.size(14.dp),
                color = RSTVColors.TextPrimary,
                strokeWidth = 2.dp,
            )
            // Both branches use the same 10 dp gap between the leading element and the text.
            Spacer(Modifier.width(10.dp))
            // Unlike the reload label, this text is a literal rather than a string resource.
            Text(
                text = "Synchronisation…",
                color = RSTVColors.TextPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
            )
        } else {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // read only the text beside it.
            Icon(
                imageVector = Icons.Default.CloudDownload,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = when {
                    // Focus is checked first, so a focused button shows TextPrimary whatever the
                    // account type. When unfocused, trial gives orange and any other status gives
                    // blue.
                    syncBtnFocused.value -> RSTVColors.TextPrimary
                    isTrial              -> Color(0xFFFFA726)
                    else                 -> Color(0xFF1565C0)
                },
            )
            Spacer(Modifier.width(10.dp))
            Text(
                text = stringResource(R.string.settings_reload_from_panel),
                color = when {
                    // The text colour uses the same precedence as the icon tint, so the two always
                    // change colour together.
                    syncBtnFocused.value -> RSTVColors.TextPrimary
                    isTrial              -> Color(0xFFFFA726)
                    else                 -> Color(0xFF1565C0)
                },
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
