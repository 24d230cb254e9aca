/*
 * Continuation for PlaylistRepository.resolveSource that carries a name, a stream type and a
 * repository. invokeSuspend stores the resumed value, sets the sign bit of label with OR and
 * re-enters resolveSource on owner with null arguments and itself.
 */
package app.playlist3;

import com.evrino.player.domain.model.StreamType;

import suspend.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public String name;
    public StreamType streamType;
    public PlaylistRepository repository;
    public final PlaylistRepository owner;

    public SourceContinuation(PlaylistRepository repository, ContinuationImpl continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object res = owner.resolveSource(null, null, this);
        return res;
    }
}
