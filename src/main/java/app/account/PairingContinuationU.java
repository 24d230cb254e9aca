/*
 * Carries TvLinkApi.requestStream across suspensions, holding force, json, ticket, otp and
 * deviceCode in fields. invokeSuspend stores the awaited value, sets the sign bit of state and
 * re-enters the method with null and false; a JSONException from the method passes out.
 */
package app.account;

import k9.ContinuationImpl;

import org.json.JSONException;
import org.json.JSONObject;

public final class PairingContinuationU extends ContinuationImpl {
    public boolean force;
    public JSONObject json;
    public TvLinkApi api;
    public final TvLinkApi owner;
    public String ticket;
    public int state;
    public Object result;
    public String otp;
    public String deviceCode;
    public PairingContinuationU(TvLinkApi tvLinkApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tvLinkApi;
    }

    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.requestStream(null, false, this);
    }
}
