/*
 * A click handler that does nothing while loading. Otherwise it wraps a SetDefaultAction for this
 * playlist and passes it to runAction, which decides when it runs.
 */
package app.settings2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeIfNotLoading implements Function0 {
    public final boolean isLoading;
    public final Function1 runAction;
    public final boolean isPinned;
    public final HomeViewModel viewModel;
    public final int playlistId;

    public InvokeIfNotLoading(boolean isLoading, Function1 runAction, boolean isPinned, HomeViewModel homeViewModel, int playlistId) {
        this.isLoading = isLoading;
        this.runAction = runAction;
        this.isPinned = isPinned;
        this.viewModel = homeViewModel;
        this.playlistId = playlistId;
    }

    @Override
    public final Object invoke() {
        // Clicks that arrive while isLoading is true are dropped, not queued.
        if (!this.isLoading) {
            // isPinned becomes SetDefaultAction.isDefault. A pinned playlist therefore takes the
            // HttpProtocol branch, and other playlists take the SetDefaultCoroutine branch.
            SetDefaultAction setDefaultAction = new SetDefaultAction(this.isPinned, this.viewModel, this.playlistId);
            this.runAction.invoke(setDefaultAction);
        }
        return Unit.INSTANCE;
    }
}
