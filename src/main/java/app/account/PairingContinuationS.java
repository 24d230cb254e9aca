/*
 * Resumes TvLinkApi.sendOtp, keeping only a state word and a result. invokeSuspend stores the
 * awaited value, sets the sign bit of state and re-enters the method with null arguments.
 */
package app.account;

import k9.ContinuationImpl;

public final class PairingContinuationS extends ContinuationImpl {
    public final TvLinkApi owner;
    public int state;
    public Object result;
    public PairingContinuationS(TvLinkApi tvLinkApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tvLinkApi;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.sendOtp(null, null, this);
    }
}
