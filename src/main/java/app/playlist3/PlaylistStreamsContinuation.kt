/*
 * Builds three flows from a PlaylistRepository and forwards each into the given collector with
 * emitAll, so each call suspends for as long as its source keeps emitting. The optional query is
 * fixed per instance. A missing playlist, or a blank query in the media and playback paths,
 * produces one placeholder value instead of a database flow. Programs are matched to live channels
 * within two minutes around the call time, media merges series and movies, and playback maps a
 * four-part repository result.
 */
package app.playlist3

import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

class PlaylistStreamsContinuation(
    private val repository: PlaylistRepository,
    private val query: String?,
) {
    suspend fun resolveProgramFlow(collector: FlowCollector<Any?>, current: PlaylistEntity?) {
        val source = if (current == null) {
            flowOf(emptyList())
        } else {
            val playlistId = current.id
            // Captured once, so the program range and the matching keep using the call time for
            // every later emission.
            val now = System.currentTimeMillis()
            val channelFlow =
                if (query != null) {
                    repository.streamDao.getStreamsByTypeAndGroupFlow(playlistId, "LIVE", query)
                } else {
                    repository.streamDao.getStreamsByTypeLimitedFlow(playlistId, "LIVE", 100)
                }
            val programFlow = repository.epgDao.getProgramsInRange(now - 60_000L, now + 60_000L)
            // Re-matches whenever either side emits, using the latest value of each, and flowOn
            // moves that work to Dispatchers.Default.
            combine(channelFlow, programFlow) { chans, progs -> matchChannelsWithEpg(chans, progs, nowMs = now) }
                .flowOn(Dispatchers.Default)
        }
        collector.emitAll(source)
    }

    suspend fun resolveMediaFlow(collector: FlowCollector<Any?>, playlistId: Long) {
        // An id of -1 or a null or blank query emits one empty list.
        val source = if (playlistId == -1L || query.isNullOrBlank()) {
            flowOf(emptyList())
        } else {
            flow {
                val mediaFlow = repository.streamDao.getMediaByQuery(playlistId, StreamType.MOVIE.name, query)
                // The receiver is the series flow, so series items come before movies in each
                // combined list.
                emitAll(
                    repository.streamDao.getMediaByQuery(playlistId, StreamType.SERIES.name, query)
                        .combine(mediaFlow) { seriesMedia, movieMedia ->
                            (seriesMedia + movieMedia).map { item -> StreamMapping.mediaFromEntity(item) }
                        },
                )
            }
        }
        collector.emitAll(source)
    }

    suspend fun resolvePlaybackFlow(collector: FlowCollector<Any?>, playlistId: Long, channelId: Long) {
        // An id of -1 or a null or blank query emits a single null.
        val source = if (playlistId == -1L || query.isNullOrBlank()) {
            flowOf(null)
        } else {
            flow {
                // Each repository result is split into four lists, and every list is mapped
                // through StreamMapping before being emitted again as a Quadruple.
                repository.getLiveProgramsAndSeriesPlaylist(playlistId, channelId, query).collect { result ->
                    val (liveChannels, programs, movies, series) = result
                    emit(
                        Quadruple(
                            liveChannels.map { channel -> StreamMapping.fromEntity(channel) },
                            programs.map { program -> StreamMapping.fromEntity(program) },
                            movies.map { movie -> StreamMapping.mediaFromEntity(movie) },
                            series.map { item -> StreamMapping.mediaFromEntity(item) },
                        ),
                    )
                }
            }
        }
        collector.emitAll(source)
    }
}
