/*
 * Covers how PlaylistRepository adds playlists from an M3U URL or an Xtream login, refreshes them,
 * prefetches the catalogue and feeds CatalogSyncWorker. Each test starts its own
 * IptvProviderStandIn servers through provider(). repository() starts an empty PanelStandIn server
 * whose api/ path backs the TMDB and activation clients. All servers are closed after the test,
 * together with the in-memory database. Adding a playlist returns a flow of LoadingStatus values;
 * the tests collect it to its end and read success from its last value, then check the result
 * through the DAOs.
 */
package com.evrino.player.data.repository

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.network.ActivationApi
import com.evrino.player.data.network.TmdbApiService
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.data.player.PlaybackActivityTracker
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.data.worker.CatalogSyncWorker
import com.evrino.player.data.worker.workerParams
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import stubs.iptv.IptvProviderStandIn
import stubs.iptv.IptvProviderStandIn.Category
import stubs.iptv.IptvProviderStandIn.Live
import stubs.iptv.IptvProviderStandIn.Series
import stubs.iptv.IptvProviderStandIn.Vod
import stubs.panel.PanelStandIn

@RunWith(RobolectricTestRunner::class)
class PlaylistRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val json = Json { encodeDefaults = true; ignoreUnknownKeys = true; isLenient = true; allowStructuredMapKeys = true; coerceInputValues = true }
    private val servers = mutableListOf<AutoCloseable>()
    /**
     * One provider catalogue shared by the tests: three categories, two live channels of which
     * only Info 24 has an EPG id, one film, one series, and an M3U file holding just Info 24 and
     * Le Film. The M3U path therefore yields fewer live streams than the Xtream APIs do.
     */
    private val catalogue = IptvProviderStandIn.Catalogue(
        liveCategories = listOf(Category("1", "Infos")), vodCategories = listOf(Category("2", "Films")),
        seriesCategories = listOf(Category("3", "Séries")),
        live = listOf(Live(101, "Info 24", "1", "info.fr"), Live(102, "Sport 1", "1")),
        vod = listOf(Vod(201, "Le Film", "2")), series = listOf(Series(301, "La Série", "3")),
        m3uFiles = mapOf("/list.m3u" to "#EXTM3U\n#EXTINF:-1 tvg-id=\"info.fr\" group-title=\"Infos\",Info 24\n" +
            "http://127.0.0.1/live/info24.ts\n#EXTINF:-1 group-title=\"Films\",Le Film\nhttp://127.0.0.1/movie/film.mp4\n"),
    )

    @After fun stop() { servers.forEach { it.close() }; db.close() }

    /**
     * Each call starts a new server on its own base URL and records it for closing.
     */
    private fun provider(data: IptvProviderStandIn.Catalogue = catalogue) = IptvProviderStandIn(data).start().also { servers += it }

    private fun repository(): PlaylistRepository {
        val panel = PanelStandIn(PanelStandIn.PanelData()).start().also { servers += it }
        val retrofit = Retrofit.Builder().baseUrl(panel.baseUrl + "api/").client(OkHttpClient())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        val client = OkHttpClient()
        // The same OkHttpClient serves the repository and XtreamApiWrapper; SettingsDataStore and
        // CatalogPrefetchProgress are created anew for each repository.
        return PlaylistRepository(db, db.playlistDao(), db.streamDao(), db.epgDao(), db.watchlistDao(), client, context,
            TmdbRepository(retrofit.create(TmdbApiService::class.java), db.streamDao(), db.streamMetadataDao()),
            retrofit.create(ActivationApi::class.java), XtreamApiWrapper(client, json), SettingsDataStore(context),
            CatalogPrefetchProgress())
    }

    /**
     * Sorted names of one stream type in one playlist, so comparisons ignore insertion order.
     */
    private fun names(playlistId: Long, type: StreamType) =
        runBlocking { db.streamDao().getStreamsByTypeSync(playlistId, type.name).map { it.name }.sorted() }

    @Test fun aPlaylistIsAddedFromAnM3uUrl() = runBlocking {
        val iptv = provider()
        // toList waits for the whole flow, so the download has finished before the assertions run.
        val statuses = repository().downloadAndSavePlaylist("Ma Playlist", iptv.baseUrl + "/list.m3u").toList()
        assertEquals(LoadingStatus.Success, statuses.last())
        val playlist = db.playlistDao().getAllPlaylistsSync().single()
        assertEquals("Ma Playlist" to iptv.baseUrl + "/list.m3u", playlist.name to playlist.url)
        // The two M3U entries are stored with different stream types: Info 24 as LIVE and Le Film
        // as VOD.
        assertEquals(listOf("Info 24"), names(playlist.id, StreamType.LIVE))
        assertEquals(listOf("Le Film"), names(playlist.id, StreamType.VOD))
    }

    @Test fun aPlaylistIsAddedFromAnXtreamLogin() = runBlocking {
        val iptv = provider()
        val statuses = repository().downloadAndSaveXtreamAutoPort(iptv.baseUrl, "user", "pass", "Mon Xtream").toList()
        assertEquals(LoadingStatus.Success, statuses.last())
        val playlist = db.playlistDao().getAllPlaylistsSync().single()
        assertEquals(PlaylistType.XTREAM, playlist.type)
        // The guide URL is built from the host and the credentials, with xmltv.php as the path.
        assertEquals(iptv.baseUrl + "/xmltv.php?username=user&password=pass", playlist.epgUrl)
        // Adding the login already stores the categories; streams are checked in the prefetch
        // test.
        assertEquals(listOf("Films"), db.streamDao().getCategoryEntitiesByType(playlist.id, StreamType.VOD.name).map { it.categoryName })
    }

    @Test fun anXtreamHostTypedWithoutSchemeOrPortIsFoundOnItsUsualPort() = runBlocking {
        // No base URL is passed on: the provider listens on port 25461 of the loopback address,
        // and the repository has to reach it from the bare host alone.
        IptvProviderStandIn(catalogue).start(25461).also { servers += it }
        val statuses = repository().downloadAndSaveXtreamAutoPort("127.0.0.1", "user", "pass", "Mon Xtream").toList()
        assertEquals(LoadingStatus.Success, statuses.last())
        // The stored host gains the http scheme and the port that answered.
        assertEquals("http://127.0.0.1:25461", db.playlistDao().getAllPlaylistsSync().single().xtreamHost)
    }

    @Test fun withoutPlayerApiTheXtreamLoginFallsBackToGetPhp() = runBlocking {
        // playerApi = false turns off the provider's player API, so the login must go through
        // get.php instead.
        val iptv = provider(catalogue.copy(playerApi = false))
        val statuses = repository().downloadAndSaveXtreamAutoPort(iptv.baseUrl, "user", "pass", "Mon Xtream").toList()
        assertEquals(LoadingStatus.Success, statuses.last())
        // The request log shows get.php called with the credentials.
        assertEquals(true, iptv.requests.any { it.startsWith("/get.php?username=user&password=pass") })
        val playlist = db.playlistDao().getAllPlaylistsSync().single()
        // Unlike the M3U file, get.php lists both live channels.
        assertEquals(listOf("Info 24", "Sport 1"), names(playlist.id, StreamType.LIVE))
    }

    @Test fun theWholeCatalogueIsLoadedIntoTheDatabase() = runBlocking {
        val iptv = provider()
        val repo = repository()
        repo.downloadAndSaveXtreamAutoPort(iptv.baseUrl, "user", "pass", "Mon Xtream").toList()
        val playlist = db.playlistDao().getAllPlaylistsSync().single()
        // Prefetch works on the active playlist, so that playlist is activated first.
        repo.setActivePlaylist(playlist.id)
        repo.prefetchCatalogs(listOf(StreamType.LIVE, StreamType.VOD, StreamType.SERIES), force = true)
        assertEquals(listOf("Info 24", "Sport 1"), names(playlist.id, StreamType.LIVE))
        assertEquals(listOf("Le Film"), names(playlist.id, StreamType.VOD))
        assertEquals(listOf("La Série"), names(playlist.id, StreamType.SERIES))
    }

    @Test fun refreshingAnInactivePlaylistLoadsItsOwnCatalogue() = runBlocking {
        val repo = repository()
        repo.downloadAndSaveXtreamAutoPort(provider().baseUrl, "user", "pass", "Active").toList()
        // A second provider with another username and a different film, so its VOD list shows
        // which catalogue a refresh loaded.
        val other = provider(catalogue.copy(username = "autre", vod = listOf(Vod(202, "Autre Film", "2"))))
        repo.downloadAndSaveXtreamAutoPort(other.baseUrl, "autre", "pass", "Autre").toList()
        // Exactly one of the two playlists is inactive; single throws otherwise.
        val inactive = db.playlistDao().getAllPlaylistsSync().single { !it.isActive }
        // The refresh targets the inactive playlist by id, and its VOD list holds the second
        // provider's film, not the first one's.
        assertEquals(LoadingStatus.Success, repo.refreshExistingPlaylist(inactive.id).toList().last())
        assertEquals(listOf("Autre Film"), names(inactive.id, StreamType.VOD))
    }

    @Test fun theCatalogueSyncWorkerWaitsForPlaybackThenLoadsLiveFilmsAndSeries() = runBlocking {
        val iptv = provider()
        val repo = repository()
        repo.downloadAndSaveXtreamAutoPort(iptv.baseUrl, "user", "pass", "Mon Xtream").toList()
        val playlist = db.playlistDao().getAllPlaylistsSync().single()
        repo.setActivePlaylist(playlist.id)
        val playing = PlaybackActivityTracker().apply { setPlaying(true) }
        // While playback is on, the worker asks to be retried and loads nothing, as the empty VOD
        // list shows.
        assertEquals(ListenableWorker.Result.retry(), CatalogSyncWorker(context, workerParams(), repo, playing).doWork())
        assertEquals(emptyList<String>(), names(playlist.id, StreamType.VOD))
        playing.setPlaying(false)
        // The same tracker still yields retry after setPlaying(false); here a new tracker that was
        // never set to playing lets the worker succeed.
        assertEquals(ListenableWorker.Result.retry(), CatalogSyncWorker(context, workerParams(), repo, playing).doWork())
        val idle = PlaybackActivityTracker()
        assertEquals(ListenableWorker.Result.success(), CatalogSyncWorker(context, workerParams(), repo, idle).doWork())
        // The successful run fills the live, VOD and series lists.
        assertEquals(listOf("Info 24", "Sport 1"), names(playlist.id, StreamType.LIVE))
        assertEquals(listOf("Le Film"), names(playlist.id, StreamType.VOD))
        assertEquals(listOf("La Série"), names(playlist.id, StreamType.SERIES))
    }
}
