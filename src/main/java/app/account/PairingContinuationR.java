/*
 * Resumes starting a lecture through the static LectureStreamLock.startLecture$default, passing
 * the owner and false. Before that call, invokeSuspend saves the awaited value and sets the sign
 * bit of state.
 */
package app.account;

import k9.ContinuationImpl;

public final class PairingContinuationR extends ContinuationImpl {
    public LectureStreamLock lock;
    public final LectureStreamLock owner;
    public int state;
    public Object result;
    public PairingContinuationR(LectureStreamLock lectureStreamLock, ContinuationImpl continuation) {
        super(continuation);
        this.owner = lectureStreamLock;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return LectureStreamLock.startLecture$default(this.owner, false, this);
    }
}
