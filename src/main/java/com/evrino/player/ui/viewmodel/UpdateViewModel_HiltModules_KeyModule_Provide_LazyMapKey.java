package com.evrino.player.ui.viewmodel;

/**
 * A wrapper class for the key type of an entry in a {@link dagger.multibindings.LazyClassKey} map.
 */
public final class UpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Typed reference that ties the string key below to UpdateViewModel.
   */
  static UpdateViewModel keepFieldType;

  /** The value of the key at the given usage. */
  public static String lazyClassKeyName = "com.evrino.player.ui.viewmodel.UpdateViewModel";
}
