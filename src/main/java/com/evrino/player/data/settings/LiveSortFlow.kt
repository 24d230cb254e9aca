/*
 * Turns a Preferences flow into a live sort flow; each collect call wraps its collector in a new
 * LiveSortCollector.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LiveSortFlow(
    private val flow: Flow<Preferences>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(LiveSortCollector(collector))
    }
}
