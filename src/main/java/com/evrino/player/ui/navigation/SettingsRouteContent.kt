/*
 * Maps each settings screen action to navigation. Back pops the stack, and every other callback
 * pushes a fixed route name with no arguments.
 */
package com.evrino.player.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.evrino.player.ui.screen.settings.SettingsScreen

internal class SettingsRouteContent(
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Each lambda is remembered per controller, so SettingsScreen gets the same callback
        // instances across recompositions while `nav` is unchanged.
        SettingsScreen(
            onBack = remember(nav) { { nav.popBackStack(); Unit } },
            onInjection = remember(nav) { { nav.navigate("injection"); Unit } },
            onXtream = remember(nav) { { nav.navigate("xtream"); Unit } },
            onInfo = remember(nav) { { nav.navigate("info"); Unit } },
            onAccount = remember(nav) { { nav.navigate("account"); Unit } },
            onSidebarGroupPreview = remember(nav) { { nav.navigate("sidebar_group_preview"); Unit } },
            onLoadAll = remember(nav) { { nav.navigate("load_all"); Unit } }
        )
    }
}
