/*
 * Renders the caption of a playlist's set-as-default control: a small spinner or icon beside a
 * bold label, chosen from the saving, current-default and just-set flags. The three flags are
 * fixed per instance, while focus is read from a shared MutableState on each composition, so only
 * the tint follows focus changes without a new instance.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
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

/**
 * isSavingDef, isCurrentDefault and justSetOk are plain vals, so a changed save state needs a new
 * DefaultStatusContent; focusedDef is the only live input.
 */
internal class DefaultStatusContent(
    private val isSavingDef: Boolean,
    private val isCurrentDefault: Boolean,
    private val justSetOk: Boolean,
    private val green: Color,
    private val focusedDef: MutableState<Boolean>
) {

    @Composable
    fun Content() {
        Row(
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // While saving, the spinner replaces the icon entirely, but the label only shows the
            // ellipsis if the row is neither current default nor just set.
            if (isSavingDef) {
                CircularProgressIndicator(modifier = Modifier.size(12.dp), color = RSTVColors.textPrimary, strokeWidth = 2.dp)
            } else {
                // isCurrentDefault is tested first, so with both it and justSetOk true the row
                // shows a filled star, not a check.
                val defIcon = when {
                    isCurrentDefault -> Icons.Default.Star
                    justSetOk        -> Icons.Default.Check
                    else             -> Icons.Default.StarBorder
                }
                // Only an idle row that is unfocused, not just set and not default gets the green
                // accent; the label color below uses the same test.
                val defTint = when {
                    focusedDef.value || justSetOk || isCurrentDefault -> RSTVColors.textPrimary
                    else                                    -> green
                }
                Icon(
                        imageVector = defIcon,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = defTint
                )
            }
            Text(
                    text = when {
                        // Same priority as the icon, then saving: a row that is already default
                        // reads as pinned even while isSavingDef is true.
                        isCurrentDefault -> stringResource(R.string.pl_default_pinned)
                        justSetOk        -> stringResource(R.string.pl_default_ok)
                        isSavingDef      -> "…"
                        else             -> stringResource(R.string.pl_set_default)
                    },
                    color = if (focusedDef.value || justSetOk || isCurrentDefault) RSTVColors.textPrimary else green,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold
            )
        }
    }
}
