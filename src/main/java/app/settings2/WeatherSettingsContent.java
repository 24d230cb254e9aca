/*
 * Draws the weather-city settings card through Jetpack Compose layout calls, with the layout
 * chosen by an integer index. The default index wraps a fresh index-0 instance, holding the same
 * four values, in a bordered container of radius 12. Index 0 draws the card body: a header, the
 * current saved city or an automatic-city line, a text field bound to cityInput, and two buttons
 * backed by OkHttpClientBuilder actions on the view model. Under these sits a status line chosen
 * by the type of searchState's value. Every node start (a0) is closed by p(true) and every W group
 * by p(false), so branches must keep those calls paired.
 */
package app.settings2;

import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import com.evrino.pro.player.R;

public final class WeatherSettingsContent implements t9.f_2 {
    /**
     * 0 draws the card body. Any other value draws the outer bordered container that holds an
     * index-0 instance.
     */
    public final int index;
    /**
     * Holds the text field's contents. It also decides the search button's enabled state and is
     * captured by the field's DismissHandler and both button actions.
     */
    public final v0.t0_2 cityInput;
    /**
     * Read as a String. When ca.o_2.z0 is false for it, it is shown in the current-city row and it
     * enables the second button.
     */
    public final v0.t0_2 savedCity;
    public final HomeViewModel viewModel;
    /**
     * Its value is cast to SearchState in the body. ReadyState, SuccessResult and ErrorResult each
     * pick a status line, and any other value shows nothing.
     */
    public final v0.b2_2 searchState;

