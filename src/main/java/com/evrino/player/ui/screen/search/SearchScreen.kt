package com.evrino.player.ui.screen.search

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil3.compose.AsyncImage
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.ui.viewmodel.SearchViewModel

private const val SEARCH_COLUMNS = 6

/**
 * Search over the active playlist: a query field, a filter by type, and the results as a grid of
 * posters. The first column sends left back to the query field.
 */
@Composable
fun SearchScreen(
    playlistId: Long,
    initialType: StreamType?,
    onStreamClick: (Stream) -> Unit,
    onBack: () -> Unit,
    viewModel: SearchViewModel = hiltViewModel(),
) {
    LaunchedEffect(playlistId) { viewModel.setPlaylistId(playlistId) }
    LaunchedEffect(initialType) { viewModel.setSelectedType(initialType) }
    val query by viewModel.query.collectAsState()
    val selectedType by viewModel.selectedType.collectAsState()
    val results by viewModel.searchResults.collectAsState()
    val isSearching by viewModel.isSearching.collectAsState()
    val searchFocusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) { runCatching { searchFocusRequester.requestFocus() } }
    BackHandler(onBack = onBack)

    Column(Modifier.fillMaxSize().background(Color.Black).padding(horizontal = 48.dp, vertical = 32.dp)) {
        OutlinedTextField(
            value = query,
            onValueChange = viewModel::setQuery,
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null, tint = Color.White) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().focusRequester(searchFocusRequester).onPreviewKeyEvent(SearchDownKeyFilter),
        )
        Row(Modifier.padding(vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            listOf<StreamType?>(null, StreamType.LIVE, StreamType.VOD, StreamType.SERIES).forEach { type ->
                FilterChip(
                    selected = selectedType == type,
                    onClick = { viewModel.setSelectedType(type) },
                    label = { Text(type?.name ?: "*") },
                )
            }
        }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            if (isSearching && results.isEmpty()) CircularProgressIndicator(Modifier.align(Alignment.Center), color = RSTVColors.redPrimary)
            val items: List<Any> = results
            val content = ItemsIndexedContent(items, onStreamClick, viewModel, SEARCH_COLUMNS, searchFocusRequester)
            LazyVerticalGrid(columns = GridCells.Fixed(SEARCH_COLUMNS), contentPadding = PaddingValues(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                items(
                    count = items.size,
                    key = ItemsIndexedKey({ _, item -> (item as Stream).id }, items),
                    span = ItemsIndexedSpan({ _, _ -> GridItemSpan(1) }, items),
                    contentType = ItemsIndexedContentType(items),
                ) { index -> content.invoke(this, index) }
            }
        }
    }
}

/** A search result: the poster or logo, its name, and a heart when it is a favourite. */
@Composable
internal fun SearchItemCard(stream: Stream, onClick: () -> Unit, onToggleFavorite: () -> Unit, modifier: Modifier = Modifier) {
    var focused by remember { mutableStateOf(false) }
    Column(modifier) {
        Surface(
            onClick = onClick,
            shape = RoundedCornerShape(8.dp),
            color = Color(0xFF1A1A1A),
            modifier = Modifier.fillMaxWidth().aspectRatio(if (stream.type == StreamType.LIVE) 16f / 9f else 2f / 3f)
                .border(2.dp, if (focused) Color.White else Color.Transparent, RoundedCornerShape(8.dp))
                .onFocusChanged { focused = it.isFocused },
        ) {
            Box {
                AsyncImage(model = stream.logo, contentDescription = null, modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(8.dp)),
                    contentScale = if (stream.type == StreamType.LIVE) ContentScale.Fit else ContentScale.Crop)
                if (stream.isFavorite) {
                    Surface(onClick = onToggleFavorite, color = Color.Transparent, modifier = Modifier.align(Alignment.TopEnd).padding(4.dp)) {
                        Icon(Icons.Default.Favorite, contentDescription = null, tint = RSTVColors.redPrimary, modifier = Modifier.size(16.dp))
                    }
                }
            }
        }
        Text(stream.name, color = if (focused) Color.White else Color.White.copy(alpha = 0.7f), fontSize = 12.sp, maxLines = 1,
            overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 4.dp))
    }
}
