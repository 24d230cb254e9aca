/*
 * Holds DEFAULT_FLAG, set to 0 in the static block next to a list of two Android settings action
 * strings.
 */
package app.catchup;

import f9.CollectionsKt;

public abstract class SettingsActions {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        CollectionsKt.listOf(new String[]{"android.settings.WIFI_SETTINGS", "android.settings.SETTINGS"});
    }
}
