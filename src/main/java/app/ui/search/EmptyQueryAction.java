/*
 * Clears the search query on the held SearchViewModel when invoked as a no-argument callback.
 */
package app.ui.search;

import com.evrino.player.ui.viewmodel.SearchViewModel;

import kotlin.Unit;

public final class EmptyQueryAction implements kotlin.jvm.functions.Function0 {
    public final SearchViewModel queryHandler;
    public final int mode;

    public EmptyQueryAction(SearchViewModel searchViewModel, int i10) {
        this.mode = i10;
        this.queryHandler = searchViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every mode value, including ones other than 0, takes the same path and sets the query to
        // an empty string.
        switch (mode) {
            case 0:
                queryHandler.setQuery("");
                break;
            default:
                queryHandler.setQuery("");
                break;
        }
        return Unit.INSTANCE;
    }
}
