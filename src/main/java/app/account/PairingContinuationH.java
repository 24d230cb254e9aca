package app.account;

import k9.ContinuationImpl;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries RemoteSyncManager.pushLocalChanges across suspensions. The public fields hold the
 * changes, playlist, stream, JSON, key and the local and remote states the method works with
 * between steps. invokeSuspend records the resumed value, flags state with Integer.MIN_VALUE and
 * re-enters the method, letting its JSONException pass out.
 */
public final class PairingContinuationH extends ContinuationImpl {
    public Object changes;
    public Object playlist;
    public Object stream;
    public Object streams;
    public Object remoteState;
    public JSONObject json;
    public Object entry;
    public Object account;
    public RemoteSyncManager service;
    public final RemoteSyncManager owner;
    public int state;
    public Serializable key;
    public Object result;
    public Serializable localState;
    public PairingContinuationH(RemoteSyncManager remoteSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = remoteSyncManager;
    }

    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.pushLocalChanges(this);
    }
}
