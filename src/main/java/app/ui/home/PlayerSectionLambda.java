/*
 * Replays one tile call with arguments fixed at construction: classId 0 calls
 * AccountScreens.HubTile and any other value calls ComposeScreens.MenuTile. Both receive the same
 * two strings, icon, long, modifier and action. The second invoke argument is unboxed but unused.
 */
package app.ui.home;

import app.home.ui.AccountScreens;
import app.ui.ComposeScreens;
import e9.Unit;
import t9.Function0;
import t9.Function2;

public final class PlayerSectionLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ u1.e_2 f$0;
    public final /* synthetic */ long f$1;
    public final /* synthetic */ h1.o_2 f$2;
    public final /* synthetic */ Function0 f$3;
    public final /* synthetic */ int f$4;
    public final /* synthetic */ String f$6;
    public final /* synthetic */ String f$7;

    /**
     * i2 becomes f$4 and i3 becomes classId.
     */
    public /* synthetic */ PlayerSectionLambda(String str, String str2, u1.e_2 icon, long j, h1.o_2 modifier, Function0 actionCallback, int i2, int i3) {
        this.$r8$classId = i3;
        this.f$6 = str;
        this.f$7 = str2;
        this.f$0 = icon;
        this.f$1 = j;
        this.f$2 = modifier;
        this.f$3 = actionCallback;
        this.f$4 = i2;
    }

    @Override // t9.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                // Setting the lowest bit before v0.d_2.c0 means a stored f$4 of 6 is passed as 7,
                // and a stored 7 stays 7.
                int updateChangedFlags2 = v0.d_2.c0(this.f$4 | 1);
                AccountScreens.HubTile(this.f$6, this.f$7, this.f$0, this.f$1, this.f$2, this.f$3, composer, updateChangedFlags2);
                break;
            default:
                v0.o_2 composer2 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = v0.d_2.c0(this.f$4 | 1);
                ComposeScreens.MenuTile(this.f$6, this.f$7, this.f$0, this.f$1, this.f$2, this.f$3, composer2, updateChangedFlags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
