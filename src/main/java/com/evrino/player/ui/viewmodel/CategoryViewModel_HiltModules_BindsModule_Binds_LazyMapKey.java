/*
 * Pairs CategoryViewModel's fully qualified name, used as the lazy map key string, with a field of
 * that type.
 */
package com.evrino.player.ui.viewmodel;

public final class CategoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.evrino.player.ui.viewmodel.CategoryViewModel";

  static CategoryViewModel keepFieldType;
}
