/*
 * Wraps a t9.a_2 so that invoke forwards to action only when enabled was true at construction. The
 * flag is final, so each instance keeps the same enabled state for its whole life.
 */
package app.detail.ui;

// Runs the wrapped action only when enabled.
public final class ConditionalAction implements t9.a_2 {
    public final int variant;
    public final t9.a_2 action;
    public final boolean enabled;

    public ConditionalAction(boolean enabled, t9.a_2 action, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Each case discards the wrapped action's result and returns e9.b0_2.a.
        switch (this.variant) {
            case 0:
                if (this.enabled) {
                    this.action.invoke();
                }
                return e9.b0_2.a;
            default:
                if (this.enabled) {
                    this.action.invoke();
                }
                return e9.b0_2.a;
        }
    }
}
