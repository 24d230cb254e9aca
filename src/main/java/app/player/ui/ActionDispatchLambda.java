/*
 * Renders one of four modifier-only composables when invoked with a Composer, and ignores the
 * second argument. The variant set at construction picks the composable. Each branch recomputes
 * the changed flags from 1 and passes the stored modifier, and every call returns Unit.
 */
package app.player.ui;

import app.compose.ui.Modifier;
import app.functional.Function2;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.ui.ComposeScreens;
import app.ui.helpers.IptvComposables;
import app.util.Unit;
import app.widgets.Decorations;

public final class ActionDispatchLambda implements Function2 {

    /**
     * Picks the composable: 0 is the version label, 1 the live pulse indicator, 2 the modifier
     * content, and any other value falls through to the decoration.
     */
    public final int variant;
    public final Modifier modifier;

    /**
     * The middle int is not stored; only the modifier and the variant are kept.
     */
    public ActionDispatchLambda(Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
    }

    @Override // app.functional.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0: {
                int flags = ComposeRuntimeKt.updateChangedFlags(1);
                ComposeScreens.VersionLabel(this.modifier, composer, flags);
                break;
            }
            case 1: {
                int flags = ComposeRuntimeKt.updateChangedFlags(1);
                LivePulseBadge.LivePulseIndicator(this.modifier, composer, flags);
                break;
            }
            case 2: {
                int flags = ComposeRuntimeKt.updateChangedFlags(1);
                IptvComposables.ModifierContent(this.modifier, composer, flags);
                break;
            }
            default: {
                int flags = ComposeRuntimeKt.updateChangedFlags(1);
                Decorations.Decoration(this.modifier, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
