/*
 * Holds every argument of one IptvComposables.StreamCard call so the card can be run later as a
 * two-argument composable function. invoke casts its first argument to the composer and checks the
 * second only for null. It then forwards the stored values unchanged.
 */
package app.channel.ui;

import androidx.compose.ui.Modifier;
import app.functions.ActionCallback;
import app.player.PlayerHandle;
import app.store.ComposeRuntimeKt;
import app.ui.helpers.IptvComposables;
import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EpgProgramRow implements Function2 {
    public final Stream stream;
    public final EpgProgram program;
    public final boolean isSelected;
    public final boolean isLoading;
    public final ActionCallback onClick;
    public final ActionCallback onLongClick;
    public final ActionCallback onPlay;
    public final ActionCallback onInfo;
    public final PlayerHandle layoutState;
    public final Modifier modifier;
    public final boolean isPlaying;
    /**
     * This is the flag word that came with the stored arguments. It is ORed with 1 and passed
     * through updateChangedFlags before each call.
     */
    public final int changed;

    /**
     * Values are stored exactly as given, with no copying or validation.
     */
    public EpgProgramRow(Stream stream, EpgProgram program, boolean isSelected,
                         boolean isLoading, ActionCallback onClick, ActionCallback onLongClick,
                         ActionCallback onPlay, ActionCallback onInfo,
                         PlayerHandle layoutState, Modifier modifier,
                         boolean isPlaying, int changed) {
        this.stream = stream;
        this.program = program;
        this.isSelected = isSelected;
        this.isLoading = isLoading;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onPlay = onPlay;
        this.onInfo = onInfo;
        this.layoutState = layoutState;
        this.modifier = modifier;
        this.isPlaying = isPlaying;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        v0.o_2 composerInstance = (v0.o_2) composer;
        ((Integer) changedFlags).getClass();
        int updatedChanged = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);

        // The argument order must match StreamCard's parameter list, with the composer and the
        // recomputed flags last.
        IptvComposables.StreamCard(stream, program, isSelected, isLoading,
            onClick, onLongClick, onPlay, onInfo,
            layoutState, modifier, isPlaying, composerInstance, updatedChanged);

        return Unit.INSTANCE;
    }
}
