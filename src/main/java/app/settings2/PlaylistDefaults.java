/*
 * Holds one shared PlaylistUiBase instance in INSTANCE and adds no members.
 */
package app.settings2;

public final class PlaylistDefaults extends PlaylistUiBase {
    public static final PlaylistDefaults INSTANCE = new PlaylistDefaults();
}
