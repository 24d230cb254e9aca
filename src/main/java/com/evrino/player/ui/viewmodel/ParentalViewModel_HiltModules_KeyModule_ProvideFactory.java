/*
 * Exposes the boolean from ParentalViewModel_HiltModules.KeyModule through Dagger's Factory
 * interface, and create() returns one shared instance because the factory holds no state.
 */
package com.evrino.player.ui.viewmodel;

import dagger.internal.Factory;

public final class ParentalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ParentalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ParentalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class, and with it INSTANCE, once on first use, even under
   * concurrent calls to create().
   */
  private static final class InstanceHolder {
    static final ParentalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
