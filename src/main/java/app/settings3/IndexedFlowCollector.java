/*
 * Adapts one flow into another by wrapping the downstream collector before the delegate is
 * collected. The index, fixed at construction, picks on every collect call either a
 * SettingsMapCollector or a StreamSuspendMapper built around the caller's collector plus an int
 * code. The delegate then pushes its values into that wrapper. Each collect builds a fresh
 * wrapper, so repeated collections share no wrapper object. The result is either the suspension
 * marker or Unit.
 */
package app.settings3;

import app.player2.StreamSuspendMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Collects the delegate flow through a wrapping collector picked by index.
public final class IndexedFlowCollector implements Flow {
    /**
     * Selector read on each collect and never changed after construction. Values 0 to 24 have
     * their own case. Any other value, negatives included, falls to the default branch.
     */
    public final int index;
    /**
     * Upstream flow whose collect receives the wrapper. It is kept by reference and is collected
     * again on every call, so it may be collected more than once.
     */
    public final Flow delegate;

    /**
     * The delegate comes first and the index second in the parameters. There is no validation: a
     * null delegate only fails with NullPointerException when collect calls it.
     */
    public IndexedFlowCollector(Flow delegate, int index) {
        this.index = index;
        this.delegate = delegate;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow flow = this.delegate;
        // Each case maps the index to a wrapper class and a code that differ from the index. For
        // example, index 3 builds a SettingsMapCollector with 17, and index 18 builds a
        // StreamSuspendMapper with 3.
        switch (index) {
            // Indices 0 to 5 map to SettingsMapCollector codes 14 to 19, that is, the index plus
            // 14.
            case 0: {
                final SettingsMapCollector wrap = new SettingsMapCollector(collector, 14);
                // The delegate emits into the wrapper, not into the original collector, which is
                // reached only through the wrapper.
                Object result = flow.collect(wrap, continuation);
                // COROUTINE_SUSPENDED must be passed back unchanged so the caller's coroutine
                // suspends and is later resumed through the continuation. Any other value,
                // including a non-Unit return from the delegate, is replaced with Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                final SettingsMapCollector wrap = new SettingsMapCollector(collector, 15);
                Object result = flow.collect(wrap, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                final SettingsMapCollector wrap = new SettingsMapCollector(collector, 16);
                Object result = flow.collect(wrap, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                final SettingsMapCollector wrap = new SettingsMapCollector(collector, 17);
                Object result = flow.collect(wrap, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4: {
                final SettingsMapCollector wrap = new SettingsMapCollector(collector, 18);
                Object result = flow.collect(wrap, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 5: {
                final SettingsMapCollector wrap = new SettingsMapCollector(collector, 19);
                Object result = flow.collect(wrap, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Index 6 uses code 11. No case produces code 20 or code 24.
            case 6: {
                final SettingsMapCollector wrap = new SettingsMapCollector(collector, 11);
                Object result = flow.collect(wrap, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Indices 7 to 9 map to codes 21 to 23.
            case 7: {
                final SettingsMapCollector wrap = new SettingsMapCollector(collector, 21);
                Object result = flow.collect(wrap, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 8: {
                final SettingsMapCollector wrap = new SettingsMapCollector(collector, 22);
                Object result = flow.collect(wrap, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 9: {
                final SettingsMapCollector wrap = new SettingsMapCollector(collector, 23);
                Object result = flow.collect(wrap, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Indices 10 to 14 map to codes 25 to 29, so index 14 is the last SettingsMapCollector
            // case.
            case 10: {
                final SettingsMapCollector wrap = new SettingsMapCollector(collector, 25);
                Object result = flow.collect(wrap, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 11: {
                final SettingsMapCollector wrap = new SettingsMapCollector(collector, 26);
                Object result = flow.collect(wrap, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 12: {
                final SettingsMapCollector wrap = new SettingsMapCollector(collector, 27);
                Object result = flow.collect(wrap, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 13: {
                final SettingsMapCollector wrap = new SettingsMapCollector(collector, 28);
                Object result = flow.collect(wrap, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 14: {
                final SettingsMapCollector wrap = new SettingsMapCollector(collector, 29);
                Object result = flow.collect(wrap, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // From index 15 on, the wrapper is a StreamSuspendMapper. Indices 15 to 19 map to
            // codes 0 to 4.
            case 15: {
                final StreamSuspendMapper wrap = new StreamSuspendMapper(collector, 0);
                Object result = flow.collect(wrap, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 16: {
                final StreamSuspendMapper wrap = new StreamSuspendMapper(collector, 1);
                Object result = flow.collect(wrap, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 17: {
                final StreamSuspendMapper wrap = new StreamSuspendMapper(collector, 2);
                Object result = flow.collect(wrap, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 18: {
                final StreamSuspendMapper wrap = new StreamSuspendMapper(collector, 3);
                Object result = flow.collect(wrap, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 19: {
                final StreamSuspendMapper wrap = new StreamSuspendMapper(collector, 4);
                Object result = flow.collect(wrap, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Indices 20 and 21 map to codes 7 and 8, so no case produces codes 5, 6 or 9.
            case 20: {
                final StreamSuspendMapper wrap = new StreamSuspendMapper(collector, 7);
                Object result = flow.collect(wrap, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 21: {
                final StreamSuspendMapper wrap = new StreamSuspendMapper(collector, 8);
                Object result = flow.collect(wrap, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Indices 22 to 24 map to codes 10 to 12.
            case 22: {
                final StreamSuspendMapper wrap = new StreamSuspendMapper(collector, 10);
                Object result = flow.collect(wrap, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 23: {
                final StreamSuspendMapper wrap = new StreamSuspendMapper(collector, 11);
                Object result = flow.collect(wrap, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 24: {
                final StreamSuspendMapper wrap = new StreamSuspendMapper(collector, 12);
                Object result = flow.collect(wrap, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Any index outside 0 to 24, for example 25 or -1, lands here and builds a
            // StreamSuspendMapper with code 13, so an out-of-range index never throws.
            default: {
                final StreamSuspendMapper wrap = new StreamSuspendMapper(collector, 13);
                Object result = flow.collect(wrap, continuation);
                // Same suspension rule as every other branch. No path through the switch returns
                // without collecting the delegate.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
