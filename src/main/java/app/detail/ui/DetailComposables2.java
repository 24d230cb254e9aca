/*
 * Builds the pieces of a stream detail screen with Jetpack Compose: focusable episode rows, season
 * chips, poster cards, icon and toggle buttons, and a type badge. It also builds the full screen
 * that connects them to a StreamDetailViewModel and a ParentalControlViewModel. Every function
 * follows one pattern. It first folds its arguments into a change mask and skips the body when the
 * mask and the composer check allow it. Otherwise it keeps per-call objects, such as a focused
 * flag, in composer slots that are created when the slot holds the empty marker and read back
 * after that. At the end it hands the scope an object that holds the original arguments and
 * changed mask. StreamDetailContent reads the view model fields, starts effects keyed on the
 * stream id and stream, and picks a side pane or a scrolling list depending on whether the device
 * is compact. It layers TrailerOverlay, a not-found message and a loading indicator on top, and
 * InlinePreviewPlayer keeps one ExoPlayer per stream URL.
 */
package app.detail.ui;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.z0_2;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import app.render.ViewModelAction;
import app.account.CallbackDispatcher;
import app.channel.ui.ChipRecompose;
import app.channel.ui.SidebarStateSetter;
import app.channel.ui.StreamCardLambda;
import app.activation2.SettingsCollectorJob;
import app.ui2.DeviceTypeUtils;
import app.ui2.ResetStateAction;
import app.device.deviceInfo;
import app.catchup.AdultFilter;
import app.focus.FocusRequestEffect;
import app.navigation.BootStatusUpdater;
import app.navigation.KeyPressHandler;
import app.streams.ActiveState;
import app.player.ui.DeferredContent;
import app.player.ui.FlagInvokeLambda;
import app.player.ui.IndexedRecompose;
import app.player.ui.MultiActionLambda;
import app.player.ui.RouteLambda;
import app.player.ui.ScreenBlock;
import app.player.ui.TextLabelContent;
import app.player.ui.TrailerViewFactory;
import app.player.ui.UpdateGateWaiter;
import app.preview.PreviewFadeJob;
import app.search.TaskCoroutine;
import app.season.DetailHeaderContent;
import app.city.KeyboardActionHandler;
import app.season.SeasonChipContent;
import app.selection.ViewModelConsumer;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.player2.ParentalControlViewModel;
import app.player2.StreamDetailViewModel;

import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;
import com.evrino.pro.player.R;

import java.util.List;
import java.util.Map;

import s0.j2_2;
import s0.m1_2;
import s0.r2_2;

import app.store.b2_2;
import app.store.d1_2;
import app.store.h1_2;
import app.store.o0;
import app.store.t0_2;

/**
 * Holds only static composable functions and declares no fields, so all remembered values live in
 * composer slots and not in the class.
 */
