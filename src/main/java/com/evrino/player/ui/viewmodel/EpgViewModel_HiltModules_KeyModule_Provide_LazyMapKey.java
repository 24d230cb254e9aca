/*
 * Pairs EpgViewModel's fully qualified name, used as KeyModule's key string, with a field of that
 * type.
 */
package com.evrino.player.ui.viewmodel;

public final class EpgViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.evrino.player.ui.viewmodel.EpgViewModel";

  static EpgViewModel keepFieldType;
}
