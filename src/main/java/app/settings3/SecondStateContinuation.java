package app.settings3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * This is the suspended frame for SettingEmitter.emit. On resume, emit runs again with a null
 * value and relies on label and result.
 */
public final class SecondStateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SettingEmitter owner;

    public SecondStateContinuation(SettingEmitter owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Sign bit marks the call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
