/*
 * Builds HomeViewModel instances through Dagger's Factory interface. The constructor stores seven
 * providers, and get() asks each one for a value and passes the values to newInstance, which calls
 * the HomeViewModel constructor. create() is the static entry point that wraps the constructor,
 * and newInstance() serves callers that already hold every dependency. The factory keeps only
 * final provider references, so one instance can answer many get() calls.
 */
package com.evrino.player.ui.viewmodel;

import android.content.Context;

import com.evrino.player.data.activation.MacActivationService;
import com.evrino.player.data.database.EpgDao;
import com.evrino.player.data.database.StreamDao;
import com.evrino.player.data.network.monitor.NetworkMonitor;
import com.evrino.player.data.repository.PlaylistRepository;
import com.evrino.player.data.settings.SettingsDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Providers are stored instead of values, so each get() resolves its dependencies at call time;
   * whether two ViewModels share a Context or DAO depends on how each provider is bound.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<PlaylistRepository> repositoryProvider;

  private final Provider<StreamDao> streamDaoProvider;

  private final Provider<EpgDao> epgDaoProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<MacActivationService> activationServiceProvider;

  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  public HomeViewModel_Factory(Provider<Context> appContextProvider,
      Provider<PlaylistRepository> repositoryProvider, Provider<StreamDao> streamDaoProvider,
      Provider<EpgDao> epgDaoProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<MacActivationService> activationServiceProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    this.appContextProvider = appContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.streamDaoProvider = streamDaoProvider;
    this.epgDaoProvider = epgDaoProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.activationServiceProvider = activationServiceProvider;
    this.settingsDataStoreProvider = settingsDataStoreProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried from appContextProvider
    // to settingsDataStoreProvider; if networkMonitorProvider throws, the last two are never
    // queried and no ViewModel is built.
    return newInstance(appContextProvider.get(), repositoryProvider.get(), streamDaoProvider.get(), epgDaoProvider.get(), networkMonitorProvider.get(), activationServiceProvider.get(), settingsDataStoreProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<PlaylistRepository> repositoryProvider, Provider<StreamDao> streamDaoProvider,
      Provider<EpgDao> epgDaoProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<MacActivationService> activationServiceProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    return new HomeViewModel_Factory(appContextProvider, repositoryProvider, streamDaoProvider, epgDaoProvider, networkMonitorProvider, activationServiceProvider, settingsDataStoreProvider);
  }

  /**
   * Arguments follow the constructor's positional order, and all seven types differ, so a mismatch
   * after the constructor changes shows up as a compile error here.
   */
  public static HomeViewModel newInstance(Context appContext, PlaylistRepository repository,
      StreamDao streamDao, EpgDao epgDao, NetworkMonitor networkMonitor,
      MacActivationService activationService, SettingsDataStore settingsDataStore) {
    return new HomeViewModel(appContext, repository, streamDao, epgDao, networkMonitor, activationService, settingsDataStore);
  }
}
