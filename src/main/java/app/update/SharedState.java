/*
 * One process-wide state flow, initially null; readOnlyState is the same object, not a copy.
 */
package app.update;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class SharedState {
    public static final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
    public static final MutableStateFlow readOnlyState = state;
}
