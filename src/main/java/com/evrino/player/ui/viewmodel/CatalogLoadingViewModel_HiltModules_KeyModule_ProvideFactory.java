/*
 * Exposes KeyModule's boolean map entry as a Dagger Factory. get boxes the result of provide,
 * which delegates to CatalogLoadingViewModel_HiltModules.KeyModule. create returns one shared
 * instance held in a nested class, and the JVM initialises that class on first access.
 */
package com.evrino.player.ui.viewmodel;

import dagger.internal.Factory;

public final class CatalogLoadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CatalogLoadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CatalogLoadingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CatalogLoadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogLoadingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
