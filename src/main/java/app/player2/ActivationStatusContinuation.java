/*
 * Resume record for SettingsMapCollector.emit: label tracks the suspension point, result receives
 * the value passed to invokeSuspend, and setting label's top bit before re-entering emit tells
 * emit to continue with this object instead of making a new one.
 */
package app.player2;

import app.settings3.SettingsMapCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivationStatusContinuation extends ContinuationImpl {
    public int label;
    public final SettingsMapCollector owner;
    public Object result;

    public ActivationStatusContinuation(SettingsMapCollector settingsMapCollector, Continuation continuation) {
        super(continuation);
        this.owner = settingsMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
