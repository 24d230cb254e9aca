/*
 * Renders the card at one index of the paged grid, binding the stream and its index into click,
 * focus and favorite callbacks so NetflixCard only calls no-argument lambdas.
 */
package com.evrino.player.ui.screen.category.layouts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import com.evrino.player.domain.model.Stream

/**
 * Renders one `NetflixCard` item of the category grid, with focus and
 * favorite callbacks.
 */
internal class NetflixGridWithFocusItem(
    private val pagedStreams: LazyPagingItems<Stream>,
    private val onItemClick: (Stream) -> Unit,
    private val onFocus: (Stream, Int) -> Unit,
    private val onToggleFavorite: (Stream) -> Unit,
) {
    @Composable
    fun Item(index: Int) {
        // A null entry at this index renders nothing.
        val stream = pagedStreams[index] ?: return
        val onClick = remember(onItemClick, stream) { { onItemClick(stream) } }
        // This is also keyed on index, because the same stream at a new position must report its
        // new index to onFocus.
        val onFocusClick = remember(index, onFocus, stream) { { onFocus(stream, index) } }
        val onFavorite = remember(onToggleFavorite, stream) { { onToggleFavorite(stream) } }
        NetflixCard(
            stream = stream,
            onClick = onClick,
            onFocused = onFocusClick,
            onToggleFavorite = onFavorite,
        )
    }
}
