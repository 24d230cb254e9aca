/*
 * Calls PurchaseButton again with the arguments captured at construction. This gives a composer a
 * body to run when it recomposes that button.
 */
package app.ui.content;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.store.ComposeRuntimeKt;
import app.ui.common.PurchaseButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int $$changed;
    public final Function0 $onClick;
    public final Modifier $state;
    public final boolean $isExpanded;
    public final float $width;

    public ContentLambda(boolean isExpanded, float f, Function0 onClick, Modifier state, int i) {
        this.$isExpanded = isExpanded;
        this.$width = f;
        this.$onClick = onClick;
        this.$state = state;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        boolean isExpanded = this.$isExpanded;
        float width = this.$width;
        Function0 onClick = this.$onClick;
        Modifier state = this.$state;
        // Setting bit 0 of the captured mask marks the call as forced, so PurchaseButton composes
        // instead of skipping. The result then goes through updateChangedFlags before it is passed
        // on.
        int changedFlags = ComposeRuntimeKt.updateChangedFlags(this.$$changed | 1);
        PurchaseButtonKt.PurchaseButton(isExpanded, width, onClick, state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
