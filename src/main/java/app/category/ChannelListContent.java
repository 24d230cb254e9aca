/*
 * Compose restart lambda that calls DialogComposables.ChannelListContent again with the stored
 * arguments whenever the group is recomposed. The stream type, both view models and the four
 * callbacks are passed through unchanged, and the result is Unit.
 */
package app.category;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.player2.PlayerViewModel;
import app.player2.StreamBrowseViewModel;
import app.ui.dialogs.DialogComposables;

import com.evrino.player.domain.model.StreamType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChannelListContent implements Function2 {
    /**
     * Changed flags stored from the original call. Before each call the lowest bit is set, and the
     * result goes through updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * Passed unchanged as the final argument on every call.
     */
    public final int defaultFlags;

    public final StreamType streamType;

    public final StreamBrowseViewModel viewModel;

    public final PlayerViewModel playerController;

    public final Function1 onStreamSelected;

    public final Function0 onBack;

    public final Function0 onSettings;

    public final Function0 onToggle;

    public ChannelListContent(StreamType streamType, StreamBrowseViewModel streamBrowseViewModel, PlayerViewModel playerViewModel, Function1 function1, Function0 actionCallback, Function0 actionCallback2, Function0 actionCallback3, int changedFlags, int defaultFlags) {
        this.streamType = streamType;
        this.viewModel = streamBrowseViewModel;
        this.playerController = playerViewModel;
        this.onStreamSelected = function1;
        this.onBack = actionCallback;
        this.onSettings = actionCallback2;
        this.onToggle = actionCallback3;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 into the stored flags happens first. For example, stored flags 6 become 7
        // before updateChangedFlags is applied.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        DialogComposables.ChannelListContent(streamType, viewModel, playerController, onStreamSelected, onBack, onSettings, onToggle, composer, $changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
