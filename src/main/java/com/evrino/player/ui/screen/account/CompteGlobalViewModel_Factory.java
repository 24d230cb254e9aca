/*
 * Builds CompteGlobalViewModel instances. The constructor keeps providers for verrou and comptes.
 * Each get() pulls one value from each provider and passes both to newInstance, and create wraps
 * given providers in a new factory.
 */
package com.evrino.player.ui.screen.account;

import com.evrino.player.data.account.AccountRepository;
import com.evrino.player.data.account.StreamLock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompteGlobalViewModel_Factory implements Factory<CompteGlobalViewModel> {
  private final Provider<StreamLock> verrouProvider;

  private final Provider<AccountRepository> comptesProvider;

  public CompteGlobalViewModel_Factory(Provider<StreamLock> verrouProvider,
      Provider<AccountRepository> comptesProvider) {
    this.verrouProvider = verrouProvider;
    this.comptesProvider = comptesProvider;
  }

  @Override
  public CompteGlobalViewModel get() {
    // The argument order, verrou then comptes, must match the CompteGlobalViewModel constructor;
    // it is the reverse of AccountViewModel's comptes-first order.
    return newInstance(verrouProvider.get(), comptesProvider.get());
  }

  public static CompteGlobalViewModel_Factory create(Provider<StreamLock> verrouProvider,
      Provider<AccountRepository> comptesProvider) {
    return new CompteGlobalViewModel_Factory(verrouProvider, comptesProvider);
  }

  public static CompteGlobalViewModel newInstance(StreamLock verrou, AccountRepository comptes) {
    return new CompteGlobalViewModel(verrou, comptes);
  }
}
