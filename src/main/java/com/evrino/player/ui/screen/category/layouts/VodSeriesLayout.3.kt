package com.evrino.player.ui.screen.category.layouts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.evrino.player.domain.model.Stream

@Composable
fun NetflixGridWithFocus(
    pagedStreams: LazyPagingItems<Stream>,
    onFocus: (Stream, Int) -> Unit,
    onItemClick: (Stream) -> Unit,
    onToggleFavorite: (Stream) -> Unit = {}
) {
    // The shimmer only appears once the refresh has stayed empty for 250 ms.
    val loadingEmpty = pagedStreams.loadState.refresh is androidx.paging.LoadState.Loading && pagedStreams.itemCount == 0
    var showShimmer by remember { mutableStateOf(false) }
    // Keyed on loadingEmpty, so a load that finishes within 250 ms cancels the delay before the
    // shimmer is shown.
    androidx.compose.runtime.LaunchedEffect(loadingEmpty) {
        if (loadingEmpty) { kotlinx.coroutines.delay(250); showShimmer = true } else showShimmer = false
    }
    // Checking loadingEmpty as well hides the shimmer in the same frame that loading ends, before
    // the effect has reset showShimmer.
    if (showShimmer && loadingEmpty) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 6.dp, vertical = 8.dp)
        ) { items(10) { _ -> ShimmerCard(isLandscape = false) } }
    } else {
        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 6.dp, vertical = 8.dp)
        ) {
            items(
                count = pagedStreams.itemCount,
                key = pagedStreams.itemKey { "${it.id}_${it.url}" }
            ) { index ->
                NetflixGridItem(pagedStreams, index, onItemClick, onFocus,
                    onToggleFavorite = onToggleFavorite)
            }
        }
    }
}
