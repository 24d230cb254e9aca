/*
 * Records an outage reported for a URL and, when the history decides it counts, publishes an
 * OutageEvent on a shared event flow. Calls are ignored for an empty URL and until prefs has been
 * set. Any exception from the history call ends the report without an event.
 */
package app.player;

import android.content.SharedPreferences;

import app.flow.ChannelStateFlow;
import app.flow.FlowKt;
import flow.MutableEventFlow;

import scope.CoroutineScopeHolder;

/**
 * Enregistre les coupures signalées et publie les événements correspondants.
 */
public abstract class OutageReporter {

    public static volatile SharedPreferences prefs;
    public static volatile boolean ready;
    public static volatile RetryWindow cachedConfig;

    public static final MutableEventFlow events = FlowKt.newEventFlow(4, 5, null);
    public static final ChannelStateFlow eventsFlow = new ChannelStateFlow(OutageReporter.events);
    public static final CoroutineScopeHolder store = new CoroutineScopeHolder(14);

    public static void report(String url, boolean nextIsInterruption) {
        if (url == null || url.length() == 0) {
            return;
        }
        if (prefs == null) {
            return; // store pas encore initialisé
        }
        OutageDecision decision;
        try {
            // The URL itself goes in as the channel label, and its hashKey as the per-source key
            // that counts repeated failures.
            decision = OutageHistory.INSTANCE.recordAndEvaluate(store, url, OutageHistory.hashKey(url));
        } catch (Exception unused) {
            return;
        }
        // shouldReport is set by recordAndEvaluate only when the outage was stored rather than
        // debounced. OutageState.pending is cleared before the event is emitted.
        if (decision.shouldReport) {
            OutageState.pending = null;
            OutageReporter.events.tryEmit(new OutageEvent(decision, url, nextIsInterruption));
        }
    }
}
