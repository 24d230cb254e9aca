/*
 * Converts the rejected hosts preference in each snapshot into a set, and emits an empty set when
 * the key is absent.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class RejectedHostsCollector(
    private val collector: FlowCollector<Set<String>>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Stored as a comma-separated list; blank entries are dropped.
        val raw = value[SettingsDataStore.HLS_REJECTED_HOSTS_KEY]
        // Duplicates collapse, so "a,,b,a" gives {a, b}; entries are not trimmed.
        collector.emit(raw?.split(',')?.filter { it.isNotBlank() }?.toSet() ?: emptySet())
    }
}
