/*
 * Exposes KeyModule's boolean entry as a Dagger Factory. get boxes the value from provide, which
 * delegates to the module. create returns one shared instance, which the JVM creates when the
 * nested holder class is first used.
 */
package com.evrino.player.ui.viewmodel;

import dagger.internal.Factory;

public final class HomeFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeFeedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HomeFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
