/*
 * Resumes TvLinkApi.pollDeviceCode, holding the last Reponse between steps. invokeSuspend saves
 * the awaited value, sets the sign bit of state and re-enters the method with a null argument.
 */
package app.account;

import k9.ContinuationImpl;

public final class PairingContinuationW extends ContinuationImpl {
    public Reponse response;
    public TvLinkApi api;
    public final TvLinkApi owner;
    public int state;
    public Object result;
    public PairingContinuationW(TvLinkApi tvLinkApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tvLinkApi;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.pollDeviceCode(null, this);
    }
}
