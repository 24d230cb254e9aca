/*
 * Creates HomeFeedViewModel instances for Dagger from three providers. Each get call reads all
 * three and passes the values to newInstance, which calls the constructor. The static create
 * method wraps the providers, and newInstance lets callers that already hold the dependencies
 * build the view model directly.
 */
package com.evrino.player.ui.viewmodel;

import com.evrino.player.data.repository.HomeFeedRepository;
import com.evrino.player.data.repository.PlaylistRepository;
import com.evrino.player.data.settings.SettingsDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeFeedViewModel_Factory implements Factory<HomeFeedViewModel> {
  /**
   * Despite its general name, this provider supplies a HomeFeedRepository, while the playlist
   * repository comes from playlistRepositoryProvider.
   */
  private final Provider<HomeFeedRepository> repositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  public HomeFeedViewModel_Factory(Provider<HomeFeedRepository> repositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.settingsDataStoreProvider = settingsDataStoreProvider;
  }

  @Override
  public HomeFeedViewModel get() {
    // The arguments follow the constructor's order: the home feed repository, then the playlist
    // repository, then the settings store. Whether repeated calls share these objects depends on
    // each provider's scope.
    return newInstance(repositoryProvider.get(), playlistRepositoryProvider.get(), settingsDataStoreProvider.get());
  }

  public static HomeFeedViewModel_Factory create(Provider<HomeFeedRepository> repositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    return new HomeFeedViewModel_Factory(repositoryProvider, playlistRepositoryProvider, settingsDataStoreProvider);
  }

  public static HomeFeedViewModel newInstance(HomeFeedRepository repository,
      PlaylistRepository playlistRepository, SettingsDataStore settingsDataStore) {
    return new HomeFeedViewModel(repository, playlistRepository, settingsDataStore);
  }
}
