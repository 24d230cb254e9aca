/*
 * Pairs DetailViewModel's fully qualified name, used as the lazy map key string, with a field of
 * that type.
 */
package com.evrino.player.ui.viewmodel;

public final class DetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.evrino.player.ui.viewmodel.DetailViewModel";

  static DetailViewModel keepFieldType;
}
