/*
 * Holds CatalogLoadingViewModel's fully qualified name as KeyModule's lazy key string, next to a
 * field of that type.
 */
package com.evrino.player.ui.viewmodel;

public final class CatalogLoadingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.evrino.player.ui.viewmodel.CatalogLoadingViewModel";

  static CatalogLoadingViewModel keepFieldType;
}
