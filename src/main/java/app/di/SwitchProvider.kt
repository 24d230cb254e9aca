/*
 * Maps an integer id to the construction of one dependency, so a single provider class serves
 * every binding of the component. `get()` switches on `id` and pulls collaborators from the
 * component's provider fields or DAO accessors before building the object. Collaborators are
 * resolved on demand, so requesting one object can build a chain of others first, for example the
 * injection poller → activation service → playlist repository. The component is the shared state:
 * the Retrofit-backed APIs depend on the Retrofit objects it holds, and those depend on its HTTP
 * clients and `Json`.
 */
package app.di

import androidx.room.Room
import androidx.room.RoomDatabase


import com.evrino.player.data.account.AccountRepository
import com.evrino.player.data.account.SessionPrefsSync
import com.evrino.player.data.account.StreamLock
import com.evrino.player.data.activation.MacActivationService
import com.evrino.player.data.image.CoilConfiguration
import com.evrino.player.data.injection.InjectionPoller
import com.evrino.player.data.player.AutoNextManager
import com.evrino.player.data.player.PlaybackActivityTracker
import com.evrino.player.data.player.PlaybackDiagnostics
import com.evrino.player.data.player.PlayerSurfaceCoordinator
import com.evrino.player.data.player.StreamOptimizer
import com.evrino.player.data.player.SubtitleSideloader
import com.evrino.player.data.repository.CatalogPrefetchProgress
import com.evrino.player.data.repository.HomeFeedRepository
import com.evrino.player.data.repository.PlaylistRepository
import com.evrino.player.data.repository.TmdbRepository
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.data.update.AppUpdateManager
import com.evrino.player.di.NetworkModule
import com.evrino.player.di.PlayerModule

import com.evrino.player.BuildConfig
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.network.ActivationApi
import com.evrino.player.data.network.TmdbApiService
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.data.network.monitor.NetworkMonitor
import com.evrino.player.data.remote.IpGeoApi
import com.evrino.player.data.remote.IpWhoIsApi
import com.evrino.player.data.remote.WeatherApi
import com.evrino.player.data.remote.WeatherGeocodingApi
import com.evrino.player.data.activation.WatchReporter
import com.evrino.player.data.parser.M3uParser

import app.core.HttpInterceptor

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Provider

import kotlinx.serialization.json.Json

import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol

import app.player2.StreamGroupManager

import app.playlist3.TmdbMetadataRepository

import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

import app.streams.StreamGate

