/*
 * Abstract base with no members, extended here only by PlaylistDefaults.
 */
package app.settings2;

public abstract class PlaylistUiBase {
}
