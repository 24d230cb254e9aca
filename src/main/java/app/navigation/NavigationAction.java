/*
 * Performs one navigation step on a q4.d0_2 controller, chosen by the kind fixed at construction,
 * and returns Unit. Each step takes one of three forms: l with a route and a NavGraphActions
 * variant, the static n with a route, null and 6, or a plain call to o. Kind 3 is the only one
 * that inspects the controller first, calling i before choosing.
 */
package app.navigation;

import app.player.ui.NavGraphActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    // Selects which navigation step this instance performs.
    public final int kind;
    public final q4.d0_2 navController;

    public NavigationAction(q4.d0_2 navController, int i) {
        this.kind = i;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 4, 6, 7, 14 to 17, 27 and any value outside 0 to 27 only call o. Kinds 1, 11 and
        // 26 all open "account" through n, and kinds 8 and 24 both open "injection".
        switch (this.kind) {
            case 0:
                // The l calls pair a route with a NavGraphActions variant: kind 0 uses
                // post_activation with 4 and kind 2 uses home with 5. Kinds 18, 19 and 21 use home
                // with 18, 21 and 20, and kind 20 uses injection with 22, so kinds that reach home
                // differ only in the variant.
                this.navController.l("post_activation", new NavGraphActions(4));
                break;
            case 1:
                q4.d0_2.n(this.navController, "account", null, 6);
                break;
            case 2:
                this.navController.l("home", new NavGraphActions(5));
                break;
            case 3:
                q4.d0_2 navController = this.navController;
                // Go back when there is a current entry, otherwise open home.
                if (navController.i() != null) {
                    navController.o();
                } else {
                    navController.l("home", new NavGraphActions(10));
                }
                // Kind 3 returns here instead of breaking, with the same Unit result as the other
                // kinds.
                return Unit.INSTANCE;
            case 4:
                this.navController.o();
                break;
            case 5:
                // Kind 5 puts the query in the route string itself, type=RADIO, while kind 22
                // opens plain "search".
                q4.d0_2.n(this.navController, "search?type=RADIO", null, 6);
                break;
            case 6:
                this.navController.o();
                break;
            case 7:
                this.navController.o();
                break;
            case 8:
                q4.d0_2.n(this.navController, "injection", null, 6);
                break;
            case 9:
                q4.d0_2.n(this.navController, "xtream", null, 6);
                break;
            case 10:
                q4.d0_2.n(this.navController, "info", null, 6);
                break;
            case 11:
                q4.d0_2.n(this.navController, "account", null, 6);
                break;
            case 12:
                q4.d0_2.n(this.navController, "sidebar_group_preview", null, 6);
                break;
            case 13:
                q4.d0_2.n(this.navController, "load_all", null, 6);
                break;
            case 14:
                this.navController.o();
                break;
            case 15:
                this.navController.o();
                break;
            case 16:
                this.navController.o();
                break;
            case 17:
                this.navController.o();
                break;
            case 18:
                this.navController.l("home", new NavGraphActions(18));
                break;
            case 19:
                this.navController.l("home", new NavGraphActions(21));
                break;
            case 20:
                this.navController.l("injection", new NavGraphActions(22));
                break;
            case 21:
                this.navController.l("home", new NavGraphActions(20));
                break;
            case 22:
                q4.d0_2.n(this.navController, "search", null, 6);
                break;
            case 23:
                q4.d0_2.n(this.navController, "settings", null, 6);
                break;
            case 24:
                q4.d0_2.n(this.navController, "injection", null, 6);
                break;
            case 25:
                q4.d0_2.n(this.navController, "radio", null, 6);
                break;
            case 26:
                q4.d0_2.n(this.navController, "account", null, 6);
                break;
            case 27:
                this.navController.o();
                break;
            default:
                this.navController.o();
                break;
        }
        return Unit.INSTANCE;
    }
}
