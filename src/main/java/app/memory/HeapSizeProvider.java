/*
 * Computes a byte budget as a fraction of the app's per-process memory class and returns it boxed
 * as a Long each time it is invoked.
 */
package app.memory;

import android.app.ActivityManager;
import android.content.Context;

import t9.a_2;

import u9.j_2;

public final class HeapSizeProvider implements a_2 {
    public final double percent;
    public final Context context;

    public HeapSizeProvider(double d, Context context) {
        this.percent = d;
        this.context = context;
    }

    public final Object invoke() {
        Context context = this.context;
        int i;
        try {
            Object systemService = context.getSystemService(ActivityManager.class);
            j_2.c(systemService);
            ActivityManager activityManager = (ActivityManager) systemService;
            // FLAG_LARGE_HEAP
            if ((context.getApplicationInfo().flags & 1048576) != 0) {
                i = activityManager.getLargeMemoryClass();
            } else {
                i = activityManager.getMemoryClass();
            }
        } catch (Exception e) {
            // Any exception while reading the memory class falls back to 256 megabytes.
            i = 256;
        }
        // The memory class is in megabytes, so it is scaled by 1048576 in long arithmetic before
        // percent is applied. Example: 256 and 0.25 give 268435456 * 0.25 = 67108864.
        return Long.valueOf((long) (((double) (((long) i) * 1048576)) * this.percent));
    }
}
