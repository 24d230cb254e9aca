/*
 * Draws the weather panel as a list item in one of two configurations picked by variant. Each call
 * reads the current WeatherSnapshot and location String from the two b2_2 holders, obtains two
 * callbacks through the composer, building them only when needed, and passes everything to
 * WeatherScreen.WeatherPanel. Variant 0 passes true and one set of constants; any other variant
 * passes false and another set.
 */
package app.ui.home;

import com.evrino.player.domain.model.WeatherSnapshot;

import app.ui2.ResetStateAction;
import app.store.b2_2;
import app.player2.HomeViewModel;
import app.player.ui.WeatherScreen;

public final class WeatherItemRenderer implements t9.f_2 {
    public final int variant;
    public final HomeViewModel viewModel;
    public final b2_2 weatherState;
    public final b2_2 locationState;
    /**
     * Handed only to ResetStateAction, which becomes the panel's first callback.
     */
    public final v0.t0_2 formatter;

    public WeatherItemRenderer(HomeViewModel viewModel, b2_2 weatherState, b2_2 locationState, v0.t0_2 formatter, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.weatherState = weatherState;
        this.locationState = locationState;
        this.formatter = formatter;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        int id = this.variant;
        e9.b0_2 unit = e9.b0_2.a;
        // Compared by reference with each M() result; only on a match does a branch build a new
        // callback and pass it to g0.
        v0.o0 emptyState = v0.l_2.a;
        v0.t0_2 formatter = this.formatter;
        b2_2 locationState = this.locationState;
        b2_2 weatherState = this.weatherState;
        HomeViewModel viewModel = this.viewModel;
        switch (id) {
            case 0: {
                d0.c_2 itemScope = (d0.c_2) scope;
                v0.o_2 composer = (v0.o_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                u9.j_2.f(itemScope, "$this$item");
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((flags & 17) != 16 || !composer.D()) {
                    float collapsedRailWidth = HomeScreenKt.collapsedRailWidth;
                    // Both values are read on every drawing pass, so the panel reflects the
                    // holders' current contents; a null location passes through the cast
                    // unchanged.
                    WeatherSnapshot value = (WeatherSnapshot) weatherState.getValue();
                    String value1 = (String) locationState.getValue();
                    composer.W(1268523931);
                    Object cachedFirst = composer.M();
                    // onFirst is rebuilt only on a match with emptyState; formatter is not
                    // compared, unlike viewModel below.
                    if (cachedFirst == emptyState) {
                        cachedFirst = new ResetStateAction(formatter, 25);
                        composer.g0(cachedFirst);
                    }
                    t9.a_2 onFirst = (t9.a_2) cachedFirst;
                    composer.p(false);
                    composer.W(1268526364);
                    // h(viewModel) runs before M() and its result is ORed into the rebuild test,
                    // so a true result replaces the LaunchRefreshAction even when M() returned
                    // something other than emptyState.
                    boolean changed = composer.h(viewModel);
                    Object cachedSecond = composer.M();
                    if (changed || cachedSecond == emptyState) {
                        cachedSecond = new LaunchRefreshAction(viewModel, 0);
                        composer.g0(cachedSecond);
                    }
                    t9.a_2 onSecond = (t9.a_2) cachedSecond;
                    composer.p(false);
                    // Variant 0 passes true, WeatherSnapshot.$stable | 0x6180 and a final 0; the
                    // other branch passes false, $stable | 0x180 and 16, and uses ResetStateAction
                    // tag 26 and LaunchRefreshAction variant 1 instead of 25 and 0.
                    WeatherScreen.WeatherPanel(value, value1, onFirst, onSecond, true, composer, WeatherSnapshot.$stable | 0x6180, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
            // Handles variant 1 and any other non-zero value; apart from the constants noted above
            // it mirrors variant 0, with W keys distinct from those of branch 0.
            default: {
                d0.c_2 itemScope = (d0.c_2) scope;
                v0.o_2 composer = (v0.o_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                u9.j_2.f(itemScope, "$this$item");
                // With numbers: flags 16 masks to 16 and leaves the choice to composer.D(), while
                // flags 1 or 17 mask to 1 or 17 and always draw.
                if ((flags & 17) != 16 || !composer.D()) {
                    float collapsedRailWidth = HomeScreenKt.collapsedRailWidth;
                    WeatherSnapshot value = (WeatherSnapshot) weatherState.getValue();
                    String value1 = (String) locationState.getValue();
                    composer.W(1268716379);
                    Object cachedFirst = composer.M();
                    if (cachedFirst == emptyState) {
                        cachedFirst = new ResetStateAction(formatter, 26);
                        composer.g0(cachedFirst);
                    }
                    t9.a_2 onFirst = (t9.a_2) cachedFirst;
                    composer.p(false);
                    composer.W(1268718812);
                    boolean changed = composer.h(viewModel);
                    Object cachedSecond = composer.M();
                    if (changed || cachedSecond == emptyState) {
                        cachedSecond = new LaunchRefreshAction(viewModel, 1);
                        composer.g0(cachedSecond);
                    }
                    t9.a_2 onSecond = (t9.a_2) cachedSecond;
                    composer.p(false);
                    WeatherScreen.WeatherPanel(value, value1, onFirst, onSecond, false, composer, WeatherSnapshot.$stable | 0x180, 16);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
