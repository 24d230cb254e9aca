package com.evrino.player.data.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Résumé du compte dérivé de chaque JSON émis (null si vide ou illisible). */
class AccountRepositoryMapFlow(private val upstream: Flow<String>) : Flow<CompteResume?> {
    override suspend fun collect(collector: FlowCollector<CompteResume?>) {
        upstream.collect { collector.emit(CompteResume.depuis(it)) }
    }
}
