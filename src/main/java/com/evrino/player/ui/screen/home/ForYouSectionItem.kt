/*
 * Adapts the home hub's for-you list into a lazy-list item. The class is itself a composable
 * function of the item scope, so an instance can be passed wherever item content is expected.
 */
package com.evrino.player.ui.screen.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.evrino.player.domain.model.Stream
import com.evrino.player.ui.viewmodel.HomeHubState
import com.evrino.player.ui.viewmodel.HomeViewModel

/**
 * Ana ekrandaki "Pour vous" bölümünü gösteren liste öğesi.
 */
internal class ForYouSectionItem(

    private val onStreamSelected: (Stream) -> Unit,

    private val viewModel: HomeViewModel,

    private val hubState: State<HomeHubState>

) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Reading hubState.value here makes the section recompose whenever the hub state changes.
        // The scope argument goes unused, and favorite toggles are forwarded to the view model.
        PourVousSection(
                    forYou         = hubState.value.forYou,
                    onStreamClick  = onStreamSelected,
                    onToggleFavorite = { viewModel.toggleFavorite(it) }
                )
    }
}
