/*
 * Builds UpdateViewModel instances from an AppUpdateManager provider and a SettingsDataStore
 * provider. get() resolves both on each call and forwards them to newInstance, which calls the
 * constructor, and create() wraps the factory constructor.
 */
package com.evrino.player.ui.viewmodel;

import com.evrino.player.data.settings.SettingsDataStore;
import com.evrino.player.data.update.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateViewModel_Factory implements Factory<UpdateViewModel> {
  private final Provider<AppUpdateManager> updaterProvider;

  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  public UpdateViewModel_Factory(Provider<AppUpdateManager> updaterProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    this.updaterProvider = updaterProvider;
    this.settingsDataStoreProvider = settingsDataStoreProvider;
  }

  @Override
  public UpdateViewModel get() {
    // updaterProvider is called first, so if it throws, settingsDataStoreProvider is never queried
    // and no UpdateViewModel is created.
    return newInstance(updaterProvider.get(), settingsDataStoreProvider.get());
  }

  public static UpdateViewModel_Factory create(Provider<AppUpdateManager> updaterProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    return new UpdateViewModel_Factory(updaterProvider, settingsDataStoreProvider);
  }

  /**
   * Parameters follow the UpdateViewModel constructor's order, with the updater before the
   * settings store, and callers holding both objects can bypass the providers.
   */
  public static UpdateViewModel newInstance(AppUpdateManager updater,
      SettingsDataStore settingsDataStore) {
    return new UpdateViewModel(updater, settingsDataStore);
  }
}
