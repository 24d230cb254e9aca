/*
 * Finds the episode next to or before a series stream by taking the first snapshot of its
 * playlist's streams for that type and group, keeping the same series, and ordering them by season
 * and then by episode. When the stream is in that order, its neighbour in the order is returned.
 * Otherwise it matches season and episode numbers, crossing into the adjacent season. Null is
 * returned when no candidate exists.
 */
package app.player

import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.first

/** Resolves the next or previous episode of a series, across season boundaries. */
internal class EpisodeNeighborLookup(
    private val stream: Stream,
    private val source: StreamSource,
    // 0 looks up the next episode, any other value the previous one.
    private val direction: Int,
) {
    /** Returns the adjacent episode stream, or null if it cannot be resolved. */
    suspend fun find(): Stream? {
        if (stream.type != StreamType.SERIES) return null
        val seriesName = stream.seriesName?.takeIf { it.isNotBlank() } ?: return null
        val entities = source.repository
            .getStreamsByTypeAndGroupFlow(stream.playlistId, stream.type.name, stream.group).first()
        // A missing season or episode sorts as Int.MAX_VALUE, so unnumbered entries come after all
        // numbered ones.
        val sorted = entities.filter { it.seriesName == seriesName }.sortedWith(
            compareBy<StreamEntity> { it.season ?: Int.MAX_VALUE }
                .thenBy { it.episode ?: Int.MAX_VALUE },
        )
        if (sorted.isEmpty()) return null
        val season = stream.season
        val episode = stream.episode
        return if (direction == 0) {
            val index = sorted.indexOfFirst { it.id == stream.id }
            if (index != -1 && index < sorted.size - 1 && sorted[index + 1].seriesName == seriesName) {
                sorted[index + 1].toDomain()
            } else if (season != null && episode != null) {
                // For season 2 episode 5, this tries 2x6 and then the lowest-numbered episode of
                // season 3.
                sorted.firstOrNull { it.season == season && it.episode == episode + 1 }?.toDomain()
                    ?: sorted.filter { it.season == season + 1 }
                        .minByOrNull { it.episode ?: Int.MAX_VALUE }?.toDomain()
            } else {
                null
            }
        } else {
            val index = sorted.indexOfFirst { it.id == stream.id }
            if (index > 0 && sorted[index - 1].seriesName == seriesName) {
                sorted[index - 1].toDomain()
            } else if (season != null && episode != null) {
                // For 2x5, this tries 2x4 and then the highest episode of season 1. Unnumbered
                // episodes rank lowest here.
                sorted.firstOrNull { it.season == season && it.episode == episode - 1 }?.toDomain()
                    ?: sorted.filter { it.season == season - 1 }
                        .maxByOrNull { it.episode ?: Int.MIN_VALUE }?.toDomain()
            } else {
                null
            }
        }
    }
}
