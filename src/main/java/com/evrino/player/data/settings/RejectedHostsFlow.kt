/*
 * Turns a Preferences flow into a flow of rejected host sets, and RejectedHostsCollector splits
 * the stored string again for each snapshot.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RejectedHostsFlow(
    private val flow: Flow<Preferences>,
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        flow.collect(RejectedHostsCollector(collector))
    }
}
