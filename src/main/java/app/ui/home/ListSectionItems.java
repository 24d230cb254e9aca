/*
 * Renders one of two WeatherScreen.MovieRow variants inside a list item, chosen by classId. Both
 * read the list from f$2 and the map from f$3 on each invoke. Both pair a MenuSelectHandler built
 * from view model f$0 and function f$1 with a SidebarStateSetter over the state f$4.
 */
package app.ui.home;

import app.channel.ui.SidebarStateSetter;
import app.player.ui.WeatherScreen;
import app.player2.PlayerViewModel;
import e9.Unit;
import java.util.List;
import java.util.Map;
import t9.Function1;
import t9.Function3;
import u9.Intrinsics;

public final class ListSectionItems implements Function3 {
    /**
     * 0 picks the first branch; every other value picks the default one.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PlayerViewModel f$0;
    public final /* synthetic */ Function1 f$1;
    public final /* synthetic */ v0.b2_2 f$2;
    public final /* synthetic */ v0.b2_2 f$3;
    public final /* synthetic */ v0.t0_2 f$4;

    public /* synthetic */ ListSectionItems(PlayerViewModel playerViewModel, Function1 function1, v0.b2_2 animatedState, v0.b2_2 animatedState2, v0.t0_2 mutableState, int i2) {
        this.$r8$classId = i2;
        this.f$0 = playerViewModel;
        this.f$1 = function1;
        this.f$2 = animatedState;
        this.f$3 = animatedState2;
        this.f$4 = mutableState;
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
                if (($dirty & 17) == 16 && $composer.D()) {
                    $composer.Q();
                } else {
                    List items = (List) this.f$2.getValue();
                    Map itemMap = (Map) this.f$3.getValue();
                    $composer.W(1268653347);
                    PlayerViewModel playerViewModel = this.f$0;
                    Function1 function1 = this.f$1;
                    // The non-short-circuit | makes both h and f run on every pass; with || the f
                    // call would be skipped whenever h returned true.
                    boolean inv$iv = $composer.h(playerViewModel) | $composer.f(function1);
                    Object value = $composer.M();
                    // The handler is rebuilt and given to g0 when either check reports true or M
                    // returned the v0.l_2.a marker; otherwise the object from M is reused.
                    if (inv$iv || value == v0.l_2.a) {
                        // The last argument is 1 here and 2 in the default branch, so the two
                        // branches build differently tagged handlers.
                        value = new MenuSelectHandler(this.f$0, this.f$1, 1);
                        $composer.g0(value);
                    }
                    Function1 function12 = (Function1) value;
                    $composer.p(false);
                    $composer.W(1268661502);
                    Object value2 = $composer.M();
                    // Unlike the handler, the SidebarStateSetter is built only when M returns the
                    // v0.l_2.a marker. No check on f$4 precedes it, so any other object M returns
                    // is reused as it is.
                    if (value2 == v0.l_2.a) {
                        value2 = new SidebarStateSetter(this.f$4, 25);
                        $composer.g0(value2);
                    }
                    $composer.p(false);
                    // This branch passes true with the trailing integers 27648 and 0, against
                    // false with 3072 and 16 in the default branch.
                    WeatherScreen.MovieRow(items, itemMap, function12, (Function1) value2, true, $composer, 27648, 0);
                }
                break;
            default:
                d0.c_2 item2 = (d0.c_2) obj;
                v0.o_2 $composer2 = (v0.o_2) obj2;
                int $dirty2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                $dirty = $dirty2;
                if (($dirty & 17) == 16 && $composer2.D()) {
                    $composer2.Q();
                } else {
                    List items2 = (List) this.f$2.getValue();
                    Map itemMap2 = (Map) this.f$3.getValue();
                    $composer2.W(1268861785);
                    PlayerViewModel playerViewModel2 = this.f$0;
                    Function1 function13 = this.f$1;
                    boolean inv$iv2 = $composer2.h(playerViewModel2) | $composer2.f(function13);
                    Object value3 = $composer2.M();
                    if (inv$iv2 || value3 == v0.l_2.a) {
                        value3 = new MenuSelectHandler(this.f$0, this.f$1, 2);
                        $composer2.g0(value3);
                    }
                    Function1 function14 = (Function1) value3;
                    $composer2.p(false);
                    $composer2.W(1268878737);
                    Object value4 = $composer2.M();
                    if (value4 == v0.l_2.a) {
                        value4 = new SidebarStateSetter(this.f$4, 26);
                        $composer2.g0(value4);
                    }
                    $composer2.p(false);
                    WeatherScreen.MovieRow(items2, itemMap2, function14, (Function1) value4, false, $composer2, 3072, 16);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
