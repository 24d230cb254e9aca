/*
 * Provides four shared list-item renderers told apart by kind 0 to 3. Kinds 0 and 1 draw
 * IptvComposables.SkeletonLoader and kinds 2 and 3 draw IconSet.render; they differ only in the
 * scope type they cast the first argument to. The index is converted but never used, so every item
 * in a list looks the same.
 */
package app.channel.ui;

import app.core2.IconSet;
import app.ui.helpers.IptvComposables;

public final class PlaceholderItems implements t9.g_2 {
    public static final PlaceholderItems LOADING_PLACEHOLDER = new PlaceholderItems(0);
    public static final PlaceholderItems EMPTY_PLACEHOLDER = new PlaceholderItems(1);
    public static final PlaceholderItems ERROR_PLACEHOLDER = new PlaceholderItems(2);
    public static final PlaceholderItems SKELETON_PLACEHOLDER = new PlaceholderItems(3);
    /**
     * Selects the branch in i; any value other than 0, 1 or 2 falls to the default branch, which
     * behaves like kind 2.
     */
    public final int kind;

    public PlaceholderItems(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                d0.c_2 scope = (d0.c_2) scopeObj;
                ((Number) indexObj).intValue();
                v0.o_2 composer = (v0.o_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                u9.j_2.f(scope, "$this$items");
                // With changed = 0x80 the masked value is 0x80, so drawing is skipped when D() is
                // true; with changed = 0 it is 0 and the skeleton is drawn.
                if ((changed & 0x81) == 0x80 && composer.D()) {
                    composer.Q();
                } else {
                    IptvComposables.SkeletonLoader(0, composer);
                }
                return e9.b0_2.a;

            case 1:
                j5.r_2 listScope = (j5.r_2) scopeObj;
                ((Number) indexObj).intValue();
                v0.o_2 c = (v0.o_2) composerObj;
                int flags = ((Number) changedObj).intValue();
                u9.j_2.f(listScope, "$this$items");
                if ((flags & 0x81) == 0x80 && c.D()) {
                    c.Q();
                } else {
                    IptvComposables.SkeletonLoader(0, c);
                }
                return e9.b0_2.a;

            case 2:
                // The first argument must be an e0.k here; any other scope type fails with a
                // ClassCastException before anything is drawn.
                e0.k lazyScope = (e0.k) scopeObj;
                ((Number) indexObj).intValue();
                v0.o_2 composer3 = (v0.o_2) composerObj;
                int flags3 = ((Number) changedObj).intValue();
                u9.j_2.f(lazyScope, "$this$items");
                if ((flags3 & 0x81) == 0x80 && composer3.D()) {
                    composer3.Q();
                } else {
                    IconSet.render(0, composer3);
                }
                return e9.b0_2.a;

            default:
                e0.k lazyScope2 = (e0.k) scopeObj;
                ((Number) indexObj).intValue();
                v0.o_2 composer4 = (v0.o_2) composerObj;
                int flags4 = ((Number) changedObj).intValue();
                u9.j_2.f(lazyScope2, "$this$items");
                if ((flags4 & 0x81) == 0x80 && composer4.D()) {
                    composer4.Q();
                } else {
                    IconSet.render(0, composer4);
                }
                return e9.b0_2.a;
        }
    }
}
