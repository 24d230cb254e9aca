package com.evrino.player.data.repository

import android.util.Log
import androidx.room.withTransaction
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.EpgDao
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.ChannelWithPrograms
import com.evrino.player.domain.model.EpgProgram
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import com.evrino.player.utils.VirtualGroups
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

@Singleton
class PlaylistRepository @Inject constructor(
    private val database: AppDatabase,
    private val playlistDao: PlaylistDao,
    private val streamDao: StreamDao,
    private val epgDao: EpgDao
) {

    private val repositoryScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Synchronisations de groupe en cours, par clé "playlistId:type:groupe".
    private val groupSyncInFlight = ConcurrentHashMap<String, Deferred<Unit>>()

    suspend fun deletePlaylist(id: Long) = withContext(Dispatchers.IO) {
        // The active flag has to be read before the delete, because the row is gone afterwards.
        val deletedWasActive = playlistDao.getPlaylistById(id)?.isActive == true
        database.withTransaction { deletePlaylistTransaction(id) }
        if (deletedWasActive) {
            // If no playlist is left, none is made active.
            val next = playlistDao.getAllPlaylistsSync().firstOrNull()
            if (next != null) {
                // Clearing every flag first leaves exactly one active playlist.
                playlistDao.deactivateAll()
                playlistDao.setActive(next.id)
                Log.i("PlaylistRepository", "Playlist active supprimée → bascule sur « ${next.name} »")
            }
        }
    }

    /**
     * Réinitialise les données d'une playlist dans une transaction Room.
     */
    suspend fun resetPlaylistData(id: Long) = withContext(Dispatchers.IO) {
        database.withTransaction { resetPlaylistDataTransaction(id) }
    }

    // EPG

    fun getCurrentProgram(channelId: String): Flow<EpgProgram?> =
        epgDao.getCurrentProgram(channelId, System.currentTimeMillis()).map { it?.toDomain() }

    /**
     * The current time is read once, when the Flow is built, not on each emission.
     */
    fun getUpcomingPrograms(channelId: String): Flow<List<EpgProgram>> =
        epgDao.getUpcomingPrograms(channelId, System.currentTimeMillis())
            .map { it.map { e -> e.toDomain() } }

    fun getProgramsForChannel(channelId: String): Flow<List<EpgProgram>> =
        epgDao.getProgramsForChannel(channelId).map { it.map { e -> e.toDomain() } }

    /** Replay / timeshift : EPG par epgChannelId ou par clé "sid:" du stream_id. */
    fun getCatchupProgramsForChannel(streamId: Long, epgChannelId: String): Flow<List<EpgProgram>> {
        val streamKey = "sid:$streamId"
        return epgDao.getProgramsForChannelOrStream(epgChannelId, streamKey)
            .map { entities -> entities.map { it.toDomain() } }
    }

    suspend fun getCurrentProgramsForChannels(channelIds: List<String>, time: Long): List<EpgProgram> =
        epgDao.getCurrentProgramsForChannels(channelIds, time).map { it.toDomain() }

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun getEpgTimeline(): Flow<List<ChannelWithPrograms>> =
        playlistDao.getActivePlaylistFlow().flatMapLatest { activePl ->
            if (activePl == null) flowOf(emptyList()) else {
                // The window runs from 3 h back (10,800,000 ms) to 24 h ahead (86,400,000 ms),
                // fixed each time the active playlist emits.
                val startTime = System.currentTimeMillis() - 3 * 3600 * 1000L
                val endTime = System.currentTimeMillis() + 24 * 3600 * 1000L
                val isExternal = activePl.type != com.evrino.player.domain.model.PlaylistType.XTREAM

                streamDao.getChannelsLiteFlow(
                    playlistId = activePl.id,
                    isExternal = isExternal,
                    startTime = startTime,
                    endTime = endTime
                ).map { streams ->
                    streams.map { stream ->
                        val channel = stream.toDomain()
                        // A blank epgChannelId falls back to the stream key, and both that id and
                        // its "sid:" form are queried.
                        val chId = stream.epgChannelId?.takeIf { it.isNotBlank() } ?: channel.getStreamKey()
                        val programs = epgDao.getProgramsForChannelInWindow(chId, chId.let { id -> "sid:$id" }, startTime, endTime)
                            .map { it.toDomain() }
                        ChannelWithPrograms(channel = channel, programs = programs, playlistType = activePl.type)
                    }.filter { it.programs.isNotEmpty() }.sortedBy { it.channel.sortOrder }
                }
            }
        }

    /**
     * Indique si [groupName] contient déjà des streams en base.
     * Ne déclenche pas l'import.
     */
    suspend fun isGroupLoaded(type: com.evrino.player.domain.model.StreamType, groupName: String): Boolean {
        val pl = getActivePlaylist() ?: return false
        val name = groupName.trim()
        // Blank, "all", favourites and virtual groups count as loaded, so nothing waits on an
        // import for them.
        if (name.isBlank() || name == "Tous" || name == "All" ||
            name == "Favoris" || VirtualGroups.isVirtual(name)) return true
        return streamDao.countByTypeAndGroup(pl.id, type.name, name) > 0
    }

    /**
     * Importe d'abord la catégorie Xtream demandée si elle n'est pas encore en base.
     */
    suspend fun syncGroupFirst(type: com.evrino.player.domain.model.StreamType, groupName: String) {
        val pl = getActivePlaylist() ?: return
        if (pl.type != com.evrino.player.domain.model.PlaylistType.XTREAM) return
        val name = groupName.trim()
        if (name.isBlank() || name == "Tous" || name == "All" ||
            name == "Favoris" || VirtualGroups.isVirtual(name)) return
        // Streams already stored for this group mean there is nothing to import.
        if (streamDao.countByTypeAndGroup(pl.id, type.name, name) > 0) return

        // Coalesce toutes les demandes en vol sur la même catégorie.
        val key = "${pl.id}:${type.name}:$name"
        // Callers that find an entry for the same playlist, type and group await that job instead
        // of starting a second import.
        val deferred = groupSyncInFlight.getOrPut(key) {
            // The import runs in the repository's own SupervisorJob scope, so cancelling one
            // waiting caller does not cancel the import for the others.
            repositoryScope.async {
                try {
                    withContext(Dispatchers.IO) {
                        fetchAndPersistOneXtreamGroup(pl, type, name)
                    }
                } catch (e: Exception) {
                    Log.w("PlaylistRepository", "Sync первой группы '$name' échoué: ${e.message}")
                } finally {
                    // Removing the entry whether or not the import succeeded lets a later call
                    // re-check the database and retry.
                    groupSyncInFlight.remove(key)
                }
            }
        }
        deferred.await()
    }

}
