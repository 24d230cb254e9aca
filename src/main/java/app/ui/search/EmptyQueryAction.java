package app.ui.search;

import app.player2.SearchViewModel;

import lang.Unit;

/**
 * Both modes clear the query with an empty string. The mode only tells instances apart.
 */
public final class EmptyQueryAction implements functions.Function0 {
    public final SearchViewModel queryHandler;
    public final int mode;

    public EmptyQueryAction(SearchViewModel searchViewModel, int i10) {
        this.mode = i10;
        this.queryHandler = searchViewModel;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (mode) {
            case 0:
                queryHandler.updateQuery("");
                break;
            default:
                queryHandler.updateQuery("");
                break;
        }
        return Unit.INSTANCE;
    }
}
