/*
 * Declares two Dagger modules that register CatalogLoadingViewModel under its class key.
 * BindsModule maps it to the ViewModel type, and KeyModule maps the same class key to a constant
 * true.
 */
package com.evrino.player.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CatalogLoadingViewModel_HiltModules {
  private CatalogLoadingViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CatalogLoadingViewModel.class)
    public abstract ViewModel binds(CatalogLoadingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CatalogLoadingViewModel.class)
    public static boolean provide() {
      // The value is constant; each entry only records that the class key is present.
      return true;
    }
  }
}
