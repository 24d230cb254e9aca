/*
 * Creates EpgViewModel instances for Dagger from one PlaylistRepository provider, which is read
 * again on each get call. The static create method wraps the provider, and newInstance calls the
 * constructor for callers that already hold a repository.
 */
package com.evrino.player.ui.viewmodel;

import com.evrino.player.data.repository.PlaylistRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EpgViewModel_Factory implements Factory<EpgViewModel> {
  private final Provider<PlaylistRepository> repositoryProvider;

  public EpgViewModel_Factory(Provider<PlaylistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EpgViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EpgViewModel_Factory create(Provider<PlaylistRepository> repositoryProvider) {
    return new EpgViewModel_Factory(repositoryProvider);
  }

  public static EpgViewModel newInstance(PlaylistRepository repository) {
    return new EpgViewModel(repository);
  }
}
