package com.evrino.player.data.repository

import android.util.Log
import com.evrino.player.data.database.EpgDao
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.error.AppError
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@Singleton
class PlaylistRepository @Inject constructor(
    private val streamDao: StreamDao,
    private val epgDao: EpgDao,
    private val settingsDataStore: SettingsDataStore,
    private val catalogProgress: CatalogPrefetchProgress,
    @Named("RepositoryScope") private val repositoryScope: CoroutineScope
) {
    companion object {
        private const val TAG = "PlaylistRepository"
    }

    /** Maximum age of a full catalog sync before it is refreshed in the background. */
    private val FULL_CATALOG_TTL = 6L * 60 * 60 * 1000

    /**
     * Per-process memo of "playlistId:TYPE" keys already confirmed cached. Later calls skip the DB
     * and settings reads.
     */
    private val fullCatalogPersisted = mutableSetOf<String>()
    /** Une synchro catalogue complète par (playlist, type) à la fois. */
    private val fullSyncInFlight = ConcurrentHashMap<String, Deferred<Int>>()

    private suspend fun tryFuzzyMatchEpg(stream: Stream) {
        // Extraire les mots clés (ex: "TF1 HD" -> "TF1")
        val cleanName = stream.name
            .replace(Regex("(?i)hd|fhd|sd|4k|fr|fra|france"), "")
            .trim()
        // A one-character remainder such as "M" would make "%M%" match almost any channel.
        if (cleanName.length < 2) return

        // Chercher dans le cache EPG par nom
        val possibleMatch = epgDao.findChannelIdByFuzzyName(stream.playlistId, "%$cleanName%")
        if (possibleMatch != null) {
            Log.d(TAG, "Fuzzy match found: ${stream.name} -> $possibleMatch")
            streamDao.updateEpgId(stream.id, possibleMatch)
        }
    }

    private fun tryExtractXtreamIdFromUrl(url: String): String? {
        return try {
            // For example, ".../live/u/p/123.ts" yields "123".
            url.split("/").last().substringBefore(".")
        } catch (e: Exception) { null }
    }

    fun preloadCatalogForType(type: StreamType): Flow<LoadingStatus> = channelFlow {
        val active = getActivePlaylist() ?: run {
            trySend(LoadingStatus.Success)
            return@channelFlow
        }
        if (active.type != PlaylistType.XTREAM) {
            trySend(LoadingStatus.Success)
            return@channelFlow
        }
        val playlistId = active.id
        // Radio shares the LIVE guard key, so both use one sync and one freshness timestamp.
        val guardType = if (type == StreamType.RADIO) StreamType.LIVE else type
        val fullKey = "$playlistId:${guardType.name}"
        if (fullKey in fullCatalogPersisted) {
            trySend(LoadingStatus.Success)
            return@channelFlow
        }
        val cachedCount = streamDao.countByType(playlistId, guardType.name)
        val lastFull = settingsDataStore.lastSyncFlow(syncKey(playlistId, "full_${guardType.name}")).first()
        // Fresh means synced under 6 h ago (21,600,000 ms).
        val fresh = System.currentTimeMillis() - lastFull < FULL_CATALOG_TTL
        when {
            cachedCount > 0 && fresh -> {
                fullCatalogPersisted.add(fullKey)
                trySend(LoadingStatus.Success)
            }
            cachedCount > 0 -> {
                fullCatalogPersisted.add(fullKey)
                trySend(LoadingStatus.Success)
                // Cached data is served now; the stale catalog is re-synced in the background.
                repositoryScope.launch { runFullCatalogSync(active, guardType) }
            }
            else -> try {
                // Progress reaches only the caller that started the sync. A caller that joins a
                // sync already in flight gets the count but no Loading updates.
                val n = runFullCatalogSync(active, guardType) { fraction, message ->
                    trySend(LoadingStatus.Loading(fraction, message))
                }
                Log.d("Repo", "Preload $guardType : $n items")
                trySend(LoadingStatus.Success)
            } catch (e: Exception) {
                Log.w(TAG, "preloadCatalogForType($type) failed: ${e.message}")
                trySend(LoadingStatus.Error(AppError.fromThrowable(e), e.toString()))
            }
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun runFullCatalogSync(
        active: PlaylistEntity,
        guardType: StreamType,
        progress: suspend (Float, String?) -> Unit = { _, _ -> },
    ): Int {
        val syncKey = "${active.id}:${guardType.name}"
        fullSyncInFlight[syncKey]?.let { return it.await() }
        // Started lazily so the body cannot run before this deferred wins the putIfAbsent below. A
        // losing deferred is never started, so it never runs a duplicate sync.
        val deferred = repositoryScope.async(start = CoroutineStart.LAZY) {
            try {
                doRunFullCatalogSync(active, guardType, progress)
            } finally {
                // Clearing the key on completion or failure lets a later call start a fresh sync
                // instead of reusing a finished deferred.
                fullSyncInFlight.remove(syncKey)
            }
        }
        // Both callers may pass the fast-path check at once. Only the one whose deferred lands in
        // the map runs the sync, and the other awaits it.
        val prev = fullSyncInFlight.putIfAbsent(syncKey, deferred)
        return if (prev != null) prev.await() else {
            deferred.start()
            deferred.await()
        }
    }

    private suspend fun doRunFullCatalogSync(
        entity: PlaylistEntity,
        type: StreamType,
        progress: suspend (Float, String?) -> Unit,
    ): Int = try {
        doRunFullCatalogSyncBody(entity, type, progress)
    } finally {
        // Reports completion even when the sync throws, so progress for this type always ends at
        // 1.
        catalogProgress.report(type, 1f)
    }

}
