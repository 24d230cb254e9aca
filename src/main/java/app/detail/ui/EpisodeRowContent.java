/*
 * Fills a lazy row scope with one entry per element of items. The count comes from items.size(),
 * an IndexedItemLookup of kind 11 over the same list is passed with it, and each entry is drawn by
 * a FocusableStreamItem that receives every captured field unchanged.
 */
package app.detail.ui;

import app.ui2.IndexedItemLookup;

import java.util.List;

import app.store.t0_2;

public final class EpisodeRowContent implements t9.c_2 {
    public final List items;
    /**
     * Nullable Integer, passed through as is to each FocusableStreamItem.
     */
    public final Integer selectedIndex;
    public final long width;
    public final List keys;
    public final t9.c_2 onSelect;
    public final fa.z_2 scope2;
    public final t0_2 focus;
    public final t0_2 hover;
    public final j5.w_2 lazyState;
    public final t0_2 scroll;
    public final t0_2 visible;
    public final t0_2 enabled;

    public EpisodeRowContent(List items, Integer selectedIndex, long width, List keys, t9.c_2 onSelect, fa.z_2 scope2, t0_2 focus, t0_2 hover, j5.w_2 lazyState, t0_2 scroll, t0_2 visible, t0_2 enabled) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.width = width;
        this.keys = keys;
        this.onSelect = onSelect;
        this.scope2 = scope2;
        this.focus = focus;
        this.hover = hover;
        this.lazyState = lazyState;
        this.scroll = scroll;
        this.visible = visible;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1) {
        j5.q_2 rowScope = (j5.q_2) p1;
        int size = this.items.size();
        IndexedItemLookup IndexedItemLookup2 = new IndexedItemLookup(11, this.items);
        // null is passed as k0's second argument. The per-entry content is a d1.c_2 with fixed key
        // -906771355 and flag true, built once per invoke rather than once per entry.
        rowScope.k0(size, null, IndexedItemLookup2, new d1.c_2(-906771355, new FocusableStreamItem(this.items, this.selectedIndex, this.width, this.keys, this.onSelect, this.scope2, this.focus, this.hover, this.lazyState, this.scroll, this.visible, this.enabled), true));
        return e9.b0_2.a;
    }
}
