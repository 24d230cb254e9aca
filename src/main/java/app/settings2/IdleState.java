/*
 * Stateless sync state; INSTANCE is its single shared value.
 */
package app.settings2;

public final class IdleState extends SyncUiState {
    public static final IdleState INSTANCE = new IdleState();
}
