/*
 * Creates CategoryViewModel instances for Dagger from three providers: a playlist repository, a
 * settings store and an Android Context. Each get call reads all three providers and passes the
 * values to newInstance. The static create method only wraps the providers, and newInstance calls
 * the constructor for callers that already hold the dependencies.
 */
package com.evrino.player.ui.viewmodel;

import android.content.Context;

import com.evrino.player.data.repository.PlaylistRepository;
import com.evrino.player.data.settings.SettingsDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<PlaylistRepository> repositoryProvider;

  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  private final Provider<Context> contextProvider;

  public CategoryViewModel_Factory(Provider<PlaylistRepository> repositoryProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoryViewModel get() {
    // The arguments follow the constructor's order of repository, settings store and then Context.
    // Swapping provider fields here would not compile, because the three types differ.
    return newInstance(repositoryProvider.get(), settingsDataStoreProvider.get(), contextProvider.get());
  }

  public static CategoryViewModel_Factory create(Provider<PlaylistRepository> repositoryProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider, Provider<Context> contextProvider) {
    return new CategoryViewModel_Factory(repositoryProvider, settingsDataStoreProvider, contextProvider);
  }

  public static CategoryViewModel newInstance(PlaylistRepository repository,
      SettingsDataStore settingsDataStore, Context context) {
    return new CategoryViewModel(repository, settingsDataStore, context);
  }
}
