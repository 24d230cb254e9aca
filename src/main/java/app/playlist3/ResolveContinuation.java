/*
 * Continuation for PlaylistRepository.setStreamEnabled that also holds a name, a stream type, a
 * repository and an enabled flag. Resuming records the value, sets the sign bit of label and calls
 * setStreamEnabled on owner with null, null, false and itself.
 */
package app.playlist3;

import com.evrino.player.domain.model.StreamType;

import suspend.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public String name;
    public StreamType streamType;
    public PlaylistRepository repository;
    public boolean enabled;
    public final PlaylistRepository owner;

    public ResolveContinuation(PlaylistRepository repository, ContinuationImpl continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object res = owner.setStreamEnabled(null, null, false, this);
        return res;
    }
}
