/*
 * Exposes the stored player type as a flow of strings by passing each preferences snapshot through
 * a mapping collector.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerTypeFlow(private val source: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(PlayerTypeFlowCollector(collector))
    }
}
