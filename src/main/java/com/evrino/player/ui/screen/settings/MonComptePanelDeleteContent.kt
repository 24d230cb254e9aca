/*
 * Shows a confirmation panel for deleting one playlist: an icon and title row, a dimmed message
 * that names the playlist, then a row with Cancel and Delete buttons. Both buttons write null into
 * deletingPlaylist, the mutable state the caller passes in. Only Delete also asks the view model
 * to remove the playlist, by its id.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.R
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.ui.theme.RSTVColors

/**
 * Delete confirmation panel for a playlist.
 * Uses [SettingsViewModel.deletePlaylist] directly.
 */
@Composable
fun MonComptePanelDeleteContent(
    playlist: PlaylistEntity,
    viewModel: SettingsViewModel,
    deletingPlaylist: MutableState<PlaylistEntity?>
) {
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Text(text = "🗑️", fontSize = 22.sp)
            Text(
                text = stringResource(R.string.settings_delete_playlist),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = RSTVColors.textPrimary
            )
        }
        // The playlist name fills the format argument of the confirmation string, and 0.6 alpha
        // sets this text visually below the bold title.
        Text(
            text = stringResource(R.string.ui_pl_delete_confirm, playlist.name),
            fontSize = 13.sp,
            color = RSTVColors.textPrimary.copy(alpha = 0.6f)
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Cancel only clears the shared state and leaves the playlist untouched; weight(1f) on
            // both buttons splits the row width evenly after the 10dp gap.
            Surface(
                onClick = { deletingPlaylist.value = null },
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(10.dp),
                color = RSTVColors.textPrimary.copy(alpha = 0.08f)
            ) { Text(stringResource(R.string.btn_cancel), color = RSTVColors.textPrimary, modifier = Modifier.padding(12.dp)) }
            // The id is read from the playlist parameter, not from deletingPlaylist, so clearing
            // that state right after the call cannot change which playlist is deleted.
            Surface(
                onClick = {
                    viewModel.deletePlaylist(playlist.id)
                    deletingPlaylist.value = null
                },
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(10.dp),
                color = RSTVColors.redPrimary
            ) { Text(stringResource(R.string.btn_delete), color = RSTVColors.textPrimary, modifier = Modifier.padding(12.dp)) }
        }
    }
}
