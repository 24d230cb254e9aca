/*
 * Resumes the LectureStreamLock heartbeat loop through the static access$heartbeatLoop entry,
 * which takes the owner explicitly. Before that call, invokeSuspend saves the awaited value and
 * sets the sign bit of state.
 */
package app.account;

import k9.ContinuationImpl;

public final class PairingContinuationP extends ContinuationImpl {
    public LectureStreamLock lock;
    public final LectureStreamLock owner;
    public int state;
    public Object result;
    public PairingContinuationP(LectureStreamLock lectureStreamLock, ContinuationImpl continuation) {
        super(continuation);
        this.owner = lectureStreamLock;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return LectureStreamLock.access$heartbeatLoop(this.owner, this);
    }
}
