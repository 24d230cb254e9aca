/*
 * Carries RemoteSyncManager.syncWithServer across suspensions, including the force flag, a
 * timestamp, the response and the account, playlist and section values. invokeSuspend stores the
 * resumed value, sets the sign bit of state and re-enters the method with false as its argument; a
 * JSONException from the method passes out.
 */
package app.account;

import k9.ContinuationImpl;

import org.json.JSONException;
import org.json.JSONObject;

public final class PairingContinuationJ extends ContinuationImpl {
    public Object account;
    public oa.a_2 response;
    public Object local;
    public Object playlistEntity;
    public Object remote;
    public boolean force;
    public Object playlist;
    public RemoteSyncManager service;
    public Object entry;
    public String sectionKey;
    public JSONObject json;
    public long timestamp;
    public final RemoteSyncManager owner;
    public int state;
    public Object result;
    public PairingContinuationJ(RemoteSyncManager remoteSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = remoteSyncManager;
    }

    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.syncWithServer(false, this);
    }
}
