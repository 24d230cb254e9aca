/*
 * Draws a parental PIN entry dialog, either as the bare body or placed inside a rounded container.
 * Three shared mutable states drive it. pinMode picks whether the old or the new PIN is being
 * typed, while oldPin and newPin hold the digits entered so far. The body shows a title chosen by
 * pinMode, dots for the current string, an optional error from playlistInfo, a keypad whose two
 * handlers update the states, and a final element that receives onClick.
 */
package app.settings2;

import app.channel.ui.SearchInputHandler;
import app.channel.ui.StreamListContent;
import app.error.AppError;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.common.UiSupport;
import com.evrino.pro.player.R;
import t9.Function0;
import t9.Function1;
import t9.Function2;
import u9.Intrinsics;

public final class ParentalPinDialogContent implements t9.Function2 {
    // 0 renders the dialog body, any other value wraps it in a rounded surface
    public final int switchId;
    /**
     * Optional error. When it is non-null, its title and message resources are shown under the PIN
     * dots.
     */
    public final AppError playlistInfo;
    /**
     * Captured by the keypad handler. A new reference here makes that handler be rebuilt.
     */
    public final Function2 content;
    /**
     * Handed to the last element drawn after the keypad.
     */
    public final Function0 onClick;
    /**
     * Holds a Number. A value of 1 means the old PIN is being typed; any other value means the new
     * PIN.
     */
    public final v0.t0_2 pinMode;
    /**
     * Digits typed for the old PIN, read only when pinMode is 1.
     */
    public final v0.t0_2 oldPin;
    /**
     * Digits typed for the new PIN, read when pinMode is not 1.
     */
    public final v0.t0_2 newPin;

    public ParentalPinDialogContent(AppError appError, Function2 content, Function0 onClick, v0.t0_2 mutableState, v0.t0_2 mutableState2, v0.t0_2 mutableState3, int switchId) {
        this.switchId = switchId;
        this.playlistInfo = appError;
        this.content = content;
        this.onClick = onClick;
        this.pinMode = mutableState;
        this.oldPin = mutableState2;
        this.newPin = mutableState3;
    }

