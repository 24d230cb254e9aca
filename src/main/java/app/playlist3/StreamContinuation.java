package app.playlist3;

import com.evrino.player.domain.model.StreamType;

import suspend.ContinuationImpl;

/**
 * Saved state of sync across suspensions.
 */
public final class StreamContinuation extends ContinuationImpl {

    public Object result;
    public Object data;
    public StreamType streamType;
    public PlaylistRepository repository;
    public int label;
    public int flags;
    public final PlaylistRepository owner;

    public StreamContinuation(PlaylistRepository repository, ContinuationImpl continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Unlike its siblings, this one sets the resume bit on flags, not label. sync is called as
        // a static helper with the owner first.
        this.flags |= Integer.MIN_VALUE;
        Object res = PlaylistRepository.sync(owner, null, null, null, this);
        return res;
    }
}
