/*
 * Renders the detail page of one stream from DetailViewModel flows. loadStream runs for each
 * streamId, and the collected stream, season, episode, similar and trailer flows drive one TV lazy
 * column; while the stream is null the page shows at most a spinner. Two local flags coordinate
 * the trailer. showExoPreview keeps a muted YouTube player behind the header until it is set
 * false, which stopPreview does, and showTrailer replaces that preview with a full-screen player
 * that back closes first. The remaining composables are the focus-aware buttons, chips, cards and
 * episode rows that the page and the row helpers it calls are built from.
 */
package com.evrino.player.ui.screen.detail

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Theaters
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.tv.foundation.lazy.list.TvLazyColumn
import androidx.tv.foundation.lazy.list.TvLazyRow
import coil3.compose.AsyncImage
import com.evrino.player.R
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.ui.viewmodel.DetailViewModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * Detail of a film or a series: the header, the play (film) or resume (series) row with the
 * trailer button, then for a series its seasons and the episodes of the selected season, for a film
 * the similar titles. The
 * trailer opens over the screen in a YouTube player view; back closes it before leaving.
 */
@Composable
fun StreamDetailScreen(
    streamId: Long,
    onPlay: (Stream) -> Unit,
    onBack: () -> Unit,
    onOpenSimilar: (Stream) -> Unit = {},
    viewModel: DetailViewModel = hiltViewModel(),
) {
    // Keyed on streamId, so a new id cancels the previous load and starts another; recompositions
    // with the same id do not reload.
    LaunchedEffect(streamId) { viewModel.loadStream(streamId) }
    // The stream, resume, selected season and trailer flows stay as State objects rather than
    // delegated values, because they are handed to row helpers that read .value themselves.
    val streamState = viewModel.stream.collectAsState()
    val resumeEpisode = viewModel.resumeEpisode.collectAsState()
    val resumePosition = viewModel.resumePosition.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val seasons by viewModel.seasons.collectAsState()
    val selectedSeason = viewModel.selectedSeason.collectAsState()
    val episodes by viewModel.episodes.collectAsState()
    val similar by viewModel.similarContent.collectAsState()
    val trailerKey = viewModel.trailerKey.collectAsState()
    val isTrailerLoading = viewModel.isTrailerLoading.collectAsState()
    // Neither trailer flag is keyed on streamId, so both keep their values across a change of id
    // while this screen stays composed.
    val showTrailer = remember { mutableStateOf(false) }
    val showExoPreview = remember { mutableStateOf(true) }
    val focusRequester = remember { FocusRequester() }

    // Back is consumed in two steps while the overlay is open: the first press only clears
    // showTrailer, and a later press reaches onBack.
    BackHandler { if (showTrailer.value) showTrailer.value = false else onBack() }

    Box(Modifier.fillMaxSize().background(Color.Black)) {
        val stream = streamState.value
        // When the stream is still null, the spinner shows only while isLoading is true; otherwise
        // the page stays black. return@Box leaves just this Box's content, so the focus effect
        // below still composes.
        if (stream == null) {
            if (isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center), color = RSTVColors.redPrimary)
            return@Box
        }
        // A blank backdropUrl falls back to the logo. At 35% opacity the image works as a dim
        // background layer.
        AsyncImage(
            model = stream.backdropUrl.ifBlank { stream.logo },
            contentDescription = null,
            modifier = Modifier.fillMaxSize().alpha(0.35f),
            contentScale = ContentScale.Crop,
        )
        // The muted trailer plays behind the header until playback or the full trailer starts.
        val key = trailerKey.value
        // The preview needs all three conditions. It is never composed together with
        // TrailerOverlay, because each requires the opposite value of showTrailer. Once
        // showExoPreview is false, the preview does not come back while this screen's state lives.
        if (showExoPreview.value && !showTrailer.value && !key.isNullOrBlank()) {
            TrailerBackdrop(key)
        }
        // This gradient is drawn after the image and the preview, so it lies over them. It runs
        // from opaque black on the left to transparent on the right, so the text side is dark and
        // the backdrop shows on the right.
        Box(Modifier.fillMaxSize().background(Brush.horizontalGradient(listOf(Color.Black, Color.Black.copy(alpha = 0.7f), Color.Transparent))))

        TvLazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 48.dp)) {
            // The header content is built from the stream, the view model and the shared
            // focusRequester, then invoked as the first list item.
            val header = StreamDetailItemContent(stream, viewModel, focusRequester)
            item { with(header) { invoke() } }
            // Series get a resume row, season chips and an episode list. Every other type takes
            // the film branch with the play row and the similar titles.
            if (stream.type == StreamType.SERIES) {
                item {
                    StreamDetailResumeRow(resumeEpisode, focusRequester, onPlay, showExoPreview, resumePosition, isTrailerLoading, trailerKey, showTrailer)
                        .invoke(this)
                }
                // An empty season list drops the whole chip row, but the episode items below are
                // still emitted.
                if (seasons.isNotEmpty()) {
                    item {
                        TvLazyRow(contentPadding = PaddingValues(horizontal = 48.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            val seasonContent = SeasonItemContent(seasons, viewModel, stream, selectedSeason)
                            items(seasons.size, contentType = ItemContentTypeAt(NullItemKey, seasons)) { index -> seasonContent(this, index) }
                        }
                    }
                }
                // The key lambda given here maps each episode to its id, so episode rows keep
                // their identity when the list is reordered or reloaded.
                val episodeContent = ItemsIndexedContent(episodes, onPlay, resumeEpisode, showExoPreview)
                items(episodes.size, key = ItemKeyLambda({ _, ep -> ep.id }, episodes), contentType = ContentTypeLambda(episodes)) { index ->
                    episodeContent.invoke(this, index)
                }
            } else {
                item {
                    PlayRowItem(focusRequester, onPlay, stream, showExoPreview, isTrailerLoading, trailerKey, showTrailer).invoke(this)
                }
                // The similar section, title included, is emitted only when there is at least one
                // similar title. Each card forwards its own stream to onOpenSimilar.
                if (similar.isNotEmpty()) {
                    item {
                        Column(Modifier.padding(top = 32.dp)) {
                            Text(stringResource(R.string.detail_similar), color = Color.White.copy(alpha = 0.5f), fontSize = 14.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(start = 48.dp, bottom = 12.dp))
                            TvLazyRow(contentPadding = PaddingValues(horizontal = 48.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                                items(similar.size) { index -> SimilarCard(similar[index]) { onOpenSimilar(similar[index]) } }
                            }
                        }
                    }
                }
            }
        }

        // Uses the same key snapshot as the preview. A blank or null key keeps the overlay closed
        // even when showTrailer is true, and the dismiss callback only clears the flag.
        if (showTrailer.value && !key.isNullOrBlank()) {
            TrailerOverlay(key) { showTrailer.value = false }
        }
    }

    // Initial focus goes to the play (or favourite) button once the stream is shown.
    val shownId = streamState.value?.id
    // The effect reruns only when the displayed id changes, including when it first becomes
    // non-null after loading. runCatching absorbs the exception requestFocus throws when the
    // requester is not yet attached to a node.
    LaunchedEffect(shownId) { if (shownId != null) runCatching { focusRequester.requestFocus() } }
}

