/*
 * Works as a two-argument callback that re-runs AccountScreens.StreamPoster with the label, stream
 * type, selected and focused flags, modifier and alpha captured at construction, using the
 * Composer given as its first argument.
 */
package app.player.ui;

import com.evrino.player.domain.model.StreamType;

import app.home.ui.AccountScreens;
import app.store.Composer;
import app.store.ComposeRuntimeKt;
import functions.Function2;
import lang.Unit;
import modifiers.Modifier;

public final class StreamTypeComposable implements Function2 {
    public final String label;
    public final StreamType streamType;
    public final boolean selected;
    public final boolean focused;
    public final Modifier modifier;
    /**
     * changed holds the caller's flags; invoke passes them on with bit 0 added.
     */
    public final float alpha;
    public final int changed;

    public StreamTypeComposable(String label, StreamType streamType, boolean selected, boolean focused, Modifier modifier, float alpha, int changed) {
        this.label = label;
        this.streamType = streamType;
        this.selected = selected;
        this.focused = focused;
        this.modifier = modifier;
        this.alpha = alpha;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the stored flags before updateChangedFlags; for example, stored 0 is
        // passed as updateChangedFlags(1).
        AccountScreens.StreamPoster(this.label, this.streamType, this.selected, this.focused, this.modifier, this.alpha, (Composer) obj, ComposeRuntimeKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
