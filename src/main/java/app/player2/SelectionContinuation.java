/*
 * Holds the suspended state of HomeStateUpdater.autoRestore, with a saved updater reference kept
 * between suspensions. Each resumption stores the value in result, sets label's top bit and calls
 * autoRestore again with a null argument and this object.
 */
package app.player2;

import app.coroutines.Continuation;
import app.coroutines.internal.ContinuationImpl;

/** Continuation de HomeStateUpdater.autoRestore */
public final class SelectionContinuation extends ContinuationImpl {
    public HomeStateUpdater savedUpdater;
	public int label;
    public Object result;
	public final HomeStateUpdater updater;

	public SelectionContinuation(HomeStateUpdater homeStateUpdater, Continuation continuation) {
		super(continuation);
		this.updater = homeStateUpdater;
	}

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
		return this.updater.autoRestore(null, this);
    }
}
