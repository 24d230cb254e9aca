/*
 * Registers CompteGlobalViewModel under one LazyClassKey in two multibinding maps. KeyModule maps
 * the key to true, and BindsModule maps it to the injected view model typed as ViewModel, so both
 * maps are looked up by the same class name.
 */
package com.evrino.player.ui.screen.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompteGlobalViewModel_HiltModules {
  private CompteGlobalViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(CompteGlobalViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(CompteGlobalViewModel.class)
    public abstract ViewModel binds(CompteGlobalViewModel vm);
  }
}
