/*
 * Adds no fields to SettingsDestination; its one shared object is INSTANCE.
 */
package app.settings2;

public final class RefreshDestination extends SettingsDestination {
    public static final RefreshDestination INSTANCE = new RefreshDestination();
}
