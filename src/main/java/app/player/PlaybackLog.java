/*
 * Keeps a short, timestamped playback log and publishes it, along with playback statistics,
 * through a state flow that readers see via the read-only stateStore. appendLog adds a line and
 * republishes the current stats with a new list. restart clears the log, the flags and the stats,
 * then logs the label as the first line. The line queue is guarded by locking on it, while the
 * flag fields are plain fields without a lock.
 */
package app.player;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class PlaybackLog {

    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new PlaybackStats());
    public final StateFlow stateStore = FlowKt.asStateFlow(stateFlow);

    public final ArrayDeque logLines = new ArrayDeque();
    /**
     * SimpleDateFormat is not thread-safe, and here it is used only while the lock on logLines is
     * held.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);

    public long lastPosition;
    public boolean isBuffering;
    public boolean isEnded;
    public boolean hasPrepared;
    public boolean hasError;

    public final void appendLog(String message) {
        synchronized (logLines) {
            // Gives the time of day only, for example "14:03:27  message", with two spaces.
            logLines.addLast(timeFormat.format(System.currentTimeMillis()) + "  " + message);
            // Keeps only the latest 40 lines.
            while (logLines.size() > 40) {
                logLines.removeFirst();
            }
            // Mask 2047 sets the low eleven bits, so copy$default keeps the first eleven stats
            // fields from the current value and replaces only the last with a snapshot list.
            // Observers therefore get a copy rather than the live deque.
            stateFlow.setValue(PlaybackStats.copy$default((PlaybackStats) stateFlow.getValue(), 0, 0L, 0L, 0, null, 0, 0, 0L, 0L, 0, null, CollectionsKt.toList(logLines), 2047));
        }
    }

    public final void restart(String label) {
        synchronized (logLines) {
            logLines.clear();
        }
        lastPosition = 0L;
        stateFlow.setValue(new PlaybackStats());
        hasPrepared = false;
        hasError = false;
        isEnded = false;
        // This runs after the stats reset, so the new state starts with exactly one line, the
        // label.
        appendLog("▶ ".concat(label));
    }
}
