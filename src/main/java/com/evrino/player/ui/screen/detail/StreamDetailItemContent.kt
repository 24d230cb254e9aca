/*
 * Draws the header block of a TV detail screen for one stream, as an item inside a TV lazy list.
 * The class holds the stream, the detail view model and a focus requester. Its invoke extension
 * lays out, from top to bottom, a badge line, a title row with favorite and watchlist buttons, a
 * rating/year/type row and a clamped overview. Both toggle buttons call back into the view model.
 * Watchlist state is collected from a view-model StateFlow, while favorite state is read straight
 * from the stream.
 */
package com.evrino.player.ui.screen.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.foundation.lazy.list.TvLazyListItemScope

import com.evrino.player.R
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.components.FavoriteButton
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.ui.viewmodel.DetailViewModel

/**
 * The caller owns the focus requester passed in here; it is attached to the favorite button only
 * for non-series streams.
 */
class StreamDetailItemContent(
    private val stream: Stream,
    private val viewModel: DetailViewModel,
    private val focusRequester: FocusRequester
) {
    @Composable
    operator fun TvLazyListItemScope.invoke() {
        Column(
            modifier = Modifier
                .padding(start = 48.dp, top = 64.dp, end = 48.dp, bottom = 0.dp)
                .fillMaxWidth(0.7f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The badge list is rebuilt on every recomposition, in the order type label, year,
            // first genre. For example, VOD with year 2021 and genres drama and crime gives FILM,
            // 2021, DRAMA.
            val infoBadges = mutableListOf<String>()
            // Types not matched here add no type badge, so with no year and no genres the list
            // stays empty and the badge row is skipped.
            when (stream.type) {
                StreamType.VOD -> infoBadges.add("FILM")
                StreamType.SERIES -> infoBadges.add(stringResource(R.string.detail_series_badge))
                StreamType.LIVE -> infoBadges.add("DIRECT")
                else -> {}
            }
            stream.year?.let { infoBadges.add(it.toString()) }
            stream.genres.firstOrNull()?.let { infoBadges.add(it.uppercase()) }

            if (infoBadges.isNotEmpty()) {
                Row(
                    modifier = Modifier.padding(bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    infoBadges.forEachIndexed { index, badge ->
                        Text(
                            text = badge,
                            color = RSTVColors.redPrimary,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 1.5.sp
                        )
                        // Dots go only between badges: with three badges lastIndex is 2, so
                        // indices 0 and 1 get a dot, giving two dots.
                        if (index < infoBadges.lastIndex) {
                            Box(
                                modifier = Modifier
                                    .size(3.dp)
                                    .background(
                                        color = RSTVColors.redPrimary.copy(alpha = 0.5f),
                                        shape = CircleShape
                                    )
                            )
                        }
                    }
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The series name wins when it is non-null. The weight makes the title fill the
                // width the buttons leave, and long titles are cut after two lines.
                Text(
                    text = stream.seriesName ?: stream.name,
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.ExtraBold,
                    lineHeight = 38.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )

                // Favorite state comes from the stream object, unlike the watchlist state below,
                // which is observed from the view model.
                val isFav = stream.isFavorite
                FavoriteButton(
                    isFavorite = isFav,
                    onToggle = remember(viewModel) { { viewModel.toggleFavorite() } },
                    // Series screens take initial focus elsewhere, so only non-series streams use the shared requester
                    modifier = Modifier.focusRequester(
                        if (stream.type != StreamType.SERIES) focusRequester else FocusRequester()
                    ),
                    size = 48.dp,
                    iconSize = 24.dp
                )

                // collectAsState subscribes while this item is composed and recomposes the row
                // whenever the flow emits.
                val inWatchlist by viewModel.isInWatchlist.collectAsState()
                Spacer(modifier = Modifier.width(12.dp))
                WatchlistButton(
                    isInWatchlist = inWatchlist,
                    onToggle = remember(viewModel) { { viewModel.toggleWatchlist() } }
                )
            }

            Row(
                modifier = Modifier.padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A rating of zero or below hides the star entirely.
                if (stream.rating > 0) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(Icons.Default.Star, null, tint = RSTVColors.gold, modifier = Modifier.size(20.dp))
                        // The leading space separates the number from the icon. The %.1f format
                        // keeps one decimal, so 7.0 shows as 7.0, and it uses the default locale's
                        // decimal separator.
                        Text(" ${String.format("%.1f", stream.rating)}", color = RSTVColors.gold, fontWeight = FontWeight.Bold)
                    }
                }
                // The year appears here as well as in the badge line above.
                stream.year?.let { Text(it.toString(), color = Color.Gray) }
                TypeBadge(type = stream.type)
            }

            // ifBlank swaps in the localized placeholder for both empty and whitespace-only
            // overviews.
            Text(
                text = stream.overview.ifBlank { stringResource(R.string.detail_no_overview) },
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 16.sp,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis
            )

            // The column has zero bottom padding, so this spacer alone sets the gap below the
            // header.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
