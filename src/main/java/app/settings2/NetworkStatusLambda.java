/*
 * Draws a network status card on the settings screen as a Compose content lambda whose output
 * depends on kind. Any nonzero kind draws the card container, and its content is a fresh kind-0
 * instance carrying the same status, IP address and click callback. Kind 0 draws that content: a
 * column with a title, a connection row, an IP row and a button that runs onClick. The button's
 * color follows a remembered Boolean state that a remembered StateUpdater holds, so the state and
 * the updater are cached together and survive recomposition as a pair.
 */
package app.settings2;

import app.settings.SettingsScreenKt;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.search.StateUpdater;
import com.evrino.player.data.network.monitor.NetworkStatus;
import com.evrino.pro.player.R;

/**
 * The fields are final and only read, so a changed status or address needs a new instance to show
 * up.
 */
public final class NetworkStatusLambda implements t9.f_2 {
    public final NetworkStatus status;
    public final String ipAddress;
    public final t9.a_2 onClick;
    /**
     * Only 0 selects the card content; every other value takes the default branch, which builds
     * its inner instance with 0, so one outer instance yields both levels.
     */
    public final int kind;

    // Kind 0: content of the network status card; otherwise the list item holding that card.
    // Parameters: (scope, composer, changedFlags)
    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        // Every branch returns this unit value, whether it draws or takes the skip path.
        e9.b0_2 unit = e9.b0_2.a;
        NetworkStatus networkStatus = this.status;
        switch (kind) {
            case 0: {
                c0.z_2 $this$Card = (c0.z_2) p1;
                v0.o_2 $composer = (v0.o_2) p2;
                int $changed = ((Number) p3).intValue();
                u9.j_2.f($this$Card, "$this$Card");
                // With changed flags of 16, 16 & 17 gives 16, so drawing depends on D(); with 0, 1
                // or 17 the masked value differs from 16 and the content is always drawn. On the
                // skip path only Q is called and nothing below runs.
                if (($changed & 17) != 16 || !$composer.D()) {
                    float padding = 16;
                    h1.l_2 companion = h1.l_2.b;
                    // Padding of 16 goes on the companion before the 1.0F call, and the result
                    // reaches the column through h1.a_2.c below.
                    h1.o_2 cardModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.k(companion,
                            padding), 1.0F);
                    c0.y_2 columnMeasurePolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, $composer, 0);
                    int compositeKeyHash = $composer.P;
                    v0.d1_2 currentCompositionLocalMap = $composer.m();
                    h1.o_2 materializeModifier = h1.a_2.c(cardModifier, $composer);
                    g2.k.a.getClass();
                    g2.i_2 composeNodeFactories = g2.j_2.b;
                    // Node setup keeps a fixed order: a0, then l with the factories when O is true
                    // or j0 otherwise, then the measure policy, local map, key hash and modifier;
                    // everything drawn below sits inside this column until the p(true) at the end
                    // of the branch.
                    $composer.a0();
                    if ($composer.O) {
                        $composer.l(composeNodeFactories);
                    } else {
                        $composer.j0();
                    }
                    v0.d_2.Y(columnMeasurePolicy, g2.j_2.f, $composer);
                    v0.d_2.Y(currentCompositionLocalMap, g2.j_2.e, $composer);
                    g2.h_2 composeNodeFactories2 = g2.j_2.g;
                    // The hash goes to m0.i_2.D only when O is true or M() returns something other
                    // than compositeKeyHash.
                    if ($composer.O || !u9.j_2.a($composer.M(), compositeKeyHash)) {
                        m0.i_2.D(compositeKeyHash, $composer, compositeKeyHash, composeNodeFactories2);
                    }
                    v0.d_2.Y(materializeModifier, g2.j_2.d, $composer);
                    String title = a.a_2.U(R.string.network_status, $composer);
                    v0.c2_2 compositionLocal = PaletteIcons.paletteIcons;
                    s0.r2_2.b(title, null, ((AppThemePalette) $composer.k(compositionLocal)).textPrimary, 0L, u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0,
                            null, $composer, 196608, 0, 131034);
                    float spacing = 12;
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.g(companion, spacing), $composer);
                    // The label is always the network_connected string; only the value and its
                    // color switch. A null status counts as disconnected, because the first choice
                    // needs a non-null status whose isConnected() is true. The two value texts use
                    // separate keys, 1674772976 and 1674775283.
                    SettingsScreenKt.settingRow(a.a_2.U(R.string.network_connected, $composer),
                            networkStatus != null && networkStatus.isConnected()
                            ? m0.i_2.v($composer, 1674772976, R.string.network_connected, $composer, false)
                            : m0.i_2.v($composer, 1674775283, R.string.network_disconnected, $composer, false),
                            networkStatus != null && networkStatus.isConnected() ? o1.v_2.h : o1.v_2.g, $composer, 0, 0);
                    s0.m1_2.d(androidx.compose.foundation.layout.a_2.m(companion, 0.0F, 8, 1), 0.0F,
                            o1.v_2.c(((AppThemePalette) $composer.k(compositionLocal)).textPrimary, 0.1F), $composer, 6, 2);
                    // ipAddress is passed as given, with no formatting or null handling here.
                    SettingsScreenKt.settingRow(a.a_2.U(R.string.network_ip, $composer), this.ipAddress, 0L, $composer, 48, 4);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.g(companion, spacing), $composer);
                    $composer.W(1674789736);
                    // The state is created with FALSE and stored through g0 only when the slot
                    // holds v0.l_2.a, so later recompositions reuse it. Creating it on every pass
                    // would reset the button color to the false branch.
                    Object rememberedValue = $composer.M();
                    v0.o0 emptyValue = v0.l_2.a;
                    if (rememberedValue == emptyValue) {
                        rememberedValue = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                        $composer.g0(rememberedValue);
                    }
                    v0.t0_2 isFocusedState = (v0.t0_2) rememberedValue;
                    $composer.p(false);
                    c0.h1_2 contentPadding = s0.b_2.a;
                    long containerColor;
                    // A true state gives redPrimary. False gives textPrimary with 0.1F through
                    // o1.v_2.c, the same pair passed to s0.m1_2.d above. Each branch opens W under
                    // its own key, and both close with the shared p(false).
                    if ((Boolean) isFocusedState.getValue()) {
                        $composer.W(1674797968);
                        containerColor = ((AppThemePalette) $composer.k(compositionLocal)).redPrimary;
                    } else {
                        $composer.W(1674799225);
                        containerColor = o1.v_2.c(((AppThemePalette) $composer.k(compositionLocal)).textPrimary, 0.1F);
                    }
                    $composer.p(false);
                    s0.a_2 colors = s0.b_2.a(containerColor, 0L, 0L, $composer, 14);
                    h1.o_2 fillWidth = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
                    $composer.W(1674804967);
                    Object rememberedValue2 = $composer.M();
                    if (rememberedValue2 == emptyValue) {
                        // The StateUpdater is cached with the same empty-slot check and wraps
                        // isFocusedState, so the updater keeps changing the very state the color
                        // reads.
                        rememberedValue2 = new StateUpdater(isFocusedState, 28);
                        $composer.g0(rememberedValue2);
                    }
                    t9.c_2 onFocusChanged = (t9.c_2) rememberedValue2;
                    $composer.p(false);
                    // The cached updater and the 1.0F-width modifier are joined by a call in the
                    // compose focus package to form the button modifier.
                    h1.o_2 buttonModifier = androidx.compose.ui.focus.a_2.c(fillWidth, onFocusChanged);
                    d1.c_2 buttonContent = ChannelListFactories.composableLambda;
                    // onClick goes straight to the button; the button's content is the shared
                    // ChannelListFactories.composableLambda, not anything built here.
                    s0.m1_2.a(this.onClick, buttonModifier, false, null, colors, null, null, null, buttonContent, $composer, 805306368, 492);
                    $composer.p(true);
                } else {
                    $composer.Q();
                }
                return unit;
            }
            default: {
                d0.c_2 $this$item = (d0.c_2) p1;
                v0.o_2 $composer2 = (v0.o_2) p2;
                int $changed2 = ((Number) p3).intValue();
                u9.j_2.f($this$item, "$this$item");
                // Same flag test as kind 0: a masked value of 16 leaves the choice to D(), and any
                // other value draws.
                if (($changed2 & 17) != 16 || !$composer2.D()) {
                    // Card colors start from textPrimary with 0.05F, half the 0.1F used inside.
                    s0.g_2 cardColors = s0.m1_2.i(o1.v_2.c(((AppThemePalette) $composer2.k(PaletteIcons.paletteIcons)).textPrimary, 0.05F), $composer2);
                    // A new kind-0 instance is built on every run from this instance's status,
                    // ipAddress and onClick, then wrapped by d1.d_2.b under key 1043158681, so the
                    // content always matches its container's fields.
                    s0.m1_2.b(null, i0.e_2.b(12), cardColors, null,
                            d1.d_2.b(1043158681, new NetworkStatusLambda(networkStatus, this.ipAddress, this.onClick, 0), $composer2), $composer2, 196608, 25);
                } else {
                    $composer2.Q();
                }
                return unit;
            }
        }
    }

    /**
     * Nothing is checked. A null status reaches kind 0, which reads it as disconnected.
     */
    public NetworkStatusLambda(NetworkStatus status, String ipAddress, t9.a_2 onClick, int kind) { this.status = status; this.ipAddress = ipAddress; this.onClick = onClick; this.kind = kind; }
}
