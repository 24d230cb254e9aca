/*
 * Keeps PlaybackEmitter.loadAndPublish's state across a suspension, with a MutableStateFlow held
 * in flow; resuming re-enters loadAndPublish with this object.
 */
package app.player2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateEmitContinuation
        extends ContinuationImpl {
    public Object result;
    public MutableStateFlow flow;
    public int label;
    public final PlaybackEmitter owner;

    public StateEmitContinuation(PlaybackEmitter playbackEmitter, Continuation<Object> continuation) {
        super(continuation);
        this.owner = playbackEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so loadAndPublish continues from label.
        this.label |= Integer.MIN_VALUE;
        return owner.loadAndPublish(null, this);
    }
}
