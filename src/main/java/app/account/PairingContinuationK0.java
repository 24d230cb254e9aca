/*
 * Resumes RemoteSyncManager.syncLoop, which is reached through a static call that takes the owner
 * explicitly. invokeSuspend saves the awaited value, marks state with its sign bit and may pass on
 * a JSONException.
 */
package app.account;

import k9.ContinuationImpl;

import org.json.JSONException;

public final class PairingContinuationK0 extends ContinuationImpl {
    public RemoteSyncManager service;
    public final RemoteSyncManager owner;
    public int state;
    public Object result;
    public PairingContinuationK0(RemoteSyncManager remoteSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = remoteSyncManager;
    }

    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return RemoteSyncManager.syncLoop(this.owner, this);
    }
}
