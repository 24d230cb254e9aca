/*
 * Builds the movie and series category screen: a sidebar of groups on the left and, on the right,
 * a hero banner above a six-column paged grid of poster cards. NetflixHeroLayout connects the
 * parts. Grid focus goes up through onFocus, and the focusedStream and heroTrailerKey it receives
 * go down into HeroSection. Two FocusRequesters link the sidebar and the grid area, and a focus
 * flag turns on the Back handler. Both grids show shimmer placeholders while the paging refresh is
 * loading, and each grid cell is built from the same animated NetflixCard.
 */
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
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.evrino.player.R
import com.evrino.player.ui.components.YoutubeBackgroundPlayer
import kotlinx.coroutines.delay
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.paging.compose.itemKey
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.paging.LoadState
import com.evrino.player.ui.components.ShimmerPlaceholder
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.zIndex
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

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
    // Collects the dominant colour from the view model. With no view model it falls back to a
    // fixed colour wrapped in a new flow, so the layout still renders without one.
    val dominantColor by (viewModel?.dominantColor ?: kotlinx.coroutines.flow.MutableStateFlow(Color(0xFFE50914))).collectAsStateWithLifecycle()

    // The glow behind the hero is the dominant colour at 18% alpha, faded over 800 ms whenever
    // that colour changes, so changing the focused stream shifts the tint gradually.
    val animatedDominant by animateColorAsState(
        targetValue = dominantColor.copy(alpha = 0.18f),
        animationSpec = tween(800),
        label = "dominantColorAnim",
    )

    // Without a view model the sidebar uses SMART_RAIL as its display mode.
    val sidebarGroupDisplayMode by (viewModel?.sidebarGroupDisplayMode ?: kotlinx.coroutines.flow.MutableStateFlow(SidebarGroupDisplayMode.SMART_RAIL)).collectAsStateWithLifecycle()

    // groupsFocusRequester is where Back and every left move from the content side send focus. It
    // is attached to the sidebar as a whole focus group.
    val groupsFocusRequester = remember { FocusRequester() }
    // True while any descendant of the right-hand column holds focus, whether a hero button or a
    // grid card. It is the only switch for the BackHandler below, so Back pressed inside the
    // sidebar goes to outer handlers.
    var contentHasFocus by remember { mutableStateOf(false) }
    // Attached to the grid box and handed to the sidebar as its right neighbour, so moving right
    // from a group lands in the grid rather than on the hero buttons.
    val contentFocusRequester = remember { FocusRequester() }

    // Back from the content area returns focus to the sidebar groups
    BackHandler(enabled = contentHasFocus) {
        // requestFocus can throw when the requester is not attached to a node at that moment.
        // runCatching drops that failure, so Back does nothing instead of crashing.
        runCatching { groupsFocusRequester.requestFocus() }
    }

    val context = LocalContext.current
    // Toggles the favourite and shows a toast. The message is chosen from s.isFavorite as passed
    // in, which is the state before the toggle: false gives fav_added and true gives fav_removed.
    val toggleF: (Stream) -> Unit = { s ->
        viewModel?.toggleFavorite(s)
        android.widget.Toast.makeText(context, if (!s.isFavorite) Txt.s(com.evrino.player.R.string.fav_added) else Txt.s(com.evrino.player.R.string.fav_removed), android.widget.Toast.LENGTH_SHORT).show()
    }

    // The sidebar takes its own width and the content column takes the rest through weight(1f).
    Row(modifier = Modifier.fillMaxSize().background(Color(0xFF050505)), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // Group counts are collected only when a view model exists. Otherwise the sidebar gets an
        // empty map.
        val groupCountsVal = viewModel?.groupCounts?.collectAsStateWithLifecycle()
        // Focusing a group (not selecting it) asks the view model to prefetch that group, so its
        // streams can be ready before the user commits.
        SidebarGroups(
            groups = groups,
            selectedGroupName = selectedGroupName,
            onGroupSelected = onGroupSelected,
            onSearch = onSearch,
            onGroupFocused = { g -> viewModel?.prefetchGroup(g) },
            streamType = type,
            displayMode = sidebarGroupDisplayMode,
            nextFocusRight = contentFocusRequester,
            counts = groupCountsVal?.value ?: emptyMap(),
            modifier = Modifier.fillMaxHeight().focusRequester(groupsFocusRequester).focusGroup(),
        )

        // onFocusChanged reads hasFocus rather than isFocused, so the flag covers every focused
        // child. focusProperties sends a left move from anywhere in the column back to the
        // sidebar.
        Box(modifier = Modifier.weight(1f).fillMaxHeight().onFocusChanged { contentHasFocus = it.hasFocus }.focusGroup().focusProperties { left = groupsFocusRequester }, contentAlignment = Alignment.TopStart) {
            // A radial tint over the top half, fading from the animated dominant colour to
            // transparent over an 800 px radius.
            Box(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.5f).background(brush = Brush.radialGradient(colors = listOf(animatedDominant, Color.Transparent), radius = 800f)))

            // Each hero callback reads focusedStream again and does nothing while it is null. The
            // grid box is composed after the hero inside the same Box, so it draws on top of the
            // hero's lower half.
            HeroSection(stream = focusedStream, trailerKey = heroTrailerKey, onPlay = { focusedStream?.let(onPlay) }, onDetails = { focusedStream?.let(onDetails) }, onToggleFavorite = { focusedStream?.let { toggleF(it) } })

            // Stays transparent down to 40% of the height, then darkens to the opaque background
            // by 60%. The lower half behind the grid is solid while the hero image shows above it.
            Box(modifier = Modifier.fillMaxSize().background(Brush.verticalGradient(0f to Color.Transparent, 0.4f to Color.Transparent, 0.6f to Color(0xFF050505))))

            // The grid box fills the bottom half and carries contentFocusRequester. Left from here
            // also returns to the sidebar.
            Box(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(0.5f).align(Alignment.BottomCenter).focusRequester(contentFocusRequester).focusGroup().focusProperties { left = groupsFocusRequester },
                contentAlignment = Alignment.TopStart,
            ) {
                // Clicking a grid card calls onDetails, not onPlay. Playback starts only from the
                // hero's play button.
                NetflixGridWithFocus(pagedStreams = pagedStreams, onFocus = onFocus, onItemClick = onDetails, onToggleFavorite = toggleF)
            }
        }
    }
}

