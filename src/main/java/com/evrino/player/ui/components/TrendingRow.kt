package com.evrino.player.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.TrendingMovie
import com.evrino.player.ui.theme.RSTVColors

/**
 * Affiches des tendances TMDB. Un titre que la playlist contient ouvre son premier flux ; un titre
 * absent est remis à onTitleResolved.
 */
@Composable
fun TrendingRow(
    movies: List<TrendingMovie>,
    matches: Map<Int, List<Stream>>,
    onStreamClick: (Stream) -> Unit,
    onTitleResolved: (TrendingMovie) -> Unit,
) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(14.dp)) {
        items(movies, key = { it.tmdbId }) { movie ->
            var focused by remember { mutableStateOf(false) }
            Column(
                modifier = Modifier
                    .width(130.dp)
                    .border(2.dp, if (focused) RSTVColors.redPrimary else Color.Transparent, RoundedCornerShape(10.dp))
                    .onFocusChanged { focused = it.isFocused }
                    .clickable {
                        val stream = matches[movie.tmdbId]?.firstOrNull()
                        if (stream != null) onStreamClick(stream) else onTitleResolved(movie)
                    }
                    .padding(4.dp)
            ) {
                AsyncImage(
                    model = movie.posterUrl,
                    contentDescription = movie.title,
                    modifier = Modifier.fillMaxWidth().height(180.dp)
                )
                Text(movie.title, color = RSTVColors.textPrimary, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
