/*
 * Hosts the sidebar group preview screen as a destination whose only action, back, pops it from
 * the stack. The callback is remembered, so it stays the same while `nav` does.
 */
package com.evrino.player.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.evrino.player.ui.screen.settings.SidebarGroupPreviewScreen

internal class SidebarGroupPreviewRouteContent(
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        SidebarGroupPreviewScreen(onBack = remember(nav) { { nav.popBackStack(); Unit } })
    }
}
