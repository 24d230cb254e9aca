package app.di

import android.content.Context
import android.util.Log

import androidx.media3.common.TrackSelectionParameters
import androidx.media3.decoder.ffmpeg.FfmpegLibrary
import androidx.media3.exoplayer.DefaultLivePlaybackSpeedControl
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.extractor.DefaultExtractorsFactory

import androidx.room.Room
import androidx.room.RoomDatabase

import activation.ActivationChecker
import app.activation3.MacActivationService

import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.network.ActivationApi
import com.evrino.player.data.network.PanelFailover
import com.evrino.player.data.network.PanelFailoverInterceptor
import com.evrino.player.data.network.TmdbApiService
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.data.network.monitor.NetworkMonitor
import com.evrino.player.data.remote.IpGeoApi
import com.evrino.player.data.remote.IpWhoIsApi
import com.evrino.player.data.remote.WeatherApi
import com.evrino.player.data.remote.WeatherGeocodingApi

import config.PanelUrls

import coordinator.MacActivationCoordinator

import core.CacheControlInterceptor
import core.DatabaseCallback
import core.LoadErrorPolicy
import app.core.PlayerFactory
import core.SettingsInterceptor

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

import datastore.SettingsDataStore

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Provider

import kotlinx.serialization.json.Json

import logging.LogRemoteMonitor

import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol

import app.player.CacheWindow
import player.DiagnosticsListener
import player.ExtensionRenderersFactory
import player.FallbackCodecSelector
import player.FluidityPrefs
import player.PlaybackDiagnostics
import player.PlayerController
import player.StreamHealthTracker
import player.StreamOptimizer
import player.StreamProbe

import portal.OsdProbeService
import portal.ServeurConfigProvider
import portal.StalkerPortalClient

import repository.HomeRepository
import repository.PlaylistParser
import repository.PlaylistRepository
import repository.TmdbCacheManager
import repository.TmdbRepository

import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

import settings.SettingsRepository

import state.SessionState

import streams.StreamRepository

import app.update.UpdateInstaller

