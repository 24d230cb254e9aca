/*
 * Renders focus-driven cards for a TV-style grid: a live channel tile and a poster tile for
 * on-demand content, both sharing a small heart toggle. Each card tracks two focus flags, one for
 * its main clickable area and one for the heart. It treats itself as focused when either flag is
 * set, so the card stays enlarged, raised and bordered while the heart holds focus. A change to
 * the combined flag calls onFocused through LaunchedEffect. Selection and long press come from
 * combinedClickable on the main area, and favorite toggling goes through FavoriteButton's
 * onToggle. The file-level opt-in lets every composable here use foundation APIs marked
 * experimental without annotating each one.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.evrino.player.ui.components

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.evrino.player.R
import com.evrino.player.domain.model.EpgProgram
import com.evrino.player.domain.model.Stream
import com.evrino.player.ui.theme.RSTVColors
import java.time.temporal.ChronoUnit

// ──────────────────────────────────────────────────────────────────────
//  Microcomponentes compartilhados
// ──────────────────────────────────────────────────────────────────────

/** Botão heart/favorite para overlay de cards. */
@Composable
fun FavoriteButton(
    isFavorite: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp = 30.dp,
    iconSize: Dp = 18.dp
) {
    // Local focus flag, updated by onFocusChanged on the Surface, drives both the background
    // highlight and the icon tint. The caller's modifier is chained before this callback, so a
    // caller's own onFocusChanged (as both cards pass) observes the same Surface focus.
    val (focused, setFocused) = remember { mutableStateOf(false) }
    // A Surface with onClick is itself clickable and focusable, so D-pad focus can land on the
    // heart as a separate target from the card body.
    Surface(
        onClick = onToggle,
        shape = RoundedCornerShape(8.dp),
        color = if (focused) Color.White.copy(alpha = 0.2f) else Color.Transparent,
        modifier = modifier
            .size(size)
            .onFocusChanged { setFocused(it.isFocused) }
    ) {
        // Centers the smaller icon (default 18dp) inside the larger square (default 30dp).
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Tint rule: a favorite is always red whatever the focus state; otherwise the icon is
            // full white when focused and 60% white when not. The "Favorite" string is the icon's
            // content description.
            Icon(
                if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                "Favorite",
                Modifier.size(iconSize),
                tint = if (isFavorite) RSTVColors.redPrimary
                       else if (focused) Color.White else Color.White.copy(alpha = 0.6f)
            )
        }
    }
}

// ──────────────────────────────────────────────────────────────────────
//  LiveChannelCard — versão TV PREMIUM
// ──────────────────────────────────────────────────────────────────────

