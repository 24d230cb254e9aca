package app.settings;

import app.activation.m_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.f1_2;

import app.player.ui2.ActivationKeyLambda;
import app.navigation.TextArgumentContent;
import app.device.DeviceInfo;
import app.ui2.DeviceTypeUtils;
import app.settings2.HomeViewModel;
import app.settings2.NetworkStatusBarContent;
import app.home.SettingsCallback;
import app.settings2.SettingsDestination;
import app.home.SettingsListContent;
import app.panels.HomeViewModelLambda;
import app.player2.PlayerState;
import app.player.ui.DispatchLambda;
import app.player.ui.StreamCardContentLambda;
import app.activation2.ScreenContentLambda;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.ui.home.ValueUpdateLambda;
import app.player.ui4.LabeledTextContent;
import app.player.ui4.SwitchActionContent;

import c0.l1_2;
import c0.n1_2;
import c0.p_2;
import c0.x_2;
import c0.y_2;
import com.evrino.player.data.network.monitor.NetworkStatus;
import com.evrino.player.domain.model.Stream;

import e2.i0_2;

import f1.u_2;

import h1.l_2;

import m1.n_2;

import app.ui.screens.h0_2;

import app.graphics.n0_2;
import app.graphics.o0;
import app.graphics.v_2;
import s0.j2_2;
import s0.r2_2;

import u2.s_2;
import app.store.c2_2;
import app.store.d1_2;
import app.store.h1_2;
import app.store.o_2;
import app.store.t0_2;

public abstract class SettingsScreenKt {
    public static u1.e_2 cachedIcon;
    public static u1.e_2 cachedAltIcon;
    public static boolean stateFlag;
    public static final int NO_FLAGS = 0;

    public static final void FocusableIconButton(int changedFlags, String label, t9.a_2 onClick, u1.e_2 icon,
            o_2 composer) {
        composer.Y(-1437713810);
        // Each parameter owns a 3-bit slot: onClick at bits 1-3, label at 4-6, icon at 7-9. The
        // high value (4, 32, 256) is picked when the composer check returns true, the low value
        // (2, 16, 128) otherwise.
        int flags = (composer.h(onClick) ? 4 : 2) | changedFlags | (composer.f(label) ? 32 : 16)
                | (composer.f(icon) ? 256 : 128);
        // The body is skipped only when every parameter slot reports "unchanged" and bit 0 of
        // changedFlags is clear. If onClick, label and icon all take their low alternative, flags
        // is 2|16|128 = 146, and masking with 0x93 keeps exactly those bits plus bit 0.
        if ((flags & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            composer.W(1592922970);
            Object rememberedFocus = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (rememberedFocus == empty) {
                rememberedFocus = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(rememberedFocus);
            }
            t0_2 focused = (t0_2) rememberedFocus;
            composer.p(false);
            // Larger text on devices that report the alternate layout
            float fontSize = ((DeviceInfo) composer.k(DeviceTypeUtils.DeviceTypeLocal)).isTv() ? 15 : 10;
            composer.W(1592933330);
            Object rememberedCallback = composer.M();
            if (rememberedCallback == empty) {
                // Created once per composition slot, so the callback keeps writing into the same
                // focused holder across recompositions.
                rememberedCallback = new ValueUpdateLambda(focused, 23);
                composer.g0(rememberedCallback);
            }
            t9.c_2 onFocusChanged = (t9.c_2) rememberedCallback;
            composer.p(false);
            h1.o_2 modifier = h0_2.s(androidx.compose.ui.focus.a_2.c(l_2.b, onFocusChanged), i0.e_2.b(8));
            long containerBase;
            float containerAlpha;
            // Both states share the base color. Focus only raises alpha, from 0.08 to 0.2 for the
            // container and from 0.1 to 0.5 for the border.
            if ((Boolean) focused.getValue()) {
                containerBase = v_2.f;
                containerAlpha = 0.2F;
            } else {
                containerBase = v_2.f;
                containerAlpha = 0.08F;
            }
            long containerColor = v_2.c(containerBase, containerAlpha);
            float borderWidth = 1;
            long borderBase;
            float borderAlpha;
            if ((Boolean) focused.getValue()) {
                borderBase = v_2.f;
                borderAlpha = 0.5F;
            } else {
                borderBase = v_2.f;
                borderAlpha = 0.1F;
            }
            x.m_2 borderStroke = BorderStrokes.of(v_2.c(borderBase, borderAlpha), borderWidth);
            // flags & 0xe forwards onClick's slot so the child can tell whether the click handler
            // changed.
            j2_2.b(onClick, modifier, false, null, containerColor, v_2.f, 0.0F, borderStroke, null,
                    d1.d_2.b(-756386375, new LabeledTextContent(fontSize, icon, label), composer), composer,
                    flags & 0xe | 0x30000, 716);
        }
        // The restart lambda is built from the original arguments and the caller's changedFlags,
        // not the computed flags, so a rerun recomputes the slots from scratch.
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SwitchActionContent(onClick, label, icon, changedFlags);
        }
    }

