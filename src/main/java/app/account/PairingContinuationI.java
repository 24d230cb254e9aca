/*
 * Resumes RemoteSyncManager.findStream, keeping streamId, sectionKey and json in fields.
 * invokeSuspend sets the sign bit of state, then re-enters the method with 0L and null as
 * arguments.
 */
package app.account;

import k9.ContinuationImpl;

import org.json.JSONObject;

public final class PairingContinuationI extends ContinuationImpl {
    public RemoteSyncManager service;
    public final RemoteSyncManager owner;
    public int state;
    public String sectionKey;
    public JSONObject json;
    public long streamId;
    public Object result;
    public PairingContinuationI(RemoteSyncManager remoteSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = remoteSyncManager;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.findStream(0L, null, this);
    }
}
