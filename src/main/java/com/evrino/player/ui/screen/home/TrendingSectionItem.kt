/*
 * Composable lazy-list item that shows the trending row. It feeds the row the trending movies and
 * their matched streams from two observed states, and routes clicks and resolved titles back out
 * to the caller.
 */
package com.evrino.player.ui.screen.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.TrendingMovie
import com.evrino.player.ui.components.TrendingRow
import com.evrino.player.ui.viewmodel.PlayerViewModel

internal class TrendingSectionItem(

    private val playerViewModel: PlayerViewModel,

    private val onStreamSelected: (Stream) -> Unit,

    private val feedTrending: State<List<TrendingMovie>>,

    private val feedTrendingMatches: State<Map<Int, List<Stream>>>,

    private val unmatchedTrendingTitle: MutableState<String?>

) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Both states are read in the composable body, so a change to either the movie list or the
        // match map recomposes the row.
        val trendingMovies = feedTrending.value
                    val trendingMatches = feedTrendingMatches.value
                    // A stream click first calls stopHomePreview(true) and only then hands the
                    // stream to onStreamSelected. A resolved title is written into
                    // unmatchedTrendingTitle for the caller to read.
                    TrendingRow(
                        movies = trendingMovies,
                        matches = trendingMatches,
                        onStreamClick = { s -> playerViewModel.stopHomePreview(true); onStreamSelected(s) },
                        onTitleResolved = { unmatchedTrendingTitle.value = it.title },
                    )
    }
}
