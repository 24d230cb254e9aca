/*
 * Fills the placeholder grid: for the given grid scope it adds columns × 3 items, each built by
 * NavIcons.loadingItemLambda, so 4 columns give 12 cells.
 */
package app.diagnostics.ui;

import app.search.MessageBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GridContent implements Function1 {
    public final int columns;

    public GridContent(int columns) {
        this.columns = columns;
    }

    @Override
    public final Object invoke(Object obj) {
        e0.i_2 gridScope = (e0.i_2) obj;
        // Three rows of placeholder cells.
        MessageBuilder.items(gridScope, this.columns * 3, null, NavIcons.loadingItemLambda, 14);
        return Unit.INSTANCE;
    }
}
