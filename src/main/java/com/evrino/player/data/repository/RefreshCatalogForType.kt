package com.evrino.player.data.repository

import android.util.Log
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.domain.model.StreamType

/** Rafraîchit en fond le catalogue d'un type donné ; un échec est seulement journalisé. */
private suspend fun PlaylistRepository.refreshCatalogForType(
    entity: PlaylistEntity,
    type: StreamType,
) {
    // Any exception from the sync is caught and logged as a warning, never rethrown to the caller.
    runCatching { runFullCatalogSync(entity, type) }
        .onFailure { Log.w("PlaylistRepository", "Refresh fond $type échoué: ${it.message}") }
}
