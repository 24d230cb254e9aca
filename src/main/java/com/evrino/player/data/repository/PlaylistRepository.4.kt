package com.evrino.player.data.repository

import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.map
import androidx.room.withTransaction
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.di.ApplicationScope
import com.evrino.player.domain.model.SortOrder
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
@Singleton
class PlaylistRepository @Inject constructor(
    private val database: AppDatabase,
    private val streamDao: StreamDao,
    private val playlistDao: PlaylistDao,
    private val xtreamApiWrapper: XtreamApiWrapper,
    @param:ApplicationScope private val applicationScope: CoroutineScope
) {
    
    /**
     * A missing active playlist becomes the -1 sentinel. WhileSubscribed(5000) keeps the DAO query
     * alive for 5 seconds after the last collector leaves.
     */
    private val _activePlaylistId: StateFlow<Long> = playlistDao.getActivePlaylistId()
        .map { it ?: -1L }
        .stateIn(applicationScope, SharingStarted.WhileSubscribed(5000), -1L)

    fun getRecentlyAdded(type: StreamType): Flow<PagingData<Stream>> =
        _activePlaylistId.flatMapLatest { playlistId ->
            if (playlistId == -1L) {
                // With no active playlist the list is empty. flatMapLatest drops the previous
                // pager when the playlist id changes.
                flowOf(PagingData.empty<StreamEntity>())
            } else {
                Pager(
                    config = createPagingConfig(),
                    pagingSourceFactory = { streamDao.getRecentlyAdded(playlistId, type) }
                ).flow
            }
        }.map { pagingData -> pagingData.map { it.toDomain() } }

    fun getRecentlyWatched(type: StreamType): Flow<PagingData<Stream>> =
        _activePlaylistId.flatMapLatest { playlistId ->
            if (playlistId == -1L) {
                flowOf(PagingData.empty<StreamEntity>())
            } else {
                Pager(
                    config = createPagingConfig(),
                    pagingSourceFactory = { streamDao.getRecentlyWatchedByType(playlistId, type) }
                ).flow
            }
        }.map { pagingData -> pagingData.map { it.toDomain() } }

    fun getUniqueSeriesByGroup(
        group: String?,
        isFavoriteOnly: Boolean = false,
        query: String? = null,
        sortOrder: SortOrder = SortOrder.DEFAULT
    ): Flow<PagingData<Stream>> {
        // The "Tous" and "All" labels mean no group filter, so null is passed to the DAO.
        val actualGroupId = if (group == "Tous" || group == "All") null else group
        return _activePlaylistId.flatMapLatest { playlistId ->
            if (playlistId == -1L) flowOf(PagingData.empty<StreamEntity>())
            else Pager(
                config = createPagingConfig(),
                pagingSourceFactory = {
                    when (sortOrder) {
                        SortOrder.NEWEST -> streamDao.getUniqueSeriesByGroupSortedByNewest(playlistId, actualGroupId, isFavoriteOnly, query)
                        SortOrder.A_TO_Z -> streamDao.getUniqueSeriesByGroupSortedByName(playlistId, actualGroupId, isFavoriteOnly, isDescending = false, query)
                        SortOrder.Z_TO_A -> streamDao.getUniqueSeriesByGroupSortedByName(playlistId, actualGroupId, isFavoriteOnly, isDescending = true, query)
                        else -> streamDao.getUniqueSeriesByGroup(playlistId, actualGroupId, isFavoriteOnly, query)
                    }
                }
            ).flow
        }.map { pagingData -> pagingData.map { it.toDomain() } }
    }

    /**
     * The flow emits only through refreshSeriesDb, which receives this channel as its sink. It
     * stays open until the collector cancels, and the remote fetch below runs at most once per
     * collection.
     */
    fun getSeasonsForSeries(streamId: Long): Flow<List<Int>> = channelFlow {
        val clickedStream = streamDao.getStreamById(streamId)
        // An unknown stream id completes the flow without emitting anything.
        if (clickedStream == null) return@channelFlow

        val playlistId = clickedStream.playlistId
        
        // An episode points to its series entry; a series entry is used as is
        val motherStreamEntity = if (clickedStream.episode != null) {
            streamDao.getStreamBySeriesName(clickedStream.seriesName ?: "", playlistId)
        } else {
            clickedStream
        }

        val seriesName = motherStreamEntity?.seriesName ?: clickedStream.seriesName ?: clickedStream.name
        // Zero means no remote id, so the fetch condition below rejects it.
        val xtreamSeriesId = motherStreamEntity?.xtreamId ?: 0

        val dbJob = launch {
            refreshSeriesDb(seriesName, playlistId, this@channelFlow)
        }

        // The remote fetch runs only when the database holds at most one episode for the series
        // and the playlist has an Xtream host and a positive series id.
        val dbEpisodesCount = streamDao.getEpisodesCountForSeries(seriesName, playlistId)
        val playlist = playlistDao.getPlaylistById(playlistId)
        
        if (dbEpisodesCount <= 1 && playlist != null && 
            playlist.xtreamHost.isNotBlank() && xtreamSeriesId > 0) {
            
            try {
                fetchAndStoreSeriesInfo(xtreamSeriesId, playlist, seriesName)
            } catch (e: Exception) {
                Log.e("PlaylistRepository", "Error refreshing series info", e)
            }
        }
        
        // Keeps the channel open after the fetch finishes so database updates keep arriving.
        // Closing the flow cancels the refresh job.
        awaitClose { dbJob.cancel() }
    }.flowOn(Dispatchers.IO).distinctUntilChanged()

    private suspend fun fetchAndStoreSeriesInfo(xtreamSeriesId: Int, playlist: PlaylistEntity, parentSeriesName: String) {
        try {
            val api = xtreamApiWrapper.createApi(playlist.xtreamHost)
            val seriesInfo = api.getSeriesInfo(playlist.xtreamUser, playlist.xtreamPassword, xtreamSeriesId)
            
            val parentStream = streamDao.getStreamBySeriesName(parentSeriesName, playlist.id)
            // When no parent entry is found, episodes go to the "Episodes" group with group id 0.
            val groupName = parentStream?.group ?: "Episodes"
            val groupId = parentStream?.groupId ?: 0
            
            // A null episodes map yields an empty list, so nothing is written.
            val episodesToInsert = seriesInfo.episodes?.flatMap { (seasonNum, episodes) ->
                episodes.mapNotNull { ep ->
                    val extension = ep.container_extension ?: "mp4"

                    // Extraction safe de l'ID
                    val safeEpisodeId = ep.id?.trim() // Nettoyage des espaces invisibles

                    // On vérifie que l'ID n'est pas null (format String)
                    if (safeEpisodeId != null && safeEpisodeId != "null") {
                        val safeUrl = ep.url?.trim()

                        // An absolute http URL from the API is used as is. Otherwise it is built
                        // from the playlist credentials, for example id "123" with extension "mkv"
                        // gives host/series/user/password/123.mkv.
                        val finalUrl = if (!safeUrl.isNullOrEmpty() && safeUrl.startsWith("http")) {
                            safeUrl
                        } else {
                            // On utilise safeEpisodeId directement dans le lien
                            "${playlist.xtreamHost}/series/${playlist.xtreamUser}/${playlist.xtreamPassword}/${safeEpisodeId}.$extension"
                        }

                        StreamEntity(
                            playlistId = playlist.id,
                            name = ep.title?.trim() ?: "Episode ${ep.episode_num}",
                            url = finalUrl,
                            streamType = StreamType.SERIES,
                            type = StreamType.SERIES,
                            group = groupName,
                            groupId = groupId,
                            logo = ep.info?.movie_image ?: parentStream?.logo ?: "",
                            season = seasonNum.toIntOrNull(),
                            episode = ep.episode_num?.toIntOrNull(),
                            seriesName = parentSeriesName,
                            plot = ep.info?.plot ?: "",
                            rating = ep.info?.rating ?: ""
                        )
                    } else {
                        // Si l'API ne donne pas d'ID, on ignore cet épisode
                        null 
                    }
                }
            } ?: emptyList()

            // No transaction is opened when every episode was skipped.
            if (episodesToInsert.isNotEmpty()) {
                // saveSeriesEpisodes runs inside one Room transaction, so its writes commit
                // together.
                database.withTransaction {
                    saveSeriesEpisodes(playlist, episodesToInsert)
                }
                Log.d("PlaylistRepository", "Successfully stored ${episodesToInsert.size} episodes for $parentSeriesName")
            }
        } catch (e: Exception) {
            // Network and database errors end here and are only logged. The caller returns
            // normally with nothing stored.
            Log.e("PlaylistRepository", "Error fetching series info for $parentSeriesName (ID: $xtreamSeriesId)", e)
        }
    }

}
