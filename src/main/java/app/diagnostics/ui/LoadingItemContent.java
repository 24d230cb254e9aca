/*
 * Draws IconSet.ItemPlaceholder for a lazy item, unless the fourth argument gives 128 under mask
 * 129 and D() is true, in which case Q runs instead.
 */
package app.diagnostics.ui;

import app.core2.IconSet;

import e9.b0_2;

// Placeholder item shown in lazy grids.
public final class LoadingItemContent implements t9.g_2 {
    public static final LoadingItemContent INSTANCE = new LoadingItemContent();

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        // The second argument is cast to Number and then ignored, so every item draws the same
        // placeholder.
        e0.k items = (e0.k) obj;
        ((Number) obj2).intValue();
        v0.o_2 composer = (v0.o_2) obj3;
        int intValue = ((Number) obj4).intValue();
        u9.j_2.f(items, "$this$items");
        if ((intValue & 129) == 128 && composer.D()) {
            composer.Q();
        } else {
            IconSet.ItemPlaceholder(0, composer);
        }
        return b0_2.a;
    }
}
