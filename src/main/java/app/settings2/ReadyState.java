/*
 * A stateless singleton search state; it has no equals override, so compare it by identity.
 */
package app.settings2;

public final class ReadyState extends SearchState {
    public static final ReadyState INSTANCE = new ReadyState();
}
