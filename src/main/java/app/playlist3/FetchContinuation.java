/*
 * Continuation used by PlaylistRepository.fetchPage. Resuming it saves the incoming value in
 * result and sets the sign bit of label. It then re-enters fetchPage on owner with itself and
 * returns whatever that call returns.
 */
package app.playlist3;

import suspend.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public PlaylistRepository repository;
    public Object result;
    public int label;
    public final PlaylistRepository owner;

    public FetchContinuation(PlaylistRepository repository, ContinuationImpl continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object result = owner.fetchPage(0L, false, this);
        return result;
    }
}
