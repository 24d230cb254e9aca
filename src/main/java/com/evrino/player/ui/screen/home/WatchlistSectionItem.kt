/*
 * Lazy-list item that reuses the for-you section composable for the watchlist, reading its streams
 * from the shared hub state.
 */
package com.evrino.player.ui.screen.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.evrino.player.R
import com.evrino.player.domain.model.Stream
import com.evrino.player.ui.viewmodel.HomeHubState
import com.evrino.player.ui.viewmodel.HomeViewModel

internal class WatchlistSectionItem(

    private val onStreamSelected: (Stream) -> Unit,

    private val viewModel: HomeViewModel,

    private val hubState: State<HomeHubState>

) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // This uses the same composable as the for-you item but is fed hubState.value.watchlist,
        // with a localized title. Its toggle calls toggleWatchlist instead of toggleFavorite.
        PourVousSection(
                    forYou           = hubState.value.watchlist,
                    onStreamClick    = onStreamSelected,
                    onToggleFavorite = { viewModel.toggleWatchlist(it) },
                    title            = stringResource(R.string.home_section_watchlist),
                )
    }
}
