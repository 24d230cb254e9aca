/*
 * Carries RemoteSyncManager.applyRemoteSection across suspensions. The public fields keep that
 * method's working values (streams, playlist, section objects, index, count), and invokeSuspend
 * re-enters the method once the awaited result arrives.
 */
package app.account;

import k9.ContinuationImpl;

import org.json.JSONArray;

public final class PairingContinuationE extends ContinuationImpl {
    public JSONArray streams;
    public Object playlist;
    public Object sectionKey;
    public Object remoteSection;
    public Object localSection;
    public RemoteSyncManager service;
    public final RemoteSyncManager owner;
    public int state;
    public Object result;
    public int index;
    public int count;
    public PairingContinuationE(RemoteSyncManager remoteSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = remoteSyncManager;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets the sign bit, marking the re-entry as a resumption;
        // for example, state 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.owner.applyRemoteSection(null, null, null, this);
    }
}
