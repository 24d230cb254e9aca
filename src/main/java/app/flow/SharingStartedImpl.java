/*
 * Start strategy keyed by kind: kind 0 ignores the subscription counts and yields Flow2(1, START),
 * while any other kind wraps an i0_2 built from scope in Flow2.
 */
package app.flow;

import androidx.lifecycle.i0_2;
import app.flow2.SubscriptionCountFlow;

public final class SharingStartedImpl implements StartedStrategy {
    public final int kind;

    public SharingStartedImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public final Flow start(SubscriptionCountFlow scope) {
        switch (kind) {
            case 0:
                SharingCommand startState = SharingCommand.START;
                return new Flow2(1, startState);
            default:
                i0_2 suspendBlock = new i0_2(scope, null, 14);
                return new Flow2(suspendBlock);
        }
    }

    @Override
    public final String toString() {
        // Any kind other than 0 reports Lazily, matching the default branch of start.
        switch (kind) {
            case 0:
                return "SharingStarted.Eagerly";
            default:
                return "SharingStarted.Lazily";
        }
    }
}
