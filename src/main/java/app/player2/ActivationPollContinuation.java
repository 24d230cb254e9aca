/*
 * Saves the suspended state of SettingsMapCollector.emit so it can resume: invokeSuspend stores
 * the resumed value in result, sets the sign bit of label to flag a resume, and calls emit again
 * with this same object.
 */
package app.player2;

import app.settings3.SettingsMapCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivationPollContinuation extends ContinuationImpl {
    public int label;
    public final SettingsMapCollector owner;
    public Object result;

    public ActivationPollContinuation(SettingsMapCollector settingsMapCollector, Continuation continuation) {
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
