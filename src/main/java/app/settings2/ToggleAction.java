/*
 * Flips a captured boolean and passes the result to a callback. Every mode value produces the same
 * call.
 */
package app.settings2;

import app.core.Unit;
import app.functions.ActionCallback;
import app.functions.Function1;

public final class ToggleAction implements ActionCallback {
    public final int mode;
    public final Function1 onToggle;
    public final boolean checked;

    public ToggleAction(int mode, Function1 onToggle, boolean checked) {
        this.mode = mode;
        this.onToggle = onToggle;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Function1 onToggle = this.onToggle;
        switch (mode) {
            case 0:
                // The callback receives the opposite of checked as it was at construction: checked
                // true sends false.
                onToggle.invoke(Boolean.valueOf(!this.checked));
                break;
            default:
                onToggle.invoke(Boolean.valueOf(!this.checked));
                break;
        }
        return unit;
    }
}
