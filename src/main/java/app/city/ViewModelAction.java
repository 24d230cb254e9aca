/*
 * Runs one of several actions on the owner's LectureStreamLock, picked by caseIndex. Case 0 clears
 * the blocked state and restarts the heartbeat job. Cases 1 and 2 both clear it, mark the lock not
 * running and cancel the heartbeat. Case 3 and any other value clear partyState.
 */
package app.city;

import app.account.LectureStreamLock;
import app.account.PlaybackSyncJob;
import concurrent.CoroutineBuilders;
import concurrent.CoroutineJob;
import functions.ActionCallback;
import lang.Unit;

public final class ViewModelAction implements ActionCallback {
    public final int caseIndex;
    public final AccountLockViewModel owner;

    public ViewModelAction(AccountLockViewModel accountLockViewModel, int i) {
        this.caseIndex = i;
        this.owner = accountLockViewModel;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                LectureStreamLock lectureStreamLock = this.owner.lock;
                lectureStreamLock.blockedState.setValue(null);
                // The old job is cancelled before its replacement is launched and stored, so the
                // field holds only the newest job; a null job is simply replaced.
                CoroutineJob heartbeatJob = lectureStreamLock.heartbeatJob;
                if (heartbeatJob != null) {
                    heartbeatJob.cancel(null);
                }
                lectureStreamLock.heartbeatJob = CoroutineBuilders.launch(lectureStreamLock.scope, null, null, new PlaybackSyncJob(lectureStreamLock, null, 1), 3);
                return unit;
            }
            case 1: {
                LectureStreamLock lectureStreamLock2 = this.owner.lock;
                lectureStreamLock2.blockedState.setValue(null);
                // running is reset before the job is cancelled. heartbeatJob keeps pointing at the
                // cancelled job, which case 0 later cancels again and replaces.
                lectureStreamLock2.running = false;
                CoroutineJob heartbeatJob2 = lectureStreamLock2.heartbeatJob;
                if (heartbeatJob2 != null) {
                    heartbeatJob2.cancel(null);
                }
                return unit;
            }
            case 2: {
                LectureStreamLock lectureStreamLock3 = this.owner.lock;
                lectureStreamLock3.blockedState.setValue(null);
                lectureStreamLock3.running = false;
                CoroutineJob heartbeatJob3 = lectureStreamLock3.heartbeatJob;
                if (heartbeatJob3 != null) {
                    heartbeatJob3.cancel(null);
                }
                return unit;
            }
            case 3:
                this.owner.lock.partyState.setValue(null);
                return unit;
            default:
                this.owner.lock.partyState.setValue(null);
                return unit;
        }
    }
}
