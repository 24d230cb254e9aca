/*
 * Adds one lazy-list item to a settings list: a rounded, faintly tinted and bordered panel with a
 * bold playlists title and two buttons for adding an M3U or Xtream source. The panel holds no
 * state of its own, and each button passes its click straight to the navigation callback the
 * caller supplies, so the caller decides where each one leads. Because it extends LazyListScope,
 * it can only be called inside a lazy list's content block.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evrino.player.R
import com.evrino.player.ui.theme.RSTVColors

/**
 * FlowRow belongs to ExperimentalLayoutApi, so using it needs this opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
fun LazyListScope.MonComptePanelSurface(
        onNavigateToInjection: () -> Unit,
        onNavigateToXtream:    () -> Unit,
) {
    // The whole panel is a single item, so the list composes and scrolls it as one unit.
    item {
        // ── Gestion des playlists ──────────────────────────────────────────
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape    = RoundedCornerShape(16.dp),
            color    = RSTVColors.textPrimary.copy(alpha = 0.03f),
            border   = BorderStroke(1.dp, RSTVColors.textPrimary.copy(alpha = 0.08f)),
        ) {
            Column(
                modifier            = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text       = stringResource(R.string.label_playlists),
                    color      = RSTVColors.textPrimary,
                    fontSize   = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
                // FlowRow moves the second button to a new line when the width can't fit both,
                // keeping 8dp gaps in both directions.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement   = Arrangement.spacedBy(8.dp),
                ) {
                    // These button labels are literal strings, unlike the title above, which comes
                    // from a string resource.
                    SettingsButton(
                        label     = "+ M3U",
                        onClick   = onNavigateToInjection,
                        accentRed = true,
                    )
                    SettingsButton(
                        label     = "+ Xtream",
                        onClick   = onNavigateToXtream,
                        accentRed = true,
                    )
                }
            }
        }
    }
}
