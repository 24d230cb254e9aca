/*
 * Holds the suspended state of UrlHelper.refresh. On resumption it records the value in result,
 * sets label's top bit and calls refresh again with a null argument and this object.
 */
package app.player2;

import app.coroutines.Continuation;
import app.coroutines.internal.ContinuationImpl;

/** Continuation de UrlHelper.refresh */
public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
	public int label;
	public final UrlHelper helper;

	public RefreshContinuation(UrlHelper urlHelper, Continuation continuation) {
		super(continuation);
		this.helper = urlHelper;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.helper.refresh(null, this);
	}
}
