/*
 * Runs the background sync for every given type concurrently, with each sync holding a semaphore
 * permit, and returns one Result per type in input order.
 */
package com.evrino.player.data.repository

import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/** Synchronise chaque type en parallèle, le nombre d'exécutions simultanées étant borné par le sémaphore. */
internal suspend fun prefetchCatalogs(
    types: List<StreamType>,
    semaphore: Semaphore,
    repository: PlaylistRepository,
    force: Boolean,
): List<Result<Boolean>> = coroutineScope {
    types.map { type ->
        async {
            semaphore.withPermit {
                // A failing sync becomes a failed Result instead of cancelling the other types'
                // syncs.
                runCatching {
                    repository.syncCatalogForTypeInBackground(type, force)
                }
            }
        }
    }.awaitAll()
}
