/*
 * Fills a lazy row scope with one item per list entry when invoked with that scope. Both variants
 * follow the same steps: read the list size, build a key lambda and an indexed lookup over the
 * same list, and wrap a row item lambda carrying the map and both callbacks in a composable
 * lambda. They differ only in the selector, key, lookup and item variants passed in.
 */
package app.player.ui;

import animation.LazyRowScope;
import app.compose.runtime.ComposableLambda;
import app.functional.Function1;
import app.keys.KeySelector;
import app.ui2.IndexedItemLookup;
import app.search.ItemKeyLambda;
import app.util.Unit;

import java.util.List;
import java.util.Map;

public final class LazyRowBuilderLambda implements Function1 {

    public final int variant;
    public final List items;
    public final Map map;
    public final Function1 first;
    public final Function1 second;

    public LazyRowBuilderLambda(List list, Map map, Function1 function1, Function1 function12, int i) {
        this.variant = i;
        this.items = list;
        this.map = map;
        this.first = function1;
        this.second = function12;
    }

    @Override // app.functional.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        LazyRowScope scope = (LazyRowScope) obj;
        switch (variant) {
            case 0: {
                KeySelector keySelector = new KeySelector(28);
                List items = this.items;
                // The size is read once, so the row gets exactly as many items as the list holds
                // at this call; an empty list adds no items.
                int size = items.size();
                ItemKeyLambda itemKey = new ItemKeyLambda(keySelector, items, 10);
                IndexedItemLookup lookup = new IndexedItemLookup(4, items);
                RowItemLambda itemContent = new RowItemLambda(items, this.map, this.first, this.second, 0);
                // The key lambda, lookup and item content are all built over the same list, so
                // they share one indexing for that list.
                scope.items(size, itemKey, lookup, new ComposableLambda(-632812321, itemContent, true));
                break;
            }
            default: {
                KeySelector keySelector = new KeySelector(27);
                List items = this.items;
                int size = items.size();
                ItemKeyLambda itemKey = new ItemKeyLambda(keySelector, items, 11);
                IndexedItemLookup lookup = new IndexedItemLookup(5, items);
                RowItemLambda itemContent = new RowItemLambda(items, this.map, this.first, this.second, 1);
                scope.items(size, itemKey, lookup, new ComposableLambda(-632812321, itemContent, true));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
