/*
 * Provides INSTANCE, a shared SettingsDestination with no members of its own.
 */
package app.settings2;

public final class SettingsPlaceholder extends SettingsDestination {
    public static final SettingsPlaceholder INSTANCE;

    static {
        INSTANCE = new SettingsPlaceholder();
    }
}
