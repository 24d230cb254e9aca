/*
 * Resumes TvLinkApi.buildDeviceInfo, keeping json and code between steps. invokeSuspend records
 * the awaited value, sets the high bit of state and re-enters the method, letting a JSONException
 * from it pass out.
 */
package app.account;

import k9.ContinuationImpl;

import org.json.JSONException;
import org.json.JSONObject;

public final class PairingContinuationT extends ContinuationImpl {
    public TvLinkApi api;
    public JSONObject json;
    public final TvLinkApi owner;
    public int state;
    public Object result;
    public String code;
    public PairingContinuationT(TvLinkApi tvLinkApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tvLinkApi;
    }

    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.buildDeviceInfo(this);
    }
}
