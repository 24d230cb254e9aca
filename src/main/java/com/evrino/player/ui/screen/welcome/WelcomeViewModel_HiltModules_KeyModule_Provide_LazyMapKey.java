/*
 * Pairs the fully qualified WelcomeViewModel name, used as KeyModule's lazy key string, with a
 * field of that type.
 */
package com.evrino.player.ui.screen.welcome;

public final class WelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.evrino.player.ui.screen.welcome.WelcomeViewModel";

  static WelcomeViewModel keepFieldType;
}
