/*
 * Application-wide component that owns every singleton provider and the builders for retained and
 * service components. The constructor creates one provider per dependency and passes each one this
 * component and an integer id; ids 0 to 45 each appear once across the 46 provider fields. Most
 * providers come from Providers.create, while the five worker factories use SwitchProvider behind
 * SingleCheck. The DAO helpers cache nothing themselves, and each call goes back through
 * appDatabase.
 */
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

public final class SingletonCImpl extends SingletonComponentHolder {
  /**
   * Source of the application Context and Application that SwitchingProvider passes to some
   * ViewModel constructors.
   */
  public final ApplicationContextModule contextModule;

  /**
   * Initialised to this before the constructor body runs, so the provider calls below receive a
   * non-null component.
   */
  public final SingletonCImpl singletonCImpl = this;

  /**
   * Shared by epgDao, playlistDao and streamDao, and read directly by the maintenance worker
   * factory.
   */
  public final Provider<AppDatabase> appDatabase;

  public final Provider<okhttp3.OkHttpClient> httpClient;

  public final Provider<okhttp3.OkHttpClient> cachingHttpClient;

  public final Provider<kotlinx.serialization.json.Json> json;

  public final Provider<com.evrino.player.data.settings.SettingsDataStore> settingsRepository;

  public final Provider<retrofit2.Retrofit> tmdbRetrofit;

  public final Provider<com.evrino.player.data.network.TmdbApiService> tmdbApiService;

  public final Provider<com.evrino.player.data.repository.TmdbRepository> tmdbRepository;

  public final Provider<retrofit2.Retrofit> panelRetrofit;

  public final Provider<com.evrino.player.data.network.ActivationApi> activationApi;

  public final Provider<com.evrino.player.data.network.XtreamApiWrapper> xtreamApiWrapper;

  public final Provider<com.evrino.player.data.parser.M3uParser> m3uParser;

  public final Provider<com.evrino.player.data.repository.PlaylistRepository> playlistRepository;

  public final Provider<com.evrino.player.data.player.PlaybackActivityTracker> playbackActivityTracker;

  public final Provider catalogSyncWorkerFactory;

  public final Provider epgUpdateWorkerFactory;

  public final Provider epgCleanupWorkerFactory;

  public final Provider updateCheckWorkerFactory;

  public final Provider<com.evrino.player.data.update.AppUpdateManager> appUpdateManager;

  public final Provider maintenanceWorkerFactory;

  public final Provider<com.evrino.player.data.activation.WatchReporter> watchReporter;

  public final Provider<com.evrino.player.data.activation.MacActivationService> macActivationService;

  public final Provider<com.evrino.player.data.injection.InjectionPoller> injectionPoller;

  public final Provider<com.evrino.player.data.image.CoilConfiguration> coilConfiguration;

  public final Provider<com.evrino.player.data.account.AccountRepository> accountRepository;

  public final Provider<com.evrino.player.data.account.SessionPrefsSync> sessionPrefsSync;

  public final Provider<app.streams.StreamGate> streamGate;

  public final Provider<com.evrino.player.data.account.StreamLock> streamLock;

  public final Provider<app.player2.StreamGroupManager> streamGroupManager;

  public final Provider<app.playlist3.TmdbMetadataRepository> tmdbMetadataRepository;

  public final Provider<retrofit2.Retrofit> weatherRetrofit;

  public final Provider<com.evrino.player.data.remote.WeatherApi> weatherApi;

  public final Provider<retrofit2.Retrofit> geocodingRetrofit;

  public final Provider<com.evrino.player.data.remote.WeatherGeocodingApi> weatherGeocodingApi;

  public final Provider<retrofit2.Retrofit> ipGeoRetrofit;

  public final Provider<com.evrino.player.data.remote.IpGeoApi> ipGeoApi;

  public final Provider<retrofit2.Retrofit> ipWhoIsRetrofit;

  public final Provider<com.evrino.player.data.remote.IpWhoIsApi> ipWhoIsApi;

  public final Provider<com.evrino.player.data.repository.HomeFeedRepository> homeFeedRepository;

  public final Provider<com.evrino.player.data.network.monitor.NetworkMonitor> networkMonitor;

  public final Provider<com.evrino.player.data.player.StreamOptimizer> streamOptimizer;

  public final Provider<com.evrino.player.data.player.PlaybackDiagnostics> playbackDiagnostics;

  public final Provider<androidx.media3.exoplayer.ExoPlayer> exoPlayer;

  public final Provider<com.evrino.player.data.player.AutoNextManager> autoNextManager;

  public final Provider<com.evrino.player.data.player.PlayerSurfaceCoordinator> playerSurfaceCoordinator;

  public final Provider<com.evrino.player.data.player.SubtitleSideloader> subtitleSideloader;


