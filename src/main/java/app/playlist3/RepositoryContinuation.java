/*
 * Holds the suspended state of PlaylistRepository.load: the J$0 and L$0 slots, the label and the
 * last result. On resumption invokeSuspend stores the result, sets the sign bit of label and
 * re-enters load with this same continuation.
 */
package app.playlist3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public long J$0;
    public PlaylistRepository L$0;
    public int label;
    public Object result;

    public final PlaylistRepository this$0;

    public RepositoryContinuation(PlaylistRepository playlistRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlaylistRepository.load(this.this$0, this);
    }
}
