/*
 * Supplier that calls one of three DefaultPreloadManager.Builder helpers with the stored Context,
 * chosen by d: 0 picks d, 1 picks b, and any other value picks e.
 */
package androidx.media3.extractor;

import android.content.Context;

import functions.Supplier;

public final class d_2 implements Supplier {
    public final int d;
    public final Context e;

    public d_2(Context context, int i) {
        this.d = i;
        this.e = context;
    }

    @Override
    public final Object get() {
        switch (this.d) {
            case 0:
                return DefaultPreloadManager.Builder.d(this.e);
            case 1:
                return DefaultPreloadManager.Builder.b(this.e);
            default:
                return DefaultPreloadManager.Builder.e(this.e);
        }
    }
}
