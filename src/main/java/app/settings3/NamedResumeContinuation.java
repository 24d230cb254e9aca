/*
 * Holds the suspended state of SettingsStore.storeAccountToken. Each resumption stores the
 * delivered value in result and re-enters storeAccountToken with a null first argument, passing
 * this object, which carries the state.
 */
package app.settings3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedResumeContinuation extends ContinuationImpl {
    public final SettingsStore owner;
    public int label;
    public Object result;
    public String name;
    public SettingsStore cursor;

    public NamedResumeContinuation(SettingsStore owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Sign bit marks the call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.storeAccountToken(null, this);
    }
}
