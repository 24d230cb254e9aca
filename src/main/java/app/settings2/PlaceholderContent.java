/*
 * Stateless BaseContent singleton, always reached through INSTANCE.
 */
package app.settings2;

public final class PlaceholderContent extends BaseContent {
    public static final PlaceholderContent INSTANCE = new PlaceholderContent();
}
