/*
 * Holds three shared composable blocks for the search bar, built once in the static initializer.
 * Each block wraps one SearchBarLambda singleton (back arrow, voice label, search icon) together
 * with its own numeric key and a false flag.
 */
package app.ui.search;

import compose.ComposableBlock;

public abstract class SearchBarComposables {
    public static final ComposableBlock arrowBackComposable;
    public static final ComposableBlock voiceSearchComposable;
    public static final ComposableBlock searchIconComposable;

    static {
        SearchBarLambda searchBarLambda = SearchBarLambda.arrowBackIcon;
        arrowBackComposable = new ComposableBlock(-4180037, searchBarLambda, false);
        SearchBarLambda searchBarLambda2 = SearchBarLambda.voiceSearchLabel;
        voiceSearchComposable = new ComposableBlock(1462898148, searchBarLambda2, false);
        SearchBarLambda searchBarLambda3 = SearchBarLambda.searchIcon;
        searchIconComposable = new ComposableBlock(1945073216, searchBarLambda3, false);
    }
}
