/*
 * Builds ParentalViewModel instances. get() pulls a SettingsDataStore from the stored provider on
 * every call and hands it to newInstance, which calls the constructor, while create() wraps the
 * factory constructor for callers that hold only the provider.
 */
package com.evrino.player.ui.viewmodel;

import com.evrino.player.data.settings.SettingsDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParentalViewModel_Factory implements Factory<ParentalViewModel> {
  private final Provider<SettingsDataStore> settingsProvider;

  public ParentalViewModel_Factory(Provider<SettingsDataStore> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ParentalViewModel get() {
    return newInstance(settingsProvider.get());
  }

  public static ParentalViewModel_Factory create(
      Provider<SettingsDataStore> settingsProvider) {
    return new ParentalViewModel_Factory(settingsProvider);
  }

  public static ParentalViewModel newInstance(SettingsDataStore settings) {
    return new ParentalViewModel(settings);
  }
}
