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

import app.activation3.MacActivationService
import app.catalogue.EmpreinteRepository
import app.coroutine3.InjectionPoller

import com.evrino.player.BuildConfig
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
import com.evrino.player.data.PanelEndpoints
import com.evrino.player.data.activation.WatchReporter
import com.evrino.player.data.parser.M3uParser

import app.core.HttpInterceptor
import app.core.LanguageHeaderInterceptor
import app.core.PlayerFactory
import app.core.RetryPolicy

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

import app.settings3.SettingsStore

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Provider

import kotlinx.serialization.json.Json

import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol

import app.player.CacheWindow
import app.player.DefaultCodecSelector
import app.player.OutageReporter
import app.player.PlayerDiagnosticsListener
import app.player.NetworkComponents
import app.player.PlaybackLog
import app.player.PlayerViewBinder
import app.player.StreamSource
import app.player.SubtitleSideloader
import app.player2.StreamGroupManager

import app.account.LectureStreamLock
import app.account.TvLinkApi

import app.playlist3.EnrichmentRepository
import app.playlist3.HomeFeedRepository
import app.playlist3.PlaylistRepository
import app.playlist3.TmdbMetadataRepository

import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

import app.streams.StreamGate

import app.update.UpdateInstaller

/** Fournisseur unique : chaque [id] construit une dépendance du composant. */
class SwitchProvider<T>(
    val component: SingletonCImpl,
    val id: Int,
) : Provider<T> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        val instance: Any = when (id) {
            // Worker factories receive this provider so they can reach the component when a worker
            // is created.
            0 -> CatalogSyncWorkerFactory(this)
            1 -> {
                val database = component.appDatabase.get()
                val playlistDao = component.playlistDao()
                val streamDao = component.streamDao()
                val epgDao = component.epgDao()
                val watchlistDao = component.appDatabase.get().watchlistDao()
                val client = component.preferencesStore.get()
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                // The parser, API wrappers and TMDB cache come from the component. Building this
                // repository can therefore build those first.
                PlaylistRepository(
                    context,
                    database,
                    playlistDao,
                    streamDao,
                    epgDao,
                    watchlistDao,
                    client,
                    component.catalogRepository.get(),
                    component.playlistRepository.get(),
                    component.streamRepository.get(),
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
                builder.addCallback(AppDatabase.CALLBACK)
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
            4 -> EnrichmentRepository(
                component.cacheManager.get(),
                component.streamDao(),
                component.appDatabase.get().streamMetadataDao(),
                ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule),
            )
            5 -> component.dataStore.get().create(TmdbApiService::class.java)
            6 -> {
                val okHttpClient = component.httpClient.get()
                val json = component.appSettings.get()
                val settingsDataStore = component.settingsRepository.get()
                val panelUrls = PanelEndpoints.bases()
                // Application interceptors run in the order added, so the language header sees the
                // request before PanelFailoverInterceptor. newBuilder keeps the base client's
                // pool, cache and timeouts.
                val client = okHttpClient.newBuilder()
                    .addInterceptor(LanguageHeaderInterceptor(settingsDataStore))
                    .addInterceptor(PanelFailoverInterceptor(panelUrls))
                    .build()
                // Base TMDB : premier panel connu, sinon origine du panel par défaut.
                val base = panelUrls.firstOrNull()?.trimEnd('/')
                    ?: PanelFailover.origineDe(BuildConfig.LINK_API_BASE_URL + "api/")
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
                    .addInterceptor(HttpInterceptor(0))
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
            9 -> SettingsStore(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
            )
            10 -> component.epgRepository.get().create(ActivationApi::class.java)
            11 -> {
                val client = component.httpClient.get()
                val json = component.appSettings.get()
                // Base URLs end with '/', which Retrofit requires for relative endpoint paths.
                Retrofit.Builder()
                    .baseUrl(BuildConfig.LINK_API_BASE_URL + "api/")
                    .client(client)
                    .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                    .build()
            }
            12 -> XtreamApiWrapper(component.preferencesStore.get(), component.appSettings.get())
            13 -> M3uParser()
            14 -> CacheWindow()
            15 -> EpgUpdateWorkerFactory(this)
            16 -> EpgCleanupWorkerFactory(this)
            17 -> UpdateCheckWorkerFactory(this)
            18 -> MaintenanceWorkerFactory(this)
            19 -> UpdateInstaller(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule),
                component.httpClient.get(),
            )
            // This needs the activation service, which itself needs the playlist repository.
            // Asking for it builds that whole chain.
            20 -> InjectionPoller(
                component.logger.get(),
                component.userSessionRepository.get(),
                component.workerScheduler.get(),
                component.apiService.get(),
            )
            21 -> MacActivationService(
                component.apiService.get(),
                component.httpClient.get(),
                component.settingsRepository.get(),
                component.imageLoader.get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule),
            )
            22 -> {
                val client = component.httpClient.get()
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule)
                WatchReporter(context, client)
            }
            // Ids 23 and 24 (a remote log monitor and an OSD probe service) name classes that this
            // version does not hold, and nothing asks for them: they fall to the AssertionError.
            25 -> TvLinkApi(
                component.httpClient.get(),
                component.settingsRepository.get(),
                component.apiService.get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule),
            )
            26 -> StreamGate(component.settingsRepository.get())
            27 -> LectureStreamLock(component.configProvider.get())
            28 -> StreamGroupManager()
            29 -> TmdbMetadataRepository(component.cacheManager.get())
            30 -> HomeFeedRepository(
                component.cacheManager.get(),
                component.historyRepository.get(),
                component.reminderRepository.get(),
                component.downloadRepository.get(),
                component.audioTrackRepository.get(),
                component.streamDao(),
                component.appDatabase.get().streamMetadataDao(),
                component.epgDao(),
                component.playlistDao(),
                component.settingsRepository.get(),
            )
            31 -> component.favoritesRepository.get().create(WeatherApi::class.java)
            32 -> {
                val client = component.httpClient.get()
                val json = component.appSettings.get()
                Retrofit.Builder()
                    .baseUrl("https://api.open-meteo.com/")
                    .client(client)
                    .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                    .build()
            }
            33 -> component.recordingRepository.get().create(WeatherGeocodingApi::class.java)
            34 -> {
                val client = component.httpClient.get()
                val json = component.appSettings.get()
                Retrofit.Builder()
                    .baseUrl("https://geocoding-api.open-meteo.com/")
                    .client(client)
                    .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                    .build()
            }
            35 -> component.bookmarkRepository.get().create(IpGeoApi::class.java)
            36 -> {
                val client = component.httpClient.get()
                val json = component.appSettings.get()
                Retrofit.Builder()
                    .baseUrl("https://ipapi.co/")
                    .client(client)
                    .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                    .build()
            }
            37 -> component.subtitleRepository.get().create(IpWhoIsApi::class.java)
            38 -> {
                val client = component.httpClient.get()
                val json = component.appSettings.get()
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
                val streamOptimizer = component.playbackRepository.get()
                val diagnostics = component.playbackLog.get()
                val loadErrorPolicy = RetryPolicy()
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
                if (OutageReporter.prefs == null) {
                    OutageReporter.prefs = context.applicationContext
                        .getSharedPreferences("rsktv_fluidite", Context.MODE_PRIVATE)
                }
                // Throwable is caught so native failures such as a missing library also reach the
                // fallback. The fallback reuses the same load control, live speed control,
                // extractors and error policy. It switches extension renderers off (mode 0) and
                // drops the custom codec selector.
                val player: ExoPlayer = try {
                    val renderersFactory = DefaultRenderersFactory(context)
                        .setExtensionRendererMode(1)
                        .setEnableDecoderFallback(true)
                        .setMediaCodecSelector(DefaultCodecSelector())
                        .setEnableAudioTrackPlaybackParams(false)
                    // Both branches pass the same arguments. Only the renderers factory differs
                    // between them.
                    PlayerFactory.buildPlayer(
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
                    PlayerFactory.buildPlayer(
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
                if (!diagnostics.hasError) {
                    // The flag is set before attaching, so a failure inside addAnalyticsListener
                    // still leaves it marked as attached.
                    diagnostics.hasError = true
                    player.addAnalyticsListener(PlayerDiagnosticsListener(diagnostics, player))
                }
                player
            }
            41 -> NetworkComponents(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule),
                component.preferencesStore.get(),
            )
            42 -> PlaybackLog()
            43 -> StreamSource(component.streamDao())
            44 -> PlayerViewBinder(component.exoPlayer.get())
            45 -> SubtitleSideloader(
                ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule),
                component.preferencesStore.get(),
            )
            46 -> EmpreinteRepository(component.streamDao())
            else -> throw AssertionError(id)
        }
        // T is erased, so this cast is unchecked. A caller whose T does not match the type built
        // for its id only fails later, with a ClassCastException where the value is used.
        return instance as T
    }
}
