/*
 * Defers one of several label-value rows until composition. The constructor stores a label, a
 * value and kind; invoke, called with a composer and an int, picks the screen helper by kind and
 * passes both strings along with the result of d_2.c0(1).
 */
package app.city;

import app.settings.InfoScreenKt;
import app.ui.ComposeScreens;
import app.ui.home.HomeScreenKt;
import app.home.ui.AccountScreens;

import e9.b0_2;
import t9.e_2;
import app.store.d_2;
import app.store.o_2;

public final class ResultDispatcher implements e_2 {
    public final int kind;
    public final String label;
    public final String value;

    public ResultDispatcher(String str, String str2, int i, int i2) {
        this.kind = i2;
        this.label = str;
        this.value = str2;
    }

    /**
     * Kinds 1 and 2 both lead to HomeScreenKt.deviceInfoSection, and any kind outside 0 to 3 falls
     * through to InfoScreenKt.infoRow. obj2 must be a Number because it is cast, though its value
     * is dropped.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                int c0 = d_2.c0(1);
                AccountScreens.detailRow(this.label, this.value, (o_2) obj, c0);
                break;
            case 1:
                ((Number) obj2).intValue();
                int c01 = d_2.c0(1);
                HomeScreenKt.deviceInfoSection(this.label, this.value, (o_2) obj, c01);
                break;
            case 2:
                ((Number) obj2).intValue();
                int c02 = d_2.c0(1);
                HomeScreenKt.deviceInfoSection(this.label, this.value, (o_2) obj, c02);
                break;
            case 3:
                ((Number) obj2).intValue();
                int c03 = d_2.c0(1);
                ComposeScreens.infoLine(this.label, this.value, (o_2) obj, c03);
                break;
            default:
                ((Number) obj2).intValue();
                int c04 = d_2.c0(1);
                InfoScreenKt.infoRow(this.label, this.value, (o_2) obj, c04);
                break;
        }
        return b0_2.a;
    }
}
