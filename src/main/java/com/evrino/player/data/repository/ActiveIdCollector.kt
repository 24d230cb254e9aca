package com.evrino.player.data.repository

import com.evrino.player.data.database.PlaylistEntity

import kotlinx.coroutines.flow.FlowCollector

/** Maps a playlist list to the id of the active playlist, else the first one, else -1. */
class ActiveIdCollector<T>(private val collector: FlowCollector<Long>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Precondition: upstream emits List<PlaylistEntity>. Only the List type is checked here;
        // elements are checked when read.
        val playlists = value as List<PlaylistEntity>
        val activeId = playlists.firstOrNull { it.isActive }?.id ?: playlists.firstOrNull()?.id ?: -1L
        collector.emit(activeId)
    }
}
