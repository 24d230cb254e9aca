package app.diagnostics.ui;

// Shared composable lambdas for the loading item and navigation icons.
public abstract class NavIcons {
    /**
     * Each lambda wraps a shared instance under its own fixed key. Every use refers to the same
     * object.
     */
    public static final d1.c_2 loadingItemLambda = new d1.c_2(170424350, LoadingItemContent.INSTANCE, false);
    public static final d1.c_2 backIcon = new d1.c_2(1550243134, NavIconContent.backButton, false);
    public static final d1.c_2 searchIcon = new d1.c_2(631981877, NavIconContent.searchButton, false);
    public static final d1.c_2 closeIcon = new d1.c_2(-1589880899, NavIconContent.closeButton, false);
}
