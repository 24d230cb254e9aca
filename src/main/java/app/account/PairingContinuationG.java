/*
 * Resumes RemoteSyncManager.loadActivePlaylist. invokeSuspend saves the awaited value in result,
 * sets the high bit of state and calls the method again with this record.
 */
package app.account;

import k9.ContinuationImpl;

public final class PairingContinuationG extends ContinuationImpl {
    public final RemoteSyncManager owner;
    public int state;
    public Object result;
    public PairingContinuationG(RemoteSyncManager remoteSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = remoteSyncManager;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadActivePlaylist(this);
    }
}
