/*
 * Draws a row of action buttons in a stream detail list: a play or resume button when a resume
 * episode exists, and a trailer button. All inputs arrive as Compose State holders owned by the
 * caller. Reading their values inside invoke makes the row recompose when they change. The row
 * writes only two of them: showExoPreview is cleared before onPlay runs, and showTrailer is set to
 * true when the trailer button is clicked.
 */
package com.evrino.player.ui.screen.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.tv.foundation.lazy.list.TvLazyListItemScope

import com.evrino.player.domain.model.Stream
import com.evrino.player.ui.theme.RSTVColors

/**
 * The row keeps no state of its own between calls except the focus flag remembered in invoke.
 */
internal class StreamDetailResumeRow(
    private val resumeEpisode: State<Stream?>,
    private val focusRequester: FocusRequester,
    private val onPlay: (Stream) -> Unit,
    private val showExoPreview: MutableState<Boolean>,
    private val resumePosition: State<Long>,
    private val isTrailerLoading: State<Boolean>,
    private val trailerKey: State<String?>,
    private val showTrailer: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: TvLazyListItemScope) {
        // Remembered per call site. It drives the 1.1x scale and the swap between redPrimary/white
        // and white/black colors while the button is focused.
        val resumeFocused = remember { mutableStateOf(false) }
        Row(
            modifier = Modifier.padding(start = 48.dp, bottom = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Read once into a local so the null check smart-casts. The click lambda then captures
            // the same episode whose label was drawn.
            val resumeEpisodeValue = resumeEpisode.value
            if (resumeEpisodeValue != null) {
                // The caller's focusRequester is attached only while this button is composed. When
                // resumeEpisode is null, it has no node to move focus to.
                Button(
                    onClick = { onResumeClick(onPlay, resumeEpisodeValue, showExoPreview) },
                    modifier = Modifier
                        .height(56.dp)
                        .focusRequester(focusRequester)
                        .onFocusChanged { resumeFocused.value = it.isFocused }
                        .scale(if (resumeFocused.value) 1.1f else 1.0f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (resumeFocused.value) Color.White else RSTVColors.redPrimary,
                        contentColor = if (resumeFocused.value) Color.Black else Color.White
                    )
                ) {
                    PlayButtonContent(resumeEpisodeValue, resumePosition)
                }
            }
            // The trailer button is shown while loading or once a trailer key is known.
            if (isTrailerLoading.value || !trailerKey.value.isNullOrBlank()) {
                // The trailing lambda only flips showTrailer. Showing the trailer is left to
                // whatever observes that state.
                TrailerButton(
                    isTrailerLoading.value,
                    trailerKey.value
                ) { showTrailer.value = true }
            }
        }
    }

    /**
     * Helpers take everything as parameters, so they hold no reference to a row instance.
     */
    companion object {
        // Stops the inline preview before starting playback.
        private fun onResumeClick(
            onPlay: (Stream) -> Unit,
            re: Stream,
            showExoPreview: MutableState<Boolean>
        ) {
            showExoPreview.value = false
            onPlay(re)
        }

        /**
         * Icon and label are centred vertically in the button's RowScope, separated by an 8dp
         * spacer.
         */
        @Composable
        private fun RowScope.PlayButtonContent(
            re: Stream,
            resumePosition: State<Long>
        ) {
            Icon(
                imageVector = Icons.Filled.PlayArrow,
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterVertically)
            )
            Spacer(Modifier.width(8.dp))
            // A positive position picks Resume. For example, 1500 gives "Resume <name>", while 0
            // or a negative value gives "Play <name>".
            Text(
                text = if (resumePosition.value > 0L) "Resume ${re.name}" else "Play ${re.name}",
                modifier = Modifier.align(Alignment.CenterVertically),
                fontWeight = FontWeight.Medium
            )
        }
    }
}
