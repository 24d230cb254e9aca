package com.evrino.player.ui.screen.category.layouts

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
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
import com.evrino.player.domain.model.Stream
import com.evrino.player.ui.components.YoutubeBackgroundPlayer
import kotlinx.coroutines.delay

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
    // Keyed on the stream id, so the flag starts false again whenever a different stream is shown.
    var showTrailer by remember(stream?.id) { mutableStateOf(false) }
    // Show the trailer over the backdrop after a short delay
    LaunchedEffect(stream?.id, trailerKey) {
        // Reset before any wait, so a changed stream or trailer key never keeps the previous
        // trailer visible while the new delay runs.
        showTrailer = false
        if (stream != null && !trailerKey.isNullOrBlank()) {
            // A key change within these 2000 ms cancels and restarts this effect, so quick
            // browsing never starts a trailer.
            delay(2000L)
            showTrailer = true
        }
    }
    // The column below is only composed for a non-null stream, so in practice this fades the info
    // in over 700 ms.
    val infoAlpha by animateFloatAsState(
        targetValue = if (stream != null) 1f else 0f,
        animationSpec = tween(700), label = "heroInfoAlpha"
    )
    // Each flag is set from onFocusChanged and drives both the colour swap and the scale of its
    // button.
    var playFocused   by remember { mutableStateOf(false) }
    var detailFocused by remember { mutableStateOf(false) }
    var favFocused    by remember { mutableStateOf(false) }
    // Focused buttons grow to 1.07x with a spring (damping 0.7, stiffness 1500). The scale is
    // applied in graphicsLayer, so it does not change layout and neighbouring buttons do not move.
    val playScale   by animateFloatAsState(if (playFocused)   1.07f else 1f,
        spring(0.7f, 1500f), label = "pbtn")
    val detailScale by animateFloatAsState(if (detailFocused) 1.07f else 1f,
        spring(0.7f, 1500f), label = "dbtn")
    val favScale    by animateFloatAsState(if (favFocused)    1.07f else 1f,
        spring(0.7f, 1500f), label = "fbtn")

    // False both when there is no stream and when isFavorite is false.
    val isFav = stream?.isFavorite == true
    Box(modifier = Modifier.fillMaxSize()) {
        // Falls back to the logo when backdropUrl is null or blank; when both are missing the
        // result is blank and the plain dark fill below is shown instead.
        val backdrop = (stream?.backdropUrl ?: "").ifBlank { stream?.logo ?: "" }
        // Keyed on the url string, so two streams sharing the same image do not cross-fade, while
        // the trailer inside still follows showTrailer.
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
                    // The trailer is drawn over the backdrop inside the content for the current
                    // url, so it only appears when some backdrop or logo url is non-blank.
                    if (showTrailer && !trailerKey.isNullOrBlank()) {
                        YoutubeBackgroundPlayer(
                            videoId = trailerKey,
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
            val screenH   = LocalConfiguration.current.screenHeightDp
            // Screens under 500 dp tall get a wider column, smaller type, one-line title and
            // overview, and tighter spacing.
            val isCompact = screenH < 500

            // Takes the lower half of the height with content pushed to the bottom, over the
            // darkened lower-left corner.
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
                // The badge depends only on a trailer key being present, not on the delay, so it
                // shows before the trailer starts.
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
                    // The separator is emitted inside the let, so it only follows an existing
                    // year.
                    stream.year?.let { year ->
                        Text(
                            text = year.toString(),
                            color = Color.White.copy(alpha = 0.65f),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium
                        )
                        Text("·", color = Color.White.copy(alpha = 0.30f), fontSize = 11.sp)
                    }

                    // Only the first two genres are shown, on one line, ellipsized if still too
                    // long.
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

                    // A rating of zero or less hides both the separator and the star.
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
                            // One decimal place, e.g. 7.46 becomes "7.5"; String.format uses the
                            // default locale, so the decimal mark may be a comma.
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
                    // The spacer is inside the check, so a blank overview leaves no extra gap.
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
                        // The button height is fixed at 50 dp; its width comes from this text plus
                        // 24 dp padding per side.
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
                        // When focused, the white fill overrides the favourite red; otherwise
                        // isFav picks the tinted fill, red border and filled heart.
                        Row(
                            modifier = Modifier.padding(horizontal = 20.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            Icon(
                                imageVector = if (isFav) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                                contentDescription = null,
                                modifier = Modifier.size(18.dp)
                            )
                            // The label switches with isFav, matching the filled or outlined heart
                            // icon.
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
