/*
 * Captures every argument of an overlay composable and forwards them when called with a Composer.
 * Kind 0 calls EpgOverlayKt.overlayPanel and any other kind calls EpgOverlayKt.overlay, with
 * identical argument order. The second argument is unboxed as an Integer but its value is
 * discarded.
 */
package app.player.ui;

import java.util.List;

import e9.Unit;
import t9.Function0;
import t9.Function1;
import t9.Function2;
import app.store.Composer;

public final class ContentLayout implements Function2 {

    public final int kind;

    /**
     * list pairs with onSelect and secondList with onSecondSelect. Both target functions receive
     * them in constructor order, so swapping them at construction swaps what the overlay gets.
     */
    public final List list;

    public final String text;

    public final Function1 onSelect;

    public final List secondList;

    public final Function1 onSecondSelect;

    public final Function0 onFirstAction;

    public final Function0 onSecondAction;

    public final boolean enabled;

    public final Function2 content;

    /**
     * Forwarded after being ORed with 1 and passed through v0.d_2.c0; for example, changed 6
     * becomes 7 before c0. defaults is passed through unchanged.
     */
    public final int changed;

    public final int defaults;

    public ContentLayout(List list, String str, Function1 function1, List list2, Function1 function12, Function0 function0, Function0 function02, boolean z, Function2 function2, int i, int i2, int i3) {
        this.kind = i3;
        this.list = list;
        this.text = str;
        this.onSelect = function1;
        this.secondList = list2;
        this.onSecondSelect = function12;
        this.onFirstAction = function0;
        this.onSecondAction = function02;
        this.enabled = z;
        this.content = function2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj2 must be a non-null Integer, or unboxing throws NullPointerException before
                // the overlay is called.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int c0 = v0.d_2.c0(this.changed | 1);
                EpgOverlayKt.overlayPanel(this.list, this.text, this.onSelect, this.secondList, this.onSecondSelect, this.onFirstAction, this.onSecondAction, this.enabled, this.content, composer, c0, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int c02 = v0.d_2.c0(this.changed | 1);
                EpgOverlayKt.overlay(this.list, this.text, this.onSelect, this.secondList, this.onSecondSelect, this.onFirstAction, this.onSecondAction, this.enabled, this.content, composer2, c02, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