  /**
   * Each provider receives this component while the fields after it are still null, so a get() run
   * before the constructor finishes would find them unset. The ids do not follow the order of
   * assignment: tmdbRepository is id 4 but is assigned after tmdbRetrofit (6) and tmdbApiService
   * (5).
   */
  public SingletonCImpl(ApplicationContextModule contextModuleParam) {
    this.contextModule = contextModuleParam;
    this.appDatabase = Providers.create(singletonCImpl, 2);
    this.httpClient = Providers.create(singletonCImpl, 3);
    this.cachingHttpClient = Providers.create(singletonCImpl, 7);
    this.json = Providers.create(singletonCImpl, 8);
    // This provider yields the SettingsDataStore that MainActivityInjector assigns to the
    // activity's settingsDataStore field.
    this.settingsRepository = Providers.create(singletonCImpl, 9);
    this.tmdbRetrofit = Providers.create(singletonCImpl, 6);
    this.tmdbApiService = Providers.create(singletonCImpl, 5);
    this.tmdbRepository = Providers.create(singletonCImpl, 4);
    this.panelRetrofit = Providers.create(singletonCImpl, 11);
    this.activationApi = Providers.create(singletonCImpl, 10);
    this.xtreamApiWrapper = Providers.create(singletonCImpl, 12);
    this.m3uParser = Providers.create(singletonCImpl, 13);
    // This field is id 1 but is set after ids 2 to 13, so find a field by its id and not by its
    // position.
    this.playlistRepository = Providers.create(singletonCImpl, 1);
    this.playbackActivityTracker = Providers.create(singletonCImpl, 14);
    // Ids 0, 15, 16, 17 and 18 (the worker factories) go through SwitchProvider wrapped by
    // SingleCheck instead of Providers.create. Keep that split if an id moves.
    this.catalogSyncWorkerFactory = dagger.internal.SingleCheck.provider(new SwitchProvider(singletonCImpl, 0));
    this.epgUpdateWorkerFactory = dagger.internal.SingleCheck.provider(new SwitchProvider(singletonCImpl, 15));
    this.epgCleanupWorkerFactory = dagger.internal.SingleCheck.provider(new SwitchProvider(singletonCImpl, 16));
    this.updateCheckWorkerFactory = dagger.internal.SingleCheck.provider(new SwitchProvider(singletonCImpl, 17));
    this.appUpdateManager = Providers.create(singletonCImpl, 19);
    // The maintenance worker factory is id 18 but is assigned after appUpdateManager, which is id
    // 19.
    this.maintenanceWorkerFactory = dagger.internal.SingleCheck.provider(new SwitchProvider(singletonCImpl, 18));
    this.watchReporter = Providers.create(singletonCImpl, 22);
    // Read by MainActivityInjector and by SwitchingProvider cases 0, 1, 8, 12 and 14.
    this.macActivationService = Providers.create(singletonCImpl, 21);
    this.injectionPoller = Providers.create(singletonCImpl, 20);
    this.coilConfiguration = Providers.create(singletonCImpl, 23);
    this.accountRepository = Providers.create(singletonCImpl, 25);
    this.sessionPrefsSync = Providers.create(singletonCImpl, 24);
    // Fills MainActivity's parentalControl field in MainActivityInjector.
    this.streamGate = Providers.create(singletonCImpl, 26);
    this.streamLock = Providers.create(singletonCImpl, 27);
    this.streamGroupManager = Providers.create(singletonCImpl, 28);
    this.tmdbMetadataRepository = Providers.create(singletonCImpl, 29);
    this.weatherRetrofit = Providers.create(singletonCImpl, 32);
    this.weatherApi = Providers.create(singletonCImpl, 31);
    this.geocodingRetrofit = Providers.create(singletonCImpl, 34);
    this.weatherGeocodingApi = Providers.create(singletonCImpl, 33);
    this.ipGeoRetrofit = Providers.create(singletonCImpl, 36);
    this.ipGeoApi = Providers.create(singletonCImpl, 35);
    this.ipWhoIsRetrofit = Providers.create(singletonCImpl, 38);
    this.ipWhoIsApi = Providers.create(singletonCImpl, 37);
    this.homeFeedRepository = Providers.create(singletonCImpl, 30);
    this.networkMonitor = Providers.create(singletonCImpl, 39);
    this.streamOptimizer = Providers.create(singletonCImpl, 41);
    this.playbackDiagnostics = Providers.create(singletonCImpl, 42);
    // Id 40, assigned after ids 41 and 42; in SwitchingProvider only case 10 (PlayerViewModel)
    // reads it.
    this.exoPlayer = Providers.create(singletonCImpl, 40);
    this.autoNextManager = Providers.create(singletonCImpl, 43);
    this.playerSurfaceCoordinator = Providers.create(singletonCImpl, 44);
    this.subtitleSideloader = Providers.create(singletonCImpl, 45);
  }

  /**
   * Resolves the EPG DAO from the shared database on every call; checkNotNullFromProvides throws
   * NullPointerException if the database returns null.
   */
  public final EpgDao epgDao() {
    AppDatabase database = appDatabase.get();
    EpgDao dao = database.epgDao();
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  /**
   * Follows the same pattern as epgDao for the playlist DAO; nothing is cached, so each call goes
   * through appDatabase.get().
   */
  public final PlaylistDao playlistDao() {
    AppDatabase database = appDatabase.get();
    PlaylistDao dao = database.playlistDao();
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  /**
   * Follows the same pattern for the stream DAO, which the detail, home and search ViewModels and
   * the EPG update worker use directly.
   */
  public final StreamDao streamDao() {
    AppDatabase database = appDatabase.get();
    StreamDao dao = database.streamDao();
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  @Override
  public final Set getDisableFragmentGetContextFix() {
    // An empty set means no binding sets this flag, so Hilt's default for the fragment context fix
    // applies.
    return Collections.emptySet();
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call makes a new retained-component builder bound to this singleton component.
    return new ActivityRetainedCBuilder(singletonCImpl);
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    // The builder's singletonCImpl is assigned after it is constructed, so it carries this
    // component before it is returned.
    ServiceCBuilder builder = new ServiceCBuilder(0);
    builder.singletonCImpl = singletonCImpl;
    return builder;
  }
}
