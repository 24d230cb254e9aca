/*
 * Adds no state to SettingsDestination; one shared object sits in INSTANCE.
 */
package app.settings2;

public final class PlaceholderDestination extends SettingsDestination {
    public static final PlaceholderDestination INSTANCE = new PlaceholderDestination();
}
