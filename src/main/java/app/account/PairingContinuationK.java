/*
 * Resumes TvLinkApi.fetchDevices, holding its url and a temporary value between steps.
 * invokeSuspend saves the awaited result, sets the sign bit of state and calls the method again.
 */
package app.account;

import k9.ContinuationImpl;

public final class PairingContinuationK extends ContinuationImpl {
    public TvLinkApi api;
    public final TvLinkApi owner;
    public int state;
    public String url;
    public Object result;
    public Object temp;
    public PairingContinuationK(TvLinkApi tvLinkApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tvLinkApi;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchDevices(this);
    }
}