public abstract class DetailComposables2 {
    /**
     * Draws one episode as a rounded surface whose border, background and scale switch on a
     * focused flag kept in a slot; the episode and that flag go to ScreenBlock for the inner
     * content. The changed argument packs a field per parameter: 0xe for episode, 0x70 for onClick
     * and 0x380 for modifier.
     */
    public static final void EpisodeRow(Stream episode, t9.a_2 onClick, h1.o_2 modifier, v0.o_2 composer, int changed) {
        u9.j_2.f(episode, "episode");
        u9.j_2.f(onClick, "onClick");
        composer.Y(-1483129346);
        int dirty;
        // Episode's field is computed here only when the caller left bits 1 and 2 clear: it
        // becomes 4 when the chosen comparison returns true, and 2 otherwise. Bit value 8 of
        // changed picks which of the two comparison calls, f or h, is used.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(episode) : composer.h(episode)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClick's field is filled the same way, with 32 for a true result and 16 for a false
        // one, unless the caller already set bits in 0x30.
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        // Modifier follows the same rule in the 0x180 field, using 256 or 128.
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.f(modifier) ? 256 : 128) : dirty;
        // 0x93 selects bit 0 and the markers 2, 16 and 128. The value 146 means all three
        // arguments got the false marker and bit 0 is clear; only then, and only if D() also
        // returns true, is the body replaced by Q().
        if ((dirty2 & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            composer.W(786719434);
            // The focused flag starts as a false state on the first pass, when the slot still
            // holds the empty marker; later passes cast and reuse the same holder, so focus
            // survives recomposition.
            Object focusedSlot = composer.M();
            o0 empty = v0.l_2.a;
            if (focusedSlot == empty) {
                focusedSlot = v0.d_2.P(Boolean.FALSE, o0.i);
                composer.g0(focusedSlot);
            }
            t0_2 focused = (t0_2) focusedSlot;
            composer.p(false);
            // The target factor is 1.03 while focused and 1.0 otherwise. Only its current value is
            // read below, where it feeds the scale call on the row modifier.
            b2_2 scale = w.e_2.b(((Boolean) focused.getValue()).booleanValue() ? 1.03F : 1.0F, null, null, composer, 0, 30);
            // The caller's modifier is the base of the chain: it goes through two layout calls
            // with 48, 6 and 1.0, and then through the focus-dependent factor.
            h1.o_2 scaledModifier = n5.s_2.N(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.l(modifier,
                    48, 6), 1.0F), ((Number) scale.getValue()).floatValue());
            composer.W(786728642);
            Object focusChangedSlot = composer.M();
            if (focusChangedSlot == empty) {
                // SidebarStateSetter receives the focused holder and case 9. It is built only on
                // the empty slot, because the holder it captures is itself created once.
                focusChangedSlot = new SidebarStateSetter(focused, 9);
                composer.g0(focusChangedSlot);
            }
            h1.o_2 focusModifier = f1.u_2.i(composer, false, scaledModifier, (t9.c_2) focusChangedSlot, 786730229);
            // The 32 marker in the 0x70 field is onClick's true result. In that case a new
            // FlagInvokeLambda wraps the new onClick and replaces the cached one; otherwise the
            // earlier wrapper is read back.
            boolean onClickChanged = (dirty2 & 0x70) == 32;
            Object clickSlot = composer.M();
            if (onClickChanged || clickSlot == empty) {
                clickSlot = new FlagInvokeLambda(onClick, 14);
                composer.g0(clickSlot);
            }
            t9.a_2 clickAction = (t9.a_2) clickSlot;
            composer.p(false);
            // The click wrapper sits on top of the focus modifier, and f_2.c is applied last with
            // null and 3.
            h1.o_2 clickable = androidx.compose.foundation.f_2.c(androidx.compose.foundation.a_2.e(focusModifier, false, null,
                    clickAction, 7), null, 3);
            // A focused row gets border width 2 in full o1.v_2.f; an unfocused row gets width 1
            // with that color passed through o1.v_2.c with 0.1.
            float borderWidth = ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 1;
            long borderColor = ((Boolean) focused.getValue()).booleanValue() ? o1.v_2.f : o1.v_2.c(o1.v_2.f, 0.1F);
            float radius = 12;
            // One radius of 12 is used for both the border shape and the surface shape, so both
            // trace the same outline.
            h1.o_2 bordered = p0.d_2.G0(clickable, borderWidth, borderColor, i0.e_2.b(radius));
            // The background is o1.v_2.f at 0.15 while focused and o1.v_2.l otherwise.
            long background = ((Boolean) focused.getValue()).booleanValue() ? o1.v_2.c(o1.v_2.f, 0.15F) : o1.v_2.l;
            j2_2.a(bordered, i0.e_2.b(radius), background, 0L, 0.0F, 0.0F, null,
                    d1.d_2.b(-1065106493, new ScreenBlock(episode, focused, 3), composer), composer, 12582912, 120);
        }
        // This runs after the body whether or not it was skipped. When u() returns a scope, its d
        // field gets a RouteLambda holding the episode, onClick, modifier and the caller's
        // original changed mask; when u() returns null, nothing is stored.
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RouteLambda(episode, onClick, modifier, changed, 5);
        }
    }

    /**
     * Draws a season selector whose label comes from the season number and whose border and
     * background depend on both the selected argument and a focused flag. Unlike EpisodeRow, the
     * mask here is computed for all three arguments without looking at the incoming bits, and the
     * result is OR-ed with changed: season takes 4 or 2, selected takes 32 or 16, and onClick
     * takes 256 or 128.
     */
    public static final void SeasonChip(Integer season, boolean selected, t9.a_2 onClick, v0.o_2 composer, int changed) {
        u9.j_2.f(onClick, "onClick");
        composer.Y(-1286948742);
        int dirty = changed | (composer.f(season) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-1550868642);
            Object focusedSlot = composer.M();
            o0 empty = v0.l_2.a;
            if (focusedSlot == empty) {
                focusedSlot = v0.d_2.P(Boolean.FALSE, o0.i);
                composer.g0(focusedSlot);
            }
            t0_2 focused = (t0_2) focusedSlot;
            composer.p(false);
            w.e_2.b(((Boolean) focused.getValue()).booleanValue() ? 1.1F : 1.0F, null, null, composer, 0, 30);
            String label;
            // A null or zero season uses detail_single_season. Any other value, for example 3, is
            // passed as the single format argument of detail_season_n. Each branch opens its own
            // group key.
            if (season != null && season.intValue() != 0) {
                composer.W(-832052416);
                label = a.a_2.V(R.string.detail_season_n, new Object[]{season}, composer);
                composer.p(false);
            } else {
                label = f1.u_2.q(composer, -832119159, R.string.detail_single_season, composer, false);
            }
            composer.W(-1550852490);
            Object focusChangedSlot = composer.M();
            if (focusChangedSlot == empty) {
                // Case 10 of SidebarStateSetter writes into this chip's own focused holder. It is
                // created once, like the holder.
                focusChangedSlot = new SidebarStateSetter(focused, 10);
                composer.g0(focusChangedSlot);
            }
            t9.c_2 onFocusChanged = (t9.c_2) focusChangedSlot;
            composer.p(false);
            // The focus callback is attached to the bare h1.l_2.b base, so this chip takes no
            // modifier from its caller.
            h1.o_2 focusModifier = androidx.compose.ui.focus.a_2.c(h1.l_2.b, onFocusChanged);
            composer.W(-1550850903);
            // onClick sits in the 0x380 field for this function, so 256 is its true marker.
            boolean onClickChanged = (dirty & 0x380) == 256;
            Object clickSlot = composer.M();
            if (onClickChanged || clickSlot == empty) {
                clickSlot = new FlagInvokeLambda(onClick, 15);
                composer.g0(clickSlot);
            }
            t9.a_2 clickAction = (t9.a_2) clickSlot;
            composer.p(false);
            h1.o_2 clickable = androidx.compose.foundation.f_2.c(androidx.compose.foundation.a_2.e(focusModifier, false, null,
                    clickAction, 7), null, 3);
            // Width is 1 only when the chip is neither focused nor selected. For example, selected
            // but unfocused gives 2, and focused but unselected also gives 2.
            float borderWidth = !((Boolean) focused.getValue()).booleanValue() && !selected ? (float) 1 : 2;
            composer.W(-1550845962);
            long borderColor;
            // Focus takes precedence and uses bluePrimary from the AppThemePalette read through
            // PaletteIcons.paletteIcons. Otherwise a selected chip uses o1.v_2.f with 0.85, and an
            // unselected chip uses o1.v_2.d with 0.5.
            if (((Boolean) focused.getValue()).booleanValue()) {
                borderColor = ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).bluePrimary;
            } else {
                long baseColor;
                float alpha;
                if (selected) {
                    baseColor = o1.v_2.f;
                    alpha = 0.85F;
                } else {
                    baseColor = o1.v_2.d;
                    alpha = 0.5F;
                }
                borderColor = o1.v_2.c(baseColor, alpha);
            }
            composer.p(false);
            float radius = 8;
            h1.o_2 bordered = p0.d_2.G0(clickable, borderWidth, borderColor, i0.e_2.b(radius));
            composer.W(-1550839446);
            // The background uses the same order: bluePrimary when focused, o1.v_2.f with 0.12
            // when only selected, and o1.v_2.l otherwise.
            long background = ((Boolean) focused.getValue()).booleanValue()
                    ? ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).bluePrimary
                    : selected ? o1.v_2.c(o1.v_2.f, 0.12F) : o1.v_2.l;
            composer.p(false);
            // SeasonChipContent receives the computed label, the selected flag and the focused
            // holder with case 2, so the text can react to the same two states as the frame.
            j2_2.a(bordered, i0.e_2.b(radius), background, 0L, 0.0F, 0.0F, null,
                    d1.d_2.b(1100671893, new SeasonChipContent(label, selected, focused, 2), composer), composer,
                    12582912, 120);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            // DeferredContent stores season, selected, onClick and the original changed mask on
            // the scope, in the same way as the other functions.
            scope.d = new DeferredContent(season, selected, onClick, changed, 2);
        }
    }

    /**
     * Draws a poster card for one stream: an image covering the card, with a caption box on top
     * that holds a two-color gradient and the stream name. The card takes no modifier argument and
     * starts from h1.l_2.b, so its size comes only from the 140 and 0.6666667 (two thirds) layout
     * values and the focus-dependent scale.
     */
    public static final void StreamCard(Stream stream, t9.a_2 onClick, v0.o_2 composer, int changed) {
        u9.j_2.f(stream, "stream");
        u9.j_2.f(onClick, "onClick");
        composer.Y(1181108665);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.f(stream) : composer.h(stream)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Two arguments only: stream uses the 0xe field and onClick uses the 0x70 field.
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.h(onClick) ? 32 : 16) : dirty;
        // 0x13 checks bit 0 and the 2 and 16 markers; 18 is 2 + 16, meaning neither argument got
        // the true marker.
        if ((dirty2 & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-878450646);
            Object focusedSlot = composer.M();
            o0 empty = v0.l_2.a;
            if (focusedSlot == empty) {
                focusedSlot = v0.d_2.P(Boolean.FALSE, o0.i);
                composer.g0(focusedSlot);
            }
            t0_2 focused = (t0_2) focusedSlot;
            composer.p(false);
            // The target scale is 1.05 when focused and 1.0 otherwise, which is larger than
            // EpisodeRow's 1.03.
            b2_2 scale = w.e_2.b(((Boolean) focused.getValue()).booleanValue() ? 1.05F : 1.0F, null, null, composer, 0, 30);
            h1.l_2 base = h1.l_2.b;
            h1.o_2 sized = n5.s_2.N(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.p(base,
                    140), 0.6666667F), ((Number) scale.getValue()).floatValue());
            float radius = 8;
            // The clip and the border share a radius-8 shape. Focus gives width 2 in o1.v_2.f, and
            // no focus gives width 0 in o1.v_2.l.
            h1.o_2 bordered = p0.d_2.G0(m5.h0_2.s(sized, i0.e_2.b(radius)),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 0,
                    ((Boolean) focused.getValue()).booleanValue() ? o1.v_2.f : o1.v_2.l, i0.e_2.b(radius));
            composer.W(-878434571);
            // The 32 marker is onClick's true result, so FlagInvokeLambda case 16 is rebuilt
            // around the new callback only then.
            boolean onClickChanged = (dirty2 & 0x70) == 32;
            Object clickSlot = composer.M();
            if (onClickChanged || clickSlot == empty) {
                clickSlot = new FlagInvokeLambda(onClick, 16);
                composer.g0(clickSlot);
            }
            t9.a_2 clickAction = (t9.a_2) clickSlot;
            composer.p(false);
            h1.o_2 clickable = androidx.compose.foundation.a_2.e(bordered, false, null, clickAction, 7);
            composer.W(-878433214);
            Object focusChangedSlot = composer.M();
            if (focusChangedSlot == empty) {
                focusChangedSlot = new SidebarStateSetter(focused, 12);
                composer.g0(focusChangedSlot);
            }
            t9.c_2 onFocusChanged = (t9.c_2) focusChangedSlot;
            composer.p(false);
            // The chain order is clip and border, then click, then the focus callback, then f_2.c.
            // Focus changes therefore report on the same element that receives clicks.
            h1.o_2 focusable = androidx.compose.foundation.f_2.c(androidx.compose.ui.focus.a_2.c(clickable, onFocusChanged), null, 3);
            h1.g_2 topStart = h1.b_2.d;
            e2.i0_2 measurePolicy = c0.p_2.e(topStart, false);
            // Node setup for the outer box runs in a fixed order. The key hash P and local map are
            // captured and the modifier is materialized. Then either l(nodeFactory) runs when O is
            // true, or j0() runs otherwise. After that the measure policy, local map, key hash and
            // modifier are applied through the g2.j_2 setters.
            int keyHash = composer.P;
            d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(focusable, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(measurePolicy, setMeasurePolicy, composer);
            g2.h_2 setLocalMap = g2.j_2.e;
            v0.d_2.Y(localMap, setLocalMap, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            // The key hash setter runs only when O is true or the value read back differs from
            // keyHash, so a pass with an unchanged hash makes no write.
            if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(materialized, setModifier, composer);
            // Falls back to the backdrop when the stream has no logo.
            String logo = stream.getLogo();
            a6.m_2.a(ca.o_2.z0(logo) ? stream.getBackdropUrl() : logo, stream.getName(),
                    androidx.compose.foundation.layout.c_2.c, e2.j_2.a, 0.0F, composer, 1573248, 1976);
            // The caption starts again from the bare base and not from the card chain, so it takes
            // the card's width value of 1.0 without the card's click or focus handling.
            h1.o_2 fillWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0F);
            h1.g_2 bottomCenter = h1.b_2.k;
            h1.o_2 aligned = androidx.compose.foundation.layout.b_2.a.a(fillWidth, bottomCenter);
            long transparent = o1.v_2.l;
            o1.v_2 transparentColor = new o1.v_2(transparent);
            // The gradient array holds two colors: o1.v_2.l first, then o1.v_2.b with 0.85. The
            // resulting brush is given to a_2.a on the bottom-aligned modifier.
            long shade = o1.v_2.c(o1.v_2.b, 0.85F);
            h1.o_2 caption = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(aligned,
                    kb.k.N(f9.m_2.n0(new o1.v_2[]{transparentColor, new o1.v_2(shade)})), null, 6), radius);
            // The caption box repeats the node sequence with its own key hash, local map and
            // materialized modifier, but reuses the node factory and setters captured for the
            // outer box.
            e2.i0_2 captionPolicy = c0.p_2.e(topStart, false);
            int captionKeyHash = composer.P;
            d1_2 captionLocalMap = composer.m();
            h1.o_2 captionMaterialized = h1.a_2.c(caption, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(captionPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(captionLocalMap, setLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), captionKeyHash)) {
                m0.i_2.D(captionKeyHash, composer, captionKeyHash, setKeyHash);
            }
            v0.d_2.Y(captionMaterialized, setModifier, composer);
            // The name is drawn in o1.v_2.f at size 11 with weight u2.s_2.j; the other values are
            // passed as fixed arguments.
            r2_2.b(stream.getName(), null, o1.v_2.f, w9.a_2.z(11), u2.s_2.j, null, 0L, null, 0L, 2, false, 2, 0, null,
                    composer, 200064, 3120, 120786);
            // These two p(true) calls pair with the two a0() calls above: the first for the
            // caption box and the second for the outer box.
            composer.p(true);
            composer.p(true);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            // StreamCardLambda keeps the stream, onClick and the original changed mask with case
            // 2.
            scope.d = new StreamCardLambda(stream, onClick, changed, 2);
        }
    }

    /**
     * The top-level detail screen for streamId. Its fields are 0xe for streamId, 0x70 for
     * viewModel, 0x380 for onPlay and 0x1c00 for onBack. Everything visible waits for a non-null
     * stream from the view model, except the not-found block and the loading indicator.
     */
    public static final void StreamDetailContent(long streamId, StreamDetailViewModel viewModel, t9.c_2 onPlay, t9.a_2 onBack,
            v0.o_2 composer, int changed) {
        h1.g_2 center = h1.b_2.h;
        o0 policy = o0.i;
        Float stopEnd = 1.0F;
        Float stopStart = 0.0F;
        u9.j_2.f(onPlay, "onPlay");
        u9.j_2.f(onBack, "onBack");
        composer.Y(1030628308);
        // viewModel's field is set to 0x10 outright and is not compared. 0x493 covers bit 0 plus
        // the markers 2, 16, 128 and 1024, and 1170 is their sum with bit 0 clear.
        int dirty = changed | (composer.e(streamId) ? 4 : 2) | 0x10 | (composer.h(onPlay) ? 256 : 128)
                | (composer.h(onBack) ? 2048 : 1024);
        StreamDetailViewModel detailViewModel;
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.Q();
            detailViewModel = viewModel;
        } else {
            composer.S();
            int dirty2;
            // The passed viewModel is used only when bit 0 of changed is set and B() returns
            // false. Otherwise a StreamDetailViewModel is obtained from the current
            // ViewModelStoreOwner with its factory and extras. Both paths clear the 0x70 field, so
            // later checks see no viewModel bits.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.Q();
                dirty2 = dirty & ~0x70;
                detailViewModel = viewModel;
            } else {
                composer.X(1890788296);
                f1_2 owner = o4.b_2.a(composer);
                // With no ViewModelStoreOwner in scope the screen has no way to get its view
                // model, so it throws IllegalStateException before drawing anything.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                b1_2 factory = y1.c_2.I(owner, composer);
                composer.X(1729797275);
                // Owners that are androidx.lifecycle.j_2 provide extras through c(); every other
                // owner falls back to n4.a_2.b.
                n4.c_2 extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).c() : n4.a_2.b;
                z0_2 created = v5.d_2.h0(StreamDetailViewModel.class, owner, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                detailViewModel = (StreamDetailViewModel) created;
                dirty2 = dirty & ~0x70;
            }
            composer.q();
            // Each view model field passes through v0.d_2.x, and the returned holders are read
            // with getValue() later. notFound is kept as b2_2, while the others are cast to t0_2.
            t0_2 streamState = v0.d_2.x(detailViewModel.stream, composer);
            t0_2 loadingState = v0.d_2.x(detailViewModel.loading, composer);
            b2_2 notFoundState = v0.d_2.x(detailViewModel.notFound, composer);
            t0_2 seasonsState = v0.d_2.x(detailViewModel.seasons, composer);
            t0_2 selectedSeasonState = v0.d_2.x(detailViewModel.selectedSeason, composer);
            t0_2 episodesState = v0.d_2.x(detailViewModel.episodes, composer);
            t0_2 relatedState = v0.d_2.x(detailViewModel.related, composer);
            t0_2 currentEpisodeState = v0.d_2.x(detailViewModel.currentEpisode, composer);
            t0_2 resumePositionState = v0.d_2.x(detailViewModel.resumePosition, composer);
            t0_2 trailerUrlState = v0.d_2.x(detailViewModel.trailerUrl, composer);
            t0_2 creditsState = v0.d_2.x(detailViewModel.credits, composer);
            // trailerVisible starts false and is one shared holder. The trailer launcher (case
            // 14), the header content, the list content and the overlay dismiss (case 15) all
            // capture this same instance.
            composer.W(72493861);
            Object trailerVisibleSlot = composer.M();
            o0 empty = v0.l_2.a;
            if (trailerVisibleSlot == empty) {
                trailerVisibleSlot = v0.d_2.P(Boolean.FALSE, policy);
                composer.g0(trailerVisibleSlot);
            }
            t0_2 trailerVisible = (t0_2) trailerVisibleSlot;
            composer.p(false);
            // The parental view model is obtained in the same way but with no changed-bit path, so
            // it always comes from the owner.
            composer.X(1890788296);
            f1_2 parentalOwner = o4.b_2.a(composer);
            if (parentalOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            b1_2 parentalFactory = y1.c_2.I(parentalOwner, composer);
            composer.X(1729797275);
            n4.c_2 parentalExtras = parentalOwner instanceof androidx.lifecycle.j_2
                    ? ((androidx.lifecycle.j_2) parentalOwner).c() : n4.a_2.b;
            z0_2 parentalCreated = v5.d_2.h0(ParentalControlViewModel.class, parentalOwner, parentalFactory, parentalExtras,
                    composer);
            composer.p(false);
            composer.p(false);
            ParentalControlViewModel parentalViewModel = (ParentalControlViewModel) parentalCreated;
            t0_2 activeState = v0.d_2.x(parentalViewModel.activeState, composer);
            t0_2 unlockedState = v0.d_2.x(parentalViewModel.unlocked, composer);
            composer.W(72505728);
            Object focusSlot = composer.M();
            // The focus requester comes from f1.u_2.t only when the slot is empty; after that the
            // cached requester is reused, and it is passed to both layouts and the focus effect.
            m1.n_2 focusRequester = (m1.n_2) (focusSlot == empty ? f1.u_2.t(composer) : focusSlot);
            Object previewSlot = m0.i_2.o(72510213, composer, false);
            if (previewSlot == empty) {
                previewSlot = v0.d_2.P(Boolean.FALSE, policy);
                composer.g0(previewSlot);
            }
            // previewReady starts false. BootStatusUpdater receives it, and it also gates the
            // compact preview and is captured by the play action and the header.
            t0_2 previewReady = (t0_2) previewSlot;
            composer.p(false);
            Stream currentStream = (Stream) streamState.getValue();
            composer.W(72512500);
            boolean streamChanged = composer.f(streamState);
            Object streamEffectSlot = composer.M();
            // BootStatusUpdater is rebuilt when the streamState holder changes, and v0.d_2.h
            // receives the current Stream as its key.
            if (streamChanged || streamEffectSlot == empty) {
                streamEffectSlot = new BootStatusUpdater(streamState, previewReady, null, 1);
                composer.g0(streamEffectSlot);
            }
            t9.e_2 streamEffect = (t9.e_2) streamEffectSlot;
            composer.p(false);
            int streamStable = Stream.$stable;
            v0.d_2.h(currentStream, streamEffect, composer);
            Long streamIdKey = streamId;
            composer.W(72527057);
            // The non-short-circuit OR runs the view model check every time. The load job is
            // rebuilt when the view model instance changes or streamId's field holds the 4 marker,
            // and it is keyed on the boxed streamId.
            boolean loadChanged = composer.h(detailViewModel) | (dirty2 & 0xe) == 4;
            Object loadSlot = composer.M();
            if (loadChanged || loadSlot == empty) {
                SettingsCollectorJob loadJob = new SettingsCollectorJob(detailViewModel, streamId, null, 1);
                composer.g0(loadJob);
                loadSlot = loadJob;
            }
            t9.e_2 loadEffect = (t9.e_2) loadSlot;
            composer.p(false);
            v0.d_2.h(streamIdKey, loadEffect, composer);
            Stream keyedStream = (Stream) streamState.getValue();
            // The focus effect key is the loaded stream's id, or null while no stream is present.
            // A re-emitted stream with the same id gives the same key, and a different id gives a
            // new key.
            Long keyedId = keyedStream != null ? Long.valueOf(keyedStream.getId()) : null;
            composer.W(72539254);
            boolean focusEffectChanged = composer.f(streamState);
            Object focusEffectSlot = composer.M();
            if (focusEffectChanged || focusEffectSlot == empty) {
                focusEffectSlot = new FocusRequestEffect(streamState, focusRequester, null, 1);
                composer.g0(focusEffectSlot);
            }
            t9.e_2 focusEffect = (t9.e_2) focusEffectSlot;
            composer.p(false);
            v0.d_2.h(keyedId, focusEffect, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // The root uses the fillMaxSize FillElement with the p0.e_2.n color and the o1.o0.a
            // shape, and its node follows the same setup order as StreamCard's boxes.
            h1.o_2 background = androidx.compose.foundation.a_2.b(fillMaxSize, p0.e_2.n(composer), o1.o0.a);
            e2.i0_2 measurePolicy = c0.p_2.e(h1.b_2.d, false);
            int keyHash = composer.P;
            d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(background, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(measurePolicy, setMeasurePolicy, composer);
            g2.h_2 setLocalMap = g2.j_2.e;
            v0.d_2.Y(localMap, setLocalMap, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(materialized, setModifier, composer);
            // compact comes from the deviceInfo in DeviceTypeUtils.DeviceTypeLocal. The two
            // branches below test opposite values of it, so at most one layout is drawn for a
            // given stream.
            boolean compact = ((deviceInfo) composer.k(DeviceTypeUtils.DeviceTypeLocal)).isCompact();
            composer.W(625292826);
            Stream paneStream;
            // On devices that are not compact, StreamDetailPane gets all the data as plain values.
            // The overview, episodeProgress and favorite fields are read only inside this branch.
            if (!compact && (paneStream = (Stream) streamState.getValue()) != null) {
                b2_2 overviewState = v0.d_2.x(detailViewModel.overview, composer);
                b2_2 progressState = v0.d_2.x(detailViewModel.episodeProgress, composer);
                b2_2 favoriteState = v0.d_2.x(detailViewModel.favorite, composer);
                String overview = (String) overviewState.getValue();
                List seasons = (List) seasonsState.getValue();
                Integer selectedSeason = (Integer) selectedSeasonState.getValue();
                List episodes = (List) episodesState.getValue();
                Map progress = (Map) progressState.getValue();
                List related = (List) relatedState.getValue();
                Stream currentEpisode = (Stream) currentEpisodeState.getValue();
                long resumePosition = ((Number) resumePositionState.getValue()).longValue();
                boolean favorite = ((Boolean) favoriteState.getValue()).booleanValue();
                String trailerUrl = (String) trailerUrlState.getValue();
                composer.W(485506782);
                // onPlay's true marker is 256 in the 0x380 field. KeyboardActionHandler wraps
                // onPlay with previewReady using case 5.
                boolean onPlayChanged = (dirty2 & 0x380) == 256;
                Object playSlot = composer.M();
                if (onPlayChanged || playSlot == empty) {
                    playSlot = new KeyboardActionHandler(onPlay, previewReady, 5);
                    composer.g0(playSlot);
                }
                t9.c_2 playAction = (t9.c_2) playSlot;
                composer.p(false);
                composer.W(485508855);
                // ViewModelAction captures both the view model and the shown stream, so a change
                // to either rebuilds it with case 12.
                boolean streamActionChanged = composer.h(detailViewModel) | composer.h(paneStream);
                Object streamActionSlot = composer.M();
                if (streamActionChanged || streamActionSlot == empty) {
                    streamActionSlot = new ViewModelAction(detailViewModel, paneStream, 12);
                    composer.g0(streamActionSlot);
                }
                t9.c_2 streamAction = (t9.c_2) streamActionSlot;
                composer.p(false);
                composer.W(485511743);
                boolean firstCallbackChanged = composer.h(detailViewModel);
                Object firstCallbackSlot = composer.M();
                if (firstCallbackChanged || firstCallbackSlot == empty) {
                    // Cases 0 and 1 of ViewModelCallback capture only the view model, so each is
                    // rebuilt only when that instance changes.
                    firstCallbackSlot = new ViewModelCallback(detailViewModel, 0);
                    composer.g0(firstCallbackSlot);
                }
                t9.a_2 firstCallback = (t9.a_2) firstCallbackSlot;
                composer.p(false);
                composer.W(485513920);
                boolean secondCallbackChanged = composer.h(detailViewModel);
                Object secondCallbackSlot = composer.M();
                if (secondCallbackChanged || secondCallbackSlot == empty) {
                    secondCallbackSlot = new ViewModelCallback(detailViewModel, 1);
                    composer.g0(secondCallbackSlot);
                }
                t9.a_2 secondCallback = (t9.a_2) secondCallbackSlot;
                Object showTrailerSlot = m0.i_2.o(485515991, composer, false);
                if (showTrailerSlot == empty) {
                    // showTrailer captures only the trailerVisible holder, which is created once,
                    // so this wrapper is also created only on the empty slot.
                    showTrailerSlot = new ResetStateAction(trailerVisible, 14);
                    composer.g0(showTrailerSlot);
                }
                t9.a_2 showTrailer = (t9.a_2) showTrailerSlot;
                composer.p(false);
                composer.W(485517792);
                boolean consumerChanged = composer.h(detailViewModel);
                Object consumerSlot = composer.M();
                if (consumerChanged || consumerSlot == empty) {
                    // ViewModelConsumer takes the case number first and the view model second,
                    // which is the reverse order from ViewModelAction.
                    consumerSlot = new ViewModelConsumer(8, detailViewModel);
                    composer.g0(consumerSlot);
                }
                t9.c_2 consumer = (t9.c_2) consumerSlot;
                composer.p(false);
                // The header content receives the stream, previewReady, trailerVisible and both
                // parental states, so it can decide on its own preview and trailer visibility.
                d1.c_2 header = d1.d_2.b(-417089464,
                        new DetailHeaderContent(paneStream, previewReady, trailerVisible, activeState, unlockedState), composer);
                // The last argument places Stream.$stable at bit 0 and again at bit 21.
                StreamDetailLayout.StreamDetailPane(paneStream, overview, seasons, selectedSeason, episodes, progress, related,
                        currentEpisode, resumePosition, favorite, trailerUrl, focusRequester, playAction, streamAction,
                        firstCallback, secondCallback, showTrailer, consumer, header, composer,
                        streamStable | streamStable << 21);
            }
            composer.p(false);
            composer.W(625366015);
            Stream listStream;
            // The compact branch draws a full-screen image with 0.3. It uses backdropUrl unless
            // ca.o_2.z0 holds for it, and then the logo, which is the reverse of StreamCard's
            // order.
            if (compact && (listStream = (Stream) streamState.getValue()) != null) {
                String backdropUrl = listStream.getBackdropUrl();
                a6.m_2.a(ca.o_2.z0(backdropUrl) ? listStream.getLogo() : backdropUrl, null, fillMaxSize, e2.j_2.a, 0.3F,
                        composer, 14156208, 1848);
                composer.W(625365112);
                // The inline preview needs three things: previewReady true, trailerVisible false,
                // and a stream URL for which ca.o_2.z0 does not hold.
                if (((Boolean) previewReady.getValue()).booleanValue() && !((Boolean) trailerVisible.getValue()).booleanValue()
                        && !ca.o_2.z0(listStream.getUrl())) {
                    boolean locked = listStream.isLocked();
                    String group = listStream.getGroup();
                    String name = listStream.getName();
                    // A stream counts as restricted when it is marked locked or when
                    // AdultFilter.isRestricted flags its group and name. For example, a stream
                    // that is not locked but sits in a flagged group is still restricted.
                    boolean restricted = locked || AdultFilter.isRestricted(group, name);
                    ActiveState parentalState = (ActiveState) activeState.getValue();
                    boolean unlocked = ((Boolean) unlockedState.getValue()).booleanValue();
                    u9.j_2.f(parentalState, "etat");
                    // Restricted streams only preview when parental control is off or unlocked.
                    if (!restricted || parentalState == ActiveState.INACTIF || unlocked) {
                        // The preview is given fillMaxSize and flags 48, so it covers the same
                        // area as the backdrop behind it.
                        InlinePreviewPlayer(listStream.getUrl(), fillMaxSize, composer, 48);
                    }
                }
                composer.p(false);
                int colorCompanion = o1.v_2.n;
                long transparent = o1.v_2.l;
                // The first overlay has four stops: 0 is transparent, 0.5 is the theme color
                // p0.e_2.n with 0.4, 0.9 is the theme color, and 1.0 is the theme color.
                e9.k fadeStart = new e9.k(stopStart, new o1.v_2(transparent));
                Float fadeMiddle = 0.5F;
                long middleColor = o1.v_2.c(p0.e_2.n(composer), 0.4F);
                e9.k fadeCenter = new e9.k(fadeMiddle, new o1.v_2(middleColor));
                Float fadeLate = 0.9F;
                long lateColor = p0.e_2.n(composer);
                e9.k fadeNear = new e9.k(fadeLate, new o1.v_2(lateColor));
                long endColor = p0.e_2.n(composer);
                c0.p_2.a(androidx.compose.foundation.a_2.a(fillMaxSize,
                        kb.k.O(new e9.k[]{fadeStart, fadeCenter, fadeNear, new e9.k(stopEnd, new o1.v_2(endColor))}), null,
                        6), composer, 0);
                // The second overlay, built through kb.k.F, uses three stops: 0 is the theme color
                // with 0.8, 0.4 is with 0.2, and 1.0 is transparent.
                long sideStartColor = o1.v_2.c(p0.e_2.n(composer), 0.8F);
                e9.k sideStart = new e9.k(stopStart, new o1.v_2(sideStartColor));
                Float sideMiddle = 0.4F;
                long sideMiddleColor = o1.v_2.c(p0.e_2.n(composer), 0.2F);
                e9.k sideCenter = new e9.k(sideMiddle, new o1.v_2(sideMiddleColor));
                c0.p_2.a(androidx.compose.foundation.a_2.a(fillMaxSize,
                        kb.k.F(new e9.k[]{sideStart, sideCenter, new e9.k(stopEnd, new o1.v_2(transparent))}), null, 6),
                        composer, 0);
                c0.h1_2 contentPadding = androidx.compose.foundation.layout.a_2.c(0.0F, 0.0F, 0.0F, 48, 7);
                composer.W(485625087);
                // DetailListContent captures the stream, the view model, onPlay and twelve
                // holders. Every capture takes part in this check, including onPlay's 256 marker,
                // so a change to any of them gives a new lambda.
                boolean listChanged = composer.h(listStream) | composer.h(detailViewModel) | composer.f(relatedState)
                        | composer.f(currentEpisodeState) | composer.f(episodesState) | (dirty2 & 0x380) == 256
                        | composer.f(resumePositionState) | composer.f(creditsState) | composer.f(trailerUrlState)
                        | composer.f(seasonsState) | composer.f(selectedSeasonState) | composer.f(loadingState);
                Object listSlot = composer.M();
                if (listChanged || listSlot == empty) {
                    listSlot = new DetailListContent(listStream, detailViewModel, focusRequester, relatedState,
                            currentEpisodeState, episodesState, onPlay, previewReady, resumePositionState, creditsState,
                            trailerUrlState, trailerVisible, seasonsState, selectedSeasonState, loadingState);
                    composer.g0(listSlot);
                }
                t9.c_2 listContent = (t9.c_2) listSlot;
                composer.p(false);
                // The list receives fillMaxSize, the padding built with 48 and mask 7, and the
                // listContent lambda.
                a.a_2.o(fillMaxSize, null, contentPadding, null, null, false, null, listContent, composer, 390, 250);
            }
            composer.p(false);
            composer.W(626004284);
            // The overlay appears only while trailerVisible is true and the trailer URL is not
            // null. Its dismiss wrapper captures the once-created trailerVisible holder, so it is
            // also created once.
            if (((Boolean) trailerVisible.getValue()).booleanValue() && (String) trailerUrlState.getValue() != null) {
                String trailerUrl = (String) trailerUrlState.getValue();
                u9.j_2.c(trailerUrl);
                composer.W(626008569);
                Object dismissSlot = composer.M();
                if (dismissSlot == empty) {
                    dismissSlot = new ResetStateAction(trailerVisible, 15);
                    composer.g0(dismissSlot);
                }
                t9.a_2 onDismiss = (t9.a_2) dismissSlot;
                composer.p(false);
                TrailerOverlay(trailerUrl, onDismiss, composer, 48);
            }
            composer.p(false);
            composer.W(626015250);
            boolean notFound = ((Boolean) notFoundState.getValue()).booleanValue();
            h1.l_2 base = h1.l_2.b;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // This block is drawn when notFound is true, even if a stream is also present, and it
            // sits above both layouts and the overlay because it comes later in the box.
            if (notFound) {
                composer.W(626014879);
                Object backFocusSlot = composer.M();
                m1.n_2 backFocus = (m1.n_2) (backFocusSlot == empty ? f1.u_2.t(composer) : backFocusSlot);
                composer.p(false);
                composer.W(626017060);
                Object requestSlot = composer.M();
                if (requestSlot == empty) {
                    // UpdateGateWaiter receives backFocus and runs in an effect keyed on the
                    // constant e9.b0_2.a, not on any state.
                    requestSlot = new UpdateGateWaiter(backFocus, null, 1);
                    composer.g0(requestSlot);
                }
                t9.e_2 requestFocus = (t9.e_2) requestSlot;
                composer.p(false);
                v0.d_2.h(e9.b0_2.a, requestFocus, composer);
                // The column is placed at the center of the box and given 48, with c0.i_2.g(16)
                // and the centerHorizontally alignment as its policy.
                h1.o_2 columnModifier = androidx.compose.foundation.layout.a_2.k(boxScope.a(base, center), 48);
                h1.e_2 centerHorizontally = h1.b_2.q;
                c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.g(16), centerHorizontally, composer, 54);
                int columnKeyHash = composer.P;
                d1_2 columnLocalMap = composer.m();
                h1.o_2 columnMaterialized = h1.a_2.c(columnModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
                v0.d_2.Y(columnLocalMap, setLocalMap, composer);
                if (composer.O || !u9.j_2.a(composer.M(), columnKeyHash)) {
                    m0.i_2.D(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                v0.d_2.Y(columnMaterialized, setModifier, composer);
                // The title uses p3_introuvable_titre at size 26 in white, and the detail line
                // uses p3_introuvable_detail at size 18 with white at 0.7.
                String title = a.a_2.U(R.string.p3_introuvable_titre, composer);
                int colorCompanion = o1.v_2.n;
                long white = o1.v_2.f;
                r2_2.b(title, null, white, w9.a_2.z(26), u2.s_2.l, null, 0L, a3.i_2.a(), 0L, 0, false, 0, 0, null, composer,
                        200064, 0, 130514);
                r2_2.b(a.a_2.U(R.string.p3_introuvable_detail, composer), null, o1.v_2.c(white, 0.7F), w9.a_2.z(18), null,
                        null, 0L, a3.i_2.a(), 0L, 0, false, 0, 0, null, composer, 3456, 0, 130546);
                composer.W(486240579);
                Object backFocusedSlot = composer.M();
                if (backFocusedSlot == empty) {
                    backFocusedSlot = v0.d_2.P(Boolean.FALSE, policy);
                    composer.g0(backFocusedSlot);
                }
                t0_2 backFocused = (t0_2) backFocusedSlot;
                composer.p(false);
                c0.h1_2 defaultPadding = s0.b_2.a;
                composer.W(486246892);
                long buttonColor;
                // The button color is p0.e_2.p while the back button is focused, and white with
                // 0.12 otherwise; the content color passed alongside stays white.
                if (((Boolean) backFocused.getValue()).booleanValue()) {
                    buttonColor = p0.e_2.p(composer);
                } else {
                    buttonColor = o1.v_2.c(white, 0.12F);
                }
                composer.p(false);
                s0.a_2 buttonColors = s0.b_2.a(buttonColor, white, 0L, composer, 12);
                // The back button attaches backFocus first and its own focus callback
                // (SidebarStateSetter case 14) second, so the requested focus lands on this
                // button.
                h1.o_2 focusModifier = androidx.compose.ui.focus.a_2.b(base, backFocus);
                composer.W(486255839);
                Object backFocusChangedSlot = composer.M();
                if (backFocusChangedSlot == empty) {
                    backFocusChangedSlot = new SidebarStateSetter(backFocused, 14);
                    composer.g0(backFocusChangedSlot);
                }
                t9.c_2 onBackFocusChanged = (t9.c_2) backFocusChangedSlot;
                composer.p(false);
                // dirty2 >> 9 & 0xe moves onBack's field down to the first parameter position:
                // 2048 >> 9 = 4 and 1024 >> 9 = 2. The button content is
                // DetailComposableSingletons.backButtonContent.
                m1_2.a(onBack, androidx.compose.ui.focus.a_2.c(focusModifier, onBackFocusChanged), false, i0.e_2.b(8),
                        buttonColors, null, null, null, DetailComposableSingletons.backButtonContent, composer,
                        dirty2 >> 9 & 0xe | 0x30000000, 484);
                composer.p(true);
            }
            composer.p(false);
            composer.W(626073801);
            // s0.h1_2.b is drawn centered while loading is true and the episode list is empty, but
            // not for SERIES streams. A null stream gives a null type, which is not SERIES, so the
            // indicator also shows before any stream arrives.
            if (((Boolean) loadingState.getValue()).booleanValue() && ((List) episodesState.getValue()).isEmpty()) {
                Stream loadedStream = (Stream) streamState.getValue();
                if ((loadedStream != null ? loadedStream.getType() : null) != StreamType.SERIES) {
                    s0.h1_2.b(boxScope.a(base, center), p0.e_2.p(composer), 0.0F, 0L, 0, composer, 0, 28);
                }
            }
            composer.p(false);
            composer.p(true);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            // StreamDetailRecompose stores detailViewModel, which is the instance chosen above and
            // not necessarily the argument, together with the original changed mask.
            scope.d = new StreamDetailRecompose(streamId, detailViewModel, onPlay, onBack, changed);
        }
    }

    /**
     * Writes a Boolean into a t0_2 holder; value is autoboxed for setValue.
     */
    public static final void setFlag(t0_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * changed comes first and disabled comes last in this signature. The inline skip mask uses
     * disabled (4 or 2) and target (32 or 16) together with changed.
     */
    public static final void IconActionButton(int changed, String target, t9.a_2 onClick, v0.o_2 composer, boolean disabled) {
        composer.Y(982015771);
        if ((((composer.g(disabled) ? 4 : 2) | changed | (composer.f(target) ? 32 : 16)) & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            composer.W(1107915617);
            Object focusedSlot = composer.M();
            o0 empty = v0.l_2.a;
            if (focusedSlot == empty) {
                focusedSlot = v0.d_2.P(Boolean.FALSE, o0.i);
                composer.g0(focusedSlot);
            }
            t0_2 focused = (t0_2) focusedSlot;
            composer.p(false);
            boolean enabled;
            // enabled requires disabled to be false, target to be non-null, and target to fail
            // ca.o_2.z0. For example, disabled false with a null target gives false.
            if (!disabled && target != null && !ca.o_2.z0(target)) {
                enabled = true;
            } else {
                enabled = false;
            }
            float size = 56;
            h1.o_2 sized = androidx.compose.foundation.layout.c_2.g(h1.l_2.b, size);
            composer.W(1107923385);
            Object focusChangedSlot = composer.M();
            if (focusChangedSlot == empty) {
                focusChangedSlot = new SidebarStateSetter(focused, 11);
                composer.g0(focusChangedSlot);
            }
            t9.c_2 onFocusChanged = (t9.c_2) focusChangedSlot;
            composer.p(false);
            // The focus callback (SidebarStateSetter case 11) goes on the 56-sized base before the
            // scale call, which uses 1.1 while focused.
            h1.o_2 scaled = n5.s_2.N(androidx.compose.ui.focus.a_2.c(sized, onFocusChanged),
                    ((Boolean) focused.getValue()).booleanValue() ? 1.1F : 1.0F);
            float radius = 8;
            h1.o_2 clipped = m5.h0_2.s(scaled, i0.e_2.b(radius));
            i0.d_2 shape = i0.e_2.b(radius);
            // The background is o1.v_2.f only when the button is focused and enabled. A focused
            // button that is not enabled stays o1.v_2.l.
            long background = ((Boolean) focused.getValue()).booleanValue() && enabled ? o1.v_2.f : o1.v_2.l;
            // The border and content colors depend on disabled, not on enabled. A null target with
            // disabled false therefore still draws the full-strength border, and its content is
            // o1.v_2.b when focused.
            x.m_2 border = p0.e_2.d(disabled ? o1.v_2.c(o1.v_2.f, 0.3F) : o1.v_2.f, 1);
            long contentColor = disabled ? o1.v_2.c(o1.v_2.f, 0.4F)
                    : ((Boolean) focused.getValue()).booleanValue() ? o1.v_2.b : o1.v_2.f;
            composer.W(1107919647);
            // The non-short-circuit OR runs both comparisons on every pass.
            boolean enabledChanged = composer.g(enabled) | composer.h(onClick);
            Object clickSlot = composer.M();
            // The click wrapper is rebuilt when enabled or onClick changes, and GuardedClick
            // receives the enabled flag.
            if (enabledChanged || clickSlot == empty) {
                clickSlot = new GuardedClick(enabled, onClick, 1);
                composer.g0(clickSlot);
            }
            t9.a_2 clickAction = (t9.a_2) clickSlot;
            composer.p(false);
            // The content is ToggleChipContent with disabled and case 0, and the flags argument is
            // 0.
            j2_2.b(clickAction, clipped, false, shape, background, contentColor, 0.0F, border, null,
                    d1.d_2.b(-1392315482, new ToggleChipContent(disabled, 0), composer), composer, 0, 708);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            // ChipRecompose keeps disabled, target, onClick and changed; it does not take the case
            // number that most of the other scope objects take.
            scope.d = new ChipRecompose(disabled, target, onClick, changed);
        }
    }

    /**
     * A full-screen overlay for one trailer URL. It keeps three flags, loading (which starts true)
     * plus ready and noTrailer (which start false), and all three are recreated when trailerUrl's
     * field holds the 4 marker, so a new URL starts again from loading. Keys go to
     * KeyPressHandler, and clicks on the backdrop go to onDismiss.
     */
    public static final void TrailerOverlay(String trailerUrl, t9.a_2 onDismiss, v0.o_2 composer, int changed) {
        o0 policy = o0.i;
        u9.j_2.f(onDismiss, "onDismiss");
        composer.Y(-286683563);
        int dirty = changed | (composer.f(trailerUrl) ? 4 : 2);
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            // The lifecycle owner is read from m4.d_2.a on every pass and goes only to
            // TrailerViewFactory.
            androidx.lifecycle.u_2 lifecycleOwner = (androidx.lifecycle.u_2) composer.k(m4.d_2.a);
            composer.W(1982561890);
            boolean urlChanged = (dirty & 0xe) == 4;
            Object loadingSlot = composer.M();
            o0 empty = v0.l_2.a;
            if (urlChanged || loadingSlot == empty) {
                loadingSlot = v0.d_2.P(Boolean.TRUE, policy);
                composer.g0(loadingSlot);
            }
            t0_2 loading = (t0_2) loadingSlot;
            composer.p(false);
            composer.W(1982564067);
            Object readySlot = composer.M();
            if (urlChanged || readySlot == empty) {
                readySlot = v0.d_2.P(Boolean.FALSE, policy);
                composer.g0(readySlot);
            }
            t0_2 ready = (t0_2) readySlot;
            composer.p(false);
            composer.W(1982566243);
            Object noTrailerSlot = composer.M();
            if (urlChanged || noTrailerSlot == empty) {
                noTrailerSlot = v0.d_2.P(Boolean.FALSE, policy);
                composer.g0(noTrailerSlot);
            }
            t0_2 noTrailer = (t0_2) noTrailerSlot;
            Object focusSlot = m0.i_2.o(1982568530, composer, false);
            m1.n_2 focusRequester = (m1.n_2) (focusSlot == empty ? f1.u_2.t(composer) : focusSlot);
            composer.p(false);
            composer.W(1982572725);
            Object requestSlot = composer.M();
            if (requestSlot == empty) {
                // TaskCoroutine receives the focus requester with case 6 and runs in an effect
                // keyed on the constant e9.b0_2.a.
                requestSlot = new TaskCoroutine(focusRequester, null, 6);
                composer.g0(requestSlot);
            }
            t9.e_2 requestFocus = (t9.e_2) requestSlot;
            composer.p(false);
            v0.d_2.h(e9.b0_2.a, requestFocus, composer);
            composer.W(1982584923);
            // BootStatusUpdater case 2 captures ready and noTrailer and is keyed on trailerUrl
            // itself, not on its change bit.
            boolean statesChanged = composer.f(ready) | composer.f(noTrailer);
            Object resetSlot = composer.M();
            if (statesChanged || resetSlot == empty) {
                resetSlot = new BootStatusUpdater(ready, noTrailer, null, 2);
                composer.g0(resetSlot);
            }
            t9.e_2 resetEffect = (t9.e_2) resetSlot;
            composer.p(false);
            v0.d_2.h(trailerUrl, resetEffect, composer);
            // The order is: a dark background (o1.v_2.b with 0.92) on fillMaxSize, then the focus
            // requester, then f_2.c. The key handler added next therefore sits on the element that
            // requests focus.
            h1.o_2 backdrop = androidx.compose.foundation.f_2.c(androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                    o1.v_2.c(o1.v_2.b, 0.92F), o1.o0.a), focusRequester), null, 3);
            composer.W(1982594247);
            Object keySlot = composer.M();
            if (keySlot == empty) {
                keySlot = new KeyPressHandler(onDismiss, 1);
                composer.g0(keySlot);
            }
            t9.c_2 onKey = (t9.c_2) keySlot;
            composer.p(false);
            h1.o_2 keyModifier = androidx.compose.ui.input.key.a_2.a(backdrop, onKey);
            composer.W(1982602532);
            Object clickSlot = composer.M();
            if (clickSlot == empty) {
                clickSlot = new FlagInvokeLambda(onDismiss, 13);
                composer.g0(clickSlot);
            }
            t9.a_2 dismissClick = (t9.a_2) clickSlot;
            composer.p(false);
            // Any click on the backdrop goes to onDismiss through FlagInvokeLambda case 13.
            h1.o_2 clickable = androidx.compose.foundation.a_2.e(keyModifier, false, null, dismissClick, 7);
            h1.g_2 center = h1.b_2.h;
            e2.i0_2 measurePolicy = c0.p_2.e(center, false);
            int keyHash = composer.P;
            d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(clickable, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(measurePolicy, g2.j_2.f, composer);
            v0.d_2.Y(localMap, g2.j_2.e, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.Y(materialized, g2.j_2.d, composer);
            // The ui_press_back_close hint is placed at the top center with 24, in white with 0.4
            // at size 12, and it is drawn whether or not a trailer is found.
            String hint = a.a_2.U(R.string.ui_press_back_close, composer);
            long white = o1.v_2.f;
            long hintColor = o1.v_2.c(white, 0.4F);
            long hintSize = w9.a_2.z(12);
            h1.g_2 topCenter = h1.b_2.e;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            h1.l_2 base = h1.l_2.b;
            r2_2.b(hint, androidx.compose.foundation.layout.a_2.o(boxScope.a(base, topCenter), 0.0F, 24, 0.0F, 0.0F, 13),
                    hintColor, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131056);
            // noTrailer chooses between the centered detail_no_trailer message (white with 0.75 at
            // size 15) and the embedded player frame.
            if (((Boolean) noTrailer.getValue()).booleanValue()) {
                composer.W(-1293168727);
                String message = a.a_2.U(R.string.detail_no_trailer, composer);
                long messageColor = o1.v_2.c(white, 0.75F);
                long messageSize = w9.a_2.z(15);
                r2_2.b(message, boxScope.a(base, center), messageColor, messageSize, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 3456, 0, 131056);
                composer.p(false);
            } else {
                composer.W(-1292775554);
                // The frame uses 0.85 and 1.7777778, which is 16 / 9, and is clipped and bordered
                // with radius 12 and white with 0.3.
                h1.o_2 frame = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(base,
                        0.85F), 1.7777778F);
                float radius = 12;
                h1.o_2 bordered = p0.d_2.G0(m5.h0_2.s(frame, i0.e_2.b(radius)), 1, o1.v_2.c(white, 0.3F),
                        i0.e_2.b(radius));
                composer.W(1343779584);
                // The factory captures the lifecycle owner, the URL, onDismiss and the three
                // flags. A change to any of these, except onDismiss, gives a new factory.
                boolean factoryChanged = composer.h(lifecycleOwner) | urlChanged | composer.f(ready) | composer.f(loading)
                        | composer.f(noTrailer);
                Object factorySlot = composer.M();
                if (factoryChanged || factorySlot == empty) {
                    factorySlot = new TrailerViewFactory(lifecycleOwner, trailerUrl, onDismiss, ready, loading, noTrailer);
                    composer.g0(factorySlot);
                }
                t9.c_2 viewFactory = (t9.c_2) factorySlot;
                Object viewCallbackSlot = m0.i_2.o(1343860302, composer, false);
                if (viewCallbackSlot == empty) {
                    viewCallbackSlot = new CallbackDispatcher(25);
                    composer.g0(viewCallbackSlot);
                }
                t9.c_2 viewCallback = (t9.c_2) viewCallbackSlot;
                composer.p(false);
                // The view-interop call receives the factory, the bordered frame and
                // CallbackDispatcher case 25, which is created once.
                androidx.compose.ui.viewinterop.a_2.a(viewFactory, bordered, viewCallback, null, composer, 3072, 20);
                // While loading is true, s0.h1_2.b in white with size 40 is drawn over the frame.
                if (((Boolean) loading.getValue()).booleanValue()) {
                    s0.h1_2.b(androidx.compose.foundation.layout.c_2.m(base, 40), white, 0.0F, 0L, 0, composer, 54, 28);
                }
                composer.p(false);
            }
            composer.p(true);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new MultiActionLambda(trailerUrl, onDismiss, changed);
        }
    }

    /**
     * Maps type to a pair of label and color. SERIES uses the detail_series_badge string with
     * o1.v_2.f at 0.16. VOD, LIVE and RADIO use the literal labels FILM, LIVE and RADIO with fixed
     * long values passed through o1.o0.d. Any other value, null included, draws nothing.
     */
    public static final void StreamTypeBadge(StreamType type, v0.o_2 composer, int changed) {
        composer.Y(-872455706);
        if ((((composer.f(type) ? 4 : 2) | changed) & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            composer.W(1904525351);
            e9.k badge;
            if (type == StreamType.SERIES) {
                String seriesLabel = a.a_2.U(R.string.detail_series_badge, composer);
                long seriesColor = o1.v_2.c(o1.v_2.f, 0.16F);
                badge = new e9.k(seriesLabel, new o1.v_2(seriesColor));
            } else if (type == StreamType.VOD) {
                long vodColor = o1.o0.d(4279592384L);
                badge = new e9.k("FILM", new o1.v_2(vodColor));
            } else if (type == StreamType.LIVE) {
                long liveColor = o1.o0.d(4281236786L);
                badge = new e9.k("LIVE", new o1.v_2(liveColor));
            } else {
                // For a type outside the four handled ones, this path closes the group, stores
                // degrees case 0 on the scope itself and returns, because the normal ending below
                // is never reached.
                if (type != StreamType.RADIO) {
                    composer.p(false);
                    h1_2 scope = composer.u();
                    if (scope != null) {
                        scope.d = new degrees(type, changed, 0);
                    }
                    return;
                }
                long radioColor = o1.o0.d(4285143962L);
                badge = new e9.k("RADIO", new o1.v_2(radioColor));
            }
            composer.p(false);
            // Fields d and e of the pair hold the label and the color, and the raw long is taken
            // from field a of o1.v_2.
            String label = (String) badge.d;
            long color = ((o1.v_2) badge.e).a;
            float spacing = 4;
            i0.d_2 shape = i0.e_2.b(spacing);
            // The value 4 is used both as the shape radius and as the third value given to a_2.o
            // with mask 11.
            j2_2.a(androidx.compose.foundation.layout.a_2.o(h1.l_2.b, 0.0F, 0.0F, spacing, 0.0F, 11), shape, color, 0L,
                    0.0F, 0.0F, null, d1.d_2.b(898049409, new TextLabelContent(label, 6), composer), composer, 12582918, 120);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            // The normal exit stores degrees case 1, which differs from the early-return case 0.
            scope.d = new degrees(type, changed, 1);
        }
    }

    /**
     * A muted preview of streamUrl. It keeps its ExoPlayer in a slot and builds a new one when the
     * URL's field holds the 4 marker. It passes the player to PlayerViewLambda case 0 through
     * v0.d_2.d and to case 1 for the embedded view. PreviewFadeJob sets the visible flag that
     * drives the fade.
     */
    public static final void InlinePreviewPlayer(String streamUrl, h1.o_2 modifier, v0.o_2 composer, int changed) {
        u9.j_2.f(streamUrl, "streamUrl");
        composer.Y(-885934310);
        int dirty = changed | (composer.f(streamUrl) ? 4 : 2);
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.W(-1717621821);
            Object visibleSlot = composer.M();
            o0 empty = v0.l_2.a;
            if (visibleSlot == empty) {
                visibleSlot = v0.d_2.P(Boolean.FALSE, o0.i);
                composer.g0(visibleSlot);
            }
            b2_2 visible = (t0_2) visibleSlot;
            composer.p(false);
            // The target is 0.5 while visible and 0 otherwise, with w.d_2.p(2000, 6, null) and the
            // label preview_fade. The current value is applied to the caller's modifier through
            // j6.g_2.x.
            b2_2 alpha = w.e_2.b(((Boolean) visible.getValue()).booleanValue() ? 0.5F : 0.0F, w.d_2.p(2000, 6, null),
                    "preview_fade", composer, 3120, 20);
            composer.W(-1717613242);
            boolean urlChanged = (dirty & 0xe) == 4;
            Object playerSlot = composer.M();
            if (urlChanged || playerSlot == empty) {
                // Muted, non-repeating preview that starts as soon as it is prepared.
                ExoPlayer created = new ExoPlayer.Builder(context).build();
                playerSlot = created;
                created.setMediaItem(MediaItem.fromUri(Uri.parse(streamUrl)));
                created.setVolume(0.0F);
                created.setRepeatMode(0);
                created.setPlayWhenReady(true);
                created.prepare();
                composer.g0(playerSlot);
            }
            ExoPlayer player = (ExoPlayer) playerSlot;
            composer.p(false);
            u9.j_2.c(player);
            composer.W(-1717601597);
            // PlayerViewLambda case 0 is rebuilt when the player instance changes, and v0.d_2.d is
            // keyed on that same player.
            boolean disposeChanged = composer.h(player);
            Object disposeSlot = composer.M();
            if (disposeChanged || disposeSlot == empty) {
                disposeSlot = new PlayerViewLambda(player, 0);
                composer.g0(disposeSlot);
            }
            t9.c_2 dispose = (t9.c_2) disposeSlot;
            composer.p(false);
            v0.d_2.d(player, dispose, composer);
            composer.W(-1717595676);
            boolean fadeChanged = composer.h(player);
            Object fadeSlot = composer.M();
            if (fadeChanged || fadeSlot == empty) {
                // PreviewFadeJob receives the player and the visible holder with case 3 and is
                // keyed on streamUrl, so it follows the URL and not the player instance.
                fadeSlot = new PreviewFadeJob(player, visible, null, 3);
                composer.g0(fadeSlot);
            }
            t9.e_2 fadeJob = (t9.e_2) fadeSlot;
            composer.p(false);
            v0.d_2.h(streamUrl, fadeJob, composer);
            h1.o_2 faded = j6.g_2.x(modifier, ((Number) alpha.getValue()).floatValue());
            e2.i0_2 measurePolicy = c0.p_2.e(h1.b_2.d, false);
            int keyHash = composer.P;
            d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(faded, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(measurePolicy, g2.j_2.f, composer);
            v0.d_2.Y(localMap, g2.j_2.e, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.Y(materialized, g2.j_2.d, composer);
            composer.W(-290053523);
            boolean viewChanged = composer.h(player);
            Object viewSlot = composer.M();
            if (viewChanged || viewSlot == empty) {
                viewSlot = new PlayerViewLambda(player, 1);
                composer.g0(viewSlot);
            }
            t9.c_2 viewFactory = (t9.c_2) viewSlot;
            composer.p(false);
            // The view fills the faded box and uses 1.05, with no modifier from the caller beyond
            // what the outer box already carries.
            androidx.compose.ui.viewinterop.a_2.b(viewFactory, n5.s_2.N(androidx.compose.foundation.layout.c_2.c, 1.05F),
                    null, composer, 48, 4);
            composer.p(true);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            // IndexedRecompose takes changed first and the URL last, with case 2.
            scope.d = new IndexedRecompose(changed, 2, modifier, streamUrl);
        }
    }

    /**
     * A rounded button with radius 12. An active button uses bluePrimary with 0.25, and an
     * inactive one uses o1.v_2.f with 0.1. Focus gives a border of width 2 in o1.v_2.f, and no
     * focus gives width 1 with 0.25.
     */
    public static final void ToggleActionButton(boolean active, t9.a_2 onClick, v0.o_2 composer, int changed) {
        composer.Y(-688726000);
        boolean activeChanged = composer.g(active);
        int focusedWidth = 2;
        int dirty = changed | (activeChanged ? 4 : 2) | (composer.h(onClick) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            composer.W(1715211259);
            Object focusedSlot = composer.M();
            o0 empty = v0.l_2.a;
            if (focusedSlot == empty) {
                focusedSlot = v0.d_2.P(Boolean.FALSE, o0.i);
                composer.g0(focusedSlot);
            }
            t0_2 focused = (t0_2) focusedSlot;
            composer.p(false);
            i0.d_2 shape = i0.e_2.b(12);
            composer.W(1715215635);
            long background = active
                    ? o1.v_2.c(((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).bluePrimary, 0.25F)
                    : o1.v_2.c(o1.v_2.f, 0.1F);
            composer.p(false);
            float borderWidth = !((Boolean) focused.getValue()).booleanValue() ? 1 : focusedWidth;
            x.m_2 border = p0.e_2.d(((Boolean) focused.getValue()).booleanValue() ? o1.v_2.f
                    : o1.v_2.c(o1.v_2.f, 0.25F), borderWidth);
            composer.W(1715226323);
            Object focusChangedSlot = composer.M();
            if (focusChangedSlot == empty) {
                focusChangedSlot = new SidebarStateSetter(focused, 13);
                composer.g0(focusChangedSlot);
            }
            t9.c_2 onFocusChanged = (t9.c_2) focusChangedSlot;
            composer.p(false);
            // onClick goes straight to j2_2.b with no wrapper. dirty >> 3 & 0xe moves onClick's 32
            // or 16 marker down to 4 or 2, the position of the button's first parameter.
            j2_2.b(onClick, androidx.compose.ui.focus.a_2.c(h1.l_2.b, onFocusChanged), false, shape, background, 0L, 0.0F,
                    border, null, d1.d_2.b(-1049993051, new ToggleChipContent(active, 1), composer), composer,
                    dirty >> 3 & 0xe, 740);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            // SectionContent keeps active, onClick and the original changed mask with case 0.
            scope.d = new SectionContent(active, onClick, changed, 0);
        }
    }
}
