/*
 * Deferred no-argument action whose behaviour depends on which constructor ran. Mode 0 casts
 * target to HomeViewModel and group to String, then launches a StreamJob built from them and the
 * dismissed flag. Mode 1 casts target to t9.c_2 and group to v0.t0_2, then passes a
 * StateUpdateLambda over that state to the callback unless dismissed is true. Both branches return
 * e9.b0_2.a.
 */
package app.settings2;

import app.player.ui.StreamJob;

public final class GroupSelectAction implements t9.a_2 {
    /**
     * Set only by the constructors: 0 for the view-model form and 1 for the callback form. invoke
     * casts target and group according to it.
     */
    public final int mode;
    public final Object target;
    public final Object group;
    public final boolean dismissed;

    public GroupSelectAction(HomeViewModel homeViewModel, String str, boolean z) {
        this.mode = 0;
        this.target = homeViewModel;
        this.group = str;
        this.dismissed = z;
    }

    public GroupSelectAction(boolean z, t9.c_2 function1, v0.t0_2 mutableState) {
        this.mode = 1;
        this.dismissed = z;
        this.target = function1;
        this.group = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                HomeViewModel homeViewModel = (HomeViewModel) this.target;
                String group = (String) this.group;
                u9.j_2.f(group, "group");
                fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new StreamJob(homeViewModel, group, dismissed, null), 3);
                return e9.b0_2.a;
            default:
                // With dismissed true, mode 1 returns without calling the callback.
                if (!dismissed) {
                    ((t9.c_2) target).invoke(new StateUpdateLambda((v0.t0_2) this.group, 1));
                }
                return e9.b0_2.a;
        }
    }
}
