/*
 * Wraps the paged stream list and a click callback so the grid can render one NetflixCard per
 * index, and renders nothing where the item is null.
 */
package com.evrino.player.ui.screen.category.layouts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import com.evrino.player.domain.model.Stream

/**
 * Renders one `NetflixCard` item of the category grid.
 */
internal class NetflixGridLayoutItem(
    private val pagedStreams: LazyPagingItems<Stream>,
    private val onItemClick: (Stream) -> Unit,
) {
    @Composable
    fun Item(index: Int) {
        val stream = pagedStreams[index] ?: return
        // The lambda is remembered per stream so the card gets the same instance across
        // recompositions.
        val onClick = remember(onItemClick, stream) { { onItemClick(stream) } }
        NetflixCard(stream = stream, onClick = onClick)
    }
}
