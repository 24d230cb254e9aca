/*
 * Finds the episode after or before a given series stream, using only the locally stored streams
 * of the same playlist, type and group. Each lookup reads one snapshot of that list, keeps the
 * entries with the same series name, sorts them by season and then episode, and takes the current
 * entry's neighbour by id. If the current entry is not in the list, or has no neighbour there, it
 * falls back to matching season and episode numbers. Null means nothing was found.
 */
package com.evrino.player.data.player

import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Calcule l'épisode suivant/précédent pour une série.
 * Recherche locale dans la base Room.
 */
@Singleton
class AutoNextManager @Inject constructor(
    private val streamDao: StreamDao
) {
    suspend fun getNextEpisode(current: Stream): Stream? = withContext(Dispatchers.Default) {
        if (current.type != StreamType.SERIES) return@withContext null
        val seriesName = current.seriesName?.takeIf { it.isNotBlank() }
            ?: return@withContext null

        // first() takes only the list as it is now and does not wait for later database changes.
        val all = streamDao.getStreamsByTypeAndGroupFlow(
            current.playlistId,
            current.type.name,
            current.group
        ).first()

        // Regroupe par série
        val candidates = all.filter { it.seriesName == seriesName }
        if (candidates.isEmpty()) return@withContext null

        // A missing season or episode counts as 0, so such entries sort ahead of season 1 episode
        // 1.
        val sorted = candidates.sortedWith(
            compareBy(
                { it.season ?: 0 },
                { it.episode ?: 0 }
            )
        )

        val idx = sorted.indexOfFirst { it.id == current.id }
        // idx is -1 when the current id is absent, and the last entry has no successor; both cases
        // go on to the number-based search.
        if (idx != -1 && idx < sorted.size - 1) {
            val next = sorted[idx + 1]
            // Sécurité : vérifier que c'est bien dans la même série
            if (next.seriesName == seriesName) return@withContext next.toDomain()
        }

        // Sinon, cherche l'épisode suivant de la saison, puis le premier de la saison suivante
        val currentSeason = current.season
        val currentEpisode = current.episode
        if (currentSeason != null && currentEpisode != null) {
            // Example: at S2E10 with no S2E11 stored, this picks the lowest-numbered episode of
            // season 3. An entry with no episode number wins only if it is the only one.
            val nextSeasonGroup = sorted.firstOrNull {
                it.season == currentSeason && it.episode == currentEpisode + 1
            } ?: sorted.filter { it.season == currentSeason + 1 }
                .minByOrNull { it.episode ?: Int.MAX_VALUE }
            if (nextSeasonGroup != null) return@withContext nextSeasonGroup.toDomain()
        }
        null
    }

    suspend fun getPreviousEpisode(current: Stream): Stream? = withContext(Dispatchers.Default) {
        if (current.type != StreamType.SERIES) return@withContext null
        val seriesName = current.seriesName?.takeIf { it.isNotBlank() }
            ?: return@withContext null

        val all = streamDao.getStreamsByTypeAndGroupFlow(
            current.playlistId,
            current.type.name,
            current.group
        ).first()

        // The series' own record (no episode number) sorts first: it is no episode to go back to.
        val candidates = all.filter { it.seriesName == seriesName && it.episode != null }
        if (candidates.isEmpty()) return@withContext null

        val sorted = candidates.sortedWith(
            compareBy({ it.season ?: 0 }, { it.episode ?: 0 })
        )

        val idx = sorted.indexOfFirst { it.id == current.id }
        // Index 0 has no predecessor, and -1 means the current id was not found.
        if (idx > 0) {
            val prev = sorted[idx - 1]
            if (prev.seriesName == seriesName) return@withContext prev.toDomain()
        }

        val currentSeason = current.season
        val currentEpisode = current.episode
        if (currentSeason != null && currentEpisode != null) {
            // Example: at S3E1 there is no S3E0, so the highest episode of season 2 is returned.
            val prevSeasonGroup = sorted.firstOrNull {
                it.season == currentSeason && it.episode == currentEpisode - 1
            } ?: sorted.filter { it.season == currentSeason - 1 }
                .maxByOrNull { it.episode ?: Int.MIN_VALUE }
            if (prevSeasonGroup != null) return@withContext prevSeasonGroup.toDomain()
        }
        null
    }
}
