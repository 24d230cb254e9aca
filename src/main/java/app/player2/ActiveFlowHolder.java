/*
 * Pairs a coroutine Job with a StateFlow; StreamGroupManager.clear cancels each stored holder's
 * job before emptying its map.
 */
package app.player2;

public final class ActiveFlowHolder {
    public final kotlinx.coroutines.Job scope;
    public final kotlinx.coroutines.flow.StateFlow stateFlow;

    public ActiveFlowHolder(kotlinx.coroutines.Job scope, kotlinx.coroutines.flow.StateFlow stateFlow) {
        this.scope = scope;
        this.stateFlow = stateFlow;
    }
}
