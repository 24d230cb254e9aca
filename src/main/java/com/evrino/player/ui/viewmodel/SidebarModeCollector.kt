/*
 * Adapts a String collector: each key goes through SidebarGroupDisplayMode.fromKey, and the
 * resulting mode is forwarded downstream.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.utils.SidebarGroupDisplayMode
import kotlinx.coroutines.flow.FlowCollector

internal class SidebarModeCollector(
    private val downstream: FlowCollector<SidebarGroupDisplayMode>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) =
        downstream.emit(SidebarGroupDisplayMode.fromKey(value))
}
