/*
 * A suspending call that tells the home view model a pending navigation was handled.
 */
package com.evrino.player.ui.navigation

import com.evrino.player.ui.viewmodel.HomeViewModel

class NavigationHandledEffect(
    private val homeViewModel: HomeViewModel,
) {
    suspend operator fun invoke() {
        homeViewModel.onNavigationHandled()
    }
}
