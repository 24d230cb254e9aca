/*
 * Exposes the backoff value as a Flow<Long>. Each preferences snapshot from the store passes
 * through BackoffUntilFlowCollector, which emits one Long per snapshot.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

val SettingsDataStore.backoffUntil: Flow<Long>
    get() = BackoffUntilFlow(data)

private class BackoffUntilFlow(private val flow: Flow<Preferences>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        flow.collect(BackoffUntilFlowCollector(collector))
    }
}
