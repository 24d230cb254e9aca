/*
 * Carries TvLinkApi.logout across suspensions, keeping the ticket, otp, deviceCode, json and two
 * TvLinkApi references in fields. invokeSuspend stores the awaited value, flags state with
 * Integer.MIN_VALUE and re-enters logout with this record.
 */
package app.account;

import k9.ContinuationImpl;

import org.json.JSONObject;

public final class PairingContinuationN extends ContinuationImpl {
    public TvLinkApi client;
    public TvLinkApi api;
    public final TvLinkApi owner;
    public String ticket;
    public int state;
    public Object result;
    public String otp;
    public String deviceCode;
    public JSONObject json;
    public PairingContinuationN(TvLinkApi tvLinkApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tvLinkApi;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.logout(this);
    }
}
