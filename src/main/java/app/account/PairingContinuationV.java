/*
 * Resumes TvLinkApi.linkTicket, keeping the ticket, deviceId and code between steps. invokeSuspend
 * records the awaited value, sets the high bit of state and re-enters the method with three null
 * arguments.
 */
package app.account;

import k9.ContinuationImpl;

public final class PairingContinuationV extends ContinuationImpl {
    public TvLinkApi api;
    public final TvLinkApi owner;
    public String ticket;
    public int state;
    public Object result;
    public String deviceId;
    public String code;
    public PairingContinuationV(TvLinkApi tvLinkApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tvLinkApi;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.linkTicket(null, null, null, this);
    }
}
