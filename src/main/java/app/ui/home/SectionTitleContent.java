/*
 * Calls ActivationScreenKt.StepItem with the captured int, string and float and with the first
 * invoke argument as the composer, after adding the lowest bit to f$2 and passing it through
 * v0.d_2.c0. The second argument is ignored.
 */
package app.ui.home;

import e9.Unit;
import t9.Function2;

public final class SectionTitleContent implements Function2 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ int f$1;
    public final /* synthetic */ int f$2;
    public final /* synthetic */ float f$3;

    public SectionTitleContent(int i2, String str, float f2, int i3) {
        this.f$1 = i2;
        this.f$0 = str;
        this.f$3 = f2;
        this.f$2 = i3;
    }

    @Override // t9.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.f$2;
        int selector$iv$iv = v0.d_2.c0(i | 1);
        ActivationScreenKt.StepItem(this.f$1, this.f$0, this.f$3, (v0.o_2) obj, selector$iv$iv);
        return Unit.INSTANCE;
    }
}
