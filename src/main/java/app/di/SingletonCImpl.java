package app.di;

import com.evrino.player.data.database.AppDatabase;
import com.evrino.player.data.database.EpgDao;
import com.evrino.player.data.database.PlaylistDao;
import com.evrino.player.data.database.StreamDao;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Set;

import app.builders.ActivityRetainedCBuilder;
import app.builders.ServiceCBuilder;
import app.inject.Providers;
import u6.f2_2;
import u6.i1_2;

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

  public final c9.d_2 appDatabase;

  public final c9.d_2 httpClient;

  public final c9.d_2 preferencesStore;

  public final c9.d_2 appSettings;

  public final c9.d_2 settingsRepository;

  public final c9.d_2 dataStore;

  public final c9.d_2 cacheManager;

  public final c9.d_2 channelRepository;

  public final c9.d_2 epgRepository;

  public final c9.d_2 playlistRepository;

  public final c9.d_2 streamRepository;

  public final c9.d_2 catalogRepository;

  public final c9.d_2 apiService;

  public final c9.d_2 workerScheduler;

  public final c9.d_2 authInterceptor;

  public final c9.d_2 connectivityMonitor;

  public final c9.d_2 playerController;

  public final c9.d_2 mediaSourceFactory;

  public final c9.d_2 userSessionRepository;

  public final c9.d_2 licenseManager;

  public final c9.d_2 imageLoader;

  public final c9.d_2 logger;

  public final c9.d_2 analyticsTracker;

  public final c9.d_2 themeRepository;

  public final c9.d_2 configProvider;

  public final c9.d_2 languageRepository;

  public final c9.d_2 sessionStore;

  public final c9.d_2 credentialsStore;

  public final c9.d_2 errorReporter;

  public final c9.d_2 parentalControlRepository;

  public final c9.d_2 favoritesRepository;

  public final c9.d_2 historyRepository;

  public final c9.d_2 recordingRepository;

  public final c9.d_2 reminderRepository;

  public final c9.d_2 bookmarkRepository;

  public final c9.d_2 downloadRepository;

  public final c9.d_2 subtitleRepository;

  public final c9.d_2 audioTrackRepository;

  public final c9.d_2 connectionPool;

  public final c9.d_2 networkMonitor;

  public final c9.d_2 playbackRepository;

  public final c9.d_2 playbackLog;

  public final c9.d_2 exoPlayer;

  public final c9.d_2 bufferingPolicy;

  public final c9.d_2 streamResolver;

  public final c9.d_2 trackSelector;

  public final c9.d_2 localCatalog;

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
    // Ids 0, 15, 16, 17 and 18 go through SwitchProvider wrapped by c9.e_2.a instead of
    // Providers.create. Keep that split if an id moves.
    this.authInterceptor = c9.e_2.a(new SwitchProvider(singletonCImpl, 0));
    this.connectivityMonitor = c9.e_2.a(new SwitchProvider(singletonCImpl, 15));
    this.playerController = c9.e_2.a(new SwitchProvider(singletonCImpl, 16));
    this.mediaSourceFactory = c9.e_2.a(new SwitchProvider(singletonCImpl, 17));
    this.userSessionRepository = Providers.create(singletonCImpl, 19);
    this.licenseManager = c9.e_2.a(new SwitchProvider(singletonCImpl, 18));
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
    this.localCatalog = Providers.create(singletonCImpl, 46);
  }

  /**
   * Not cached: each call asks the database for the DAO again. The same holds for playlistDao and
   * streamDao.
   */
  public final EpgDao epgDao() {
    AppDatabase database = (AppDatabase) appDatabase.get();
    EpgDao dao = database.epgDao();
    android.support.v4.media.session.b_2.r(dao);
    return dao;
  }

  public final PlaylistDao playlistDao() {
    AppDatabase database = (AppDatabase) appDatabase.get();
    PlaylistDao dao = database.playlistDao();
    android.support.v4.media.session.b_2.r(dao);
    return dao;
  }

  public final StreamDao streamDao() {
    AppDatabase database = (AppDatabase) appDatabase.get();
    StreamDao dao = database.streamDao();
    android.support.v4.media.session.b_2.r(dao);
    return dao;
  }

  @Override
  public final Set getDisableFragmentGetContextFix() {
    int ignored = i1_2.f;
    return f2_2.m;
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
