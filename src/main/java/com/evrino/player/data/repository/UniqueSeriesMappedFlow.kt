package com.evrino.player.data.repository

import kotlinx.coroutines.flow.Flow

/**
 * Convierte cada página de entidades de series en objetos de dominio.
 */
class UniqueSeriesMappedFlow(private val source: Flow<androidx.paging.PagingData<com.evrino.player.data.database.StreamEntity>>) : kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<com.evrino.player.domain.model.Stream>> {
    /**
     * Each collect call collects the source again and routes its emissions through a mapping
     * collector.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<androidx.paging.PagingData<com.evrino.player.domain.model.Stream>>) {
        source.collect(UniqueSeriesMapCollector(collector))
    }
}
