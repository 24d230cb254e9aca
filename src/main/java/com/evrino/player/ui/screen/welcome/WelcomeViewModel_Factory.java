/*
 * Builds WelcomeViewModel instances for Dagger by keeping one provider for each constructor
 * dependency. Each get call takes a value from every provider and passes them to newInstance. The
 * static create method wraps three providers into a factory. newInstance makes the constructor
 * call on its own, so code that already holds the repository, activation service and settings
 * store can build the view model without providers.
 */
package com.evrino.player.ui.screen.welcome;

import com.evrino.player.data.activation.MacActivationService;
import com.evrino.player.data.repository.PlaylistRepository;
import com.evrino.player.data.settings.SettingsDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<PlaylistRepository> repositoryProvider;

  private final Provider<MacActivationService> activationServiceProvider;

  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  public WelcomeViewModel_Factory(Provider<PlaylistRepository> repositoryProvider,
      Provider<MacActivationService> activationServiceProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.activationServiceProvider = activationServiceProvider;
    this.settingsDataStoreProvider = settingsDataStoreProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Providers are read in constructor-argument order on every call. Whether repeated calls share
    // one repository, service or settings object depends on the scope of each provider.
    return newInstance(repositoryProvider.get(), activationServiceProvider.get(), settingsDataStoreProvider.get());
  }

  public static WelcomeViewModel_Factory create(
      Provider<PlaylistRepository> repositoryProvider,
      Provider<MacActivationService> activationServiceProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    return new WelcomeViewModel_Factory(repositoryProvider, activationServiceProvider, settingsDataStoreProvider);
  }

  public static WelcomeViewModel newInstance(PlaylistRepository repository,
      MacActivationService activationService, SettingsDataStore settingsDataStore) {
    return new WelcomeViewModel(repository, activationService, settingsDataStore);
  }
}
