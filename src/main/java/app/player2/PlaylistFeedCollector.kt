/*
 * Builds the home-screen data streams for whichever playlist is currently active. Each function
 * uses flatMapLatest, so a new upstream value cancels the inner flow it replaces and only the
 * newest playlist, section snapshot or request is followed. The HomeSections flow from sectionsFor
 * is the input that currentProgramFor expects. matchesFor runs loadRelated once for each valid
 * request.
 */
package app.player2

import androidx.lifecycle.ViewModel
import app.mapper.toDomain
import app.playlist3.PlaylistRepository
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamDao
import com.evrino.player.domain.model.Stream
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class HomeViewModel2 @Inject constructor(
    private val streamDao: StreamDao,
    private val repository: PlaylistRepository,
) : ViewModel() {

    /**
     * The caller supplies the active-playlist flow. A null playlist is mapped to id -1, which
     * shares the empty branch with a real id of -1.
     */
    fun sectionsFor(activePlaylist: Flow<PlaylistEntity?>): Flow<HomeSections> =
        activePlaylist.flatMapLatest { playlist ->
            val id = playlist?.id ?: -1L
            if (id == -1L) {
                flowOf(HomeSections())
            } else {
                // combine emits only after all five DAO flows have produced a first value, and
                // then again whenever any of them changes. distinctUntilChanged drops a rebuilt
                // snapshot that equals the previous one.
                combine(
                    streamDao.getFavoriteStreams(id).map { rows -> rows.map { it.toDomain() } },
                    streamDao.getContinueWatching(id).map { rows -> rows.map { it.toDomain() } },
                    streamDao.getRecentlyWatchedByType(id, "VOD").map { rows -> rows.map { it.toDomain() } },
                    streamDao.getRecentlyWatchedByType(id, "LIVE").map { rows -> rows.map { it.toDomain() } },
                    repository.watchlistDao.getWatchlistStreams(id).map { rows -> rows.map { it.toDomain() } },
                ) { favorites, continueWatching, recentVod, recentLive, watchlist ->
                    HomeSections(favorites, continueWatching, recentVod, recentLive, watchlist)
                }.distinctUntilChanged()
            }
        }

    // Follows the programme guide of the featured stream's channel, if it has one.
    fun currentProgramFor(sections: Flow<HomeSections>) =
        sections.flatMapLatest { state ->
            val featured = state.featured
            // A missing featured stream or a blank channel id yields a single null instead of a
            // guide lookup.
            if (featured != null && featured.epgChannelId.isNotBlank()) {
                repository.observeCurrentProgram(featured.epgChannelId).flowOn(Dispatchers.IO)
            } else {
                flowOf(null)
            }
        }

    fun matchesFor(requests: Flow<Pair<String, Long>>): Flow<List<Stream>> =
        requests.flatMapLatest { (key, playlistId) ->
            if (playlistId <= 0L) {
                flowOf(emptyList())
            } else {
                flow { emit(loadRelated(key)) }
            }
        }
}
