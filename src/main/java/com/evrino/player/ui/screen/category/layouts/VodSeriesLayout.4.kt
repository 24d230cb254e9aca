package com.evrino.player.ui.screen.category.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.evrino.player.domain.model.Stream
import com.evrino.player.ui.components.ShimmerPlaceholder

@Composable
fun NetflixGridLayout(
    pagedStreams: LazyPagingItems<Stream>,
    onItemClick: (Stream) -> Unit
) {
    // Only a refresh shows shimmer, so loading further pages keeps the current grid visible.
    if (pagedStreams.loadState.refresh is LoadState.Loading) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(6.dp, 8.dp)
        ) {
            // Ten placeholders fill one row of six and four of the next.
            items(10) {
                ShimmerNetflixCard()
            }
        }
    } else {
        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(6.dp, 8.dp),
            content = remember<LazyGridScope.() -> Unit>(pagedStreams, onItemClick) {
                {
                    items(
                        count = pagedStreams.itemCount,
                        key = pagedStreams.itemKey { "${it.id}_${it.url}" },
                        itemContent = {
                            val stream = pagedStreams[it] ?: return@items
                            Box(modifier = Modifier.padding(6.dp)) {
                                MovieCard(
                                    stream = stream,
                                    modifier = Modifier.fillMaxWidth(),
                                    onFavoriteClick = {},
                                    onClick = { onItemClick(stream) }
                                )
                            }
                        }
                    )
                }
            }
        )
    }
}

@Composable
fun ShimmerNetflixCard() {
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShimmerPlaceholder(
            Modifier
                .fillMaxWidth()
                .aspectRatio(2f / 3f)
                .clip(RoundedCornerShape(8.dp))
        )
        Spacer(modifier = Modifier.height(8.dp))
        ShimmerPlaceholder(Modifier.fillMaxWidth(0.7f).height(14.dp))
    }
}
