/*
 * Captures the arguments of one showLiveNavigation call and replays them unchanged whenever invoke
 * runs with a composer. The changed mask sent along is derived from the stored updateChanged, not
 * from the int passed to invoke.
 */
package app.settings2;

import app.catchup.Format2;
import app.settings.SettingsScreenKt;

public final class ScreenContentUpdate implements t9.e_2 {
    public final boolean disableLiveNavigation;
    public final t9.c_2 headerAction;
    public final Format2 currentTopOverlay;
    public final boolean showCurrentOverlayBadge;
    public final boolean enableTopPill;
    public final t9.c_2 topPillContent;
    public final t9.c_2 bottomBarContent;
    public final t9.c_2 aboveBottomBarContent;
    public final int updateChanged;

    public ScreenContentUpdate(boolean z, t9.c_2 headerAction, Format2 topOverlay, boolean z2, boolean z3, t9.c_2 function1, t9.c_2 function12, t9.c_2 function13, int i) {
        this.disableLiveNavigation = z;
        this.headerAction = headerAction;
        this.currentTopOverlay = topOverlay;
        this.showCurrentOverlayBadge = z2;
        this.enableTopPill = z3;
        this.topPillContent = function1;
        this.bottomBarContent = function12;
        this.aboveBottomBarContent = function13;
        this.updateChanged = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).intValue();
        // ORing with 1 forces bit 0 on before v0.d_2.c0 runs: an updateChanged of 6 becomes 7,
        // while 7 stays 7.
        int changed = v0.d_2.c0(this.updateChanged | 1);
        SettingsScreenKt.showLiveNavigation(this.disableLiveNavigation, this.headerAction, this.currentTopOverlay, this.showCurrentOverlayBadge, this.enableTopPill, this.topPillContent, this.bottomBarContent, this.aboveBottomBarContent, composer, changed);
        return e9.b0_2.a;
    }
}