    public WeatherSettingsContent(v0.t0_2 cityInput, v0.t0_2 savedCity, HomeViewModel viewModel, v0.b2_2 searchState, int index) {
        this.index = index;
        this.cityInput = cityInput;
        this.savedCity = savedCity;
        this.viewModel = viewModel;
        this.searchState = searchState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object procArgs) {
        // The one result object returned from both branches.
        e9.b0_2 unit = e9.b0_2.a;
        switch (this.index) {
            case 0: {
                c0.z_2 cardScope = (c0.z_2) obj;
                v0.o_2 composer4 = (v0.o_2) obj2;
                int intValue = ((Number) procArgs).intValue();
                u9.j_2.f(cardScope, "$this$Card");
                // The card body is skipped only when the flag bits masked by 17 equal exactly 16
                // and composer4.D() is true. For example, 16 gives 16 & 17 = 16, so Q() may
                // replace the body, while 17 or 0 always draws it.
                if ((intValue & 17) == 16 && composer4.D()) {
                    composer4.Q();
                } else {
                    // This 20 is the inner padding of the whole column. The header spacing and the
                    // status-line gaps reuse the separate f2 = 10.
                    float f = 20;
                    h1.l_2 modifierCompanion = h1.l_2.b;
                    h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, f);
                    c0.y_2 columnMeasurePolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer4, 0);
                    int i = composer4.P;
                    v0.d1_2 currentCompositionLocalMap = composer4.m();
                    h1.o_2 modifierC = h1.a_2.c(paddedModifier, composer4);
                    g2.k.a.getClass();
                    g2.i_2 composeNodeSetter = g2.j_2.b;
                    // Each layout node follows the same order. It begins with a0, creates through
                    // composeNodeSetter when O is true or calls j0 otherwise, then applies the
                    // measure policy, locals map and modifier, and closes later with p(true).
                    // Changing the order would break the node layout.
                    composer4.a0();
                    if (composer4.O) {
                        composer4.l(composeNodeSetter);
                    } else {
                        composer4.j0();
                    }
                    g2.h_2 nodeSetter = g2.j_2.f;
                    v0.d_2.Y(columnMeasurePolicy, nodeSetter, composer4);
                    g2.h_2 nodeSetter2 = g2.j_2.e;
                    v0.d_2.Y(currentCompositionLocalMap, nodeSetter2, composer4);
                    g2.h_2 nodeSetter3 = g2.j_2.g;
                    // The setter for i runs only while creating, or when M() no longer compares
                    // equal to the i read just before.
                    if (composer4.O || !u9.j_2.a(composer4.M(), i)) {
                        m0.i_2.D(i, composer4, i, nodeSetter3);
                    }
                    g2.h_2 nodeSetter4 = g2.j_2.d;
                    v0.d_2.Y(modifierC, nodeSetter4, composer4);
                    h1.f_2 vertical = h1.b_2.n;
                    c0.s0_2 arrangement = c0.i_2.a;
                    c0.n1_2 rowMeasurePolicy = c0.l1_2.b(arrangement, vertical, composer4, 48);
                    int i2 = composer4.P;
                    v0.d1_2 currentCompositionLocalMap2 = composer4.m();
                    h1.o_2 modifierC2 = h1.a_2.c(modifierCompanion, composer4);
                    composer4.a0();
                    if (composer4.O) {
                        composer4.l(composeNodeSetter);
                    } else {
                        composer4.j0();
                    }
                    v0.d_2.Y(rowMeasurePolicy, nodeSetter, composer4);
                    v0.d_2.Y(currentCompositionLocalMap2, nodeSetter2, composer4);
                    if (composer4.O || !u9.j_2.a(composer4.M(), i2)) {
                        m0.i_2.D(i2, composer4, i2, nodeSetter3);
                    }
                    v0.d_2.Y(modifierC2, nodeSetter4, composer4);
                    u1.e_2 headerIcon = p0.g_2.p();
                    // Only the header icon uses this colour constant. The city icon and the
                    // saved-city message share a different one.
                    long jD = o1.o0.d(4294951175L);
                    s0.c0_2.b(headerIcon, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 22), jD, composer4, 3504, 0);
                    float f2 = 10;
                    s0.r2_2.b(f1.u_2.B(modifierCompanion, f2, composer4, R.string.settings_weather, composer4), null, p0.e_2.u(composer4), w9.a_2.z(18), u2.s_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 199680, 0, 131026);
                    // Closes the header row opened at the second a0, so the description below goes
                    // back into the column.
                    composer4.p(true);
                    float f3 = 6;
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, f3), composer4);
                    s0.r2_2.b(a.a_2.U(R.string.set_weather_desc, composer4), null, o1.v_2.c(p0.e_2.u(composer4), 0.55f), w9.a_2.z(12), null, null, 0L, null, w9.a_2.z(17), 0, false, 0, 0, null, composer4, 3072, 6, 130034);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 14), composer4);
                    v0.b2_2 mutableState = this.savedCity;
                    // The W/p(false) group keys differ between this branch and the else branch, so
                    // the two layouts are kept apart when the saved city switches between the two
                    // cases.
                    if (ca.o_2.z0((String) mutableState.getValue())) {
                        composer4.W(-237547849);
                        s0.r2_2.b(a.a_2.U(R.string.ui_city_auto, composer4), androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, 0.0f, 0.0f, f2, 7), o1.v_2.c(p0.e_2.u(composer4), 0.6f), w9.a_2.z(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 3120, 0, 131056);
                        composer4.p(false);
                    } else {
                        composer4.W(-238156782);
                        c0.n1_2 rowMeasurePolicy2 = c0.l1_2.b(arrangement, vertical, composer4, 48);
                        int i3 = composer4.P;
                        v0.d1_2 currentCompositionLocalMap3 = composer4.m();
                        h1.o_2 modifierC3 = h1.a_2.c(modifierCompanion, composer4);
                        composer4.a0();
                        if (composer4.O) {
                            composer4.l(composeNodeSetter);
                        } else {
                            composer4.j0();
                        }
                        v0.d_2.Y(rowMeasurePolicy2, nodeSetter, composer4);
                        v0.d_2.Y(currentCompositionLocalMap3, nodeSetter2, composer4);
                        if (composer4.O || !u9.j_2.a(composer4.M(), i3)) {
                            m0.i_2.D(i3, composer4, i3, nodeSetter3);
                        }
                        v0.d_2.Y(modifierC3, nodeSetter4, composer4);
                        u1.e_2 cityIcon = v5.d_2.O();
                        long jD2 = o1.o0.d(4283215696L);
                        s0.c0_2.b(cityIcon, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 16), jD2, composer4, 3504, 0);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifierCompanion, f3), composer4);
                        // The saved city is formatted into R.string.set_current_city as its single
                        // argument.
                        s0.r2_2.b(a.a_2.V(R.string.set_current_city, new Object[]{(String) mutableState.getValue()}, composer4), null, o1.v_2.c(p0.e_2.u(composer4), 0.9f), w9.a_2.z(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 3072, 0, 131058);
                        composer4.p(true);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, f2), composer4);
                        // Closes the W group for this branch, after the row's own p(true) and the
                        // spacer.
                        composer4.p(false);
                    }
                    v0.t0_2 mutableState2 = this.cityInput;
                    String strValue = (String) mutableState2.getValue();
                    s0.i0_2 textFieldDefaults = s0.i0_2.a;
                    long jU = p0.e_2.u(composer4);
                    long jU2 = p0.e_2.u(composer4);
                    long jP = p0.e_2.p(composer4);
                    long jC = o1.v_2.c(p0.e_2.u(composer4), 0.3f);
                    long jP2 = p0.e_2.p(composer4);
                    long jC2 = o1.v_2.c(p0.e_2.u(composer4), 0.55f);
                    s0.n2_2 textFieldColors = s0.i0_2.c(jU, jU2, p0.e_2.p(composer4), jP, jC, 0L, jP2, jC2, composer4, 2122311420);
                    h1.o_2 modifierE = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f);
                    // The change handler is rebuilt only when f reports a change to cityInput or
                    // when M returns the v0.l_2.a marker. Otherwise the object M returns is reused
                    // across passes.
                    composer4.W(962181560);
                    boolean zF = composer4.f(mutableState2);
                    Object objM = composer4.M();
                    v0.o0 emptyMarker = v0.l_2.a;
                    if (zF || objM == emptyMarker) {
                        objM = new DismissHandler(mutableState2, 7);
                        composer4.g0(objM);
                    }
                    t9.c_2 function1 = (t9.c_2) objM;
                    composer4.p(false);
                    // The field shows cityInput's current value and writes changes back through
                    // the remembered handler. Its width modifier fills the full width with
                    // fraction 1.0f.
                    s0.s0_2.a(strValue, function1, modifierE, false, null, ComposableSingletons$CardKt.textFieldLabel, null, null, null, false, null, null, null, true, 0, 0, null, textFieldColors, composer4, 1573248, 12582912, 4063160);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 12), composer4);
                    // Lays the two buttons side by side with a gap of f2, which is 10.
                    c0.n1_2 rowMeasurePolicy3 = c0.l1_2.b(c0.i_2.g(f2), h1.b_2.m, composer4, 6);
                    int i4 = composer4.P;
                    v0.d1_2 currentCompositionLocalMap4 = composer4.m();
                    h1.o_2 modifierC4 = h1.a_2.c(modifierCompanion, composer4);
                    composer4.a0();
                    if (composer4.O) {
                        composer4.l(composeNodeSetter);
                    } else {
                        composer4.j0();
                    }
                    v0.d_2.Y(rowMeasurePolicy3, nodeSetter, composer4);
                    v0.d_2.Y(currentCompositionLocalMap4, nodeSetter2, composer4);
                    if (composer4.O || !u9.j_2.a(composer4.M(), i4)) {
                        m0.i_2.D(i4, composer4, i4, nodeSetter3);
                    }
                    v0.d_2.Y(modifierC4, nodeSetter4, composer4);
                    composer4.W(-1798764809);
                    HomeViewModel homeViewModel = this.viewModel;
                    // The bitwise | evaluates both h and f every time, unlike ||. Neither check is
                    // skipped when the first already reports a change.
                    boolean zChanged = composer4.h(homeViewModel) | composer4.f(mutableState2);
                    Object objM2 = composer4.M();
                    if (zChanged || objM2 == emptyMarker) {
                        // Variant 1 is the search action. Variant 2 below is the second button's
                        // action, and both capture the view model and cityInput.
                        objM2 = new OkHttpClientBuilder(homeViewModel, mutableState2, 1);
                        composer4.g0(objM2);
                    }
                    t9.a_2 searchAction = (t9.a_2) objM2;
                    composer4.p(false);
                    boolean inputBlank = ca.o_2.z0((String) mutableState2.getValue());
                    v0.b2_2 stateHolder = this.searchState;
                    // Search stays disabled while the input makes z0 true or while a ReadyState
                    // search is showing. For example, a non-blank input with an ErrorResult state
                    // leaves it enabled, so the user can retry.
                    boolean searchEnabled = !inputBlank && !(stateHolder.getValue() instanceof ReadyState);
                    c0.h1_2 buttonPadding = s0.b_2.a;
                    long jP3 = p0.e_2.p(composer4);
                    long jU3 = p0.e_2.u(composer4);
                    s0.m1_2.a(searchAction, null, searchEnabled, null, s0.b_2.a(jP3, jU3, 0L, composer4, 12), null, null, null, ComposableSingletons$CardKt.primaryButtonContent, composer4, 805306368, 490);
                    composer4.W(-1798738987);
                    boolean zChanged2 = composer4.h(homeViewModel) | composer4.f(mutableState2);
                    Object objM3 = composer4.M();
                    if (zChanged2 || objM3 == emptyMarker) {
                        objM3 = new OkHttpClientBuilder(homeViewModel, mutableState2, 2);
                        composer4.g0(objM3);
                    }
                    t9.a_2 actionCallback = (t9.a_2) objM3;
                    composer4.p(false);
                    // The second button is enabled only when z0 is false for the saved city, the
                    // same test that chooses the current-city row above.
                    s0.m1_2.f(actionCallback, null, !ca.o_2.z0((String) mutableState.getValue()), null, s0.b_2.c(p0.e_2.u(composer4), composer4), null, null, ComposableSingletons$CardKt.secondaryButtonContent, composer4, 805306368, 490);
                    // Closes the button row, so the status line below belongs to the column.
                    composer4.p(true);
                    // The value is read again here, after the button's check at searchEnabled, and
                    // each branch opens its own W group closed by p(false).
                    SearchState currentState = (SearchState) stateHolder.getValue();
                    if (currentState instanceof ReadyState) {
                        composer4.W(-234630253);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, f2), composer4);
                        s0.r2_2.b(a.a_2.U(R.string.set_city_searching, composer4), null, o1.v_2.c(p0.e_2.u(composer4), 0.7f), w9.a_2.z(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 3072, 0, 131058);
                        composer4.p(false);
                    } else if (currentState instanceof SuccessResult) {
                        composer4.W(-234296135);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, f2), composer4);
                        s0.r2_2.b(a.a_2.V(R.string.ui_city_saved, new Object[]{((SuccessResult) currentState).displayName}, composer4), null, o1.o0.d(4283215696L), w9.a_2.z(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 3456, 0, 131058);
                        composer4.p(false);
                    } else if (currentState instanceof ErrorResult) {
                        composer4.W(-233942394);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, f2), composer4);
                        // The error text is the message with a fixed marker prefixed, drawn in its
                        // own colour constant.
                        s0.r2_2.b("\u2717 ".concat(((ErrorResult) currentState).message), null, o1.o0.d(4293212469L), w9.a_2.z(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 3456, 0, 131058);
                        composer4.p(false);
                    } else {
                        // An empty group is still opened and closed, so the group keys stay
                        // balanced when no status line applies.
                        composer4.W(-233734694);
                        composer4.p(false);
                    }
                    // Closes the outer column opened at the first a0.
                    composer4.p(true);
                }
                return unit;
            }
            default: {
                d0.c_2 lazyItemScope = (d0.c_2) obj;
                v0.o_2 composer5 = (v0.o_2) obj2;
                int iIntValue = ((Number) procArgs).intValue();
                u9.j_2.f(lazyItemScope, "$this$item");
                // This uses the same skip test as case 0, inverted, so the container is drawn
                // unless the flags equal 16 and D() is true.
                if ((iIntValue & 17) != 16 || !composer5.D()) {
                    // The border colour is the palette's textPrimary at alpha 0.04f, read from
                    // PaletteIcons.paletteIcons through the composer.
                    long jC3 = o1.v_2.c(((AppThemePalette) composer5.k(PaletteIcons.paletteIcons)).textPrimary, 0.04f);
                    s0.g_2 borderStroke = s0.m1_2.i(jC3, composer5);
                    i0.d_2 shape = i0.e_2.b(12);
                    v0.b2_2 stateHolder = this.searchState;
                    // A new index-0 instance is built on every pass with the same four values and
                    // wrapped by d1.d_2.b under key 220591458. That instance becomes the
                    // container's content with shape radius 12.
                    s0.m1_2.b(null, shape, borderStroke, null, d1.d_2.b(220591458, new WeatherSettingsContent(this.cityInput, this.savedCity, this.viewModel, stateHolder, 0), composer5), composer5, 196608, 25);
                } else {
                    composer5.Q();
                }
                return unit;
            }
        }
    }
}
