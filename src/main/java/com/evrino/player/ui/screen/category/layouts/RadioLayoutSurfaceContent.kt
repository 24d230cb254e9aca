/*
 * Draws the body of a radio row: a logo, the stream name, an optional group line and a red play
 * icon. The icon appears only when this stream's id matches the current stream in the UI state and
 * the player state reports playing. Reading both State values here means the row recomposes when
 * either one changes.
 */
package com.evrino.player.ui.screen.category.layouts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.evrino.player.domain.model.Stream
import com.evrino.player.ui.viewmodel.PlayerState
import com.evrino.player.ui.viewmodel.PlayerUiState

/**
 * Implements a composable function type, so an instance can be called like a lambda, as
 * RadioLayoutItem does.
 */
class RadioLayoutSurfaceContent(
    private val stream: Stream,
    private val uiState: State<PlayerUiState>,
    private val playerState: State<PlayerState>
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Coil loads the logo asynchronously from stream.logo into a fixed 44dp square with
            // 4dp rounded corners; a null content description leaves it undescribed for
            // accessibility.
            AsyncImage(
                model = stream.logo,
                contentDescription = null,
                modifier = Modifier
                    .size(44.dp)
                    .clip(RoundedCornerShape(4.dp))
            )
            Spacer(Modifier.width(12.dp))
            // Weight 1f gives the text column all the width left after the logo, the spacer and
            // the icon, so long names are cut with an ellipsis.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stream.name,
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // A group that is empty or only whitespace leaves out the second line, so only the
                // name shows.
                if (stream.group.isNotBlank()) {
                    Text(
                        text = stream.group,
                        color = Color.Gray,
                        fontSize = 12.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            val isActiveRadio = uiState.value.currentStream?.id == stream.id
            // If the current stream matches but playback is paused, no icon is shown, although
            // RadioLayoutItem still tints the row.
            if (isActiveRadio && playerState.value.isPlaying) {
                // The positional arguments are the icon, the content description, a 20dp size and
                // a red tint.
                Icon(
                    Icons.Default.PlayArrow,
                    "En cours",
                    Modifier.size(20.dp),
                    Color.Red
                )
            }
        }
    }
}
