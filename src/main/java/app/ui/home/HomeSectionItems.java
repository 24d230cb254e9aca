/*
 * Builds the bodies of four home list sections, one per classId value, each a three-argument
 * function that receives an item receiver, a composer and a change mask. Values 0 and 1 show a
 * titled list of the forYou or watchlist entries from the HomeHubState held in f$1, and the other
 * values show AccountScreens.ForYouSection for the same two lists. Every branch reads the state on
 * each invoke, pairs a HomeViewModelCallback for view model f$0 with the shared f$2 function, and
 * returns Unit.INSTANCE.
 */
package app.ui.home;

import app.actions.HomeViewModelCallback;
import app.home.ui.AccountScreens;
import app.player2.HomeHubState;
import app.player2.HomeViewModel2;
import app.ui.ComposeScreens;
import com.evrino.pro.player.R;
import e9.Unit;
import java.util.List;
import t9.Function1;
import t9.Function3;
import u9.Intrinsics;

public final class HomeSectionItems implements Function3 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value, such
     * as 3, falls to the default branch that shows the watchlist through ForYouSection.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ HomeViewModel2 f$0;
    public final /* synthetic */ v0.t0_2 f$1;
    public final /* synthetic */ Function1 f$2;

    /**
     * The last argument becomes classId, and the arguments are stored in an order that differs
     * from the field numbering.
     */
    public /* synthetic */ HomeSectionItems(Function1 function1, HomeViewModel2 homeViewModel, v0.t0_2 mutableState, int i2) {
        this.$r8$classId = i2;
        this.f$2 = function1;
        this.f$0 = homeViewModel;
        this.f$1 = mutableState;
    }

    @Override // t9.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int $dirty;
        switch (this.$r8$classId) {
            case 0:
                d0.c_2 item = (d0.c_2) obj;
                v0.o_2 $composer = (v0.o_2) obj2;
                int $dirty1_ = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                $dirty = $dirty1_;
                // Mask 17 tests two bits together. A mask of 16 gives 16, so when D() also returns
                // true the branch calls Q() and renders nothing. Masks of 0 or 17 give 0 or 17,
                // and those always render.
                if (($dirty & 17) == 16 && $composer.D()) {
                    $composer.Q();
                } else {
                    String titledItemList4 = ComposeScreens.getString2(R.string.home_section_for_you, $composer);
                    List list = ((HomeHubState) this.f$1.getValue()).forYou;
                    // Each branch brackets its callback lookup between W, called with its own
                    // integer key, and p(false).
                    $composer.W(1268619259);
                    boolean inv = $composer.h(this.f$0);
                    Object it$iv = $composer.M();
                    // A new HomeViewModelCallback is made and handed to g0 only when h reports
                    // true for f$0 or M returned the v0.l_2.a marker; otherwise the object from M
                    // is reused as the callback.
                    if (inv || it$iv == v0.l_2.a) {
                        // The second argument is 4 here and 5, 6 and 7 in the later branches, so
                        // each branch gets a distinct value.
                        it$iv = new HomeViewModelCallback(this.f$0, 4);
                        $composer.g0(it$iv);
                    }
                    $composer.p(false);
                    ComposeScreens.TitledItemList(titledItemList4, list, this.f$2, (Function1) it$iv, null, $composer, 0);
                }
                break;
            case 1:
                d0.c_2 item2 = (d0.c_2) obj;
                v0.o_2 $composer2 = (v0.o_2) obj2;
                int $dirty2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                $dirty = $dirty2;
                if (($dirty & 17) == 16 && $composer2.D()) {
                    $composer2.Q();
                } else {
                    String titledItemList5 = ComposeScreens.getString2(R.string.home_section_watchlist, $composer2);
                    List list2 = ((HomeHubState) this.f$1.getValue()).watchlist;
                    $composer2.W(1268637436);
                    boolean inv2 = $composer2.h(this.f$0);
                    Object it$iv3 = $composer2.M();
                    if (inv2 || it$iv3 == v0.l_2.a) {
                        it$iv3 = new HomeViewModelCallback(this.f$0, 5);
                        $composer2.g0(it$iv3);
                    }
                    $composer2.p(false);
                    ComposeScreens.TitledItemList(titledItemList5, list2, this.f$2, (Function1) it$iv3, null, $composer2, 0);
                }
                break;
            case 2:
                d0.c_2 item3 = (d0.c_2) obj;
                v0.o_2 $composer3 = (v0.o_2) obj2;
                int $dirty3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                $dirty = $dirty3;
                if (($dirty & 17) == 16 && $composer3.D()) {
                    $composer3.Q();
                } else {
                    // Unlike the default branch, this one fetches no title string and passes null
                    // in ForYouSection's fifth slot.
                    List list3 = ((HomeHubState) this.f$1.getValue()).forYou;
                    $composer3.W(1268790971);
                    boolean inv3 = $composer3.h(this.f$0);
                    Object it$iv5 = $composer3.M();
                    if (inv3 || it$iv5 == v0.l_2.a) {
                        it$iv5 = new HomeViewModelCallback(this.f$0, 6);
                        $composer3.g0(it$iv5);
                    }
                    $composer3.p(false);
                    AccountScreens.ForYouSection(list3, this.f$2, (Function1) it$iv5, null, null, false, null, $composer3, 0, 120);
                }
                break;
            default:
                d0.c_2 item4 = (d0.c_2) obj;
                v0.o_2 $composer4 = (v0.o_2) obj2;
                int $dirty4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                $dirty = $dirty4;
                if (($dirty & 17) == 16 && $composer4.D()) {
                    $composer4.Q();
                } else {
                    List list4 = ((HomeHubState) this.f$1.getValue()).watchlist;
                    $composer4.W(1268823868);
                    boolean inv4 = $composer4.h(this.f$0);
                    Object it$iv7 = $composer4.M();
                    if (inv4 || it$iv7 == v0.l_2.a) {
                        it$iv7 = new HomeViewModelCallback(this.f$0, 7);
                        $composer4.g0(it$iv7);
                    }
                    $composer4.p(false);
                    String title = ComposeScreens.getString2(R.string.home_section_watchlist, $composer4);
                    // The title fills the fifth slot here, and the trailing integers are 196608
                    // and 72 instead of the 0 and 120 used by the forYou branch.
                    AccountScreens.ForYouSection(list4, this.f$2, (Function1) it$iv7, null, title, false, null, $composer4, 196608, 72);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