/** Fournisseur unique : chaque [id] construit une dépendance du composant. */
class SwitchProvider<T>(
    @JvmField val component: SingletonCImpl,
    @JvmField val id: Int,
) : Provider<T> {

    /**
     * The unchecked cast is needed because the `when` produces `Any`. If `T` does not match what
     * the id builds, the mismatch is not caught here; it surfaces as a `ClassCastException`
     * wherever the caller uses the value as `T`.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // This method keeps no cache: each call runs the matching branch and builds a new object.
        // Any reuse of instances depends on how the component wraps this provider.
        val instance: Any = when (id) {
            // The worker factories receive this provider itself, not a built dependency, so they
            // carry the component and this id.
            0 -> CatalogSyncWorkerFactory(this)
            1 -> {
                val database = component.appDatabase.get()
                val playlistDao = component.playlistDao()
                val streamDao = component.streamDao()
                val epgDao = component.epgDao()
                val watchlistDao = component.appDatabase.get().watchlistDao()
                val client = component.cachingHttpClient.get()
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                // A new `CatalogPrefetchProgress` is created here for each repository built, so
                // that progress object is not shared through the component.
                PlaylistRepository(
                    database,
                    playlistDao,
                    streamDao,
                    epgDao,
                    watchlistDao,
                    client,
                    context,
                    component.tmdbRepository.get(),
                    component.activationApi.get(),
                    component.xtreamApiWrapper.get(),
                    component.settingsRepository.get(),
                    CatalogPrefetchProgress(),
                )
            }
            2 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                // The builder only describes the database; nothing is opened until `build()`, and
                // Room opens the file lazily on first access.
                val builder = Room.databaseBuilder(context, AppDatabase::class.java, "rstv_player.db")
                // Write-ahead logging lets readers proceed while a write is in progress, instead
                // of blocking on it.
                builder.setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                // Room chains these steps in order, so a file at version 10 runs all thirteen
                // migrations to reach 23. An old version with neither a migration path nor a
                // destructive fallback makes Room fail when it opens the database.
                builder.addMigrations(
                    AppDatabase.MIGRATION_10_11,
                    AppDatabase.MIGRATION_11_12,
                    AppDatabase.MIGRATION_12_13,
                    AppDatabase.MIGRATION_13_14,
                    AppDatabase.MIGRATION_14_15,
                    AppDatabase.MIGRATION_15_16,
                    AppDatabase.MIGRATION_16_17,
                    AppDatabase.MIGRATION_17_18,
                    AppDatabase.MIGRATION_18_19,
                    AppDatabase.MIGRATION_19_20,
                    AppDatabase.MIGRATION_20_21,
                    AppDatabase.MIGRATION_21_22,
                    AppDatabase.MIGRATION_22_23,
                )
                // Les versions 1 à 9 sont recréées sans migration.
                builder.fallbackToDestructiveMigrationFrom(1, 2, 3, 4, 5, 6, 7, 8, 9)
                builder.build()
            }
            3 -> {
                // Client des panels : pool dédié, HTTP/1.1 seul, TLS et vérification d'hôte de la plateforme.
                val connectionPool = ConnectionPool(5, 5L, TimeUnit.MINUTES)
                OkHttpClient.Builder()
                    .connectTimeout(15L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS)
                    .connectionPool(connectionPool)
                    .retryOnConnectionFailure(true)
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .protocols(listOf(Protocol.HTTP_1_1))
                    .build()
            }
            // Reads TMDB through the component's API service and stores results through the stream
            // and stream-metadata DAOs of the same database.
            4 -> TmdbRepository(
                component.tmdbApiService.get(),
                component.streamDao(),
                component.appDatabase.get().streamMetadataDao(),
            )
            // The service proxy is created from the Retrofit object held in
            // `component.tmdbRetrofit`, so its base URL and converter come from that object.
            5 -> component.tmdbRetrofit.get().create(TmdbApiService::class.java)
            // Base TMDB : premier panel connu, langue des réglages à chaque requête.
            6 -> NetworkModule.provideTmdbRetrofit(
                component.httpClient.get(), component.json.get(), component.settingsRepository.get(),
            )
            7 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                // The cache directory lives under the app's cache dir, which the platform may
                // clear when storage runs low.
                val cacheDir = File(context.cacheDir, "http_cache")
                // Shorter read and write timeouts than the pooled client, plus a disk cache and
                // `HttpInterceptor(0)` added as an application interceptor.
                OkHttpClient.Builder()
                    .connectTimeout(15L, TimeUnit.SECONDS)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .writeTimeout(30L, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(HttpInterceptor(0))
                    .cache(Cache(cacheDir, 50L * 1024 * 1024))
                    .build()
            }
            // A single configuration is shared by the Retrofit converters and the Xtream wrapper
            // that take `component.json`.
            8 -> Json {
                encodeDefaults = true
                // Fields in a response that have no matching property are skipped instead of
                // failing decoding.
                ignoreUnknownKeys = true
                // Lenient mode accepts loosely formatted JSON, such as unquoted strings.
                isLenient = true
                allowStructuredMapKeys = true
                // A null or unknown enum value for a non-nullable property that has a default
                // falls back to that default instead of throwing.
                coerceInputValues = true
            }
            9 -> SettingsDataStore(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
            )
            // The activation API is created from `component.panelRetrofit`; its endpoints resolve
            // against that Retrofit's base URL.
            10 -> component.panelRetrofit.get().create(ActivationApi::class.java)
            11 -> {
                val client = component.httpClient.get()
                val json = component.json.get()
                Retrofit.Builder()
                    .baseUrl(BuildConfig.LINK_API_BASE_URL + "api/")
                    .client(client)
                    .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                    .build()
            }
            // The Xtream wrapper uses the caching client and the shared `Json`, so its responses
            // can be served from the 50 MB disk cache.
            12 -> XtreamApiWrapper(component.cachingHttpClient.get(), component.json.get())
            13 -> M3uParser()
            14 -> PlaybackActivityTracker()
            15 -> EpgUpdateWorkerFactory(this)
            16 -> EpgCleanupWorkerFactory(this)
            17 -> UpdateCheckWorkerFactory(this)
            18 -> MaintenanceWorkerFactory(this)
            19 -> AppUpdateManager(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule),
                component.httpClient.get(),
            )
            // Building the poller first builds the activation service, update manager and activity
            // tracker it polls with.
            20 -> InjectionPoller(
                component.macActivationService.get(),
                component.appUpdateManager.get(),
                component.playbackActivityTracker.get(),
            )
            // Resolving this pulls in the playlist repository and watch reporter, and therefore
            // the database, DAOs and panel APIs they need.
            21 -> MacActivationService(
                component.playlistRepository.get(),
                component.httpClient.get(),
                component.settingsRepository.get(),
                component.watchReporter.get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule),
            )
            22 -> {
                val client = component.httpClient.get()
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                WatchReporter(client, context)
            }
            23 -> CoilConfiguration(component.cachingHttpClient.get())
            // Needs both the account repository and the playlist repository; the account
            // repository itself also takes the playlist repository.
            24 -> SessionPrefsSync(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule),
                component.accountRepository.get(),
                component.playlistRepository.get(),
                component.streamDao(),
                component.settingsRepository.get(),
            )
            25 -> AccountRepository(
                component.httpClient.get(),
                component.settingsRepository.get(),
                component.playlistRepository.get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule),
            )
            26 -> StreamGate(component.settingsRepository.get())
            // The lock is built on the account repository, not on settings as the gate on the line
            // above is.
            27 -> StreamLock(component.accountRepository.get())
            28 -> StreamGroupManager()
            29 -> TmdbMetadataRepository(component.tmdbApiService.get())
            // Combines TMDB, weather, geocoding and two IP-lookup APIs with several DAOs. Building
            // it creates all four Retrofit-backed services and their clients.
            30 -> HomeFeedRepository(
                component.tmdbApiService.get(),
                component.weatherApi.get(),
                component.weatherGeocodingApi.get(),
                component.ipGeoApi.get(),
                component.ipWhoIsApi.get(),
                component.streamDao(),
                component.appDatabase.get().streamMetadataDao(),
                component.epgDao(),
                component.playlistDao(),
                component.settingsRepository.get(),
            )
            // This and the following service branches each create a Retrofit proxy from the
            // matching component Retrofit field. Those fields are built by the Retrofit branches,
            // which all share `component.httpClient` and `component.json`.
            31 -> component.weatherRetrofit.get().create(WeatherApi::class.java)
            32 -> {
                val client = component.httpClient.get()
                val json = component.json.get()
                Retrofit.Builder()
                    .baseUrl("https://api.open-meteo.com/")
                    .client(client)
                    .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                    .build()
            }
            33 -> component.geocodingRetrofit.get().create(WeatherGeocodingApi::class.java)
            34 -> {
                val client = component.httpClient.get()
                val json = component.json.get()
                Retrofit.Builder()
                    .baseUrl("https://geocoding-api.open-meteo.com/")
                    .client(client)
                    .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                    .build()
            }
            35 -> component.ipGeoRetrofit.get().create(IpGeoApi::class.java)
            36 -> {
                val client = component.httpClient.get()
                val json = component.json.get()
                Retrofit.Builder()
                    .baseUrl("https://ipapi.co/")
                    .client(client)
                    .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                    .build()
            }
            37 -> component.ipWhoIsRetrofit.get().create(IpWhoIsApi::class.java)
            38 -> {
                val client = component.httpClient.get()
                val json = component.json.get()
                Retrofit.Builder()
                    .baseUrl("https://ipwho.is/")
                    .client(client)
                    .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                    .build()
            }
            39 -> NetworkMonitor(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
            )
            // The player is configured with the stream optimizer and diagnostics, so both are
            // resolved before the player is built.
            40 -> PlayerModule.provideExoPlayer(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule),
                component.streamOptimizer.get(),
                component.playbackDiagnostics.get(),
            )
            // The optimizer uses the caching client, the same client the image loader and subtitle
            // sideloader use.
            41 -> StreamOptimizer(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule),
                component.cachingHttpClient.get(),
            )
            42 -> PlaybackDiagnostics()
            43 -> AutoNextManager(component.streamDao())
            // The coordinator receives whatever `component.exoPlayer` supplies, so it is tied to
            // the player built by the earlier branch only through that field.
            44 -> PlayerSurfaceCoordinator(component.exoPlayer.get())
            45 -> SubtitleSideloader(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule),
                component.cachingHttpClient.get(),
            )
            // 46: app.catalogue.EmpreinteRepository(component.streamDao()) joins with the search index it builds.
            else -> throw AssertionError(id)
        }
        // The cast is erased at runtime, so it always succeeds here; a type mismatch is only
        // detected later at the caller.
        return instance as T
    }
}
