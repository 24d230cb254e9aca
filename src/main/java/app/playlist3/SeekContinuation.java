/*
 * Continuation for PlaylistRepository.seekTo, with long duration and position fields and an ended
 * flag. On resume it records the value, sets the sign bit of label and calls seekTo(0, 0, this) on
 * owner. It returns that call's result unchanged.
 */
package app.playlist3;

import suspend.ContinuationImpl;

public final class SeekContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public long duration;
    public long position;
    public boolean ended;
    public PlaylistRepository repository;
    public final PlaylistRepository owner;

    public SeekContinuation(PlaylistRepository repository, ContinuationImpl continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object res = owner.seekTo(0L, 0L, this);
        return res;
    }
}
