/*
 * Maps each stored key string, null included, to a TailleTexte through fromKey, emitting one value
 * per upstream key for each collector.
 */
package com.evrino.player.ui.screen.settings

import com.evrino.player.ui.theme.TailleTexte

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class TailleTexteFlow(private val source: Flow<String?>) : Flow<TailleTexte> {
    override suspend fun collect(collector: FlowCollector<TailleTexte>) {
        source.collect { key ->
            collector.emit(TailleTexte.fromKey(key))
        }
    }
}
