/*
 * Draws one row of a paged radio list as a clickable, focusable surface. It reads the stream at
 * the given index and tints the background when that stream is focused or is the player's current
 * stream. Clicks go to onStreamSelected, and gaining focus is reported to the view model.
 * RadioLayoutSurfaceContent then draws the row body using the same player states.
 */
package com.evrino.player.ui.screen.category.layouts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.paging.compose.LazyPagingItems
import androidx.tv.foundation.lazy.list.TvLazyListItemScope
import com.evrino.player.domain.model.Stream
import com.evrino.player.ui.viewmodel.CategoryViewModel
import com.evrino.player.ui.viewmodel.PlayerState
import com.evrino.player.ui.viewmodel.PlayerUiState

class RadioLayoutItem(
    private val pagedStreams: LazyPagingItems<Stream>,
    private val focusedStream: Stream?,
    private val viewModel: CategoryViewModel,
    private val onStreamSelected: (Stream) -> Unit,
    private val uiState: State<PlayerUiState>,
    private val playerState: State<PlayerState>
) {
    @Composable
    fun invoke(itemScope: TvLazyListItemScope, index: Int) {
        // Draws nothing while the item at this index is still a null placeholder, meaning its page
        // has not loaded yet.
        val stream = pagedStreams[index] ?: return
        val isFocused = focusedStream?.id == stream.id
        val isActiveRadio = uiState.value.currentStream?.id == stream.id
        // Focused and active rows get the same 0.15-alpha red tint, so colour alone does not tell
        // them apart; every other row is transparent.
        val bgColor = when {
            isFocused -> Color.Red.copy(alpha = 0.15f)
            isActiveRadio -> Color.Red.copy(alpha = 0.15f)
            else -> Color.Transparent
        }
        Surface(
            onClick = { onStreamSelected(stream) },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { fs ->
                    if (fs.isFocused) viewModel.setFocusedStream(stream, index)
                },
            color = bgColor
        ) {
            // A new content object is built on each recomposition and invoked at once as a
            // composable.
            RadioLayoutSurfaceContent(stream, uiState, playerState)()
        }
    }
}
