/*
 * Lays out a paged grid whose column count adapts to the screen, and shows one of three things: an
 * empty-groups message, a placeholder grid, or the real content. Kind 0 does the layout inside a
 * box-constraints scope. Any other kind takes a modifier and wraps a new kind-0 instance built
 * from the same fields, so one set of fields drives both layers. The paging state in state and the
 * Boolean in loadingState decide which view appears.
 */
package app.diagnostics.ui;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.settings.ListUtils;
import app.ui.common.TypefaceCompatBase;
import app.ui.helpers.IptvComposables;
import app.ui2.PlayerCallbacks;

import c0.h1_2;
import c0.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.store.b2_2;
import app.store.o0;

public final class AdaptiveLayoutContent implements t9.f_2 {
    public final int kind;
    public final t4.b_2 state;
    public final Function1 content;
    public final Function1 toolbar;
    public final b2_2 loadingState;

    public AdaptiveLayoutContent(t4.b_2 state, Function1 content, Function1 toolbar, b2_2 loadingState, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.toolbar = toolbar;
        this.loadingState = loadingState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        Unit unit;
        switch (this.kind) {
            case 0:
                w_2 boxConstraintsScope = (w_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // When the third argument's bits masked with 19 equal 18 and composer.D() is true,
                // only composer.Q() runs. For example, 0 with composer.f false becomes 2, and 2 &
                // 19 = 2, so the layout is built; 18 stays 18, since 18 & 6 is not 0.
                if ((((intValue & 6) == 0 ? intValue | (composer.f(boxConstraintsScope) ? 4 : 2) : intValue) & 19) != 18 || !composer.D()) {
                    int screenHeightDp = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenHeightDp;
                    int maxWidth = (int) boxConstraintsScope.b();
                    // Width minus 12 on each side; at 24 or less the loop below is skipped and the
                    // count stays at 2.
                    int usableWidth = maxWidth - (12 * 2);
                    int columns = 2;
                    // Example: maxWidth 960 on a screen 540 dp high gives usable 936, a cell of
                    // 140 + 10 = 150 and (960 - 14) / 150 = 6. maxWidth 700 on a screen 400 dp
                    // high gives a cell of 160 and 686 / 160 = 4. Each result then goes through
                    // ListUtils.clamp with 2 and 6.
                    if (usableWidth > 0) {
                        // Cell width depends on the screen height and the available width.
                        columns = ListUtils.clamp((maxWidth - (7 * 2)) / ((1 <= screenHeightDp && screenHeightDp < 500 ? 150 : usableWidth >= 600 ? 140 : 100) + 10), 2, 6);
                    }
                    boolean booleanValue = ((Boolean) this.loadingState.getValue()).booleanValue();
                    t4.b_2 state = this.state;
                    int showLoading = 0;
                    // The empty view needs loading to be false, state.c() to be 0 and state.d().a
                    // to be an s4.w_2. The placeholder needs state.d().a to be an s4.v_2 together
                    // with a count of 0.
                    int showEmpty = (!booleanValue && state.c() == 0 && (state.d().a instanceof s4.w_2)) ? 1 : 0;
                    if ((state.d().a instanceof s4.v_2) && state.c() == 0) {
                        showLoading = 1;
                    }
                    // The empty message wins when both flags are set.
                    if (showEmpty != 0) {
                        composer.W(605054057);
                        IptvComposables.EmptyGroupsMessage(0, composer);
                        composer.p(false);
                    } else {
                        Function1 toolbar = this.toolbar;
                        Function1 content = this.content;
                        o0 empty = v0.l_2.a;
                        if (showLoading != 0) {
                            composer.W(605055834);
                            e0.a_2 fixed = new e0.a_2(columns);
                            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                            h1_2 padding = new h1_2(12, 12, 12, 12);
                            composer.W(605062220);
                            // A new GridContent is made only when composer.d(columns) is true or
                            // the value from composer.M() is v0.l_2.a; otherwise the earlier
                            // instance is reused.
                            boolean zChanged = composer.d(columns);
                            Object objRememberedValue = composer.M();
                            if (zChanged || objRememberedValue == empty) {
                                objRememberedValue = new GridContent(columns);
                                composer.g0(objRememberedValue);
                            }
                            composer.p(false);
                            TypefaceCompatBase.ConfigurableList(fixed, fillElement, null, padding, null, null, null, false, (Function1) objRememberedValue, composer, 3120, 500);
                            composer.p(false);
                        } else {
                            composer.W(1577157908);
                            e0.a_2 fixed2 = new e0.a_2(columns);
                            FillElement fillElement2 = androidx.compose.foundation.layout.c_2.c;
                            h1_2 padding2 = new h1_2(12, 8, 12, 32);
                            c0.f_2 arrangementSpacingC = c0.i_2.g(10);
                            c0.f_2 arrangementSpacingC2 = c0.i_2.g(14);
                            composer.W(605078813);
                            // PlayerCallbacks follows the same pattern: it is rebuilt when
                            // composer.h(state), composer.f(content) or composer.f(toolbar) is
                            // true, or when the stored value is v0.l_2.a.
                            boolean zChanged2 = composer.h(state);
                            Function1 function1 = content;
                            boolean zChanged3 = zChanged2 | composer.f(function1);
                            Function1 function12 = toolbar;
                            boolean zChanged4 = zChanged3 | composer.f(function12);
                            Object objRememberedValue2 = composer.M();
                            if (zChanged4 || objRememberedValue2 == empty) {
                                objRememberedValue2 = new PlayerCallbacks(state, function1, function12, 6);
                                composer.g0(objRememberedValue2);
                            }
                            composer.p(false);
                            // Spacing 14 goes in the fifth argument and 10 in the sixth. The
                            // padding ends with 32 as its last value, unlike the 12 on every side
                            // of the placeholder grid.
                            TypefaceCompatBase.ConfigurableList(fixed2, fillElement2, null, padding2, arrangementSpacingC2, arrangementSpacingC, null, false, (Function1) objRememberedValue2, composer, 1769520, 404);
                            composer.p(false);
                        }
                    }
                } else {
                    composer.Q();
                }
                unit = Unit.INSTANCE;
                break;
            default:
                h1.o_2 modifier = (h1.o_2) obj;
                v0.o_2 composer2 = (v0.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // The low bits are filled from composer2.f(modifier) only when (flags & 6) is 0,
                // as in kind 0.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.f(modifier) ? 4 : 2;
                }
                if ((intValue2 & 19) != 18 || !composer2.D()) {
                    // The inner lambda is a fresh kind-0 copy, so both layers share state,
                    // content, toolbar and loadingState; only bits 1 to 3 of the flags are
                    // forwarded, with 3072 added.
                    c0.c_2.a(modifier, null, d1.d_2.b(-1726883896, new AdaptiveLayoutContent(this.state, this.content, this.toolbar, this.loadingState, 0), composer2), composer2, (intValue2 & 14) | 3072, 6);
                } else {
                    composer2.Q();
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
