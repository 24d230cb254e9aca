/*
 * Draws the small bold "active" badge for a playlist as a composable with no arguments. Its colour
 * follows a focus flag that the caller owns and updates.
 */
package com.evrino.player.ui.screen.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.R
import com.evrino.player.ui.theme.RSTVColors

internal class PlaylistActiveBadge(

    private val isFocused: MutableState<Boolean>

) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val aktif = stringResource(R.string.home_playlist_active_badge)
                    // Reading isFocused.value during composition ties the badge to the caller's
                    // focus state: white text while focused, the theme's primary red otherwise.
                    // The caller must write that state for the colour to switch.
                    Text(
                        text       = aktif,
                        color      = if (isFocused.value) Color.White else RSTVColors.redPrimary,
                        fontSize   = 10.sp,
                        fontWeight = FontWeight.Bold,
                        modifier   = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
                    )
    }
}