/** Fournisseur unique : chaque [id] construit une dépendance du composant. */
class SwitchProvider<T>(
    val component: AppComponent,
    val id: Int,
) : Provider<T> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        val instance: Any = when (id) {
            // Worker factories receive this provider so they can reach the component when a worker
            // is created.
            0 -> SyncWorkerFactory(this)
            1 -> {
                val database = component.appDatabase.get()
                val playlistDao = component.playlistDao()
                val streamDao = component.streamDao()
                val epgDao = component.epgDao()
                val watchlistDao = component.appDatabase.get().watchlistDao()
                val client = component.trustingHttpClient.get()
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                // The parser, API wrappers and TMDB cache come from the component. Building this
                // repository can therefore build those first.
                PlaylistRepository(
                    database,
                    playlistDao,
                    streamDao,
                    epgDao,
                    watchlistDao,
                    client,
                    context,
                    component.tmdbCacheManager.get(),
                    component.activationApi.get(),
                    component.xtreamApiWrapper.get(),
                    component.settingsDataStore.get(),
                    component.playlistParser.get(),
                )
            }
            2 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                // Changing this file name would open an empty database and leave the existing data
                // behind.
                val builder = Room.databaseBuilder(context, AppDatabase::class.java, "rstv_player.db")
                // WAL lets readers proceed while one writer commits.
                builder.setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                // Migrations must chain without gaps from 10 to the current schema version.
                // Raising the version without adding a migration makes Room throw when the
                // database opens, because destructive fallback covers only 1 to 9.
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
                builder.addCallback(DatabaseCallback())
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
            4 -> TmdbCacheManager(
                component.tmdbApiService.get(),
                component.streamDao(),
                component.appDatabase.get().streamMetadataDao(),
                ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule),
            )
            5 -> component.tmdbRetrofit.get().create(TmdbApiService::class.java)
            6 -> {
                val okHttpClient = component.httpClient.get()
                val json = component.json.get()
                val settingsDataStore = component.settingsDataStore.get()
                val panelUrls = PanelUrls.baseUrls()
                // Application interceptors run in the order added, so SettingsInterceptor sees the
                // request before PanelFailoverInterceptor. newBuilder keeps the base client's
                // pool, cache and timeouts.
                val client = okHttpClient.newBuilder()
                    .addInterceptor(SettingsInterceptor(settingsDataStore))
                    .addInterceptor(PanelFailoverInterceptor(panelUrls))
                    .build()
                // Base TMDB : premier panel connu, sinon origine du panel par défaut.
                val base = panelUrls.firstOrNull()?.trimEnd('/')
                    ?: PanelFailover.origineDe("https://panel.example/api/")
                Retrofit.Builder()
                    .baseUrl("$base/api/tmdb/")
                    .client(client)
                    .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                    .build()
            }
            7 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                // The cache lives under the app cache directory, which the system may clear at any
                // time.
                val cacheDir = File(context.cacheDir, "http_cache")
                OkHttpClient.Builder()
                    .connectTimeout(15L, TimeUnit.SECONDS)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .writeTimeout(30L, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(CacheControlInterceptor(0))
                    .cache(Cache(cacheDir))
                    .build()
            }
            // Every Retrofit converter here shares this instance. Unknown fields are ignored.
            // Nulls or unknown enum values for non-nullable fields with defaults fall back to
            // those defaults. Defaults are written when encoding.
            8 -> Json {
                encodeDefaults = true
                ignoreUnknownKeys = true
                isLenient = true
                allowStructuredMapKeys = true
                coerceInputValues = true
            }
            9 -> SettingsDataStore(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
            )
            10 -> component.activationRetrofit.get().create(ActivationApi::class.java)
            11 -> {
                val client = component.httpClient.get()
                val json = component.json.get()
                // Base URLs end with '/', which Retrofit requires for relative endpoint paths.
                Retrofit.Builder()
                    .baseUrl("https://panel.example/api/")
                    .client(client)
                    .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                    .build()
            }
            12 -> XtreamApiWrapper(component.trustingHttpClient.get(), component.json.get())
            13 -> PlaylistParser()
            14 -> CacheWindow()
            15 -> RefreshWorkerFactory(this)
            16 -> CleanupWorkerFactory(this)
            17 -> ReminderWorkerFactory(this)
            18 -> PrefetchWorkerFactory(this)
            19 -> UpdateInstaller(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule),
                component.httpClient.get(),
            )
            // This needs the activation service, which itself needs the playlist repository.
            // Asking for it builds that whole chain.
            20 -> MacActivationCoordinator(
                component.macActivationService.get(),
                component.updateInstaller.get(),
                component.cacheWindow.get(),
                component.playlistRepository.get(),
            )
            21 -> MacActivationService(
                component.playlistRepository.get(),
                component.httpClient.get(),
                component.settingsDataStore.get(),
                component.activationChecker.get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule),
            )
            22 -> {
                val client = component.httpClient.get()
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                ActivationChecker(context, client)
            }
            23 -> LogRemoteMonitor(component.trustingHttpClient.get())
            24 -> OsdProbeService(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule),
                component.stalkerPortalClient.get(),
                component.playlistRepository.get(),
                component.streamDao(),
                component.settingsDataStore.get(),
            )
            25 -> StalkerPortalClient(
                component.httpClient.get(),
                component.settingsDataStore.get(),
                component.playlistRepository.get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule),
            )
            26 -> SettingsRepository(component.settingsDataStore.get())
            27 -> ServeurConfigProvider(component.stalkerPortalClient.get())
            28 -> SessionState()
            29 -> TmdbRepository(component.tmdbApiService.get())
            30 -> HomeRepository(
                component.tmdbApiService.get(),
                component.weatherApi.get(),
                component.weatherGeocodingApi.get(),
                component.ipGeoApi.get(),
                component.ipWhoIsApi.get(),
                component.streamDao(),
                component.appDatabase.get().streamMetadataDao(),
                component.epgDao(),
                component.playlistDao(),
                component.settingsDataStore.get(),
            )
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
            40 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                val streamOptimizer = component.streamOptimizer.get()
                val diagnostics = component.playbackDiagnostics.get()
                val loadErrorPolicy = LoadErrorPolicy()
                val extractorsFactory = DefaultExtractorsFactory()
                    .setConstantBitrateSeekingEnabled(true)
                    .setAdtsExtractorFlags(1)
                    .setTsExtractorFlags(73)
                // The values are min 30 s and max 60 s of buffer. Playback starts once 2.5 s are
                // buffered, or 5 s after a rebuffer. Time thresholds take priority over the byte
                // target.
                val loadControl = DefaultLoadControl.Builder()
                    .setBufferDurationsMs(30000, 60000, 2500, 5000)
                    .setBackBuffer(15000, true)
                    .setPrioritizeTimeOverSizeThresholds(true)
                    .build()
                // Live catch-up never plays slower than normal speed and never more than 2%
                // faster. Each rebuffer pushes the target live offset back by 500 ms.
                val liveSpeedControl = DefaultLivePlaybackSpeedControl.Builder()
                    .setFallbackMinPlaybackSpeed(1.0f)
                    .setFallbackMaxPlaybackSpeed(1.02f)
                    .setTargetLiveOffsetIncrementOnRebufferMs(500L)
                    .setMinPossibleLiveOffsetSmoothingFactor(0.999f)
                    .setProportionalControlFactor(0.1f)
                    .build()
                // Prefs are set only once, on the first player build. The application context
                // keeps them from holding a shorter-lived context.
                if (FluidityPrefs.prefs == null) {
                    FluidityPrefs.prefs = context.applicationContext
                        .getSharedPreferences("rsktv_fluidite", Context.MODE_PRIVATE)
                }
                // Throwable is caught so native failures such as a missing library also reach the
                // fallback. The fallback reuses the same load control, live speed control,
                // extractors and error policy. It switches extension renderers off (mode 0) and
                // drops the custom codec selector.
                val player: ExoPlayer = try {
                    val renderersFactory = ExtensionRenderersFactory(context)
                        .setExtensionRendererMode(1)
                        .setEnableDecoderFallback(true)
                        .setMediaCodecSelector(FallbackCodecSelector())
                        .setEnableAudioTrackPlaybackParams(false)
                    // Both branches pass the same arguments. Only the renderers factory differs
                    // between them.
                    PlayerFactory.create(
                        context, streamOptimizer, loadControl, liveSpeedControl,
                        extractorsFactory, loadErrorPolicy, renderersFactory,
                    )
                } catch (e: Throwable) {
                    // Repli sans renderers d'extension si leur construction échoue.
                    Log.e(
                        "RSTVPlayerModule",
                        "Construction ExoPlayer avec renderers d'extension IMPOSSIBLE (" +
                            e.javaClass.simpleName + ": " + e.message +
                            ") \u2192 repli sans extension",
                        e,
                    )
                    val renderersFactory = DefaultRenderersFactory(context)
                        .setExtensionRendererMode(0)
                        .setEnableDecoderFallback(true)
                        .setEnableAudioTrackPlaybackParams(false)
                    PlayerFactory.create(
                        context, streamOptimizer, loadControl, liveSpeedControl,
                        extractorsFactory, loadErrorPolicy, renderersFactory,
                    )
                }
                // Seeks snap to the nearest sync frame. They are faster, but the position can
                // differ from the one requested.
                player.setSeekParameters(SeekParameters.CLOSEST_SYNC)
                // Track type 3 is text in Media3, so subtitles are never selected. Audio offload
                // mode 0 keeps decoding off the offload path.
                player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                    .setTrackTypeDisabled(3, true)
                    .setAudioOffloadPreferences(
                        TrackSelectionParameters.AudioOffloadPreferences.Builder()
                            .setAudioOffloadMode(0)
                            .build()
                    )
                    .build()
                // This is logging only. If the FFmpeg classes are absent, the error is logged and
                // the player is still returned.
                runCatching {
                    Log.w(
                        "RSTVPlayerModule",
                        "FFmpeg audio decoders : " + if (FfmpegLibrary.isAvailable()) "OK" else "INDISPONIBLES",
                    )
                }.exceptionOrNull()?.let { e ->
                    Log.w("RSTVPlayerModule", "FfmpegLibrary introuvable", e)
                }
                // Un seul écouteur de diagnostic par instance.
                if (!diagnostics.analyticsAttached) {
                    // The flag is set before attaching, so a failure inside addAnalyticsListener
                    // still leaves it marked as attached.
                    diagnostics.analyticsAttached = true
                    player.addAnalyticsListener(DiagnosticsListener(diagnostics, player))
                }
                player
            }
            41 -> StreamOptimizer(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule),
                component.trustingHttpClient.get(),
            )
            42 -> PlaybackDiagnostics()
            43 -> StreamHealthTracker(component.streamDao())
            44 -> PlayerController(component.exoPlayer.get())
            45 -> StreamProbe(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule),
                component.trustingHttpClient.get(),
            )
            46 -> StreamRepository(component.streamDao())
            else -> throw AssertionError(id)
        }
        // T is erased, so this cast is unchecked. A caller whose T does not match the type built
        // for its id only fails later, with a ClassCastException where the value is used.
        return instance as T
    }
}
