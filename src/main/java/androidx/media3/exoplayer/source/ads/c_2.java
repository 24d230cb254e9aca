/*
 * Runnable that passes its stored ads source and component listener to AdsMediaSource.b when d is
 * 0, and to AdsMediaSource.d for any other d.
 */
package androidx.media3.exoplayer.source.ads;

public final class c_2 implements Runnable {
    /**
     * Fixed at construction, so each instance always takes the same branch.
     */
    public final int d;
    public final AdsMediaSource e;
    public final AdsMediaSource.ComponentListener f;

    public c_2(AdsMediaSource adsMediaSource, AdsMediaSource.ComponentListener componentListener, int i) {
        this.d = i;
        this.e = adsMediaSource;
        this.f = componentListener;
    }

    @Override
    public final void run() {
        switch (this.d) {
            case 0:
                AdsMediaSource.b(this.e, this.f);
                return;
            default:
                AdsMediaSource.d(this.e, this.f);
                return;
        }
    }
}
