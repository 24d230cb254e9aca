/*
 * Gives AccountViewModel's qualified name as the text key for its KeyModule flag entry.
 */
package com.evrino.player.ui.screen.account;

public final class AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evrino.player.ui.screen.account.AccountViewModel";
}
