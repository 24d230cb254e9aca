/*
 * Maps a SubscriptionCountFlow to a Flow; SharingStartedImpl implements it by kind.
 */
package app.flow;

import app.flow2.SubscriptionCountFlow;

public interface StartedStrategy {
    Flow start(SubscriptionCountFlow scope);
}
