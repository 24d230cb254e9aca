package com.evrino.player.ui.screen.category.layouts

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import com.evrino.player.domain.model.Category
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.viewmodel.CategoryViewModel
import com.evrino.player.util.Txt
import com.evrino.player.utils.SidebarGroupDisplayMode

private const val VOD_GRID_COLUMNS = 6

// ═══════════════════════════════════════════════════════════
//  VOD / SERIES — Sidebar grupi LEVO + Content DESNO
// ═══════════════════════════════════════════════════════════

@Composable
fun NetflixHeroLayout(
    type: StreamType,
    pagedStreams: LazyPagingItems<Stream>,
    groups: List<Category>,
    selectedGroupName: String?,
    focusedStream: Stream?,
    heroTrailerKey: String?,
    onGroupSelected: (String) -> Unit,
    onFocus: (Stream, Int) -> Unit,
    onPlay: (Stream) -> Unit,
    onDetails: (Stream) -> Unit,
    onSearch: () -> Unit,
    viewModel: CategoryViewModel? = null,
) {
    // Without a view model the fallback flow holds one fixed colour, so the tint never changes.
    val dominantColor by (viewModel?.dominantColor ?: kotlinx.coroutines.flow.MutableStateFlow(Color(0xFFE50914))).collectAsStateWithLifecycle()

    // The 0.18 alpha keeps the tint faint, and the 800 ms tween blends colour changes instead of
    // jumping.
    val animatedDominant by animateColorAsState(
        targetValue = dominantColor.copy(alpha = 0.18f),
        animationSpec = tween(800),
        label = "dominantColorAnim",
    )

    val sidebarGroupDisplayMode by (viewModel?.sidebarGroupDisplayMode ?: kotlinx.coroutines.flow.MutableStateFlow(SidebarGroupDisplayMode.SMART_RAIL)).collectAsStateWithLifecycle()

    val groupsFocusRequester = remember { FocusRequester() }
    var contentHasFocus by remember { mutableStateOf(false) }
    val contentFocusRequester = remember { FocusRequester() }

    // Back from the content area returns focus to the sidebar groups
    BackHandler(enabled = contentHasFocus) {
        // requestFocus throws if the requester is not attached to a node yet, so a failed attempt
        // is dropped and back does nothing.
        runCatching { groupsFocusRequester.requestFocus() }
    }

    val context = LocalContext.current
    // The message is picked from isFavorite on the stream as passed in, so a stream that was not a
    // favorite reports "added".
    val toggleF: (Stream) -> Unit = { s ->
        viewModel?.toggleFavorite(s)
        android.widget.Toast.makeText(context, if (!s.isFavorite) Txt.s(com.evrino.player.R.string.fav_added) else Txt.s(com.evrino.player.R.string.fav_removed), android.widget.Toast.LENGTH_SHORT).show()
    }

    Row(modifier = Modifier.fillMaxSize().background(Color(0xFF050505)), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // This is null without a view model, and the sidebar then gets an empty counts map.
        val groupCountsVal = viewModel?.groupCounts?.collectAsStateWithLifecycle()
        SidebarGroups(
            groups = groups,
            selectedGroupName = selectedGroupName,
            onGroupSelected = onGroupSelected,
            onSearchClick = onSearch,
            onFocusGroup = { g -> viewModel?.prefetchGroup(g) },
            contentType = type,
            sidebarGroupDisplayMode = sidebarGroupDisplayMode,
            firstContentRequester = contentFocusRequester,
            groupCounts = groupCountsVal?.value ?: emptyMap(),
            modifier = Modifier.fillMaxHeight().focusRequester(groupsFocusRequester).focusGroup(),
        )

        // hasFocus covers any focused child, which enables the BackHandler above. Pressing left
        // anywhere in the content goes to the sidebar.
        Box(modifier = Modifier.weight(1f).fillMaxHeight().onFocusChanged { contentHasFocus = it.hasFocus }.focusGroup().focusProperties { left = groupsFocusRequester }, contentAlignment = Alignment.TopStart) {
            Box(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.5f).background(brush = Brush.radialGradient(colors = listOf(animatedDominant, Color.Transparent), radius = 800f)))

            HeroSection(stream = focusedStream, trailerKey = heroTrailerKey, onPlay = { focusedStream?.let(onPlay) }, onDetails = { focusedStream?.let(onDetails) }, onToggleFavorite = { focusedStream?.let { toggleF(it) } })

            // The hero stays clear down to 40% of the height and fades to the page background by
            // 60%, so the grid reads against a dark base.
            Box(modifier = Modifier.fillMaxSize().background(Brush.verticalGradient(0f to Color.Transparent, 0.4f to Color.Transparent, 0.6f to Color(0xFF050505))))

            // The grid fills the lower half. Its requester is given to the sidebar as
            // firstContentRequester so focus can move from the groups into the grid.
            Box(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(0.5f).align(Alignment.BottomCenter).focusRequester(contentFocusRequester).focusGroup().focusProperties { left = groupsFocusRequester },
                contentAlignment = Alignment.TopStart,
            ) {
                NetflixGridWithFocus(pagedStreams = pagedStreams, onFocus = onFocus, onDetails = onDetails, onToggleFavorite = toggleF)
            }
        }
    }
}
