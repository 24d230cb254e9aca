/*
 * A stateless singleton search state; it has no equals override, so compare it by identity.
 */
package app.settings2;

public final class IdleState2 extends SearchState {
    public static final IdleState2 INSTANCE = new IdleState2();
}
