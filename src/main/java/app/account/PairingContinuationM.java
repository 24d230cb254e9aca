/*
 * Resumes TvLinkApi.associateDeviceCode. invokeSuspend keeps the awaited value in result, sets the
 * high bit of state and re-enters the method with null arguments.
 */
package app.account;

import k9.ContinuationImpl;

public final class PairingContinuationM extends ContinuationImpl {
    public TvLinkApi api;
    public final TvLinkApi owner;
    public int state;
    public Object result;
    public PairingContinuationM(TvLinkApi tvLinkApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tvLinkApi;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.associateDeviceCode(null, null, this);
    }
}
