/*
 * Fills a lazy list scope with one entry per element of items. lazyScope.k0 receives the count, a
 * MultiLambda and an IndexedItemLookup that are both built over the same list, and a composable
 * lambda wrapping a CategoryItem that carries the list, the title, both bind callbacks, the
 * timeout and the extras.
 */
package app.diagnostics.ui;

import app.fonts2.MultiLambda;
import app.player.ui.ListCallbacks;
import app.ui2.IndexedItemLookup;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyListContent implements Function1 {
    public final List items;
    public final String title;
    public final Function1 onItemBind;
    public final Function1 onHeaderBind;
    public final long timeoutMillis;
    public final Map extras;

    public LazyListContent(List list, String str, Function1 function1, Function1 function12, long timeoutMillis, Map map) {
        this.items = list;
        this.title = str;
        this.onItemBind = function1;
        this.onHeaderBind = function12;
        this.timeoutMillis = timeoutMillis;
        this.extras = map;
    }

    @Override
    public final Object invoke(Object obj) {
        d0.j_2 lazyScope = (d0.j_2) obj;
        List list = this.items;
        MultiLambda multiLambda = new MultiLambda(new ListCallbacks(15), list, 3);
        IndexedItemLookup indexedItemLookup = new IndexedItemLookup(10, list);
        d1.c_2 composableLambda = new d1.c_2(-1091073711, new CategoryItem(list, this.title, this.onItemBind, this.onHeaderBind, this.timeoutMillis, this.extras), true);
        // The count is list.size() at the moment of the call, so an empty list passes 0.
        lazyScope.k0(list.size(), multiLambda, indexedItemLookup, composableLambda);
        return Unit.INSTANCE;
    }
}
