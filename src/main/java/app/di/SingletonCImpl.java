package app.di;

import com.evrino.player.data.database.AppDatabase;
import com.evrino.player.data.database.EpgDao;
import com.evrino.player.data.database.PlaylistDao;
import com.evrino.player.data.database.StreamDao;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import app.builders.ActivityRetainedCBuilder;
import app.builders.ServiceCBuilder;
import app.inject.Providers;

/**
 * Root component. Every lower component and worker factory shown here reads singleton dependencies
 * from its provider fields.
 */
public final class SingletonCImpl extends SingletonComponentHolder {
  public final ApplicationContextModule contextModule;

  /**
   * This is a field initializer, so it runs before the constructor body and the providers below
   * receive a non-null reference.
   */
  public final SingletonCImpl singletonCImpl = this;

  public final Provider<AppDatabase> appDatabase;

  public final Provider<okhttp3.OkHttpClient> httpClient;

  public final Provider<okhttp3.OkHttpClient> preferencesStore;

  public final Provider<kotlinx.serialization.json.Json> appSettings;

  public final Provider<com.evrino.player.data.settings.SettingsDataStore> settingsRepository;

  public final Provider<retrofit2.Retrofit> dataStore;

  public final Provider<com.evrino.player.data.network.TmdbApiService> cacheManager;

  public final Provider<com.evrino.player.data.repository.TmdbRepository> channelRepository;

  public final Provider<retrofit2.Retrofit> epgRepository;

  public final Provider<com.evrino.player.data.network.ActivationApi> playlistRepository;

  public final Provider<com.evrino.player.data.network.XtreamApiWrapper> streamRepository;

  public final Provider<com.evrino.player.data.parser.M3uParser> catalogRepository;

  public final Provider<com.evrino.player.data.repository.PlaylistRepository> apiService;

  public final Provider<com.evrino.player.data.player.PlaybackActivityTracker> workerScheduler;

  public final Provider authInterceptor;

  public final Provider connectivityMonitor;

  public final Provider playerController;

  public final Provider mediaSourceFactory;

  public final Provider<com.evrino.player.data.update.AppUpdateManager> userSessionRepository;

  public final Provider licenseManager;

  public final Provider<com.evrino.player.data.activation.WatchReporter> imageLoader;

  public final Provider<com.evrino.player.data.activation.MacActivationService> logger;

  public final Provider<com.evrino.player.data.injection.InjectionPoller> analyticsTracker;

  public final Provider<com.evrino.player.data.image.CoilConfiguration> themeRepository;

  public final Provider<com.evrino.player.data.account.AccountRepository> configProvider;

  public final Provider<com.evrino.player.data.account.SessionPrefsSync> languageRepository;

  public final Provider<app.streams.StreamGate> sessionStore;

  public final Provider<com.evrino.player.data.account.StreamLock> credentialsStore;

  public final Provider<app.player2.StreamGroupManager> errorReporter;

  public final Provider<app.playlist3.TmdbMetadataRepository> parentalControlRepository;

  public final Provider<retrofit2.Retrofit> favoritesRepository;

  public final Provider<com.evrino.player.data.remote.WeatherApi> historyRepository;

  public final Provider<retrofit2.Retrofit> recordingRepository;

  public final Provider<com.evrino.player.data.remote.WeatherGeocodingApi> reminderRepository;

  public final Provider<retrofit2.Retrofit> bookmarkRepository;

  public final Provider<com.evrino.player.data.remote.IpGeoApi> downloadRepository;

  public final Provider<retrofit2.Retrofit> subtitleRepository;

  public final Provider<com.evrino.player.data.remote.IpWhoIsApi> audioTrackRepository;

  public final Provider<com.evrino.player.data.repository.HomeFeedRepository> connectionPool;

  public final Provider<com.evrino.player.data.network.monitor.NetworkMonitor> networkMonitor;

  public final Provider<com.evrino.player.data.player.StreamOptimizer> playbackRepository;

  public final Provider<com.evrino.player.data.player.PlaybackDiagnostics> playbackLog;

  public final Provider<androidx.media3.exoplayer.ExoPlayer> exoPlayer;

  public final Provider<com.evrino.player.data.player.AutoNextManager> bufferingPolicy;

  public final Provider<com.evrino.player.data.player.PlayerSurfaceCoordinator> streamResolver;

  public final Provider<com.evrino.player.data.player.SubtitleSideloader> trackSelector;


