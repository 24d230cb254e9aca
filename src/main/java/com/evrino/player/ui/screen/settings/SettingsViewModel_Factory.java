/*
 * Builds SettingsViewModel instances from six dependencies: an Android Context, playlist and home
 * feed repositories, the settings store, a network monitor and the activation service. The
 * constructor stores one provider per dependency. Each get() resolves all six in declaration order
 * and forwards them to newInstance, which calls the view model's constructor. create wraps given
 * providers in a new factory, and newInstance serves callers that already hold the dependencies.
 */
package com.evrino.player.ui.screen.settings;

import android.content.Context;

import com.evrino.player.data.activation.MacActivationService;
import com.evrino.player.data.network.monitor.NetworkMonitor;
import com.evrino.player.data.repository.HomeFeedRepository;
import com.evrino.player.data.repository.PlaylistRepository;
import com.evrino.player.data.settings.SettingsDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaylistRepository> repositoryProvider;

  private final Provider<HomeFeedRepository> homeFeedRepositoryProvider;

  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<MacActivationService> activationServiceProvider;

  public SettingsViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlaylistRepository> repositoryProvider,
      Provider<HomeFeedRepository> homeFeedRepositoryProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<MacActivationService> activationServiceProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.homeFeedRepositoryProvider = homeFeedRepositoryProvider;
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.activationServiceProvider = activationServiceProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Every get() queries all six providers before construction starts. If any provider throws,
    // the exception propagates and the SettingsViewModel constructor never runs.
    return newInstance(contextProvider.get(), repositoryProvider.get(), homeFeedRepositoryProvider.get(), settingsDataStoreProvider.get(), networkMonitorProvider.get(), activationServiceProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaylistRepository> repositoryProvider,
      Provider<HomeFeedRepository> homeFeedRepositoryProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<MacActivationService> activationServiceProvider) {
    return new SettingsViewModel_Factory(contextProvider, repositoryProvider, homeFeedRepositoryProvider, settingsDataStoreProvider, networkMonitorProvider, activationServiceProvider);
  }

  /**
   * The parameter order here must match the SettingsViewModel constructor exactly. The factory
   * constructor, create, get() and newInstance all list the six dependencies in the same sequence,
   * so adding or reordering one means changing all four.
   */
  public static SettingsViewModel newInstance(Context context, PlaylistRepository repository,
      HomeFeedRepository homeFeedRepository, SettingsDataStore settingsDataStore,
      NetworkMonitor networkMonitor, MacActivationService activationService) {
    return new SettingsViewModel(context, repository, homeFeedRepository, settingsDataStore, networkMonitor, activationService);
  }
}
