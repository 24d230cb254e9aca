/*
 * Shows the current stream as a small floating card fed by PlayerViewModel. It reads currentStream
 * from the view model's UI state and attaches the view model's exoPlayer to a media3 PlayerView.
 * The card's position is local float state moved by drag gestures and is not saved anywhere.
 */
package com.evrino.player.ui.screen.player

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import com.evrino.player.R
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.ui.viewmodel.PlayerViewModel
import kotlin.math.roundToInt

/**
 * The current stream kept playing small over the other screens once the full player closed: a
 * 260x160 card at the top left, moved by dragging, with the video and the stream's name. OK on the
 * card goes back to full screen; its close button ends playback. Nothing is drawn without a
 * current stream.
 */
@Composable
fun MiniPlayer(playerViewModel: PlayerViewModel, onFullScreen: () -> Unit, onClose: () -> Unit) {
    val uiState by playerViewModel.uiState.collectAsState()
    // The early return skips the remember calls below, so their slots are dropped. When a stream
    // appears again, the card starts back at the initial offset.
    val stream = uiState.currentStream ?: return
    // The offsets are in pixels, not dp, because the offset lambda builds an IntOffset. The card
    // starts 20 px from the top and left.
    var offsetX by remember { mutableFloatStateOf(20f) }
    var offsetY by remember { mutableFloatStateOf(20f) }
    var focused by remember { mutableStateOf(false) }
    Surface(
        onClick = onFullScreen,
        modifier = Modifier
            .offset { IntOffset(offsetX.roundToInt(), offsetY.roundToInt()) }
            .size(260.dp, 160.dp)
            .pointerInput(Unit) {
                // Each drag delta is added to the offsets, and consuming the change keeps
                // ancestors from also handling the drag. Because the offset lambda reads these
                // values during placement, dragging moves the card without recomposing it.
                detectDragGestures { change, drag -> change.consume(); offsetX += drag.x; offsetY += drag.y }
            }
            .onFocusChanged { focused = it.hasFocus }
            .testTag("mini_player"),
        shape = RoundedCornerShape(12.dp),
        color = Color.Black,
        shadowElevation = 8.dp,
        // The accent border turns white while the card or its close button has the focus.
        border = BorderStroke(2.dp, if (focused) Color.White else RSTVColors.RedPrimary),
    ) {
        Box {
            // The factory runs once and hides media3's built-in controls. update reassigns the
            // view model's player on each recomposition, and onRelease detaches it so the removed
            // view no longer references the player.
            AndroidView(
                factory = { PlayerView(it).apply { useController = false } },
                update = { it.player = playerViewModel.exoPlayer },
                onRelease = { it.player = null },
                modifier = Modifier.fillMaxSize(),
            )
            // The stream name sits on a dark strip at the bottom, cut to one line with an
            // ellipsis.
            Text(
                stream.name, color = Color.White, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
                modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth().background(Color(0xCC000000)).padding(8.dp),
            )
            // The close button only calls onClose. What happens to playback is up to that
            // callback.
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopEnd).size(36.dp)) {
                Icon(Icons.Default.Close, contentDescription = stringResource(R.string.btn_close), tint = Color.White)
            }
        }
    }
}
