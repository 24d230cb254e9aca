/*
 * Shows the catalogue loading screen as a navigation destination. When the screen reports it is
 * ready, its callback pops this entry off the back stack, returning to the previous screen.
 */
package com.evrino.player.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.screen.loading.CatalogLoadingScreen

internal class CatalogLoadingRouteContent(
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Only the live, VOD and series catalogues are handed to the loader; radio is not in this
        // list.
        val types = listOf(StreamType.LIVE, StreamType.VOD, StreamType.SERIES)
        // Pops back to the previous entry once the catalogue is loaded, or after at most 60_000 ms.
        CatalogLoadingScreen(
            types = types,
            onReady = remember(nav) { { nav.popBackStack(); Unit } },
            timeoutMs = 60_000L
        )
    }
}
