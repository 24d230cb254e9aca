package com.evrino.player.data.repository

import android.content.Context
import androidx.room.withTransaction
import com.evrino.player.R
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.CategoryEntity
import com.evrino.player.data.database.EpgDao
import com.evrino.player.data.database.StreamDao
import com.evrino.player.domain.error.AppError
import com.evrino.player.domain.model.StreamType
import com.evrino.player.utils.IptvUrlSupport
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class PlaylistRepository @Inject constructor(
    private val database: AppDatabase,
    private val streamDao: StreamDao,
    private val epgDao: EpgDao,
    @ApplicationContext private val context: Context
) {
    /**
     * Aligne les identifiants EPG des chaînes live de la playlist sur ceux présents dans le guide.
     */
    suspend fun resolveEpgChannelIds(playlistId: Long): Unit = withContext(Dispatchers.IO) {
        val channels = streamDao.getAllLiveChannels(playlistId)
        val epgIds = epgDao.getDistinctChannelIds(playlistId)
        // Without channels or guide IDs there is nothing to match, so the database is left
        // untouched.
        if (channels.isEmpty() || epgIds.isEmpty()) return@withContext
        val updates = com.evrino.player.utils.EpgChannelResolver.resolve(
            channels.map {
                com.evrino.player.utils.EpgChannelResolver.Candidate(
                    id = it.id,
                    epgChannelId = it.epgChannelId,
                    name = it.name
                )
            },
            epgIds
        )
        // No update and no log line are written when nothing changes.
        if (updates.isEmpty()) return@withContext
        // Mise à jour par lots de 200, avec un yield entre chaque lot.
        updates.entries.chunked(200).forEach { chunk ->
            streamDao.updateEpgIds(chunk.associate { it.key to it.value })
            // Updates are written in batches of 200, and yield() between batches lets cancellation
            // and other coroutines get in. For example, 450 updates become batches of 200, 200 and
            // 50.
            yield()
        }
        android.util.Log.i("PlaylistRepository", "EPG : ${updates.size} chaînes recalées sur le guide")
    }
    fun checkRemoteInjection(token: String): Flow<LoadingStatus> = flow {
        emit(LoadingStatus.Progress(0.2f, context.getString(R.string.status_verifying)))
        emit(LoadingStatus.Error(AppError.CREDENTIALS_REJECTED))
    }

    private fun tryExtractXtreamCredentials(url: String): Triple<String, String, String>? {
        return IptvUrlSupport.extractXtreamCredentials(url)
    }
    
    private suspend fun backfillCategoriesFromStreams(playlistId: Long) {
        val cats = mutableListOf<CategoryEntity>()
        
        for (type in listOf(StreamType.LIVE, StreamType.VOD, StreamType.SERIES, StreamType.RADIO)) {
            val groups = streamDao.getLoadedGroups(playlistId, type.name)
            // Groups are trimmed and blank ones dropped before indexing, so positions count only
            // the kept groups. Positions restart at 0 for each stream type.
            groups.map { it.trim() }.filter { it.isNotBlank() }.forEachIndexed { idx, g ->
                cats.add(CategoryEntity(playlistId = playlistId, name = g, groupId = g, streamType = type, position = idx))
            }
        }
        
        if (cats.isNotEmpty()) {
            // All category inserts run in one transaction, so an exception partway through rolls
            // back every insert.
            database.withTransaction {
                cats.forEach { database.categoryDao().insert(it) }
            }
        }
    }
}