    public static final void InfoRow(String label, String value, boolean bold, v_2 valueColor, boolean highlighted,
            o_2 composer, int changedFlags, int defaultFlags) {
        composer.Y(364262427);
        int flags = (composer.f(label) ? 4 : 2) | changedFlags | (composer.f(value) ? 32 : 16);
        // Bits 4, 8 and 0x10 of defaultFlags mean bold, valueColor and highlighted were omitted.
        // Their slots are then marked without asking the composer, and the real defaults are set
        // further down.
        int boldDefault = defaultFlags & 4;
        if (boldDefault != 0) {
            flags |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            flags |= composer.g(bold) ? 256 : 128;
        }
        int colorDefault = defaultFlags & 8;
        v_2 color;
        if (colorDefault != 0) {
            flags |= 0xc00;
            color = valueColor;
        } else if ((changedFlags & 0xc00) == 0) {
            color = valueColor;
            flags |= composer.f(valueColor) ? 2048 : 1024;
        } else {
            color = valueColor;
        }
        int highlightDefault = defaultFlags & 0x10;
        int allFlags;
        if (highlightDefault != 0) {
            allFlags = flags | 0x6000;
        } else {
            // Unlike bold and valueColor, highlighted ignores any slot bits the caller put in
            // changedFlags and is always checked against the composer.
            allFlags = flags | (composer.g(highlighted) ? 16384 : 8192);
        }
        // Skipping needs all five slots at their low value (2|16|128|1024|8192 = 9362) and bit 0
        // of changedFlags clear. A defaulted slot such as 0x180 also contains its low bit, so it
        // counts as unchanged.
        if ((allFlags & 0x2493) == 9362 && composer.D()) {
            composer.Q();
        } else {
            // Defaults are applied only on the recompose path. A skipped call keeps the passed-in
            // values, so the restart scope receives color as given rather than null.
            if (boldDefault != 0) {
                bold = false;
            }
            if (colorDefault != 0) {
                color = null;
            }
            if (highlightDefault != 0) {
                highlighted = false;
            }
            h1.o_2 rowModifier = androidx.compose.foundation.layout.c_2.e(l_2.b, 1.0F);
            n1_2 rowPolicy = l1_2.b(c0.i_2.f, h1.b_2.n, composer, 54);
            int compositeKey = composer.P;
            d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(rowModifier, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(rowPolicy, g2.j_2.f, composer);
            v0.d_2.Y(localMap, g2.j_2.e, composer);
            g2.h_2 setCompositeKey = g2.j_2.g;
            // The composite key is written only when composer.O is set or the stored key differs,
            // so an unchanged key costs no update.
            if (composer.O || !u9.j_2.a(composer.M(), compositeKey)) {
                m0.i_2.D(compositeKey, composer, compositeKey, setCompositeKey);
            }
            v0.d_2.Y(materialized, g2.j_2.d, composer);
            long labelSize = w9.a_2.z(12);
            c2_2 localColors = AppTheme.LocalColors;
            r2_2.b(label, null, v_2.c(((AppColors) composer.k(localColors)).textColor, 0.45F), labelSize, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, allFlags & 0xe | 0xc00, 0, 131058);
            long valueSize = w9.a_2.z(12);
            s_2 fontWeight = s_2.k;
            composer.W(-1475600742);
            long valueTextColor;
            // highlighted takes precedence over color. Without either, the value falls back to the
            // theme text color.
            if (highlighted) {
                valueTextColor = o0.d(4294944550L);
            } else {
                valueTextColor = color != null ? color.a : ((AppColors) composer.k(localColors)).textColor;
            }
            composer.p(false);
            // Shifting by 3 moves value's slot (bits 4-6) into the first-argument position, e.g.
            // 32 >> 3 = 4, so the text call sees whether value changed.
            r2_2.b(value, null, valueTextColor, valueSize, fontWeight, bold ? u2.i_2.f : u2.i_2.d, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, allFlags >> 3 & 0xe | 0x30c00, 0, 130962);
            composer.p(true);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContentLambda(label, value, bold, color, highlighted, changedFlags, defaultFlags);
        }
    }

    public static final void TagBadge(String text, o_2 composer, int changedFlags) {
        composer.Y(-920255610);
        int flags = changedFlags | (composer.f(text) ? 4 : 2);
        // Only one slot here: text is unchanged when flags & 3 equals 2 with bit 0 clear.
        if ((flags & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            long baseColor = v_2.f;
            // The background (12%) and border (30%) use the same base color as the text, so the
            // badge tints consistently.
            long backgroundColor = v_2.c(baseColor, 0.12F);
            float cornerRadius = 6;
            i0.d_2 shape = i0.e_2.b(cornerRadius);
            h1.o_2 modifier = androidx.compose.foundation.layout.a_2.l(
                    border(androidx.compose.foundation.a_2.b(l_2.b, backgroundColor, shape), 1,
                            v_2.c(baseColor, 0.3F), i0.e_2.b(cornerRadius)),
                    8, 4);
            i0_2 boxPolicy = p_2.e(h1.b_2.d, false);
            int compositeKey = composer.P;
            d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(modifier, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(boxPolicy, g2.j_2.f, composer);
            v0.d_2.Y(localMap, g2.j_2.e, composer);
            g2.h_2 setCompositeKey = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), compositeKey)) {
                m0.i_2.D(compositeKey, composer, compositeKey, setCompositeKey);
            }
            v0.d_2.Y(materialized, g2.j_2.d, composer);
            r2_2.b(text, null, baseColor, w9.a_2.z(10), s_2.n, null, w9.a_2.y(1.2), null, 0L, 0, false, 0, 0, null,
                    composer, flags & 0xe | 0xc30d80, 0, 130898);
            composer.p(true);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TextArgumentContent(text, changedFlags, 3);
        }
    }