/** Stops the header's trailer preview, before playback starts. */
internal fun stopPreview(showExoPreview: MutableState<Boolean>) {
    // Setting the flag false removes TrailerBackdrop from composition, which runs its onRelease
    // and releases that player.
    showExoPreview.value = false
}

/** Muted, looping trailer behind the header; it fades in once playing. */
@Composable
private fun TrailerBackdrop(trailerKey: String) {
    // The YouTube view is a lifecycle observer. It is registered with the screen's lifecycle owner
    // here and unregistered in onRelease before release, so the observer does not outlive the
    // view.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on trailerKey so a new key starts hidden again. The listener receives this state, and
    // when it turns true the alpha animates from 0 to 0.6 over 1500 ms.
    val isTrailerReady = remember(trailerKey) { mutableStateOf(false) }
    val alpha by animateFloatAsState(if (isTrailerReady.value) 0.6f else 0f, tween(1500), label = "trailerFade")
    AndroidView(
        factory = { context ->
            YouTubePlayerView(context).also { view ->
                view.enableAutomaticInitialization = false
                lifecycleOwner.lifecycle.addObserver(view)
                // Automatic initialization is turned off above so this manual initialize can pass
                // its own options. controls(0) hides the player controls, rel(0) limits related
                // videos, and ivLoadPolicy(3) hides video annotations.
                view.initialize(TrailerListener(trailerKey, isTrailerReady), IFramePlayerOptions.Builder().controls(0).rel(0).ivLoadPolicy(3).build())
            }
        },
        modifier = Modifier.fillMaxSize().alpha(alpha),
        onRelease = {
            lifecycleOwner.lifecycle.removeObserver(it)
            it.release()
        },
    )
}

