/*
 * Builds AccountViewModel instances for dependency injection. The constructor stores three
 * providers once. Each get() call asks every provider for a value and hands the three results to
 * newInstance, which calls the view model's constructor. create is the static way to wrap given
 * providers in a new factory.
 */
package com.evrino.player.ui.screen.account;

import com.evrino.player.data.account.AccountRepository;
import com.evrino.player.data.account.StreamLock;
import com.evrino.player.data.activation.MacActivationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<AccountRepository> comptesProvider;

  private final Provider<MacActivationService> activationProvider;

  private final Provider<StreamLock> verrouProvider;

  public AccountViewModel_Factory(Provider<AccountRepository> comptesProvider,
      Provider<MacActivationService> activationProvider, Provider<StreamLock> verrouProvider) {
    this.comptesProvider = comptesProvider;
    this.activationProvider = activationProvider;
    this.verrouProvider = verrouProvider;
  }

  @Override
  public AccountViewModel get() {
    // Providers are queried in the constructor's parameter order: comptes, activation, verrou.
    // Whether each one returns a shared or a fresh object depends on how that binding is scoped.
    return newInstance(comptesProvider.get(), activationProvider.get(), verrouProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<AccountRepository> comptesProvider,
      Provider<MacActivationService> activationProvider, Provider<StreamLock> verrouProvider) {
    return new AccountViewModel_Factory(comptesProvider, activationProvider, verrouProvider);
  }

  public static AccountViewModel newInstance(AccountRepository comptes,
      MacActivationService activation, StreamLock verrou) {
    return new AccountViewModel(comptes, activation, verrou);
  }
}
