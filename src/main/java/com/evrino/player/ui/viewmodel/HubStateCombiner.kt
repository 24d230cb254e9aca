/*
 * Builds the home hub state from five stream lists, keeping only the first item of some and up to
 * twelve of others.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.domain.model.Stream

internal class HubStateCombiner {
    /**
     * nowLive takes the first recent live stream, else the first favourite, else null.
     */
    suspend operator fun invoke(
        favLive: List<Stream>,
        continueAll: List<Stream>,
        recentMovies: List<Stream>,
        recentLive: List<Stream>,
        watchlist: List<Stream>,
    ) = HomeHubState(
        nowLive = recentLive.firstOrNull() ?: favLive.firstOrNull(),
        continueStream = continueAll.firstOrNull(),
        forYou = recentMovies.take(12),
        watchlist = watchlist.take(12),
    )
}
