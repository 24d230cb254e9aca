/*
 * Carries RemoteSyncManager.buildLocalSection across suspensions, keeping its account, streams,
 * section objects, index and sectionKey in public fields. invokeSuspend stores the resumed value
 * in result and calls the method again.
 */
package app.account;

import k9.ContinuationImpl;

import org.json.JSONArray;
import org.json.JSONException;

public final class PairingContinuationF extends ContinuationImpl {
    public Object account;
    public JSONArray streams;
    public Object remoteSection;
    public Object playlist;
    public Object localSection;
    public int index;
    public final RemoteSyncManager owner;
    public int state;
    public String sectionKey;
    public Object result;
    public PairingContinuationF(RemoteSyncManager remoteSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = remoteSyncManager;
    }

    /**
     * Declares JSONException because buildLocalSection, which is called again here, can throw it.
     */
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.buildLocalSection(null, null, this);
    }
}
