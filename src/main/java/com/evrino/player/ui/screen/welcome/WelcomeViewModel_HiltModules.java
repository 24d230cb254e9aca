/*
 * Declares two Dagger modules that register WelcomeViewModel under its class key in multibinding
 * maps. BindsModule maps the class to the view model as a ViewModel, and KeyModule maps the same
 * class to true.
 */
package com.evrino.player.ui.screen.welcome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WelcomeViewModel_HiltModules {
  private WelcomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WelcomeViewModel.class)
    public abstract ViewModel binds(WelcomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WelcomeViewModel.class)
    public static boolean provide() {
      // The value is constant, so each entry this module adds only records the key.
      return true;
    }
  }
}