  public SingletonCImpl(ApplicationContextModule contextModuleParam) {
    this.contextModule = contextModuleParam;
    // Provider ids 0 to 46 are each used exactly once across Providers.create and SwitchProvider,
    // 47 in all, so a new provider needs an unused id. Assignment order does not follow id order.
    // This reference escapes before construction ends, so a get() made during the constructor
    // would see later fields still null.
    this.appDatabase = Providers.create(singletonCImpl, 2);
    this.httpClient = Providers.create(singletonCImpl, 3);
    this.preferencesStore = Providers.create(singletonCImpl, 7);
    this.appSettings = Providers.create(singletonCImpl, 8);
    this.settingsRepository = Providers.create(singletonCImpl, 9);
    this.dataStore = Providers.create(singletonCImpl, 6);
    this.cacheManager = Providers.create(singletonCImpl, 5);
    this.channelRepository = Providers.create(singletonCImpl, 4);
    this.epgRepository = Providers.create(singletonCImpl, 11);
    this.playlistRepository = Providers.create(singletonCImpl, 10);
    this.streamRepository = Providers.create(singletonCImpl, 12);
    this.catalogRepository = Providers.create(singletonCImpl, 13);
    this.apiService = Providers.create(singletonCImpl, 1);
    this.workerScheduler = Providers.create(singletonCImpl, 14);
    // Ids 0, 15, 16, 17 and 18 (the worker factories) go through SwitchProvider wrapped by
    // SingleCheck instead of Providers.create. Keep that split if an id moves.
    this.authInterceptor = dagger.internal.SingleCheck.provider(new SwitchProvider(singletonCImpl, 0));
    this.connectivityMonitor = dagger.internal.SingleCheck.provider(new SwitchProvider(singletonCImpl, 15));
    this.playerController = dagger.internal.SingleCheck.provider(new SwitchProvider(singletonCImpl, 16));
    this.mediaSourceFactory = dagger.internal.SingleCheck.provider(new SwitchProvider(singletonCImpl, 17));
    this.userSessionRepository = Providers.create(singletonCImpl, 19);
    this.licenseManager = dagger.internal.SingleCheck.provider(new SwitchProvider(singletonCImpl, 18));
    this.imageLoader = Providers.create(singletonCImpl, 22);
    this.logger = Providers.create(singletonCImpl, 21);
    this.analyticsTracker = Providers.create(singletonCImpl, 20);
    this.themeRepository = Providers.create(singletonCImpl, 23);
    this.configProvider = Providers.create(singletonCImpl, 25);
    this.languageRepository = Providers.create(singletonCImpl, 24);
    this.sessionStore = Providers.create(singletonCImpl, 26);
    this.credentialsStore = Providers.create(singletonCImpl, 27);
    this.errorReporter = Providers.create(singletonCImpl, 28);
    this.parentalControlRepository = Providers.create(singletonCImpl, 29);
    this.favoritesRepository = Providers.create(singletonCImpl, 32);
    this.historyRepository = Providers.create(singletonCImpl, 31);
    this.recordingRepository = Providers.create(singletonCImpl, 34);
    this.reminderRepository = Providers.create(singletonCImpl, 33);
    this.bookmarkRepository = Providers.create(singletonCImpl, 36);
    this.downloadRepository = Providers.create(singletonCImpl, 35);
    this.subtitleRepository = Providers.create(singletonCImpl, 38);
    this.audioTrackRepository = Providers.create(singletonCImpl, 37);
    this.connectionPool = Providers.create(singletonCImpl, 30);
    this.networkMonitor = Providers.create(singletonCImpl, 39);
    this.playbackRepository = Providers.create(singletonCImpl, 41);
    this.playbackLog = Providers.create(singletonCImpl, 42);
    this.exoPlayer = Providers.create(singletonCImpl, 40);
    this.bufferingPolicy = Providers.create(singletonCImpl, 43);
    this.streamResolver = Providers.create(singletonCImpl, 44);
    this.trackSelector = Providers.create(singletonCImpl, 45);
  }

  /**
   * Not cached: each call asks the database for the DAO again. The same holds for playlistDao and
   * streamDao.
   */
  public final EpgDao epgDao() {
    AppDatabase database = (AppDatabase) appDatabase.get();
    EpgDao dao = database.epgDao();
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  public final PlaylistDao playlistDao() {
    AppDatabase database = (AppDatabase) appDatabase.get();
    PlaylistDao dao = database.playlistDao();
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  public final StreamDao streamDao() {
    AppDatabase database = (AppDatabase) appDatabase.get();
    StreamDao dao = database.streamDao();
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  @Override
  public final Set getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder bound to this component.
    return new ActivityRetainedCBuilder(singletonCImpl);
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    // The singleton component is set on the builder's field after construction instead of being
    // passed in, and it is in place before the builder is returned.
    ServiceCBuilder builder = new ServiceCBuilder(0);
    builder.singletonCImpl = singletonCImpl;
    return builder;
  }
}
