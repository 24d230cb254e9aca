/*
 * Packs the arguments of one of three composable calls into a single two-argument function object,
 * so it can be handed around and later invoked with a composer and an int. Each constructor fixes
 * kind and stores its arguments in shared fields whose runtime types depend on kind. invoke
 * switches on kind, casts those fields back and forwards everything to an account action button, a
 * home navigation item or a settings text field.
 */
package app.city;

import app.ui.home.HomeScreenKt;
import app.home.ui.AccountScreens;
import app.settings.SettingsScreenKt;

public final class ContentRenderer implements t9.e_2 {
    public final int kind;
    public final String title;
    /**
     * Holds the action callback for kinds 0 and 1 and the v2.b0_2 holder for kind 2; invoke casts
     * it according to kind, so a mismatched type would throw ClassCastException there.
     */
    public final Object content;
    public final h1.o_2 modifier;
    public final boolean enabled;
    /**
     * Holds the m1.n_2 handle for kind 0, the u1.e_2 image for kind 1 and the string callback for
     * kind 2.
     */
    public final Object action;
    public final boolean visible;
    public final int flags;
    public final int extraFlags;

    public ContentRenderer(String str, t9.a_2 actionCallback, h1.o_2 modifier2, boolean z, m1.n_2 playerHandle, boolean z2, int i, int i2) {
        this.kind = 0;
        this.title = str;
        this.content = actionCallback;
        this.modifier = modifier2;
        this.enabled = z;
        this.action = playerHandle;
        this.visible = z2;
        this.flags = i;
        this.extraFlags = i2;
    }

    public ContentRenderer(u1.e_2 imageVector, String str, boolean z, boolean z2, h1.o_2 modifier2, t9.a_2 actionCallback, int i, int i2) {
        this.kind = 1;
        this.action = imageVector;
        this.title = str;
        this.enabled = z;
        this.visible = z2;
        this.modifier = modifier2;
        this.content = actionCallback;
        this.flags = i;
        this.extraFlags = i2;
    }

    public ContentRenderer(v2.b0_2 tokenHolder, t9.c_2 function1, h1.o_2 modifier2, String str, boolean z, boolean z2, int i, int i2) {
        this.kind = 2;
        this.content = tokenHolder;
        this.action = function1;
        this.modifier = modifier2;
        this.title = str;
        this.enabled = z;
        this.visible = z2;
        this.flags = i;
        this.extraFlags = i2;
    }

    /**
     * obj is the composer and obj2 must be a Number; its value is read but not used. Each branch
     * sets the low bit of flags before passing it through v0.d_2.c0, while extraFlags goes through
     * unchanged. Any kind other than 0 or 1 takes the settings text field branch, and only the
     * third constructor selects that branch.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                t9.a_2 actionCallback = (t9.a_2) this.content;
                m1.n_2 playerHandle = (m1.n_2) this.action;
                ((Number) obj2).intValue();
                int c0 = v0.d_2.c0(this.flags | 1);
                AccountScreens.actionButton(this.title, actionCallback, this.modifier, this.enabled, playerHandle, this.visible, (v0.o_2) obj, c0, this.extraFlags);
                break;
            case 1:
                u1.e_2 imageVector = (u1.e_2) this.action;
                t9.a_2 actionCallback2 = (t9.a_2) this.content;
                ((Number) obj2).intValue();
                int c02 = v0.d_2.c0(this.flags | 1);
                HomeScreenKt.navigationItem(imageVector, this.title, this.enabled, this.visible, this.modifier, actionCallback2, (v0.o_2) obj, c02, this.extraFlags);
                break;
            default:
                v2.b0_2 tokenHolder = (v2.b0_2) this.content;
                t9.c_2 function1 = (t9.c_2) this.action;
                ((Number) obj2).intValue();
                int c03 = v0.d_2.c0(this.flags | 1);
                SettingsScreenKt.settingsTextField(tokenHolder, function1, this.modifier, this.title, this.enabled, this.visible, (v0.o_2) obj, c03, this.extraFlags);
                break;
        }
        return e9.b0_2.a;
    }
}
