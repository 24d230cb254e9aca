/*
 * Holds the suspended state of SettingsMapCollector.emit so that call can resume. The collector, a
 * state label and the last resumed value are kept in this object between suspensions.
 */
package app.player2;

import app.coroutines.Continuation;
import app.coroutines.internal.ContinuationImpl;
import app.settings3.SettingsMapCollector;

/** Continuation de SettingsMapCollector.emit */
public final class FetchContinuation extends ContinuationImpl {
	public final SettingsMapCollector collector;
	public int label;
    public Object result;

	public FetchContinuation(SettingsMapCollector settingsMapCollector, Continuation continuation) {
		super(continuation);
		this.collector = settingsMapCollector;
	}

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and then re-enters emit with this object. The first argument
        // is null, so emit has to read the resumed value from result.
        this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
    }
}
