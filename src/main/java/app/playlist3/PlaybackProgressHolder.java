/*
 * Keeps a shared playback state of three progress values (live, VOD, series) plus a failures set
 * of stream types, and exposes it through stateFlow. Each method reads the current StreamState,
 * builds a replacement with StreamState.copy, and writes it with compareAndSet. When another
 * caller has changed the state in between, the method retries, so concurrent updates are not lost.
 * RADIO is handled as LIVE.
 */
package app.playlist3;

import com.evrino.player.domain.model.StreamType;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PlaybackProgressHolder {

    /**
     * Starts with all three progress values at zero and an empty failures set.
     */
    public final MutableStateFlow<StreamState> _state = StateFlowKt.MutableStateFlow(new StreamState(0f, 0f, 0f, EmptySet.INSTANCE));
    public final ia.h1_2 stateFlow = new ia.h1_2(_state);

    public final void updateProgress(StreamType type, float progress) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The raw progress goes through p0.k.W with bounds 0.0 and 1.0 before it is compared with
        // the stored value.
        float clamped = p0.k.W(progress, 0.0f, 1.0f);
        MutableStateFlow cur;
        Object oVal;
        StreamState sVal;
        // Retry until the new state replaces the one it was computed from
        do {
            cur = _state;
            oVal = cur.getValue();
            sVal = (StreamState) oVal;
            switch (type) {
                case LIVE: case RADIO:
                    // Math.max means this update never yields a value below the stored one: stored
                    // 0.6 with new 0.4 keeps 0.6, and new 0.8 gives 0.8.
                    sVal = StreamState.copy(sVal, Math.max(sVal.live, clamped), 0f, 0f, null, 14);
                    break;
                case VOD:
                    sVal = StreamState.copy(sVal, 0f, Math.max(sVal.vod, clamped), 0f, null, 13);
                    break;
                case SERIES:
                    sVal = StreamState.copy(sVal, 0f, 0f, Math.max(sVal.series, clamped), null, 11);
                    break;
                // Other stream types leave the state as read, and compareAndSet then writes back
                // the same state.
                default:
                    break;
            }
        } while (!cur.compareAndSet(oVal, sVal));
    }

    public final void setSourceType(StreamType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // RADIO and LIVE share one entry in the failures set.
        StreamType resolved = type == StreamType.RADIO ? StreamType.LIVE : type;
        MutableStateFlow cur;
        Object oVal;
        StreamState sVal;
        // The failures set is rebuilt without the resolved type, and removing a type that is not
        // in the set leaves it unchanged.
        do {
            cur = _state;
            oVal = cur.getValue();
            sVal = (StreamState) oVal;
        } while (!cur.compareAndSet(oVal, StreamState.copy(sVal, 0f, 0f, 0f, SetsKt.minus(sVal.failures, resolved), 7)));
    }

    public final void changeType(StreamType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        StreamType resolved = type == StreamType.RADIO ? StreamType.LIVE : type;
        MutableStateFlow cur;
        Object oVal;
        StreamState sVal;
        StreamState reset;
        do {
            cur = _state;
            oVal = cur.getValue();
            sVal = (StreamState) oVal;
            // The per-type copy is rebuilt from the freshly read state on each retry, and the
            // resolved type is then added to the failures set. Adding a type already present keeps
            // a single entry.
            switch (type) {
                case LIVE: case RADIO:
                    reset = StreamState.copy(sVal, 0f, 0f, 0f, null, 14);
                    break;
                case VOD:
                    reset = StreamState.copy(sVal, 0f, 0f, 0f, null, 13);
                    break;
                case SERIES:
                    reset = StreamState.copy(sVal, 0f, 0f, 0f, null, 11);
                    break;
                default:
                    reset = sVal;
            }
        } while (!cur.compareAndSet(oVal, StreamState.copy(reset, 0f, 0f, 0f, SetsKt.plus(sVal.failures, resolved), 7)));
    }
}
