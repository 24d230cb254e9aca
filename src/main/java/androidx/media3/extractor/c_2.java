/*
 * Supplier that lazily builds one DefaultPreloadManager.Builder component from a stored
 * dependency. d picks the helper: 0 takes a LoadControl, 1 a RenderersFactory, 2 a BandwidthMeter,
 * and other values a MediaSource.Factory.
 */
package androidx.media3.extractor;

import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

import functions.Supplier;

public final class c_2 implements Supplier {
    public final int d;
    /**
     * Its runtime type must match d, or the cast in get throws ClassCastException.
     */
    public final Object e;

    public c_2(int i, Object provider) {
        this.d = i;
        this.e = provider;
    }

    @Override
    public final Object get() {
        switch (this.d) {
            case 0:
                return DefaultPreloadManager.Builder.f((LoadControl) this.e);
            case 1:
                return DefaultPreloadManager.Builder.g((RenderersFactory) this.e);
            case 2:
                return DefaultPreloadManager.Builder.a((BandwidthMeter) this.e);
            // Values of 3 and above all land here.
            default:
                return DefaultPreloadManager.Builder.c((MediaSource.Factory) this.e);
        }
    }
}
