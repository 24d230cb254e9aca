package app.settings;

import androidx.compose.foundation.layout.FillElement;

import c0.l1_2;
import c0.n1_2;
import c0.p_2;
import c0.x_2;
import c0.y_2;
import com.evrino.pro.player.R;

import e2.i0_2;

import f1.u_2;

import h1.l_2;
import java.text.SimpleDateFormat;
import java.util.List;

import m1.n_2;

import app.graphics.o0;
import app.graphics.v_2;
import s0.j2_2;
import s0.r2_2;
import s0.u2_2;
import s0.v2_2;

import state.ChannelListState;
import theme.AppColors;
import theme.AppColorsKt;

import u2.s_2;
import app.store.d1_2;
import app.store.h1_2;
import app.store.o_2;
import app.store.t0_2;

public abstract class SettingsScreenKt {

    public static u1.e_2 cachedIcon;

    public static final int NO_FLAGS = 0;

    public static final void RecentChannels(List channels, t9.c_2 onChannelClick, h1.o_2 modifier, o_2 composer, int changed) {
        composer.Y(83409051);
        // Each parameter gets its own bit field in dirty: channels uses bits 0-2 (4 if composer.h
        // reports a change, otherwise 2), onChannelClick uses bits 4-6 (32 or 16), and modifier
        // uses bits 7-9 (256 or 128).
        int dirty = changed | (composer.h(channels) ? 4 : 2) | (composer.h(onChannelClick) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each field. It equals 146 (2 + 16 + 128) only when
        // none of the three parameters was flagged changed and bit 0 of changed is clear.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-65000649);
            Object rememberedValue = composer.M();
            v0.o0 empty = v0.l_2.a;
            // The first composition creates the requester, and later ones reuse the stored value.
            // The focus effect and every list item must share this one instance.
            n_2 focusRequester = (n_2) (rememberedValue == empty ? u_2.t(composer) : rememberedValue);
            Object rememberedFocus = m0.i_2.o(-64999172, composer, false);
            if (rememberedFocus == empty) {
                rememberedFocus = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(rememberedFocus);
            }
            t0_2 focusState = (t0_2) rememberedFocus;
            composer.p(false);
            Boolean hasChannels = !channels.isEmpty();
            composer.W(-64996566);
            boolean channelsChanged = composer.h(channels);
            Object rememberedEffect = composer.M();
            // A new effect lambda is stored whenever channels changes, so the effect never
            // captures an outdated list.
            if (channelsChanged || rememberedEffect == empty) {
                rememberedEffect = new t8.p_2(channels, focusRequester, null);
                composer.g0(rememberedEffect);
            }
            t9.e_2 focusEffect = (t9.e_2) rememberedEffect;
            composer.p(false);
            // Re-runs whenever the list switches between empty and non-empty.
            v0.d_2.h(hasChannels, focusEffect, composer);
            h1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            long startColor = v_2.l;
            v_2 gradientStart = new v_2(startColor);
            long endColor = v_2.c(v_2.b, 0.92F);
            h1.o_2 background = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.a(fullWidth,
                    kb.k.N(f9.m_2.n0(new v_2[]{gradientStart, new v_2(endColor)})), null, 6), 32, 24);
            composer.W(-64981792);
            Object rememberedKeyHandler = composer.M();
            if (rememberedKeyHandler == empty) {
                // This lambda is stored once with no key. It stays valid because focusState is
                // also stored only once and is never replaced.
                rememberedKeyHandler = new f8.h0_2(focusState, 3);
                composer.g0(rememberedKeyHandler);
            }
            t9.c_2 keyHandler = (t9.c_2) rememberedKeyHandler;
            composer.p(false);
            h1.o_2 keyModifier = androidx.compose.ui.input.key.a_2.b(background, keyHandler);
            y_2 columnPolicy = x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
            int compositeKeyHash = composer.P;
            d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(keyModifier, composer);
            g2.k.a.getClass();
            g2.i_2 constructor = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, g2.j_2.f, composer);
            v0.d_2.Y(localMap, g2.j_2.e, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), compositeKeyHash)) {
                m0.i_2.D(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            v0.d_2.Y(materialized, g2.j_2.d, composer);
            String title = a.a_2.U(R.string.recent_channels, composer);
            long textColor = v_2.f;
            r2_2.b(title, null, textColor, w9.a_2.z(20), s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            float spacing = 12;
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(l_2.b, spacing), composer);
            // An empty list shows only the placeholder text, and no list content lambda is built.
            if (channels.isEmpty()) {
                composer.W(-797821845);
                r2_2.b(a.a_2.U(R.string.recent_channels_empty, composer), null, v_2.c(textColor, 0.7F), w9.a_2.z(16), null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                composer.p(false);
            } else {
                composer.W(-797645827);
                c0.f_2 arrangement = c0.i_2.g(spacing);
                composer.W(-441369169);
                // (dirty & 0x70) == 32 means onChannelClick was flagged changed. The content
                // lambda is rebuilt when the list or the click callback changes. focusRequester is
                // stored once, so it needs no key.
                boolean contentChanged = composer.h(channels) | (dirty & 0x70) == 32;
                Object rememberedContent = composer.M();
                if (contentChanged || rememberedContent == empty) {
                    rememberedContent = new l8.q1_2(channels, focusRequester, onChannelClick, 1);
                    composer.g0(rememberedContent);
                }
                t9.c_2 listContent = (t9.c_2) rememberedContent;
                composer.p(false);
                a.a_2.i(null, null, null, arrangement, null, null, false, listContent, composer, 24576, 239);
                composer.p(false);
            }
            composer.p(true);
        }
        // When there is no restart scope, no recompose callback is registered.
        h1_2 restartScope = composer.u();
        if (restartScope != null) {
            // Recomposes this function with the same arguments.
            restartScope.d = new f8.z0_2(channels, onChannelClick, modifier, changed, 14, false);
        }
    }

    public static final void ChannelList(ChannelListState channelState, SimpleDateFormat format, t9.c_2 onChannelClick,
            t9.c_2 onChannelFocus, h1.o_2 modifier, o_2 composer, int changed) {
        composer.Y(349637729);
        // The constant 0x6000 marks the modifier field on every call. format adds no bits.
        int dirty = changed | (composer.h(channelState) ? 4 : 2) | (composer.h(onChannelClick) ? 256 : 128) | (composer.h(onChannelFocus) ? 2048 : 1024) | 0x6000;
        h1.o_2 usedModifier;
        // 0x2483 keeps bit 0 and the low bit of the channelState, onChannelClick, onChannelFocus
        // and modifier fields. The result equals 9346 (2 + 128 + 1024 + 0x2000) only when none of
        // them was flagged changed and bit 0 is clear.
        if ((dirty & 0x2483) == 9346 && composer.D()) {
            composer.Q();
            // On the skip path the caller's modifier is handed to the restart callback unchanged.
            usedModifier = modifier;
        } else {
            l_2 companion = l_2.b;
            h1.o_2 sized = w9.a_2.G(androidx.compose.foundation.layout.c_2.b(companion, 1.0F), 440);
            long baseColor = v_2.b;
            long firstColor = v_2.c(baseColor, 0.98F);
            v_2 firstStop = new v_2(firstColor);
            long secondColor = v_2.c(baseColor, 0.92F);
            v_2 secondStop = new v_2(secondColor);
            long thirdColor = v_2.c(baseColor, 0.7F);
            v_2 thirdStop = new v_2(thirdColor);
            long lastColor = v_2.l;
            h1.o_2 background = androidx.compose.foundation.a_2.a(sized, kb.k.E(f9.m_2.n0(new v_2[]{firstStop, secondStop, thirdStop, new v_2(lastColor)})),
                    null, 6);
            // edgePadding is reused as the end inset of the header row, the list and the footer,
            // so all three share the same right edge.
            float edgePadding = 40;
            // gap serves both as a padding value and as the spacer height between the list and the
            // footer.
            float gap = 20;
            h1.o_2 padded = androidx.compose.foundation.layout.a_2.n(background, 28, edgePadding, gap, edgePadding);
            i0_2 boxPolicy = p_2.e(h1.b_2.d, false);
            int boxKeyHash = composer.P;
            d1_2 boxLocalMap = composer.m();
            h1.o_2 boxMaterialized = h1.a_2.c(padded, composer);
            g2.k.a.getClass();
            g2.i_2 constructor = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(boxPolicy, setMeasurePolicy, composer);
            g2.h_2 setLocalMap = g2.j_2.e;
            v0.d_2.Y(boxLocalMap, setLocalMap, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), boxKeyHash)) {
                m0.i_2.D(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(boxMaterialized, setModifier, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // Dimmed backdrop behind the list.
            p_2.a(androidx.compose.foundation.a_2.b(fillMaxSize, v_2.c(baseColor, 0.2F), o0.a), composer, 6);
            y_2 columnPolicy = x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
            int columnKeyHash = composer.P;
            d1_2 columnLocalMap = composer.m();
            h1.o_2 columnMaterialized = h1.a_2.c(fillMaxSize, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(columnLocalMap, setLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), columnKeyHash)) {
                m0.i_2.D(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            v0.d_2.Y(columnMaterialized, setModifier, composer);
            h1.f_2 centerVertically = h1.b_2.n;
            c0.d_2 spaceBetween = c0.i_2.f;
            h1.o_2 headerModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.e(companion, 1.0F),
                    0.0F, 0.0F, edgePadding, 0.0F, 11);
            n1_2 rowPolicy = l1_2.b(spaceBetween, centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            d1_2 rowLocalMap = composer.m();
            h1.o_2 rowMaterialized = h1.a_2.c(headerModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(rowPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(rowLocalMap, setLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), rowKeyHash)) {
                m0.i_2.D(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            v0.d_2.Y(rowMaterialized, setModifier, composer);
            String title = a.a_2.U(R.string.ui_channel_list, composer);
            p2.k0_2 titleStyle = ((u2_2) composer.k(v2_2.a)).n;
            r2_2.b(title, null, ((AppColors) composer.k(AppColorsKt.LocalAppColors)).tertiary, 0L, s_2.l, null, w9.a_2.z(2), null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 12779520, 0, 65370);
            long badgeColor = v_2.c(v_2.f, 0.1F);
            j2_2.a(null, i0.e_2.b(4), badgeColor, 0L, 0.0F, 0.0F, null, d1.d_2.b(1498619334, new l8.f1_2(1, channelState), composer), composer,
                    12583296, 121);
            composer.p(true);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(companion, 24), composer);
            d0.b0_2 listState = d0.e0_2.a(composer);
            Integer selectedIndex = channelState.selectedIndex;
            composer.W(12895116);
            // The scroll lambda is rebuilt when either the state object or the list state changes.
            // Otherwise it would scroll a stale list or read stale state.
            boolean scrollChanged = composer.h(channelState) | composer.f(listState);
            Object rememberedScroll = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (scrollChanged || rememberedScroll == empty) {
                rememberedScroll = new m2.a_2(channelState, listState, null, 19);
                composer.g0(rememberedScroll);
            }
            t9.e_2 scrollEffect = (t9.e_2) rememberedScroll;
            composer.p(false);
            // Scrolls the list whenever the selected index changes.
            v0.d_2.h(selectedIndex, scrollEffect, composer);
            h1.o_2 listModifier = androidx.compose.foundation.layout.a_2.o(a2.b_2.N(companion), 0.0F, 0.0F, edgePadding, 0.0F, 11);
            c0.f_2 arrangement = c0.i_2.g(6);
            composer.W(12909365);
            // (dirty & 0x1c00) == 2048 flags onChannelFocus as changed, and (dirty & 0x380) == 256
            // flags onChannelClick. A change to either callback or to channelState rebuilds the
            // item content.
            boolean contentChanged = composer.h(channelState) | (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256;
            Object rememberedContent = composer.M();
            if (contentChanged || rememberedContent == empty) {
                rememberedContent = new d8.i_2(channelState, onChannelFocus, onChannelClick, 9);
                composer.g0(rememberedContent);
            }
            t9.c_2 listContent = (t9.c_2) rememberedContent;
            composer.p(false);
            a.a_2.h(listModifier, listState, null, arrangement, null, null, false, listContent, composer, 24576, 236);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(companion, gap), composer);
            long footerColor = v_2.c(baseColor, 0.5F);
            i0.d_2 footerShape = i0.e_2.b(8);
            j2_2.a(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.e(companion, 1.0F), 0.0F,
                    0.0F, edgePadding, 0.0F, 11), footerShape, footerColor, 0L, 0.0F, 0.0F, null, t8.c_2.j, composer, 12583302, 120);
            composer.p(true);
            composer.p(true);
            // This path passes the companion modifier to the restart callback, not the caller's
            // modifier.
            usedModifier = companion;
        }
        h1_2 restartScope = composer.u();
        if (restartScope != null) {
            // Recomposes this function with the same arguments.
            restartScope.d = new t8.h_2(channelState, format, onChannelClick, onChannelFocus, usedModifier, changed, 0);
        }
    }
}
