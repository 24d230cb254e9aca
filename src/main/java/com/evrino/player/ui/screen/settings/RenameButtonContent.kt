/*
 * Draws the label of a playlist button that renames the playlist, or unlocks it when the playlist
 * is protected, as a small icon and bold text in a padded row. Both parts drop to 60% alpha unless
 * focusedRename is true, so focus alone controls the highlight.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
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
import com.evrino.player.ui.theme.RSTVColors

internal class RenameButtonContent(
    private val isProtected: Boolean,
    private val focusedRename: MutableState<Boolean>,
) : (@Composable () -> Unit) {
    /**
     * Reading focusedRename.value during composition subscribes this content to it, so a change
     * made by the focus listener recomposes it with the new tint.
     */
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Protected playlists get the lock icon with the unlock text, and others get the edit
            // icon with the rename text; the null content description leaves the text to describe
            // the button.
            Icon(if (isProtected) Icons.Filled.Lock else Icons.Filled.Edit, null,
                modifier = Modifier.size(14.dp),
                tint = if (focusedRename.value) RSTVColors.textPrimary else RSTVColors.textPrimary.copy(0.6f))
            Text(if (isProtected) stringResource(R.string.btn_unlock) else stringResource(R.string.btn_rename),
                color = if (focusedRename.value) RSTVColors.textPrimary else RSTVColors.textPrimary.copy(0.6f),
                fontSize = 11.sp, fontWeight = FontWeight.Bold)
        }
    }
}
