/*
 * Runnable that forwards three stored objects to a static handler chosen by d. 0 calls
 * AdsMediaSource.AdPrepareListener.a with a listener, period id and IOException, and any other
 * value calls ServerSideAdInsertionMediaSource.a with a source, MediaPeriodHolder and Timeline.
 */
package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

import java.io.IOException;

import collections.MediaPeriodHolder;

public final class d_2 implements Runnable {
    public final int d;
    /**
     * Held as Object, so the types are checked only when run casts them; a mismatch with d throws
     * ClassCastException at that point.
     */
    public final Object e;
    public final Object f;
    public final Object g;

    public d_2(Object owner, Object mediaPeriodId, Object payload, int i) {
        this.d = i;
        this.e = owner;
        this.f = mediaPeriodId;
        this.g = payload;
    }

    @Override
    public final void run() {
        switch (this.d) {
            case 0:
                AdsMediaSource.AdPrepareListener.a((AdsMediaSource.AdPrepareListener) this.e, (MediaSource.MediaPeriodId) this.f, (IOException) this.g);
                return;
            default:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) this.e, (MediaPeriodHolder) this.f, (Timeline) this.g);
                return;
        }
    }
}