/** The trailer over the whole screen, with controls; it closes at its end or on back. */
@Composable
private fun TrailerOverlay(youtubeKey: String, onDismiss: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // These three flags are keyed on the video key. isBuffering starts true, so the spinner shows
    // from the first frame until the listener clears it.
    val hasStarted = remember(youtubeKey) { mutableStateOf(false) }
    val isBuffering = remember(youtubeKey) { mutableStateOf(true) }
    val loadError = remember(youtubeKey) { mutableStateOf(false) }
    Box(Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
        AndroidView(
            factory = { context ->
                YouTubePlayerView(context).also { view ->
                    view.enableAutomaticInitialization = false
                    lifecycleOwner.lifecycle.addObserver(view)
                    // Unlike the preview, this player is built with controls(1). onDismiss is
                    // handed to the listener as well as to the caller's back path.
                    view.initialize(TrailerPlayerListener(youtubeKey, onDismiss, hasStarted, isBuffering, loadError), IFramePlayerOptions.Builder().controls(1).rel(0).build())
                }
            },
            modifier = Modifier.fillMaxSize(),
            onRelease = {
                lifecycleOwner.lifecycle.removeObserver(it)
                it.release()
            },
        )
        // The error text takes priority over the spinner, so a failed load never keeps showing the
        // buffering indicator.
        if (loadError.value) {
            Text(stringResource(R.string.detail_no_trailer), color = Color.White, fontSize = 18.sp)
        } else if (isBuffering.value) {
            CircularProgressIndicator(color = RSTVColors.redPrimary)
        }
    }
}

/** The trailer button: a spinner label while the key loads, then opens the trailer. */
@Composable
internal fun TrailerButton(isLoading: Boolean, trailerKey: String?, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    // The button stays disabled while the key is loading and when no key came back, so onClick
    // only fires with a usable key.
    Button(
        onClick = onClick,
        enabled = !isLoading && !trailerKey.isNullOrBlank(),
        modifier = Modifier.height(56.dp).onFocusChanged { focused = it.isFocused },
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (focused) Color.White else Color.White.copy(alpha = 0.12f),
            contentColor = if (focused) Color.Black else Color.White,
        ),
    ) {
        // While loading, a small spinner and the loading label replace the film icon, so the
        // button keeps roughly the same size.
        if (isLoading) {
            CircularProgressIndicator(Modifier.size(18.dp), color = RSTVColors.redPrimary, strokeWidth = 2.dp)
            Spacer(Modifier.width(8.dp))
            Text(stringResource(R.string.vod_trailer_loading))
        } else {
            Icon(Icons.Default.Theaters, contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Text(stringResource(R.string.vod_trailer))
        }
    }
}

/** Adds the stream to, or removes it from, the user's list. */
@Composable
internal fun WatchlistButton(isInWatchlist: Boolean, onToggle: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    // The circle is transparent until focused. The icon, its tint and its spoken description all
    // switch together on isInWatchlist.
    Surface(
        onClick = onToggle,
        shape = CircleShape,
        color = if (focused) Color.White.copy(alpha = 0.2f) else Color.Transparent,
        modifier = Modifier.size(48.dp).onFocusChanged { focused = it.isFocused },
    ) {
        Box(contentAlignment = Alignment.Center) {
            Icon(
                if (isInWatchlist) Icons.Default.Check else Icons.Default.Add,
                contentDescription = stringResource(if (isInWatchlist) R.string.ctx_watchlist_remove else R.string.ctx_watchlist_add),
                tint = if (isInWatchlist) RSTVColors.redPrimary else Color.White,
                modifier = Modifier.size(24.dp),
            )
        }
    }
}

