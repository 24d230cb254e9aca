package com.evrino.player.data.repository

import com.evrino.player.data.database.CategoryEntity
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

@Singleton
class PlaylistRepository @Inject constructor(
    private val playlistDao: PlaylistDao,
    private val streamDao: StreamDao,
    private val settingsDataStore: SettingsDataStore,
    private val catalogProgress: CatalogPrefetchProgress
) {
    suspend fun syncCatalogForTypeInBackground(
        type: StreamType,
        force: Boolean = false
    ): Boolean = withContext(Dispatchers.IO) {
        // Returns true only when not forced and the type is already fresh, so force = true always
        // yields false.
        !force && isTypeFresh(type)
    }

    /** Progression du préchargement des catalogues. */
    val catalogPrefetchState: StateFlow<CatalogPrefetchProgress.State>
        get() = catalogProgress.state

    /** Crée la playlist démo si aucune playlist n'existe. Retourne true si elle a été créée. */
    suspend fun ensureDemoPlaylistIfEmpty(): Boolean = withContext(Dispatchers.IO) {
        // Only a lone demo still carrying the old name is replaced; any other existing playlist
        // leaves everything untouched and returns false.
        val existantes = playlistDao.getAllPlaylistsSync()
        // Remplace l'ancienne démo ("Démo (essai)") par le nom unifié "Demo".
        if (existantes.size == 1 && estDemo(existantes[0]) && existantes[0].name != "Demo") {
            deletePlaylist(existantes[0].id)
        } else if (existantes.isNotEmpty()) return@withContext false

        // Deactivate every playlist first so the new demo ends up the only active one.
        playlistDao.deactivateAll()
        val demoId = playlistDao.insertPlaylist(
            PlaylistEntity(
                name = "Demo",
                type = PlaylistType.M3U,
                isActive = true
            )
        )
        // One shared timestamp gives every demo stream the same lastRefreshedAt.
        val now = System.currentTimeMillis()
        // Logos de démo depuis archive.org.
        val img = "https://archive.org/services/img"
        val channels =
            listOf(
                Triple(
                    "Mux Test Stream",
                    "https://test-streams.mux.dev/x36xhzz/x36xhzz.m3u8",
                    "$img/BigBuckBunny_124"
                ),
                Triple(
                    "Tears of Steel",
                    "https://test-streams.mux.dev/tos_ismc/main.m3u8",
                    "$img/Sintel"
                ),
                Triple(
                    "Apple HLS Sample",
                    "https://devstreaming-cdn.apple.com/videos/streaming/examples/" +
                        "img_bipbop_adv_example_ts/master.m3u8",
                    "$img/ElephantsDream"
                ),
                Triple(
                    "Mux Sample Stream",
                    "https://test-streams.mux.dev/pts_shift/master.m3u8",
                    "$img/BigBuckBunny_124"
                )
            ).mapIndexed { i, (name, url, logo) ->
                StreamEntity(playlistId = demoId, name = name, url = url,
                    type = StreamType.LIVE, tabType = StreamType.LIVE,
                    categoryName = "Demo Live TV", streamIcon = logo,
                    sortOrder = i + 1, lastRefreshedAt = now)
            }

        // VOD démo — médias Archive.org.
        val movies =
            listOf(
                Triple(
                    "Big Buck Bunny",
                    "https://archive.org/download/BigBuckBunny_124/" +
                        "Content/big_buck_bunny_720p_surround.mp4",
                    "$img/BigBuckBunny_124"
                ),
                Triple(
                    "Sintel",
                    "https://archive.org/download/Sintel/sintel-2048-surround_512kb.mp4",
                    "$img/Sintel"
                ),
                Triple(
                    "Elephants Dream",
                    "https://archive.org/download/ElephantsDream/ed_1024_512kb.mp4",
                    "$img/ElephantsDream"
                )
            ).mapIndexed { i, (name, url, logo) ->
                StreamEntity(playlistId = demoId, name = name, url = url,
                    type = StreamType.VOD, tabType = StreamType.VOD,
                    categoryName = "Demo Movies", streamIcon = logo,
                    sortOrder = i + 1, lastRefreshedAt = now)
            }

        // The categoryName values on the streams must match the category names below, or the
        // streams appear under no category.
        streamDao.insertStreams(channels + movies)
        streamDao.insertCategories(
            listOf(
                CategoryEntity(demoId, "demo_live", "Demo Live TV", StreamType.LIVE, 0),
                CategoryEntity(demoId, "demo_vod", "Demo Movies", StreamType.VOD, 0)
            )
        )
        android.util.Log.i("PlaylistRepository",
            "Playlist démo créée (Direct + Films, aucune playlist injectée)")
        true
    }

    /** Playlist démo : nom de démo, sans URL ni hôte Xtream. */
    private fun estDemo(p: PlaylistEntity): Boolean =
        (p.name == "Demo" || p.name == "Démo (essai)") &&
            p.url.isBlank() && p.xtreamHost.isBlank()

    /**
     * Supprime la playlist démo. Retourne
     * true si une démo a été retirée.
     */
    suspend fun removeDemoPlaylist(): Boolean = withContext(Dispatchers.IO) {
        // Only the first demo found is removed, even if several match.
        val demo = playlistDao.getAllPlaylistsSync().firstOrNull { estDemo(it) }
            ?: return@withContext false
        deletePlaylist(demo.id)
        android.util.Log.i("PlaylistRepository", "Playlist démo supprimée (vraie playlist injectée)")
        true
    }

    /**
     * true si le catalogue de ce type est à jour pour la playlist active : toujours vrai hors Xtream ;
     * en Xtream, exige des flux stockés et une synchro complète plus récente que FULL_CATALOG_TTL.
     */
    suspend fun isTypeFresh(type: StreamType): Boolean = withContext(Dispatchers.IO) {
        // With no active playlist, nothing counts as fresh.
        val active = getActivePlaylist() ?: return@withContext false
        // Non-Xtream playlists are never resynced by type, so they always count as fresh.
        if (active.type != PlaylistType.XTREAM) return@withContext true
        // Radio stockée sous StreamType.LIVE.
        val g = if (type == StreamType.RADIO) StreamType.LIVE else type
        // Radio shares the LIVE rows and sync key, so RADIO reads the same count and full_LIVE
        // timestamp as LIVE.
        val count = streamDao.countByType(active.id, g.name)
        val last = settingsDataStore.lastSyncFlow(syncKey(active.id, "full_${g.name}")).first()
        // An empty catalog is stale even right after a sync; both stored streams and a recent full
        // sync are required.
        count > 0 && System.currentTimeMillis() - last < FULL_CATALOG_TTL
    }

    /**
     * Précharge les catalogues des types donnés en arrière-plan,
     * au plus 2 en parallèle.
     */
    suspend fun prefetchCatalogs(
        types: List<StreamType>,
        force: Boolean = false
    ) {
        // Every session is opened before any work starts, so queued types show in the progress
        // state while they wait for a permit.
        types.forEach { catalogProgress.beginSession(it) }
        // At most two type syncs run at once; the rest wait.
        val sem = Semaphore(2)
        coroutineScope {
            types.map { type ->
                async(Dispatchers.IO) {
                    sem.withPermit {
                        // A failure for one type is captured here so awaitAll does not cancel the
                        // other types; results are discarded.
                        runCatching {
                            syncCatalogForTypeInBackground(type, force = force)
                        }
                    }
                }
            }.awaitAll()
        }
    }

}