    public static final void InputCard(HomeViewModel viewModel, o_2 composer, int changedFlags) {
        v0.o0 neverEqual = v0.o0.i;
        composer.Y(-1306005114);
        if ((((composer.h(viewModel) ? 4 : 2) | changedFlags) & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            t0_2 uiState = v0.d_2.x(viewModel.uiState, composer);
            composer.W(41130303);
            Object rememberedText = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (rememberedText == empty) {
                // Seeded once with empty text. Later recompositions reuse this holder, so typed
                // input survives until the slot is dropped.
                rememberedText = v0.d_2.P(new v2.b0_2(6, 0L, ""), neverEqual);
                composer.g0(rememberedText);
            }
            t0_2 textFieldState = (t0_2) rememberedText;
            Object rememberedRequester = m0.i_2.o(41137991, composer, false);
            n_2 focusRequester = (n_2) (rememberedRequester == empty ? u_2.t(composer) : rememberedRequester);
            Object rememberedToggle = m0.i_2.o(41140722, composer, false);
            if (rememberedToggle == empty) {
                rememberedToggle = v0.d_2.P(Boolean.FALSE, neverEqual);
                composer.g0(rememberedToggle);
            }
            t0_2 toggleState = (t0_2) rememberedToggle;
            composer.p(false);
            SettingsDestination destination = (SettingsDestination) uiState.getValue();
            composer.W(41143325);
            boolean changed = composer.f(uiState);
            Object rememberedEffect = composer.M();
            // The effect lambda is rebuilt whenever uiState itself differs, so it always captures
            // the current state holder together with the remembered text, toggle and focus
            // requester.
            if (changed || rememberedEffect == empty) {
                SettingsCallback callback = new SettingsCallback(uiState, textFieldState, toggleState, focusRequester,
                        null);
                composer.g0(callback);
                rememberedEffect = callback;
            }
            t9.e_2 effect = (t9.e_2) rememberedEffect;
            composer.p(false);
            // Re-run the effect whenever the observed destination changes
            v0.d_2.h(destination, effect, composer);
            c2_2 localColors = AppTheme.LocalColors;
            // The card background is the theme text color at 3% alpha, and the border is the
            // accent color at 30%.
            long backgroundColor = v_2.c(((AppColors) composer.k(localColors)).textColor, 0.03F);
            i0.d_2 shape = i0.e_2.b(16);
            x.m_2 borderStroke = BorderStrokes.of(v_2.c(((AppColors) composer.k(localColors)).accentColor, 0.3F), 1);
            j2_2.a(androidx.compose.foundation.layout.c_2.e(l_2.b, 1.0F), shape, backgroundColor, 0L, 0.0F, 0.0F,
                    borderStroke,
                    d1.d_2.b(1755520801,
                            new ActivationKeyLambda(focusRequester, textFieldState, viewModel, uiState, toggleState, 2),
                            composer),
                    composer, 12582918, 56);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new HomeViewModelLambda(viewModel, changedFlags, 3);
        }
    }

    public static final void RadioPlayerView(Stream stream, PlayerState playerState, o_2 composer, int changedFlags) {
        composer.Y(-1292752978);
        // If the caller left stream's slot (bits 1-2) empty, it is filled from the composer. Bit 3
        // of changedFlags picks which of the two comparisons is used. A caller-supplied slot is
        // taken as is.
        if ((((changedFlags & 6) == 0
                ? changedFlags | (((changedFlags & 8) == 0 ? composer.f(stream) : composer.h(stream)) ? 4 : 2)
                : changedFlags) & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            // Endless scale animation that makes the logo pulse
            w.e0_2 pulseScale = w.d_2.f(w.d_2.n("RadioPulse", composer, 0), 1.0F, 1.05F,
                    w.d_2.m(w.d_2.p(2000, 2, w.y_2.b), 2, 4), "PulseScale", composer, 29112, 0);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            i0_2 boxPolicy = p_2.e(h1.b_2.h, false);
            int boxKey = composer.P;
            d1_2 boxLocals = composer.m();
            h1.o_2 boxModifier = h1.a_2.c(fillMaxSize, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(boxPolicy, setMeasurePolicy, composer);
            g2.h_2 setLocals = g2.j_2.e;
            v0.d_2.Y(boxLocals, setLocals, composer);
            g2.h_2 setCompositeKey = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), boxKey)) {
                m0.i_2.D(boxKey, composer, boxKey, setCompositeKey);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(boxModifier, setModifier, composer);
            // Faded, blurred logo as the background
            m_2.a(stream.getLogo(), null, l5.a_2.x(fillMaxSize, 50), e2.j_2.a, 0.3F, composer, 14156208, 1848);
            h1.e_2 horizontalAlignment = h1.b_2.q;
            y_2 columnPolicy = x_2.a(c0.i_2.c, horizontalAlignment, composer, 48);
            int columnKey = composer.P;
            d1_2 columnLocals = composer.m();
            l_2 emptyModifier = l_2.b;
            h1.o_2 columnModifier = h1.a_2.c(emptyModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(columnLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), columnKey)) {
                m0.i_2.D(columnKey, composer, columnKey, setCompositeKey);
            }
            v0.d_2.Y(columnModifier, setModifier, composer);
            i0.d_2 logoShape = i0.e_2.a;
            long logoBackground = v_2.c(v_2.b, 0.3F);
            // The same pulseScale value is used for both axes, so the logo grows uniformly between
            // 1.0 and 1.05.
            h1.o_2 logoModifier = androidx.compose.ui.graphics.a_2.b(
                    androidx.compose.foundation.layout.c_2.m(emptyModifier, 240),
                    ((Number) pulseScale.g.getValue()).floatValue(), ((Number) pulseScale.g.getValue()).floatValue(),
                    0.0F, 0.0F, 0.0F, null, false, 131068);
            long accent = ((AppColors) composer.k(AppTheme.LocalColors)).accentColor;
            v_2 accentColor = new v_2(accent);
            long gradientEnd = v_2.l;
            n0_2 gradient = kb.k.L(f9.m_2.n0(new v_2[]{accentColor, new v_2(gradientEnd)}), 0L, 0.0F, 14);
            j2_2.a(logoModifier, logoShape, logoBackground, 0L, 0.0F, 0.0F, new x.m_2(2, gradient),
                    d1.d_2.b(919941893, new StreamCardContentLambda(stream, 6), composer), composer, 12583296, 56);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(emptyModifier, 40), composer);
            String name = stream.getName();
            long textColor = v_2.f;
            r2_2.b(name, null, textColor, w9.a_2.z(32), s_2.l, null, 0L, new a3.i_2(3), 0L, 0, false, 0, 0, null,
                    composer, 200064, 0, 130514);
            r2_2.b(stream.getGroup(), null, v_2.c(textColor, 0.6F), w9.a_2.z(18), null, null, 0L, new a3.i_2(3), 0L,
                    0, false, 0, 0, null, composer, 3456, 0, 130546);
            // The first call closes the column opened inside the box, the second closes the box.
            // Swapping or dropping one would unbalance the node tree.
            composer.p(true);
            composer.p(true);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchLambda(changedFlags, 6, stream, playerState);
        }
    }

    public static final void SettingsContent(NetworkStatus status, boolean afrEnabled, boolean autoBackfillEnabled,
            t9.a_2 onOpenNetworkSettings, t9.c_2 onAfrChange, t9.c_2 onAutoBackfillChange, t9.a_2 onClearCache,
            o_2 composer, int changedFlags) {
        u9.j_2.f(onOpenNetworkSettings, "onOpenNetworkSettings");
        u9.j_2.f(onAfrChange, "onAfrChange");
        u9.j_2.f(onAutoBackfillChange, "onAutoBackfillChange");
        u9.j_2.f(onClearCache, "onClearCache");
        composer.Y(-591359050);
        int flags = changedFlags | (composer.f(status) ? 4 : 2) | (composer.g(afrEnabled) ? 32 : 16)
                | (composer.g(autoBackfillEnabled) ? 256 : 128)
                | (composer.h(onOpenNetworkSettings) ? 2048 : 1024) | (composer.h(onAfrChange) ? 16384 : 8192)
                | (composer.h(onAutoBackfillChange) ? 131072 : 65536) | (composer.h(onClearCache) ? 1048576 : 524288);
        // Seven slots, one per argument. Skipping requires all to sit at their low value (0x92492
        // = 599186) with bit 0 clear.
        if ((0x92493 & flags) == 599186 && composer.D()) {
            composer.Q();
        } else {
            composer.X(1890788296);
            f1_2 storeOwner = o4.b_2.a(composer);
            // Without a store owner in the composition, no HomeViewModel can be obtained, so
            // rendering stops here with this exception.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            b1_2 factory = y1.c_2.I(storeOwner, composer);
            composer.X(1729797275);
            // Extras come from the owner when it is an androidx.lifecycle.j_2. Otherwise n4.a_2.b
            // is used.
            n4.c_2 creationExtras = storeOwner instanceof androidx.lifecycle.j_2
                    ? ((androidx.lifecycle.j_2) storeOwner).c()
                    : n4.a_2.b;
            androidx.lifecycle.z0_2 model = v5.d_2.h0(HomeViewModel.class, storeOwner, factory, creationExtras,
                    composer);
            composer.p(false);
            composer.p(false);
            HomeViewModel viewModel = (HomeViewModel) model;
            composer.W(493770256);
            Object rememberedName = composer.M();
            v0.o0 empty = v0.l_2.a;
            // The playlist name is read from the repository once and remembered. A later change in
            // the repository does not show here until this slot is recreated.
            if (rememberedName == empty) {
                rememberedName = viewModel.repository.getPlaylistName();
                composer.g0(rememberedName);
            }
            String playlistName = (String) rememberedName;
            Object rememberedExpanded = m0.i_2.o(493772077, composer, false);
            if (rememberedExpanded == empty) {
                rememberedExpanded = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(rememberedExpanded);
            }
            t0_2 dropdownExpanded = (t0_2) rememberedExpanded;
            composer.p(false);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            float padding = 24;
            c0.h1_2 contentPadding = new c0.h1_2(padding, padding, padding, padding);
            c0.f_2 spacing = c0.i_2.g(20);
            composer.W(493783873);
            // Each term is 1 when that argument's slot holds its high value. For example, if only
            // afrEnabled differed, flags & 0x70 is 32 and the list content is rebuilt with the new
            // value.
            int changed = ((flags & 0x380) == 256 ? 1 : 0) | (((flags & 0xe) == 4 ? 1 : 0)
                    | ((flags & 0x1c00) == 2048 ? 1 : 0)
                    | ((flags & 0x70) == 32 ? 1 : 0) | ((0xe000 & flags) == 16384 ? 1 : 0))
                    | ((flags & 0x70000) == 131072 ? 1 : 0) | ((flags & 0x380000) != 1048576 ? 0 : 1);
            Object rememberedContent = composer.M();
            // Reusing the remembered SettingsListContent while any argument changed would show
            // stale values, so any set term forces a new instance.
            if (changed != 0 || rememberedContent == empty) {
                SettingsListContent content = new SettingsListContent(status, playlistName, onOpenNetworkSettings,
                        afrEnabled, onAfrChange, autoBackfillEnabled, onAutoBackfillChange, onClearCache,
                        dropdownExpanded);
                composer.g0(content);
                rememberedContent = content;
            }
            t9.c_2 listContent = (t9.c_2) rememberedContent;
            composer.p(false);
            a.a_2.h(fillMaxSize, null, contentPadding, spacing, null, null, false, listContent, composer, 24966, 234);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new NetworkStatusBarContent(status, afrEnabled, autoBackfillEnabled, onOpenNetworkSettings,
                    onAfrChange, onAutoBackfillChange, onClearCache, changedFlags);
        }
    }
}
