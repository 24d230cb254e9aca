/*
 * Binds a fixed progress value to a one-argument callback so it can fire as a no-argument action;
 * every call passes the same boxed float and returns Unit.
 */
package app.player.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressChangeAction implements Function0 {
    public final Function1 onProgressChange;
    public final float progress;

    public ProgressChangeAction(Function1 onProgressChange, float progress) {
        this.onProgressChange = onProgressChange;
        this.progress = progress;
    }

    @Override
    public final Object invoke() {
        this.onProgressChange.invoke(this.progress);
        return Unit.INSTANCE;
    }
}
