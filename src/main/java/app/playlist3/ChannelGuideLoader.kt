/*
 * Builds an EPG grid for the active playlist from up to 500 live streams chosen by group filter.
 * It resolves each stream's EPG channel id through the playlist's lookup and loads programs in the
 * time window in batches. Each channel then gets its programs, sorted with StreamComparator(2).
 */
package app.playlist3

import app.settings.EpgMapper
import app.settings.StreamUiHelpers
import com.evrino.player.domain.model.ChannelWithPrograms
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.first

class ChannelGuideLoader(
    private val repository: PlaylistRepository,
    private val groupFilter: String?,
    private val startTime: Long,
    private val endTime: Long
) {

    suspend fun load(): List<ChannelWithPrograms> {
        // If there is no active playlist, the guide is empty.
        val playlistId = repository.playlistDao.getActivePlaylist()?.id ?: return emptyList()
        val streamDao = repository.streamDao
        // A null or blank filter, "Tous" and "All" all mean every group.
        val isAllGroups = groupFilter.isNullOrBlank() || groupFilter == "Tous" || groupFilter == "All"

        val liveStreams: List<com.evrino.player.data.database.StreamEntity> = when {
            isAllGroups -> streamDao.getChainesVisiblesSync(playlistId, 500)
            // Unlike the other branches, favorites are filtered by type in memory.
            groupFilter == "Favoris" -> {
                streamDao.getFavoriteStreamsSync(playlistId)
                    .filter { it.type == StreamType.LIVE || it.type == StreamType.RADIO }
                    .sortedWith(StreamComparator(1))
            }
            // Takes only the first value that the recent-watched flow emits.
            groupFilter == "__recent_watched__" -> streamDao.getRecentlyWatchedByType(playlistId, "LIVE").first()
            else -> streamDao.getStreamsByTypeAndGroupSync(playlistId, "LIVE", groupFilter)
        }

        // The 500 cap applies to every branch, including favorites and single-group queries.
        val streams = liveStreams.take(500).map { StreamUiHelpers.toStream(it) }
        if (streams.isEmpty()) return emptyList()

        val epgLookup = repository.loadEpgLookup(playlistId)
        val channelEpgIds = streams.associate { it.id to epgLookup.resolve(it.epgChannelId) }
        // Streams that share an EPG id are queried once, and unresolved ids are dropped.
        val uniqueEpgIds = channelEpgIds.values.filterNotNull().distinct()

        val programs = mutableListOf<com.evrino.player.data.database.EpgProgramEntity>()
        // Batches of 500 keep each query bounded, so 1,200 ids run as 500, 500 and 200.
        uniqueEpgIds.chunked(500).forEach { batch ->
            try {
                programs += repository.epgDao.getProgramsForChannelsInRangeSync(batch, startTime, endTime, playlistId)
            } catch (e: Throwable) {
                // EPG query failed for this batch — skip, guide will show channels without program data
            }
        }

        val programsByEpgId = programs.map(EpgMapper::toProgram).groupBy { it.channelId }
        return streams.map { stream ->
            val epgId = channelEpgIds[stream.id]
            ChannelWithPrograms(
                channel = stream,
                programs = (if (epgId != null) programsByEpgId[epgId] else null).orEmpty()
                    .sortedWith(StreamComparator(2))
            )
        }
    }
}
