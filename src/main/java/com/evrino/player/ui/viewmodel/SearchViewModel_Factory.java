/*
 * Builds SearchViewModel instances from a StreamDao provider and a PlaylistRepository provider.
 * get() resolves both on every call and passes them to newInstance, and create() wraps the
 * constructor.
 */
package com.evrino.player.ui.viewmodel;

import com.evrino.player.data.database.StreamDao;
import com.evrino.player.data.repository.PlaylistRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<StreamDao> streamDaoProvider;

  private final Provider<PlaylistRepository> repositoryProvider;

  public SearchViewModel_Factory(Provider<StreamDao> streamDaoProvider,
      Provider<PlaylistRepository> repositoryProvider) {
    this.streamDaoProvider = streamDaoProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // streamDaoProvider is queried before repositoryProvider, so if it throws, the repository is
    // never requested and no SearchViewModel is built.
    return newInstance(streamDaoProvider.get(), repositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<StreamDao> streamDaoProvider,
      Provider<PlaylistRepository> repositoryProvider) {
    return new SearchViewModel_Factory(streamDaoProvider, repositoryProvider);
  }

  /**
   * Callers already holding both objects can use this to build the ViewModel without providers,
   * with arguments in constructor order.
   */
  public static SearchViewModel newInstance(StreamDao streamDao,
      PlaylistRepository repository) {
    return new SearchViewModel(streamDao, repository);
  }
}
