/*
 * Creates CatalogLoadingViewModel instances for Dagger from a single PlaylistRepository provider,
 * which is read again on each get call. The static create method wraps that provider, and
 * newInstance calls the constructor directly for callers that already hold a repository.
 */
package com.evrino.player.ui.viewmodel;

import com.evrino.player.data.repository.PlaylistRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CatalogLoadingViewModel_Factory implements Factory<CatalogLoadingViewModel> {
  private final Provider<PlaylistRepository> repositoryProvider;

  public CatalogLoadingViewModel_Factory(Provider<PlaylistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CatalogLoadingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CatalogLoadingViewModel_Factory create(
      Provider<PlaylistRepository> repositoryProvider) {
    return new CatalogLoadingViewModel_Factory(repositoryProvider);
  }

  public static CatalogLoadingViewModel newInstance(PlaylistRepository repository) {
    return new CatalogLoadingViewModel(repository);
  }
}
