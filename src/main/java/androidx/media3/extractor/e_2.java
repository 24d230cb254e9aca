/*
 * Predicate over DefaultPreloadManager.Status that defers to SourcePreloadControl.b when d is 0
 * and to SourcePreloadControl.c otherwise.
 */
package androidx.media3.extractor;

import functions.Predicate;

public final class e_2 implements Predicate {
    public final int d;

    public e_2(int i) {
        this.d = i;
    }

    @Override
    public final boolean apply(Object value) {
        int kind = this.d;
        // The cast runs before the switch, so a non-Status value throws for every d.
        DefaultPreloadManager.Status status = (DefaultPreloadManager.Status) value;
        switch (kind) {
            case 0:
                return DefaultPreloadManager.SourcePreloadControl.b(status);
            default:
                return DefaultPreloadManager.SourcePreloadControl.c(status);
        }
    }
}
