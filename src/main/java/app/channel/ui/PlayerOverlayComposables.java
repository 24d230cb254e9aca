/*
 * Builds two d1.c_2 wrappers once when the class loads, one around the loading placeholder items
 * and one around the live preview badge row, each with its own fixed key.
 */
package app.channel.ui;

public abstract class PlayerOverlayComposables {
    public static final d1.c_2 placeholderComposable;
    public static final d1.c_2 liveBadgeComposable;

    static {
        PlaceholderItems placeholderItems = PlaceholderItems.LOADING_PLACEHOLDER;
        placeholderComposable = new d1.c_2(716899036, placeholderItems, false);
        PlayerOverlayContent liveBadge = PlayerOverlayContent.LIVE_PREVIEW_BADGE;
        liveBadgeComposable = new d1.c_2(-209262805, liveBadge, false);
    }
}
