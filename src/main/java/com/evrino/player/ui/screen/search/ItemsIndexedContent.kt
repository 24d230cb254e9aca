/*
 * Draws one search result grid cell: the item at index is shown as a Stream in a SearchItemCard,
 * where selecting calls onStreamSelected and the second action toggles the favorite through the
 * view model. With columns 4, indexes 0, 4 and 8 get the left-key handler.
 */
package com.evrino.player.ui.screen.search

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type

import com.evrino.player.domain.model.Stream
import com.evrino.player.ui.viewmodel.SearchViewModel
import com.evrino.player.utils.requestFocusSafely

internal class ItemsIndexedContent(
    private val items: List<Any>,
    private val onStreamSelected: (Stream) -> Unit,
    private val viewModel: SearchViewModel,
    private val columns: Int,
    private val searchFocusRequester: FocusRequester
) {
    @Composable
    fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        // Every entry in items must be a Stream; any other type throws ClassCastException here.
        val stream = item as Stream
        SearchItemCard(
            stream,
            { onStreamSelected(stream) },
            { viewModel.toggleFavorite(stream) },
            // Items in the first column send DPAD_LEFT back to the search field
            if (index % columns == 0) {
                Modifier.onKeyEvent { keyEvent ->
                    if (keyEvent.type == KeyEventType.KeyDown && keyEvent.key == Key.DirectionLeft) {
                        searchFocusRequester.requestFocusSafely("searchField")
                        // Consuming the left key-down stops it going further; key-ups and other
                        // keys return false.
                        true
                    } else false
                }
            } else {
                Modifier
            }
        )
    }
}
