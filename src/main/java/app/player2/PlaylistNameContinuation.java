/*
 * Keeps CategoryViewModel.isGroupAvailable's state across a suspension, including a saved name;
 * resuming re-enters that static method with the owner and this object.
 */
package app.player2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaylistNameContinuation
        extends ContinuationImpl {
    public String name;
    public Object result;
    public int label;
    public final CategoryViewModel owner;

    public PlaylistNameContinuation(CategoryViewModel categoryViewModel,
                             ContinuationImpl continuation) {
        super(continuation);
        this.owner = categoryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so the method continues from label rather than starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return CategoryViewModel.isGroupAvailable(this.owner, null, null, this);
    }
}
