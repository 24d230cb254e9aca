/*
 * Creates DetailViewModel instances for Dagger from providers for a StreamDao, a
 * PlaylistRepository and a TmdbRepository. On each get call the factory reads all three providers
 * and passes the values to newInstance, which calls the constructor. The static create method
 * wraps the providers. Code that already holds the three dependencies can call newInstance and
 * skip the factory.
 */
package com.evrino.player.ui.viewmodel;

import com.evrino.player.data.database.StreamDao;
import com.evrino.player.data.repository.PlaylistRepository;
import com.evrino.player.data.repository.TmdbRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DetailViewModel_Factory implements Factory<DetailViewModel> {
  private final Provider<StreamDao> streamDaoProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<TmdbRepository> tmdbRepositoryProvider;

  public DetailViewModel_Factory(Provider<StreamDao> streamDaoProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<TmdbRepository> tmdbRepositoryProvider) {
    this.streamDaoProvider = streamDaoProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.tmdbRepositoryProvider = tmdbRepositoryProvider;
  }

  @Override
  public DetailViewModel get() {
    // The arguments follow the constructor's order: the DAO first, then the playlist repository,
    // then the TMDB repository.
    return newInstance(streamDaoProvider.get(), playlistRepositoryProvider.get(), tmdbRepositoryProvider.get());
  }

  public static DetailViewModel_Factory create(Provider<StreamDao> streamDaoProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<TmdbRepository> tmdbRepositoryProvider) {
    return new DetailViewModel_Factory(streamDaoProvider, playlistRepositoryProvider, tmdbRepositoryProvider);
  }

  public static DetailViewModel newInstance(StreamDao streamDao,
      PlaylistRepository playlistRepository, TmdbRepository tmdbRepository) {
    return new DetailViewModel(streamDao, playlistRepository, tmdbRepository);
  }
}
