/*
 * Builds ActivationViewModel instances from three dependencies: a playlist repository, the
 * activation service and the settings store. The constructor keeps their providers. Each get()
 * resolves all three in turn and hands them to newInstance, which calls the view model's
 * constructor directly. create is the static way to wrap given providers in a new factory, and
 * newInstance can also be called on its own when the dependencies are already at hand.
 */
package com.evrino.player.ui.screen.activation;

import com.evrino.player.data.activation.MacActivationService;
import com.evrino.player.data.repository.PlaylistRepository;
import com.evrino.player.data.settings.SettingsDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivationViewModel_Factory implements Factory<ActivationViewModel> {
  private final Provider<PlaylistRepository> repositoryProvider;

  private final Provider<MacActivationService> activationServiceProvider;

  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  public ActivationViewModel_Factory(Provider<PlaylistRepository> repositoryProvider,
      Provider<MacActivationService> activationServiceProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.activationServiceProvider = activationServiceProvider;
    this.settingsDataStoreProvider = settingsDataStoreProvider;
  }

  @Override
  public ActivationViewModel get() {
    // Each call yields a new ActivationViewModel; only the providers decide whether its
    // dependencies are shared.
    return newInstance(repositoryProvider.get(), activationServiceProvider.get(), settingsDataStoreProvider.get());
  }

  public static ActivationViewModel_Factory create(Provider<PlaylistRepository> repositoryProvider,
      Provider<MacActivationService> activationServiceProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    return new ActivationViewModel_Factory(repositoryProvider, activationServiceProvider, settingsDataStoreProvider);
  }

  public static ActivationViewModel newInstance(PlaylistRepository repository,
      MacActivationService activationService, SettingsDataStore settingsDataStore) {
    return new ActivationViewModel(repository, activationService, settingsDataStore);
  }
}
