/*
 * Gives SettingsViewModel's qualified name as the text key for its BindsModule map entry.
 */
package com.evrino.player.ui.screen.settings;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evrino.player.ui.screen.settings.SettingsViewModel";
}
