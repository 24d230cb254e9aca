package app.player;

import app.flow.h1_2;
import app.flow.z1_2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class PlaybackLog {

    public final z1_2 stateFlow = ia.r_2.c(new PlaybackStats());
    public final h1_2 stateStore = new h1_2(stateFlow);

    public final f9.k logLines = new f9.k();
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);

    public long lastPosition;
    public boolean isBuffering;
    public boolean isEnded;
    public boolean hasPrepared;
    public boolean hasError;

    public final void appendLog(String message) {
        // Trimming and publishing under the same lock keeps each published snapshot in step with
        // the buffer when several threads log at once.
        synchronized (logLines) {
            logLines.addLast(timeFormat.format(System.currentTimeMillis()) + "  " + message);
            // Keeps only the latest 40 lines.
            while (logLines.f > 40) {
                logLines.removeFirst();
            }
            z1_2 mutableStateFlow = stateFlow;
            mutableStateFlow.n((Object) null, PlaybackStats.copy((PlaybackStats) stateFlow.getValue(), 0, 0L, 0L, 0, null, 0, 0, 0L, 0L, 0, null, f9.q_2.a1(logLines), 2047));
        }
    }

    public final void restart(String str) {
        synchronized (logLines) {
            logLines.clear();
        }
        lastPosition = 0L;
        stateFlow.n((Object) null, new PlaybackStats());
        hasPrepared = false;
        hasError = false;
        isEnded = false;
        // Logged after the reset so the fresh log starts with this marker line.
        appendLog("▶ ".concat(str));
    }
}
