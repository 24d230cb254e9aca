/*
 * Click action over two boolean MutableStates. Kind 0 is a two-step confirm that calls the
 * callback on the second press; any other kind resets both states to false and then calls it.
 */
package app.city;

import app.store.MutableState;
import functions.ActionCallback;
import lang.Unit;

public final class ToggleAction implements ActionCallback {
    public final int kind;
    public final ActionCallback onInvoke;
    public final MutableState visibleState;
    public final MutableState confirmState;

    public ToggleAction(ActionCallback actionCallback, MutableState visibleState, MutableState confirmState, int i) {
        this.kind = i;
        this.onInvoke = actionCallback;
        this.visibleState = visibleState;
        this.confirmState = confirmState;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        MutableState valueForRead;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // The first press only sets visibleState to true. The callback runs only when
            // visibleState is already true and confirmState is false, and confirmState is set
            // before the call, so a repeat press does nothing.
            case 0:
                valueForRead = this.visibleState;
                if (((Boolean) valueForRead.getValue()).booleanValue()) {
                    valueForRead = this.confirmState;
                    if (!((Boolean) valueForRead.getValue()).booleanValue()) {
                        valueForRead.setValue(Boolean.TRUE);
                        this.onInvoke.invoke();
                    }
                } else {
                    valueForRead.setValue(Boolean.TRUE);
                }
                return unit;
            default:
                // Both states are cleared before the callback runs, so the callback sees them as
                // false.
                this.visibleState.setValue(Boolean.FALSE);
                this.confirmState.setValue(Boolean.FALSE);
                this.onInvoke.invoke();
                return unit;
        }
    }
}