/** A small outlined badge naming the stream's type. */
@Composable
internal fun TypeBadge(type: StreamType) {
    // Prints the enum constant's name exactly as declared, for example SERIES, with no
    // localisation.
    Text(
        text = type.name,
        color = Color.White.copy(alpha = 0.8f),
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.border(1.dp, Color.White.copy(alpha = 0.4f), RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
    )
}

/** One season chip; the selected season is filled with the brand red. */
@Composable
internal fun SeasonItem(season: Int?, isSelected: Boolean, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    Surface(
        onClick = onClick,
        shape = RoundedCornerShape(20.dp),
        color = when {
            focused -> Color.White
            isSelected -> RSTVColors.redPrimary
            else -> Color.White.copy(alpha = 0.1f)
        },
        modifier = Modifier.padding(vertical = 8.dp).onFocusChanged { focused = it.isFocused },
    ) {
        // A null season number uses the single-season label instead of a numbered one.
        Text(
            text = if (season != null) stringResource(R.string.detail_season_n, season.toString()) else stringResource(R.string.detail_single_season),
            color = if (focused) Color.Black else Color.White,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
        )
    }
}

/** Poster card of a similar title: a 100 by 150 surface, bordered in red while focused, and up to two title lines below. */
@Composable
internal fun SimilarCard(stream: Stream, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    Column(Modifier.width(100.dp)) {
        // The surface keeps a fixed 100 by 150 size whether or not the image loads. The red border
        // is drawn only while focused.
        Surface(
            onClick = onClick,
            shape = RoundedCornerShape(5.dp),
            color = Color(0xFF15152A),
            border = if (focused) BorderStroke(3.dp, RSTVColors.redPrimary) else null,
            modifier = Modifier.size(100.dp, 150.dp).onFocusChanged { focused = it.isFocused },
        ) {
            // Prefers the logo and falls back to the backdrop, which is the reverse of the order
            // the detail background uses.
            AsyncImage(model = stream.logo.ifBlank { stream.backdropUrl }, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        Text(stream.name, color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Medium, maxLines = 2, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 6.dp))
    }
}

/** One episode row: its number, title and watch progress. */
@Composable
internal fun EpisodeItem(episode: Stream, onClick: () -> Unit, modifier: Modifier = Modifier) {
    var focused by remember { mutableStateOf(false) }
    Surface(
        onClick = onClick,
        shape = RoundedCornerShape(8.dp),
        color = if (focused) Color.White.copy(alpha = 0.15f) else Color.Transparent,
        modifier = modifier.fillMaxWidth().padding(horizontal = 48.dp, vertical = 4.dp).onFocusChanged { focused = it.isFocused },
    ) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Default.PlayArrow, contentDescription = null, tint = if (focused) RSTVColors.redPrimary else Color.White)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                // The episode number line appears only when the stream carries one.
                episode.episode?.let { Text(stringResource(R.string.fiche2_episode_n, it), color = Color.Gray, fontSize = 12.sp) }
                Text(episode.name, color = Color.White, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // Both values must be positive, which also keeps the division below from dividing
                // by zero. An episode that was never started gets no bar.
                if (episode.watchPosition > 0 && episode.watchDuration > 0) {
                    // For example, position 1200 of duration 2400 fills half the bar, while a
                    // position past the duration is clamped to a full bar.
                    val fraction = (episode.watchPosition.toFloat() / episode.watchDuration).coerceIn(0f, 1f)
                    Box(Modifier.padding(top = 6.dp).fillMaxWidth().height(3.dp).background(Color.White.copy(alpha = 0.2f))) {
                        Box(Modifier.fillMaxWidth(fraction).height(3.dp).background(RSTVColors.redPrimary))
                    }
                }
            }
        }
    }
}
