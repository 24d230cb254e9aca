/*
 * Draws the inside of a delete button: a trash icon and a bold caption in a padded row. Both turn
 * from redPrimary to textPrimary while focusedDelete is true, and because Content reads .value,
 * the pair recolors whenever another piece of code writes that state.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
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

internal class DeleteButtonContent(
    private val focusedDelete: MutableState<Boolean>
) {

    @Composable
    fun Content() {
        // Padding of 10 by 6 dp and 4 dp spacing are the same as in DefaultStatusContent.
        Row(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // contentDescription is null, so the caption beside the icon is what carries the
            // button's meaning.
            Icon(
                imageVector = Icons.Default.Delete,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = if (focusedDelete.value) RSTVColors.textPrimary else RSTVColors.redPrimary
            )
            // Uses the same focus test as the icon tint, so icon and text always switch color
            // together.
            Text(
                text = stringResource(R.string.btn_delete),
                color = if (focusedDelete.value) RSTVColors.textPrimary else RSTVColors.redPrimary,
                fontSize = 11.sp, fontWeight = FontWeight.Bold
            )
        }
    }

}
