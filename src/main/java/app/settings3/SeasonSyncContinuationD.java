/*
 * Keeps the owning SettingEmitter plus result and label between suspensions; resuming stores the
 * argument and returns whatever owner.emit(null, this) returns.
 */
package app.settings3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeasonSyncContinuationD extends ContinuationImpl {
    public final SettingEmitter owner;
    public Object result;
    public int label;

    public SeasonSyncContinuationD(SettingEmitter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Setting the sign bit twice changes nothing, since the OR gives the same result when
        // repeated.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
