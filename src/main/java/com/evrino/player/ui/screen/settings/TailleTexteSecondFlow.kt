/*
 * Applies the same fromKey mapping as TailleTexteFlow to its own source, emitting one TailleTexte
 * per upstream key, null included.
 */
package com.evrino.player.ui.screen.settings

import com.evrino.player.ui.theme.TailleTexte

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class TailleTexteSecondFlow(private val source: Flow<String?>) : Flow<TailleTexte> {
    override suspend fun collect(collector: FlowCollector<TailleTexte>) {
        source.collect { key ->
            collector.emit(TailleTexte.fromKey(key))
        }
    }
}
