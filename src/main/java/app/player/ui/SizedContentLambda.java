/*
 * Recomposition callback that forwards a captured target, size and content lambda to one of two
 * composables with fixed changed flags. Variant 0 treats the target as a modifier for the account
 * actions. Any other variant treats it as a callback for the logo picker box.
 */
package app.player.ui;

import app.compose.runtime.ComposableLambda;
import app.compose.ui.Modifier;
import app.functional.ActionCallback;
import app.functional.Function2;
import app.home.ui.AccountScreens;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.ui.helpers.IptvComposables;
import app.util.Unit;

public final class SizedContentLambda implements Function2 {

    public final int variant;
    public final Object target;
    public final float size;
    public final ComposableLambda content;

    /**
     * The fourth int is dropped; only the last int sets the variant.
     */
    public SizedContentLambda(Object obj, float f, ComposableLambda composableLambda, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.size = f;
        this.content = composableLambda;
    }

    @Override // app.functional.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                IptvComposables.showAccountActions((Modifier) this.target, this.size, this.content, (Composer) obj, ComposeRuntimeKt.updateChangedFlags(385));
                break;
            default:
                AccountScreens.LogoSelectionPickerBox((ActionCallback) this.target, this.size, this.content, (Composer) obj, ComposeRuntimeKt.updateChangedFlags(433));
                break;
        }
        return Unit.INSTANCE;
    }
}
