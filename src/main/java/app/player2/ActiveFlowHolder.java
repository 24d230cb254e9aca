package app.player2;

/**
 * Pairs a job scope with its flow. StreamGroupManager.clear calls c(null) on each scope before
 * dropping the holders.
 */
public final class ActiveFlowHolder {
    public final fa.u1_2 scope;
    public final ia.g1_2 stateFlow;

    public ActiveFlowHolder(fa.u1_2 scope, ia.g1_2 stateFlow) {
        this.scope = scope;
        this.stateFlow = stateFlow;
    }
}
