/*
 * Holds the arguments for one of two composables and calls it when invoked with a composer and an
 * Integer. The constructor chosen fixes kind, and kind decides how the shared fields second and
 * extra are read. Kind 0 holds a modifier and an onClick action for IconSet.LabeledButton. Kind 1
 * holds a String value and an AppColor for SettingsScreenKt.LabeledInfoRow. Both calls get
 * v0.d_2.c0(changed | 1) and the stored defaults.
 */
package app.activation2;

import app.core2.IconSet;

import app.graphics.AppColor;

import app.settings.SettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    /**
     * Holds the onClick Function0 for kind 0 and the AppColor for kind 1; invoke casts it by kind,
     * so it must match the constructor that set kind.
     */
    public final Object extra;
    /**
     * Holds the h1.o_2 modifier for kind 0 and the String value for kind 1.
     */
    public final Object second;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int changed;
    public final int defaults;
    public final String text;

    public ScreenContentLambda(String text, h1.o_2 modifier, boolean firstFlag, boolean secondFlag, Function0 onClick, int changed, int defaults) {
        this.kind = 0;
        this.text = text;
        this.second = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.extra = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ScreenContentLambda(String text, String value, boolean firstFlag, AppColor color, boolean secondFlag, int changed, int defaults) {
        this.kind = 1;
        this.text = text;
        this.second = value;
        this.firstFlag = firstFlag;
        this.extra = color;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                h1.o_2 modifier = (h1.o_2) this.second;
                Function0 onClick = (Function0) this.extra;
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags = v0.d_2.c0(this.changed | 1);
                IconSet.LabeledButton(text, modifier, firstFlag, secondFlag, onClick, composer, changedFlags, defaults);
                return Unit.INSTANCE;
            default:
                v0.o_2 composer2 = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                String str = text;
                String value = (String) this.second;
                boolean firstFlag = this.firstFlag;
                AppColor appColor = (AppColor) this.extra;
                boolean secondFlag = this.secondFlag;
                int changedFlags2 = v0.d_2.c0(this.changed | 1);
                int defaults = this.defaults;
                SettingsScreenKt.LabeledInfoRow(str, value, firstFlag, appColor, secondFlag, composer2, changedFlags2, defaults);
                return Unit.INSTANCE;
        }
    }
}
