/*
 * Composable callback object holding a label, a text and a flags value. invoke casts its first
 * argument to the composer, checks that the second is an Integer, and forwards the label and text
 * to one of four composables picked by kind. Kinds 0 and 1 pass the stored flags and a changed
 * value from v0.d_2.c0(1) as separate arguments. Kinds 2 and 3 fold the flags into a single
 * v0.d_2.c0(flags | 1) value.
 */
package app.activation2;

import app.core2.IconSet;

import app.ui.ComposeScreens;
import app.ui.home.HomeScreenKt;

import dialogs.DialogComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelledLambda implements Function2 {
    public final int kind;
    public final int flags;
    public final String label;
    public final String text;

    public LabelledLambda(int flags, int alternateFlags, int kind, String label, String text) {
        this.kind = kind;
        this.label = label;
        this.text = text;
        // Kind 1 keeps alternateFlags and every other kind keeps flags; for example (4, 7, 1, …)
        // stores 7 and (4, 7, 0, …) stores 4.
        switch (kind) {
            case 1:
                this.flags = alternateFlags;
                return;
            default:
                this.flags = flags;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                String str = this.label;
                int changed = v0.d_2.c0(1);
                String str2 = this.text;
                int flags = this.flags;
                // InfoLine takes flags before changed, while MessageText below takes changed
                // first, so the argument order differs between these two kinds.
                IconSet.InfoLine(flags, changed, str, str2, composer);
                break;
            case 1:
                v0.o_2 composer2 = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                String str3 = this.label;
                int changed2 = v0.d_2.c0(1);
                String str4 = this.text;
                int flags2 = this.flags;
                DialogComposables.MessageText(changed2, flags2, str3, str4, composer2);
                break;
            case 2:
                v0.o_2 composer3 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                String str5 = this.label;
                String str6 = this.text;
                int changed3 = v0.d_2.c0(this.flags | 1);
                HomeScreenKt.labeledValue(str5, str6, composer3, changed3);
                break;
            default:
                v0.o_2 composer4 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                String str7 = this.label;
                String str8 = this.text;
                int changed4 = v0.d_2.c0(this.flags | 1);
                ComposeScreens.SectionHeader(str7, str8, composer4, changed4);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets flags directly whatever the kind; the byte only tells this overload apart from the one
     * above.
     */
    public LabelledLambda(String label, String text, int flags, int kind, byte marker) {
        this.kind = kind;
        this.label = label;
        this.text = text;
        this.flags = flags;
    }
}
