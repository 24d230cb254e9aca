/*
 * Holds two composable blocks, built once when the class initializes. Each wraps a
 * StringButtonRenderer instance with its own fixed integer key and false as the third argument.
 */
package app.player.ui;

import lambdas.ComposableBlock;

public abstract class UpdateComposables {
    public static final ComposableBlock updateDialogLambda;
    public static final ComposableBlock updateFailedLambda;

    static {
        StringButtonRenderer updateDialog = StringButtonRenderer.updateDialog;
        updateDialogLambda = new ComposableBlock(-1456153672, updateDialog, false);
        StringButtonRenderer updateFailed = StringButtonRenderer.updateFailed;
        updateFailedLambda = new ComposableBlock(1567984097, updateFailed, false);
    }
}
