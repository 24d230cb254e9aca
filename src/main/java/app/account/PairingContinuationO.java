/*
 * Resumes TvLinkApi.requestDeviceCode, holding the ticket, deviceCode and client between steps.
 * invokeSuspend saves the awaited value, sets the sign bit of state and calls the method again.
 */
package app.account;

import k9.ContinuationImpl;

public final class PairingContinuationO extends ContinuationImpl {
    public TvLinkApi client;
    public final TvLinkApi owner;
    public String ticket;
    public int state;
    public Object result;
    public String deviceCode;
    public PairingContinuationO(TvLinkApi tvLinkApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tvLinkApi;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.requestDeviceCode(this);
    }
}
