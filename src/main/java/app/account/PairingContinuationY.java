/*
 * Resumes TvLinkApi.verifyOtp, keeping json, ticket, otp and deviceCode between steps.
 * invokeSuspend records the awaited value, sets the sign bit of state and re-enters the method
 * with null arguments.
 */
package app.account;

import k9.ContinuationImpl;

import org.json.JSONObject;

public final class PairingContinuationY extends ContinuationImpl {
    public JSONObject json;
    public TvLinkApi api;
    public final TvLinkApi owner;
    public String ticket;
    public int state;
    public Object result;
    public String otp;
    public String deviceCode;
    public PairingContinuationY(TvLinkApi tvLinkApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tvLinkApi;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.verifyOtp(null, null, this);
    }
}