@Composable
fun LiveChannelCard(
    stream: Stream,
    currentProgram: EpgProgram? = null,
    onSelected: () -> Unit,
    onFocused: () -> Unit,
    onToggleFavorite: () -> Unit,
    onLongClick: () -> Unit = {}
) {
    // Two flags are needed because the body Box and the heart are distinct focus targets and
    // report focus separately.
    val (isFocused, setFocused) = remember { mutableStateOf(false) }
    val (isHeartFocused, setHeartFocused) = remember { mutableStateOf(false) }

    // Combined flag used for every visual state below, so focusing the heart keeps the whole card
    // highlighted.
    val anyFocused = isFocused || isHeartFocused

    // Keyed on anyFocused, the effect restarts only when the combined flag flips; onFocused runs
    // only on the false-to-true flip, and the run with false does nothing.
    LaunchedEffect(anyFocused) {
        if (anyFocused) onFocused()
    }

    // Target 1.10 when focused; the medium-bouncy spring overshoots slightly before settling.
    // Modifier.scale enlarges drawing without changing the 160x100dp layout size, so neighbouring
    // cards do not move.
    val scale by animateFloatAsState(
        if (anyFocused) 1.10f else 1f,
        spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessMedium),
        label = "scale"
    )

    // Border width is animated as a plain Float and turned into dp at use, growing from 0 to 2.5
    // over 120 ms.
    val borderWidth by animateFloatAsState(
        if (anyFocused) 2.5f else 0f,
        tween(120),
        label = "border"
    )

    // Modifier order matters: zIndex 10 draws the enlarged card above its neighbours, shadow comes
    // before clip so the red glow is not clipped away, and clip comes before background so the
    // dark fill follows the 14dp corners. The border colour turns transparent only once the
    // animated width reaches exactly 0, so the red border visibly shrinks on focus loss.
    Box(
        Modifier
            .width(160.dp)
            .height(100.dp)
            .scale(scale)
            .zIndex(if (anyFocused) 10f else 0f)
            .shadow(
                elevation = if (anyFocused) 24.dp else 0.dp,
                shape = RoundedCornerShape(14.dp),
                ambientColor = if (anyFocused) RSTVColors.redPrimary.copy(alpha = 0.4f) else Color.Transparent,
                spotColor = if (anyFocused) RSTVColors.redPrimary.copy(alpha = 0.7f) else Color.Transparent
            )
            .clip(RoundedCornerShape(14.dp))
            .background(Color(0xFF1A1A1A))
            .border(borderWidth.dp, if (borderWidth > 0f) RSTVColors.redPrimary else Color.Transparent, RoundedCornerShape(14.dp))
    ) {
        // ── Área principal (clicável) ──
        Box(
            Modifier
                .fillMaxSize()
                .onFocusChanged { setFocused(it.isFocused) }
                .combinedClickable(onLongClick = onLongClick, onClick = onSelected)
                .focusable()
        ) {
            // Gradient de fundo sutil
            Box(
                Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(Color.White.copy(alpha = 0.05f), Color.Transparent)
                        )
                    )
            )

            // Logo
            AsyncImage(
                ImageRequest.Builder(LocalContext.current)
                    .data(stream.logo).crossfade(true).build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                contentScale = ContentScale.Fit
            )
        }

        // Badge canal (esquerda)
        if (stream.channelNumber > 0) {
            // Shown only for positive channel numbers; only the bottom-end corner is rounded so
            // the badge sits flush in the card's top-left corner. It is declared after the main
            // area, so it draws over the logo.
            Surface(
                modifier = Modifier.align(Alignment.TopStart),
                shape = RoundedCornerShape(topEnd = 0.dp, topStart = 0.dp, bottomEnd = 8.dp, bottomStart = 0.dp),
                color = Color.Black.copy(alpha = 0.6f)
            ) {
                // Numbers of any length widen the badge; nothing truncates them.
                Text(
                    stream.channelNumber.toString(),
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp)
                )
            }
        }

        // Gradient bottom com título + heart
        Column(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, Color.Black.copy(alpha = 0.85f))
                    )
                )
        ) {
            // Program preview bar
            currentProgram?.let { prog ->
                LinearProgressIndicator(
                    progress = { prog.progressPercent },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(3.dp),
                    color = RSTVColors.redPrimary,
                    trackColor = Color.White.copy(alpha = 0.1f)
                )
            }

            // The title takes weight 1f, so it gets whatever width remains after the heart's fixed
            // size.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Shows the current programme title when EPG data is given, else the stream name,
                // cut to one line with an ellipsis.
                Text(
                    currentProgram?.title ?: stream.name,
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 6.dp, vertical = 0.dp),
                    textAlign = TextAlign.Start,
                    lineHeight = 13.sp
                )

                // Heart INSIDE overlay — focusable
                FavoriteButton(
                    isFavorite = stream.isFavorite,
                    onToggle = onToggleFavorite,
                    modifier = Modifier
                        .onFocusChanged { setHeartFocused(it.isFocused) }
                )
            }
        }
    }
}

// ──────────────────────────────────────────────────────────────────────
//  VodCard — versão TV PREMIUM
// ──────────────────────────────────────────────────────────────────────

