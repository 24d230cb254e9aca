/*
 * Recomposition callback for the pulsing logo. Invoke casts its first argument to Composer and
 * forwards the stored modifier, text, size and defaults, always with changed flags derived from 1.
 */
package app.player.ui;

import app.ui.activation.ActivationScreens;
import app.compose.ui.Modifier;
import app.functional.Function2;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.util.Unit;

public final class TextLambda implements Function2 {

    public final Modifier modifier;
    public final String text;
    public final float size;
    public final int defaults;

    /**
     * The changed argument is not stored, so every recomposition starts from the same flag base.
     */
    public TextLambda(Modifier modifier, String str, float f, int changed, int defaults) {
        this.modifier = modifier;
        this.text = str;
        this.size = f;
        this.defaults = defaults;
    }

    @Override // app.functional.Function2
    public final Object invoke(Object obj, Object obj2) {
        ActivationScreens.showPulsingLogo(this.modifier, this.text, this.size, (Composer) obj, ComposeRuntimeKt.updateChangedFlags(1), this.defaults);
        return Unit.INSTANCE;
    }
}
