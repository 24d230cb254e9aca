/*
 * Resumes TvLinkApi.saveAccount, keeping its json between steps. invokeSuspend records the awaited
 * value, sets the high bit of state and re-enters the method with null arguments.
 */
package app.account;

import k9.ContinuationImpl;

import org.json.JSONObject;

public final class PairingContinuationQ extends ContinuationImpl {
    public JSONObject json;
    public TvLinkApi api;
    public final TvLinkApi owner;
    public int state;
    public Object result;
    public PairingContinuationQ(TvLinkApi tvLinkApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tvLinkApi;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.saveAccount(null, null, this);
    }
}
