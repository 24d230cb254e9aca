/*
 * Supplies ActivationViewModel's qualified name as the string key for its BindsModule map entry.
 */
package com.evrino.player.ui.screen.activation;

public final class ActivationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ActivationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evrino.player.ui.screen.activation.ActivationViewModel";
}