@Composable
fun VodCard(
    stream: Stream,
    onSelected: () -> Unit,
    onFocused: () -> Unit,
    onToggleFavorite: () -> Unit,
    onLongClick: () -> Unit = {},
    showFavoriteBadge: Boolean = true
) {
    // Same two-flag pattern as LiveChannelCard: body and heart report focus separately and are
    // combined below.
    val (isFocused, setFocused) = remember { mutableStateOf(false) }
    val (isHeartFocused, setHeartFocused) = remember { mutableStateOf(false) }

    // Drives the poster glow, scale and title styling alike.
    val anyFocused = isFocused || isHeartFocused

    // Fires onFocused only when the combined flag becomes true.
    LaunchedEffect(anyFocused) {
        if (anyFocused) onFocused()
    }

    // A smaller target (1.08) and lower stiffness than the live card make the poster settle more
    // slowly. The scale applies to the whole Column, title row included.
    val scale by animateFloatAsState(
        if (anyFocused) 1.08f else 1f,
        spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessMediumLow),
        label = "scale"
    )

    // Same 0 to 2.5 width over 120 ms as the live card; the label only names the animation.
    val borderWidth by animateFloatAsState(
        if (anyFocused) 2.5f else 0f,
        tween(120),
        label = "vodBorder"
    )

    // Calcula se é "novo" (últimos 30 dias)
    val isNew = remember(stream.releaseDate) {
        // Remembered on releaseDate, so parsing runs again only when the date changes; today's
        // date is read at that moment too. A null date gives false, and any parse failure is
        // caught and also gives false.
        try {
            // ISO_DATE accepts a plain yyyy-MM-dd date, with or without an offset.
            val released = stream.releaseDate?.let { java.time.LocalDate.parse(it, java.time.format.DateTimeFormatter.ISO_DATE) }
            // Compares whole days from release to today: 29 days gives 29 < 30 and counts as new,
            // 30 days does not. A future date gives a negative count and is treated as new.
            released?.let { ChronoUnit.DAYS.between(it, java.time.LocalDate.now()) < 30 } ?: false
        } catch (_: Exception) { false }
    }

    // Progresso de visualização
    val inProgress = stream.watchPosition > 0 && stream.watchDuration > 0
    // Only computed when both position and duration are positive, so the division never sees zero.
    val watchProgress = if (inProgress)
        // coerceAtLeast binds to the duration, not the quotient; e.g. position 1200 and duration
        // 4800 give 0.25, a quarter-filled bar.
        stream.watchPosition / stream.watchDuration.toFloat().coerceAtLeast(1f) else 0f

    // zIndex 10 keeps the scaled poster and title above neighbouring cards.
    Column(
        Modifier
            .width(140.dp)
            .scale(scale)
            .zIndex(if (anyFocused) 10f else 0f)
    ) {
        // ── Poster com efeito premium ──
        Box(
            Modifier
                .fillMaxWidth()
                .height(210.dp)
                .shadow(
                    elevation = if (anyFocused) 28.dp else 2.dp,
                    shape = RoundedCornerShape(14.dp),
                    ambientColor = if (anyFocused) RSTVColors.redPrimary.copy(alpha = 0.35f) else Color.Transparent,
                    spotColor = if (anyFocused) RSTVColors.redPrimary.copy(alpha = 0.65f) else Color.Transparent
                )
                .clip(RoundedCornerShape(14.dp))
                .background(Color(0xFF1A1A1A))
                .border(
                    borderWidth.dp,
                    if (borderWidth > 0f) RSTVColors.redPrimary else Color.Transparent,
                    RoundedCornerShape(14.dp)
                )
                .onFocusChanged { setFocused(it.isFocused) }
                .combinedClickable(onLongClick = onLongClick, onClick = onSelected)
                .focusable()
        ) {
            // Crop fills the whole poster and trims overflow, unlike the padded Fit used for
            // channel logos.
            AsyncImage(
                ImageRequest.Builder(LocalContext.current)
                    .data(stream.logo).crossfade(true).build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // Rating badge (topo esquerda)
            if (stream.rating > 0) {
                // Rating badge, shown only for positive ratings, shares the corner shape of the
                // channel-number badge.
                Surface(
                    modifier = Modifier.align(Alignment.TopStart),
                    shape = RoundedCornerShape(topEnd = 0.dp, topStart = 0.dp, bottomEnd = 8.dp, bottomStart = 0.dp),
                    color = Color.Black.copy(alpha = 0.6f)
                ) {
                    // Star icon, a 2dp gap, then the numeric rating, centred vertically.
                    Row(
                        Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            Icons.Filled.Star,
                            null,
                            tint = RSTVColors.gold,
                            modifier = Modifier.size(10.dp)
                        )
                        Spacer(Modifier.width(2.dp))
                        // Formats with one decimal in the default locale, e.g. 7.46 becomes "7.5",
                        // or "7,5" where the comma is the decimal separator.
                        Text(
                            "%.1f".format(stream.rating),
                            color = Color.White,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
            // The channel number shows only when there is no rating, because both badges occupy
            // the top-start corner and would overlap.
            if (stream.channelNumber > 0 && stream.rating <= 0) {
                Surface(
                    modifier = Modifier.align(Alignment.TopStart),
                    shape = RoundedCornerShape(topEnd = 0.dp, topStart = 0.dp, bottomEnd = 8.dp, bottomStart = 0.dp),
                    color = Color.Black.copy(alpha = 0.6f)
                ) {
                    Text(
                        stream.channelNumber.toString(),
                        color = Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp)
                    )
                }
            }

            // "NOVO" badge (canto inferior direito)
            if (isNew) {
                // The first padding sets an 8dp margin from the corner, the background paints the
                // green pill, and the second padding spaces the text inside it.
                Text(
                    stringResource(R.string.label_new),
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(8.dp)
                        .background(RSTVColors.green, RoundedCornerShape(4.dp))
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = Color.Black,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Black
                )
            }

            // Progress bar de visualização
            if (inProgress) {
                // The 5dp bar sits at the very bottom edge, below the new-label's 8dp margin, so
                // the two do not overlap.
                LinearProgressIndicator(
                    progress = { watchProgress },
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(5.dp),
                    color = RSTVColors.redPrimary,
                    trackColor = Color.White.copy(alpha = 0.2f)
                )
            }
        }

        // Título + Heart
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Colour and weight follow anyFocused, so the title is also highlighted while the
            // heart holds focus.
            Text(
                stream.name,
                color = if (anyFocused) Color.White else Color.Gray,
                fontSize = 13.sp,
                fontWeight = if (anyFocused) FontWeight.Bold else FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                lineHeight = 16.sp,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 4.dp)
            )

            // When the heart is hidden, the heart flag is never set, so only the poster drives the
            // focus state.
            if (showFavoriteBadge) {
                FavoriteButton(
                    isFavorite = stream.isFavorite,
                    onToggle = onToggleFavorite,
                    modifier = Modifier.onFocusChanged { setHeartFocused(it.isFocused) }
                )
            }
        }
    }
}
