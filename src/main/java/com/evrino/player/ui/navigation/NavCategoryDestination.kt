/*
 * Builds the category destination for the category/{type} route. It reads the stream type from the
 * back-stack entry, gets a CategoryViewModel through Hilt and hands CategoryScreen a set of
 * navigation callbacks. Live and radio picks unmute and promote the preview before opening
 * "player". Any other type opens "details/{id}". Each callback writes the shared selectedStream
 * before navigating, and playerViewModel must already be set when this composes.
 */
package com.evrino.player.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.screen.category.CategoryScreen
import com.evrino.player.ui.viewmodel.CategoryViewModel
import com.evrino.player.ui.viewmodel.PlayerViewModel

/** The type of a category/{type} entry. */
internal fun NavBackStackEntry.categoryType(): StreamType {
    val typeStr = arguments?.getString("type") ?: StreamType.LIVE.name
    // valueOf is case-sensitive and throws on unknown names, so a missing argument or a value such
    // as "live" in lower case both resolve to LIVE.
    return try { StreamType.valueOf(typeStr) } catch (_: Exception) { StreamType.LIVE }
}

/**
 * Category/{type}. AnimatedContentScope e NavBackStackEntry servono come parametri:
 * Navigation rende composable(AnimatedContentScope.() @Composable) con `this` = scope.
 */
internal class NavCategoryDestination(
    private val nav: NavHostController,
    private val playerViewModel: MutableState<PlayerViewModel?>,
    private val selectedStream: MutableState<Stream?>,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Throws if the shared player view model has not been assigned yet; this destination
        // assumes it exists before composing.
        val vm = playerViewModel.value!!

        val type = backStackEntry.categoryType()

        // Hilt scopes the view model to the current view-model store owner, which inside a NavHost
        // is this back-stack entry.
        val viewModel: CategoryViewModel = hiltViewModel()

        // remember evita di ricreare la lambda a ogni ricomposizione.
        val onStream = remember(vm, nav) {
            { stream: Stream ->
                when (stream.type) {
                    // Radio is handled like live: it goes straight to the player instead of a
                    // details page.
                    StreamType.LIVE, StreamType.RADIO -> {
                        vm.setMute(false)
                        // Promuove il preview a schermo intero e apre il player.
                        vm.promotePreviewToFullscreen(stream)
                        // selectedStream is assigned before navigate so that the player
                        // destination can read it.
                        selectedStream.value = stream; nav.navigate("player")
                    }
                    else -> { selectedStream.value = stream; nav.navigate("details/${stream.id}") }
                }
            }
        }
        // Keyed on type so the route keeps the current category, for example "search?type=RADIO".
        val onSearch = remember(nav, type) { { nav.navigate("search?type=${type.name}") } }
        val onBack: () -> Unit = remember(nav) { { nav.popBackStack() } }
        val onNowPlaying: () -> Unit = remember(nav) {
            {
                // Reads playerViewModel at call time rather than the captured vm, and does nothing
                // when no stream is current.
                playerViewModel.value?.uiState?.value?.currentStream?.let {
                    selectedStream.value = it; nav.navigate("player")
                }
            }
        }
        CategoryScreen(type, viewModel, vm, onStream, onSearch, onBack, onNowPlaying)
    }
}
