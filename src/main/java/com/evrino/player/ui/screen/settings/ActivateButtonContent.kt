/*
 * Draws the content of an activate button: a small play icon beside bold label text in a padded
 * row, with both colored from one shared focus flag. The class implements a composable lambda, so
 * an instance can be passed wherever a @Composable () -> Unit slot is expected.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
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

/**
 * The caller owns focusedSwitch and this class only reads it, so the colors change only when code
 * outside sets the value.
 */
internal class ActivateButtonContent(
    private val focusedSwitch: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The icon has a null contentDescription, so accessibility services rely on the label
            // Text. Reading focusedSwitch.value during composition subscribes to it, so any change
            // recomposes both the icon and the text.
            Icon(
                Icons.Default.PlayArrow,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = if (focusedSwitch.value) RSTVColors.TextPrimary else RSTVColors.RedPrimary,
            )
            // This uses the same focus condition as the icon tint, so the icon and label always
            // switch between TextPrimary and RedPrimary together.
            Text(
                stringResource(R.string.btn_activate),
                color = if (focusedSwitch.value) RSTVColors.TextPrimary else RSTVColors.RedPrimary,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