// Hero banner: the backdrop or trailer, the gradients, the title and details,
// and the play, details and favourite buttons.
@Composable
fun HeroSection(
    stream: Stream?,
    trailerKey: String?,
    onPlay: () -> Unit,
    onDetails: () -> Unit,
    onToggleFavorite: () -> Unit = {},
) {
    // Keyed on the stream id, so a newly focused stream starts with the still backdrop and not a
    // trailer left over from the previous one.
    var showTrailer by remember(stream?.id) { mutableStateOf(false) }
    // Show the trailer over the backdrop after a short delay
    LaunchedEffect(stream?.id, trailerKey) {
        // The effect restarts when the id or the key changes, and that cancels a pending delay. If
        // focus moves on within 2 s, for example after 1.5 s, the trailer for the item just passed
        // never starts. Resetting first also hides an old trailer while a new key waits out its
        // delay.
        showTrailer = false
        if (stream != null && !trailerKey.isNullOrBlank()) {
            delay(2000L)
            showTrailer = true
        }
    }
    // The info block fades in over 700 ms when a stream appears. When the stream becomes null, the
    // block at the stream check below leaves composition at once, so the fade-out is not seen.
    val infoAlpha by animateFloatAsState(
        targetValue = if (stream != null) 1f else 0f,
        animationSpec = tween(700), label = "heroInfoAlpha"
    )
    // Each button's focus flag drives both its colours and its scale.
    var playFocused   by remember { mutableStateOf(false) }
    var detailFocused by remember { mutableStateOf(false) }
    var favFocused    by remember { mutableStateOf(false) }
    // spring(0.7f, 1500f) means dampingRatio 0.7 and stiffness 1500. A focused button grows to
    // 107%.
    val playScale   by animateFloatAsState(if (playFocused)   1.07f else 1f,
        spring(0.7f, 1500f), label = "pbtn")
    val detailScale by animateFloatAsState(if (detailFocused) 1.07f else 1f,
        spring(0.7f, 1500f), label = "dbtn")
    val favScale    by animateFloatAsState(if (favFocused)    1.07f else 1f,
        spring(0.7f, 1500f), label = "fbtn")

    // With no stream, isFav is false.
    val isFav = stream?.isFavorite == true
    Box(modifier = Modifier.fillMaxSize()) {
        // Uses backdropUrl and falls back to the logo when the backdrop is null or blank. For
        // example, backdropUrl "" with a logo gives the logo. If both are missing, the empty
        // string selects the plain fill below.
        val backdrop = (stream?.backdropUrl ?: "").ifBlank { stream?.logo ?: "" }
        // Keyed on the URL string, so only a change of image cross-fades: the new one fades in
        // over 600 ms while the old one fades out over 400 ms. clip = false keeps the size change
        // from cropping content.
        AnimatedContent(
            targetState = backdrop,
            transitionSpec = {
                fadeIn(tween(600)) togetherWith fadeOut(tween(400)) using
                    SizeTransform(clip = false)
            },
            label = "heroBg"
        ) { url ->
            if (url.isNotBlank()) {
                Box(modifier = Modifier.fillMaxSize()) {
                    AsyncImage(
                        model = url,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    // The trailer player sits over the image only once showTrailer is set and the
                    // key is still present. Because it is inside the image branch, a stream with
                    // neither backdrop nor logo never plays a trailer, even with a key.
                    if (showTrailer && !trailerKey.isNullOrBlank()) {
                        YoutubeBackgroundPlayer(
                            youtubeKey = trailerKey,
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
            } else Box(Modifier.fillMaxSize().background(Color(0xFF1A1A2E)))
        }

        // Horizontal gradient, darkest on the left
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.horizontalGradient(
                        0.00f to Color(0xF0050505),
                        0.35f to Color(0xBB050505),
                        0.65f to Color(0x55050505),
                        1.00f to Color.Transparent
                    )
                )
        )

        // Vertical gradient — darken the info area at bottom
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0.00f to Color.Transparent,
                        0.60f to Color.Transparent,
                        1.00f to Color(0xFF050505)
                    )
                )
        )

        // Darken the top edge
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0.00f to Color(0x88050505),
                        0.15f to Color.Transparent
                    )
                )
        )

        if (stream != null) {
            // Compact mode applies below 500 dp of screen height. A 480 dp screen gets a 72% wide
            // column, a 26 sp one-line title, a one-line overview and smaller gaps. A 720 dp
            // screen gets 52%, 34 sp and two lines.
            val screenH   = LocalConfiguration.current.screenHeightDp
            val isCompact = screenH < 500

            // The column takes the top half of the hero. Arrangement.Bottom pushes its content
            // down against the grid below. infoAlpha fades everything in the column together.
            Column(
                modifier = Modifier
                    .fillMaxHeight(0.50f)
                    .fillMaxWidth(if (isCompact) 0.72f else 0.52f)
                    .padding(
                        start  = 52.dp,
                        top    = if (isCompact) 12.dp else 24.dp,
                        bottom = if (isCompact) 8.dp else 16.dp
                    )
                    .alpha(infoAlpha),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                // The badge shows whenever a trailer key exists, including the 2 s before the
                // trailer appears.
                if (!trailerKey.isNullOrBlank()) {
                    Row(
                        modifier = Modifier.padding(bottom = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        Box(modifier = Modifier.size(6.dp).background(Color(0xFFE50914), CircleShape))
                        Text(
                            text = stringResource(R.string.vod_trailer_available),
                            color = Color(0xFFE50914),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 1.5.sp
                        )
                    }
                }
                // Title
                Text(
                    text = stream.name,
                    color = Color.White,
                    fontSize = if (isCompact) 26.sp else 34.sp,
                    fontWeight = FontWeight.Black,
                    letterSpacing = (-0.5).sp,
                    lineHeight = if (isCompact) 30.sp else 38.sp,
                    maxLines = if (isCompact) 1 else 2,
                    overflow = TextOverflow.Ellipsis
                )

                Spacer(Modifier.height(if (isCompact) 6.dp else 10.dp))

                // Metadata row
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The dot separator is emitted only together with the year, so with no year
                    // the row starts straight with the genres.
                    stream.year?.let { year ->
                        Text(
                            text = year.toString(),
                            color = Color.White.copy(alpha = 0.65f),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium
                        )
                        Text("·", color = Color.White.copy(alpha = 0.30f), fontSize = 11.sp)
                    }

                    // Shows at most the first two genres, joined with " · " and cut to one line.
                    if (stream.genres.isNotEmpty()) {
                        Text(
                            text = stream.genres.take(2).joinToString(" · "),
                            color = Color.White.copy(alpha = 0.65f),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }

                    // The star rating appears only when the rating is positive. "%.1f" uses the
                    // default locale, so 8.0 can render as "8,0" on some devices.
                    if (stream.rating > 0) {
                        Text("·", color = Color.White.copy(alpha = 0.30f), fontSize = 11.sp)
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(3.dp)
                        ) {
                            Icon(
                                Icons.Filled.Star, null,
                                modifier = Modifier.size(13.dp),
                                tint = Color(0xFFFFC107)
                            )
                            Text(
                                text = "%.1f".format(stream.rating),
                                color = Color(0xFFFFC107),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                }

                // Overview
                if (stream.overview.isNotBlank()) {
                    // The gap above the overview exists only when there is an overview, so a
                    // missing overview leaves no empty space.
                    Spacer(Modifier.height(if (isCompact) 6.dp else 12.dp))
                    Text(
                        text = stream.overview,
                        color = Color.White.copy(alpha = 0.70f),
                        fontSize = 13.sp,
                        lineHeight = 19.sp,
                        maxLines = if (isCompact) 1 else 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // Gap between the text and the action buttons, smaller on compact screens.
                Spacer(Modifier.height(if (isCompact) 10.dp else 16.dp))

                // Action buttons
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(14.dp)
                ) {
                    // Primary — play
                    Surface(
                        onClick = onPlay,
                        shape = RoundedCornerShape(6.dp),
                        color = if (playFocused) Color.White else Color(0xFFE50914),
                        contentColor = if (playFocused) Color(0xFF050505) else Color.White,
                        modifier = Modifier
                            .height(50.dp)
                            .onFocusChanged { playFocused = it.isFocused }
                            .graphicsLayer { scaleX = playScale; scaleY = playScale }
                            .clip(RoundedCornerShape(6.dp))
                    ) {
                        // A focused button switches to a white fill with dark text. The 7% scale
                        // is applied in a graphicsLayer, so the layout size does not change and
                        // the neighbouring buttons stay in place.
                        Text(
                            text = stringResource(R.string.action_watch),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.padding(horizontal = 24.dp)
                        )
                    }

                    // Secondary — Details
                    Surface(
                        onClick = onDetails,
                        shape = RoundedCornerShape(6.dp),
                        color = if (detailFocused) Color.White else Color.White.copy(alpha = 0.12f),
                        contentColor = if (detailFocused) Color(0xFF050505) else Color.White,
                        border = BorderStroke(
                            1.5.dp,
                            if (detailFocused) Color.Transparent else Color.White.copy(alpha = 0.45f)
                        ),
                        modifier = Modifier
                            .height(50.dp)
                            .onFocusChanged { detailFocused = it.isFocused }
                            .graphicsLayer { scaleX = detailScale; scaleY = detailScale }
                            .clip(RoundedCornerShape(6.dp))
                    ) {
                        // Focus also removes this button's outline by setting the border to
                        // transparent, with the same 1.5 dp width.
                        Text(
                            text = stringResource(R.string.action_info),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            modifier = Modifier.padding(horizontal = 24.dp)
                        )
                    }

                    // Favorite toggle
                    Surface(
                        onClick = onToggleFavorite,
                        shape = RoundedCornerShape(6.dp),
                        color = if (favFocused) Color.White
                            else if (isFav) Color(0xFFE50914).copy(alpha = 0.18f)
                            else Color.White.copy(alpha = 0.12f),
                        contentColor = if (favFocused) Color(0xFF050505)
                            else if (isFav) Color(0xFFE50914)
                            else Color.White,
                        border = BorderStroke(
                            1.5.dp,
                            if (favFocused) Color.Transparent
                            else if (isFav) Color(0xFFE50914)
                            else Color.White.copy(alpha = 0.45f)
                        ),
                        modifier = Modifier
                            .height(50.dp)
                            .onFocusChanged { favFocused = it.isFocused }
                            .graphicsLayer { scaleX = favScale; scaleY = favScale }
                            .clip(RoundedCornerShape(6.dp))
                    ) {
                        // In the colour checks above, focus wins over favourite state: a focused
                        // favourite is white like the others, and the tinted fill and outline show
                        // only when it is unfocused.
                        Row(
                            modifier = Modifier.padding(horizontal = 20.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // The icon and label follow isFav from the stream passed in. They
                            // change only after the caller supplies a stream whose isFavorite has
                            // changed.
                            Icon(
                                imageVector = if (isFav) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                                contentDescription = null,
                                modifier = Modifier.size(18.dp)
                            )
                            Text(
                                text = stringResource(if (isFav) R.string.vod_favorite_on else R.string.vod_favorite),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The grid that reports focus. It shows a placeholder grid while the first load is empty and the
 * paged cards otherwise. Both branches use six fixed columns and the same padding, so switching
 * between them does not shift the layout.
 */
@Composable
fun NetflixGridWithFocus(
    pagedStreams: LazyPagingItems<Stream>,
    onFocus: (Stream, Int) -> Unit,
    onItemClick: (Stream) -> Unit,
    onToggleFavorite: (Stream) -> Unit = {}
) {
    // The shimmer only appears once the refresh has stayed empty for 250 ms.
    val loadingEmpty = pagedStreams.loadState.refresh is androidx.paging.LoadState.Loading && pagedStreams.itemCount == 0
    // The flag trails loadingEmpty. Each change restarts the effect, which either waits and then
    // sets the flag or clears it at once. Drawing needs both the flag and loadingEmpty, so when
    // items arrive the real grid appears in that same frame. A refresh that finishes after 180 ms
    // never shows placeholders.
    var showShimmer by remember { mutableStateOf(false) }
    androidx.compose.runtime.LaunchedEffect(loadingEmpty) {
        if (loadingEmpty) { kotlinx.coroutines.delay(250); showShimmer = true } else showShimmer = false
    }
    if (showShimmer && loadingEmpty) {
        // Ten placeholders fill one row of six and four cells of the next.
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
            // The key joins id and url, so entries that share an id but have different urls stay
            // distinct. Keys must be unique within the grid, and two streams with the same id and
            // url would make the lazy grid throw.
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

/**
 * A plain paged grid with only a click callback. Unlike NetflixGridWithFocus, it switches to
 * placeholders whenever the refresh is Loading, even when items are already loaded, so every
 * refresh briefly replaces the cards.
 */
@Composable
fun NetflixGridLayout(
    pagedStreams: LazyPagingItems<Stream>,
    onItemClick: (Stream) -> Unit
) {
    if (pagedStreams.loadState.refresh is LoadState.Loading) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(6.dp, 8.dp)
        ) {
            // Ten placeholder cards for the loading state.
            items(10) {
                ShimmerNetflixCard()
            }
        }
    } else {
        // The content lambda is remembered with pagedStreams and onItemClick as keys. It is built
        // again only when one of them changes identity.
        LazyVerticalGrid(
            columns = GridCells.Fixed(6),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(6.dp, 8.dp),
            content = remember<LazyGridScope.() -> Unit>(pagedStreams, onItemClick) {
                {
                    // Reading pagedStreams[it] also signals the pager that this index was reached,
                    // which lets further pages load. A slot whose item is not loaded yet (null)
                    // draws nothing.
                    items(
                        count = pagedStreams.itemCount,
                        key = pagedStreams.itemKey { "${it.id}_${it.url}" },
                        itemContent = {
                            val stream = pagedStreams[it] ?: return@items
                            Box(modifier = Modifier.padding(6.dp)) {
                                // onFavoriteClick is an empty lambda here, so the favourite
                                // gesture on these cards does nothing.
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

/**
 * A loading card with a 2:3 poster and a title bar 70% wide, each shimmering.
 */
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

// A single stream card that animates its scale, border and title on focus
// and shows the favourite and watch-progress overlays.
@Composable
fun NetflixCard(
    stream: Stream,
    onClick: () -> Unit,
    onFocused: (() -> Unit)? = null,
    onToggleFavorite: (() -> Unit)? = null
) {
    // Set only by onFocusChanged below. It drives the scale, title, border, overlay and z-order.
    var focused by remember { mutableStateOf(false) }
    // The key handler launches its work in this scope, which is cancelled when the card leaves
    // composition.
    val scope = rememberCoroutineScope()
    // The job and the triggered flag are remembered MutableState boxes handed to CardKeyHandler by
    // reference, so they persist across recompositions.
    val longPressJobRef = remember { mutableStateOf<Job?>(null) }
    val longPressTriggeredRef = remember { mutableStateOf(false) }

    // A focused card grows to 113%. Because the scale sits in a graphicsLayer, the grid layout
    // keeps the card's original size.
    val scale by animateFloatAsState(
        if (focused) 1.13f else 1f,
        animationSpec = spring(dampingRatio = 0.65f, stiffness = 1500f), label = "cardScale"
    )
    val titleAlpha by animateFloatAsState(
        if (focused) 1f else 0.55f,
        animationSpec = tween(180), label = "titleAlpha"
    )
    val borderAlpha by animateFloatAsState(
        if (focused) 1f else 0f,
        animationSpec = tween(150), label = "borderAlpha"
    )

    // Keyed on focused, so onFocused runs once each time the card gains focus and not when it
    // loses focus.
    LaunchedEffect(focused) { if (focused) onFocused?.invoke() }

    // zIndex lifts the focused card so its enlarged image draws over its neighbours.
    // onFocusChanged sits before focusable so that it observes that focusable's state.
    Column(
        modifier = Modifier
            .padding(4.dp)
            .zIndex(if (focused) 1f else 0f)
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
                // Shadow elevation is in pixels and is applied only while focused.
                shadowElevation = if (focused) 20f else 0f
            }
            .onFocusChanged { focused = it.isFocused }
            .focusable()
            // Enter/center: holding the key toggles the favourite, a short press opens the stream; yellow toggles it too.
            .onKeyEvent(CardKeyHandler(onToggleFavorite, scope, onClick, longPressTriggeredRef, longPressJobRef)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // The poster is cropped to 2:3. The border is always drawn and only its alpha
            // animates, so its thickness never changes the layout.
            AsyncImage(
                model = stream.logo, contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2f / 3f)
                    .clip(RoundedCornerShape(8.dp))
                    .border(
                        2.5.dp,
                        Color.White.copy(alpha = borderAlpha),
                        RoundedCornerShape(8.dp)
                    ),
                contentScale = ContentScale.Crop
            )
            // While the card is focused, a darkening layer and a centred play icon cover the
            // poster.
            if (focused) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(2f / 3f)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.Black.copy(alpha = 0.22f)),
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier.size(38.dp)
                            .background(Color.Black.copy(alpha = 0.55f), CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            Icons.Default.PlayArrow, contentDescription = null,
                            modifier = Modifier.size(22.dp), tint = Color.White
                        )
                    }
                }
            }
            // A small heart in the top-right corner marks favourites.
            if (stream.isFavorite) {
                Icon(
                    Icons.Default.Favorite, contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(4.dp)
                        .size(14.dp),
                    tint = Color(0xFFE50914)
                )
            }
            // The progress bar shows only when both values are positive, which also rules out
            // division by zero. Float division avoids integer truncation: 1800 of 3600 gives 0.5.
            // A position past the duration is clamped to 1.
            if (stream.watchPosition > 0 && stream.watchDuration > 0) {
                val fraction = (stream.watchPosition.toFloat() / stream.watchDuration.toFloat()).coerceIn(0f, 1f)
                LinearProgressIndicator(
                    progress = { fraction },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(3.dp)
                        .align(Alignment.BottomCenter)
                        .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 8.dp, bottomEnd = 8.dp)),
                    color = Color(0xFFE50914),
                    trackColor = Color.Black.copy(alpha = 0.4f)
                )
            }
        }
        // One line with no wrapping. The focused title becomes bold and fully opaque, and the
        // others stay at 55% alpha.
        Text(
            text = stream.name,
            color = Color.White.copy(alpha = titleAlpha),
            fontSize = 11.sp,
            fontWeight = if (focused) FontWeight.Bold else FontWeight.Normal,
            maxLines = 1, overflow = TextOverflow.Ellipsis, softWrap = false,
            modifier = Modifier.padding(top = 5.dp, start = 2.dp, end = 2.dp)
        )
    }
}

/** The grid item of [NetflixGridWithFocus]: one [NetflixCard] with its focus and favourite callbacks. */
@Composable
private fun NetflixGridItem(
    pagedStreams: LazyPagingItems<Stream>,
    index: Int,
    onItemClick: (Stream) -> Unit,
    onFocus: (Stream, Int) -> Unit,
    onToggleFavorite: (Stream) -> Unit,
) = NetflixGridWithFocusItem(pagedStreams, onItemClick, onFocus, onToggleFavorite).Item(index)

/** A loading card: a 2:3 poster (16:9 when landscape) and a title line. */
@Composable
private fun ShimmerCard(isLandscape: Boolean) {
    // With isLandscape false this draws the same shapes as ShimmerNetflixCard.
    // NetflixGridWithFocus only ever passes false.
    Column(modifier = Modifier.padding(8.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        ShimmerPlaceholder(Modifier.fillMaxWidth().aspectRatio(if (isLandscape) 16f / 9f else 2f / 3f).clip(RoundedCornerShape(8.dp)))
        Spacer(modifier = Modifier.height(8.dp))
        ShimmerPlaceholder(Modifier.fillMaxWidth(0.7f).height(14.dp))
    }
}

/** A poster card of the plain grid: [NetflixCard] with a click and a favourite toggle. */
@Composable
private fun MovieCard(stream: Stream, modifier: Modifier = Modifier, onFavoriteClick: () -> Unit, onClick: () -> Unit) {
    // The modifier is applied to the wrapping Box, not to the card. No onFocused is passed, so
    // focusing these cards reports nothing.
    Box(modifier) { NetflixCard(stream = stream, onClick = onClick, onToggleFavorite = onFavoriteClick) }
}
