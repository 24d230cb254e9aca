/*
 * Draws the detail screen's action row: a play button and, when a trailer is loading or known, a
 * trailer button. The play button takes the shared focusRequester so a caller can move focus to
 * it, and it keeps its own focus flag in remembered state to scale and recolour itself. Pressing
 * play passes showExoPreview to stopPreview and then calls onPlay with the stream. The trailer
 * button only sets showTrailer to true.
 */
package com.evrino.player.ui.screen.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.tv.foundation.lazy.list.TvLazyListItemScope
import com.evrino.player.domain.model.Stream
import com.evrino.player.ui.theme.RSTVColors

internal class PlayRowItem(
    private val focusRequester: FocusRequester,
    private val onPlay: (Stream) -> Unit,
    private val stream: Stream,
    private val showExoPreview: MutableState<Boolean>,
    private val isTrailerLoading: State<Boolean>,
    private val trailerKey: State<String?>,
    private val showTrailer: MutableState<Boolean>,
) {
    @Composable
    fun invoke(scope: TvLazyListItemScope) {
        // Remembered in this composition, so the flag survives recomposition; onFocusChanged below
        // keeps it in step with real focus.
        var playFocused by remember { mutableStateOf(false) }
        Row(
            modifier = Modifier.padding(start = 48.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // stopPreview runs before onPlay, so the preview flag is handled before playback
            // starts. Focus state drives both size and colour: a focused button scales by 1.1, so
            // its 56dp height draws at about 61.6dp, and it turns white with black content instead
            // of red with white content.
            Button(
                onClick = {
                    stopPreview(showExoPreview)
                    onPlay(stream)
                },
                modifier =
                    Modifier
                        .height(56.dp)
                        .focusRequester(focusRequester)
                        .onFocusChanged { playFocused = it.isFocused }
                        .scale(if (playFocused) 1.1f else 1f),
                shape = RoundedCornerShape(8.dp),
                colors =
                    ButtonDefaults.buttonColors(
                        containerColor = if (playFocused) Color.White else RSTVColors.redPrimary,
                        contentColor = if (playFocused) Color.Black else Color.White,
                    ),
            ) {
                // The icon and label are centred vertically with a 4dp gap between them.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Default.PlayArrow, contentDescription = null)
                    Spacer(modifier = Modifier.width(4.dp))
                    Text("Assistir")
                }
            }
            // The trailer button shows while the key loads or once a key is known
            if (isTrailerLoading.value || !trailerKey.value.isNullOrBlank()) {
                // Loading true with a null key still shows the button, while loading false with a
                // key of only spaces hides it because isNullOrBlank treats whitespace as missing.
                TrailerButton(
                    isTrailerLoading.value,
                    trailerKey.value,
                    { showTrailer.value = true },
                )
            }
        }
    }
}
