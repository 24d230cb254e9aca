/*
 * Supplies CompteGlobalViewModel's qualified name as the string key for its BindsModule map entry.
 */
package com.evrino.player.ui.screen.account;

public final class CompteGlobalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CompteGlobalViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evrino.player.ui.screen.account.CompteGlobalViewModel";
}
