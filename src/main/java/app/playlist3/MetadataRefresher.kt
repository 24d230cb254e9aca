/*
 * Refreshes metadata for one stream entity while holding a permit from the shared semaphore, so
 * its permit count limits how many refreshers run at once. Entities that are already enriched are
 * counted and skipped. Otherwise the repository refresh runs, and the shared counters are updated
 * while locked on the repository.
 */
package app.playlist3

import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.StreamType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Semaphore

internal class MetadataRefresher(
    private val semaphore: Semaphore,
    private val entity: StreamEntity,
    private val cache: EnrichmentRepository,
    private val entityCounter: Ref.IntRef,
    private val batchCounter: Ref.IntRef,
    private val limit: Int,
) {
    suspend fun run() {
        semaphore.acquire()
        try {
            refreshEntity(entity)
        } finally {
            semaphore.release()
        }
    }

    private suspend fun refreshEntity(entity: StreamEntity) {
        // Only series get a lookup title: a non-blank seriesName, otherwise name. Other types get
        // null, which skips the series-key lookup.
        val seriesTitle = if (entity.type == StreamType.SERIES) (entity.seriesName?.takeIf { it.isNotBlank() } ?: entity.name) else null

        // Skip if already enriched (check by streamId or seriesKey)
        val alreadyDone = cache.dao.getByStreamId(entity.id)
            ?: seriesTitle?.let { cache.dao.getBySeriesKey(it) }
        // Both fields must be filled, so a 50-character overview still triggers a refresh.
        if (alreadyDone != null && !alreadyDone.tmdbId.isBlank() && alreadyDone.overview.length > 50) {
            synchronized(cache) { entityCounter.element++ }
            return
        }

        val result = runCatching { cache.refresh(entity.id) }

        result.onSuccess { refreshed ->
            synchronized(cache) {
                entityCounter.element++
                if (refreshed != null) batchCounter.element++

                val processed = entityCounter.element
                if (processed % 50 == 0 || processed == limit) {
                    val hits = batchCounter.element
                }
            }
        }
    }

}