    @Override
    public final Object invoke(Object composerParam1, Object composeUiProviderParam2) {
        int mode = this.switchId;
        e9.Unit unit = e9.Unit.INSTANCE;
        switch (mode) {
            case 0:
                v0.o_2 m = (v0.o_2) composerParam1;
                // When the flag's low two bits equal 2 and m.D() is true, only m.Q() runs and
                // nothing is emitted. For example, flag 6 gives 6 & 3 = 2, while flag 1 gives 1
                // and draws the body.
                if ((((Number) composeUiProviderParam2).intValue() & 3) == 2 && m.D()) {
                    m.Q();
                } else {
                    final v0.t0_2 pinMode = this.pinMode;
                    c0.y_2 m1 = c0.x_2.a(c0.i_2.g(16), h1.b_2.q, m, 54);
                    int compositeKeyHash = m.P;
                    v0.d1_2 localMap = m.m();
                    h1.o_2 composedModifier = h1.a_2.c(w9.a_2.G(androidx.compose.foundation.layout.a_2.k(h1.l_2.b, 28), 320), m);
                    g2.k.a.getClass();
                    g2.i_2 composeNodeSetter = g2.j_2.b;
                    // The node is created through composeNodeSetter when m.O is true, otherwise
                    // m.j0() runs. Then measure policy, composition locals, key hash and modifier
                    // are applied in that order. m.p(true) at the end closes it.
                    m.a0();
                    if (m.O) {
                        m.l(composeNodeSetter);
                    } else {
                        m.j0();
                    }
                    g2.h_2 setMeasurePolicy = g2.j_2.f;
                    v0.d_2.Y(m1, setMeasurePolicy, m);
                    g2.h_2 setCompositionLocals = g2.j_2.e;
                    v0.d_2.Y(localMap, setCompositionLocals, m);
                    g2.h_2 setResolvedCompositeKeyHash = g2.j_2.g;
                    // The key hash is written only on insertion or when the stored value differs.
                    if (m.O || !Intrinsics.areEqual(m.M(), compositeKeyHash)) {
                        m0.i_2.D(compositeKeyHash, m, compositeKeyHash, setResolvedCompositeKeyHash);
                    }
                    g2.h_2 setModifier = g2.j_2.d;
                    v0.d_2.Y(composedModifier, setModifier, m);
                    s0.r2_2.b(a.a_2.U(((Number) pinMode.getValue()).intValue() == 1 ? R.string.parental_old_pin : R.string.parental_new_pin, m), null, ((AppThemePalette) m.k(PaletteIcons.paletteIcons)).textPrimary, w9.a_2.z(18), u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, m, 199680, 0, 131026);
                    final v0.t0_2 oldPin = this.oldPin;
                    final v0.t0_2 newPin = this.newPin;
                    // Title and input follow the same test. For example, pinMode 1 with oldPin
                    // "12" passes "12" to both PinDots and PinKeypad, and pinMode 2 passes newPin
                    // instead.
                    String str = ((Number) pinMode.getValue()).intValue() == 1 ? (String) oldPin.getValue() : (String) newPin.getValue();
                    final AppError playlistInfo = this.playlistInfo;
                    UiSupport.PinDots(0, 0, str, m);
                    // This group is closed by the m.p(false) below. Inside it, the error line is
                    // emitted only when playlistInfo is non-null.
                    m.W(91491813);
                    if (playlistInfo != null) {
                        s0.r2_2.b(f1.u_2.p(a.a_2.U(playlistInfo.title, m), " ", a.a_2.U(playlistInfo.message, m)), null, o1.o0.d(4294937216L), w9.a_2.z(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, m, 3456, 0, 131058);
                    }
                    // The input handler captures only the three states. It is built just when the
                    // stored value is the v0.l_2.a marker, and then kept with m.g0.
                    Object composableLambda = m0.i_2.o(91502245, m, false);
                    if (composableLambda == v0.l_2.a) {
                        composableLambda = new SearchInputHandler(pinMode, oldPin, newPin, 1);
                        m.g0(composableLambda);
                    }
                    Function1 function13 = (Function1) composableLambda;
                    m.p(false);
                    m.W(91505033);
                    Function2 content = this.content;
                    boolean contentChanged = m.f(content);
                    Object currentValue = m.M();
                    // The keypad handler also captures content, so it is rebuilt whenever m.f
                    // reports content changed, as well as on the first pass.
                    if (contentChanged || currentValue == v0.l_2.a) {
                        StreamListContent keypadHandler = new StreamListContent(content, pinMode, oldPin, newPin, 8);
                        m.g0(keypadHandler);
                        currentValue = keypadHandler;
                    }
                    Function1 function14 = (Function1) currentValue;
                    m.p(false);
                    // Both handlers reach PinKeypad together with the same string that PinDots
                    // received.
                    UiSupport.PinKeypad(str, function13, function14, 0, m, 48);
                    s0.m1_2.h(this.onClick, null, false, null, null, null, PlaylistFetchBlock.cardContent, m, 805306368, 510);
                    // Closes the node opened by m.a0 above.
                    m.p(true);
                }
                return unit;
            default:
                v0.o_2 m2 = (v0.o_2) composerParam1;
                if ((((Number) composeUiProviderParam2).intValue() & 3) == 2 && m2.D()) {
                    m2.Q();
                } else {
                    // Wraps a fresh instance built with switchId 0 and the same fields and states,
                    // so the inner call takes case 0 and draws the body.
                    s0.j2_2.a(null, i0.e_2.b(16), o1.o0.d(4280229663L), 0L, 0.0f, 0.0f, null, d1.d_2.b(-109064091, new ParentalPinDialogContent(this.playlistInfo, this.content, this.onClick, this.pinMode, this.oldPin, this.newPin, 0), m2), m2, 12583296, 121);
                }
                return unit;
        }
    }
}
