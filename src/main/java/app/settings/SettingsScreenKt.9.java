package app.settings;

import c0.l1_2;
import c0.n1_2;
import c0.p_2;
import c0.x_2;
import c0.y_2;
import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;
import com.evrino.pro.player.R;

import e2.i0_2;

import e9.b0_2;

import effects.ClockTicker;

import f1.u_2;

import h1.l_2;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import m1.n_2;

import app.ui.screens.h0_2;
import app.graphics.o0;
import app.graphics.v_2;

import overlay.LiveOverlayRestart;

import app.settings.a_2;
import app.settings.b_2;

import playback.PlaybackState;

import s0.r2_2;

import theme.AppColors;
import theme.AppThemeLocals;

import u2.s_2;
import app.store.c2_2;
import app.store.d1_2;
import app.store.h1_2;
import app.store.o_2;
import app.store.t0_2;
import app.store.y0_2;

/**
 * Holds the live player overlay composable and its state-change bookkeeping.
 */
public abstract class SettingsScreenKt {
    public static Method reflectedMethod;
    public static final int NO_FLAGS = 0;

    /**
     * Draws the live overlay: a title with time range and progress, a status row, an optional
     * description and the control buttons. The final `changed` carries the caller's per-argument
     * bits for the first ten parameters.
     */
    public static final void LivePlayerOverlay(Stream stream, EpgProgram program, PlaybackState playbackState,
            SimpleDateFormat format, b9.l0_2 headerState, t9.a_2 onHeaderAction, n_2 focusRequester,
            EpgProgram nextProgram, long liveOffset, boolean canRestart, t9.a_2 onRestart, t9.a_2 onPlayPause,
            t9.a_2 onGoLive, boolean canSeek, t9.a_2 onBack10, t9.a_2 onForward10, t9.a_2 onAudioSubs,
            o_2 composer, int changed) {
        h1.f_2 centerVertically = h1.b_2.n;
        composer.Y(-376199442);
        // Collect which parameters changed so the body can be skipped on recomposition
        int dirtyFlags;
        if ((changed & 6) == 0) {
            // Only the stream slot chooses between two comparisons, based on bit 8 of `changed`.
            // When bits 1 and 2 of that slot are already set by the caller, `changed` is used as
            // is.
            dirtyFlags = changed | (((changed & 8) == 0 ? composer.f(stream) : composer.h(stream)) ? 4 : 2);
        } else {
            dirtyFlags = changed;
        }
        int flag16 = 16;
        if ((changed & 0x30) == 0) {
            dirtyFlags |= composer.f(program) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirtyFlags |= composer.h(playbackState) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirtyFlags |= composer.h(format) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirtyFlags |= composer.f(headerState) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((0x30000 & changed) == 0) {
            dirtyFlags |= composer.h(onHeaderAction) ? 131072 : 65536;
        }
        int flag524288 = 524288;
        if ((0x180000 & changed) == 0) {
            dirtyFlags |= composer.f(focusRequester) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyFlags |= composer.f(nextProgram) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyFlags |= composer.e(liveOffset) ? 67108864 : 33554432;
        }
        // canRestart fills the tenth slot of dirty, at bits 28 and 29. This is the highest slot
        // that fits in the int, which is why the remaining arguments go into dirty1.
        int dirty = (0x30000000 & changed) == 0 ? dirtyFlags | (composer.g(canRestart) ? 536870912 : 268435456) : dirtyFlags;
        // dirty1 never reads `changed`, so the last seven arguments are re-checked on every call.
        // Each one takes a 3-bit slot: 4 or 2 at the slot's second bit. For example, onGoLive is
        // slot 2, giving 256 or 128.
        int dirty1 = (composer.h(onRestart) ? 4 : 2) | (composer.h(onPlayPause) ? 32 : flag16)
                | (composer.h(onGoLive) ? 256 : flag128) | (composer.g(canSeek) ? 2048 : flag1024)
                | (composer.h(onBack10) ? 16384 : flag8192) | (composer.h(onForward10) ? 131072 : flag65536)
                | (composer.h(onAudioSubs) ? 1048576 : flag524288);
        // The body is skipped only when every checked slot equals 2 and no other conditions apply.
        // 0x12492493 covers the ten slots in dirty, and 306783378 is 0x12492492, meaning "2" in
        // each slot with bit 0 clear. 0x92493 and 599186 (0x92492) do the same for the seven slots
        // in dirty1. Adding a parameter means widening both masks and both expected values.
        if ((dirty & 0x12492493) == 306783378 && (0x92493 & dirty1) == 599186 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-950615384);
            // These slots are filled only when empty. The flag starts false, and currentTime
            // starts at the system time when the slot is first filled.
            Object booleanSlot = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (booleanSlot == empty) {
                booleanSlot = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(booleanSlot);
            }
            t0_2 flagState = (t0_2) booleanSlot;
            Object timeSlot = m0.i_2.o(-950608575, composer, false);
            if (timeSlot == empty) {
                timeSlot = v0.d_2.O(System.currentTimeMillis());
                composer.g0(timeSlot);
            }
            y0_2 currentTime = (y0_2) timeSlot;
            composer.p(false);
            composer.W(-950605797);
            Object tickerSlot = composer.M();
            if (tickerSlot == empty) {
                // ClockTicker is handed the same holder that the clock text reads, so the
                // displayed time comes from whatever the ticker stores there.
                tickerSlot = new ClockTicker(currentTime, null, 1);
                composer.g0(tickerSlot);
            }
            t9.e_2 ticker = (t9.e_2) tickerSlot;
            composer.p(false);
            // Effect keyed once for the lifetime of the overlay
            v0.d_2.h(b0_2.a, ticker, composer);
            l_2 modifier = l_2.b;
            h1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            int colorFlags = v_2.n;
            long baseColor = v_2.l;
            v_2 gradientStart = new v_2(baseColor);
            long gradientEndColor = v_2.c(v_2.b, 0.95F);
            h1.o_2 backgroundModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.a(fullWidth,
                    kb.k.N(f9.m_2.n0(new v_2[]{gradientStart, new v_2(gradientEndColor)})), null, 6), 32, 24);
            h1.g_2 boxAlignment = h1.b_2.d;
            i0_2 boxPolicy = p_2.e(boxAlignment, false);
            int boxKey = composer.P;
            d1_2 boxLocals = composer.m();
            h1.o_2 boxModifier = h1.a_2.c(backgroundModifier, composer);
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
            c0.f_2 columnSpacing = c0.i_2.g(8);
            h1.e_2 startAlignment = h1.b_2.p;
            y_2 columnPolicy = x_2.a(columnSpacing, startAlignment, composer, 6);
            int columnKey = composer.P;
            d1_2 columnLocals = composer.m();
            h1.o_2 columnModifier = h1.a_2.c(modifier, composer);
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
            h1.o_2 topRowWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            h1.f_2 topRowAlignment = h1.b_2.o;
            n1_2 topRowPolicy = l1_2.b(c0.i_2.f, topRowAlignment, composer, 54);
            int topRowKey = composer.P;
            d1_2 topRowLocals = composer.m();
            h1.o_2 topRowModifier = h1.a_2.c(topRowWidth, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(topRowPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(topRowLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), topRowKey)) {
                m0.i_2.D(topRowKey, composer, topRowKey, setCompositeKey);
            }
            v0.d_2.Y(topRowModifier, setModifier, composer);
            h1.o_2 titleWeight = a2.b_2.O(modifier, 1.0F);
            y_2 titlePolicy = x_2.a(c0.i_2.c, startAlignment, composer, 0);
            int titleKey = composer.P;
            d1_2 titleLocals = composer.m();
            h1.o_2 titleModifier = h1.a_2.c(titleWeight, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(titlePolicy, setMeasurePolicy, composer);
            v0.d_2.Y(titleLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), titleKey)) {
                m0.i_2.D(titleKey, composer, titleKey, setCompositeKey);
            }
            v0.d_2.Y(titleModifier, setModifier, composer);
            String title;
            // The title falls back to the stream name when there is no program or the program has
            // no title, so stream must be non-null in that case.
            if (program == null || (title = program.getTitle()) == null) {
                title = stream.getName();
            }
            long textColor = v_2.f;
            r2_2.b(title, null, textColor, w9.a_2.z(24), s_2.l, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 200064, 3120,
                    120786);
            composer.W(-1092701039);
            if (program != null) {
                // barHeight sets the spacer above the time row, the track and the filled part.
                // Changing it changes all three together.
                float barHeight = 4;
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, barHeight), composer);
                n1_2 timeRowPolicy = l1_2.b(c0.i_2.a, centerVertically, composer, 48);
                int timeRowKey = composer.P;
                d1_2 timeRowLocals = composer.m();
                h1.o_2 timeRowModifier = h1.a_2.c(modifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(timeRowPolicy, setMeasurePolicy, composer);
                v0.d_2.Y(timeRowLocals, setLocals, composer);
                if (composer.O || !u9.j_2.a(composer.M(), timeRowKey)) {
                    m0.i_2.D(timeRowKey, composer, timeRowKey, setCompositeKey);
                }
                v0.d_2.Y(timeRowModifier, setModifier, composer);
                // Start and end times are formatted with the same SimpleDateFormat as the clock
                // and the next-program label, joined by an en dash.
                r2_2.b(u_2.p(format.format(new Date(program.getStartTime())), " \u2013 ",
                        format.format(new Date(program.getEndTime()))), null, v_2.c(textColor, 0.7F), w9.a_2.z(14), null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier, 12), composer);
                h1.o_2 trackSize = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.p(modifier, 150),
                        barHeight);
                float cornerRadius = 2;
                h1.o_2 trackModifier = androidx.compose.foundation.a_2.b(h0_2.s(trackSize, i0.e_2.b(cornerRadius)), v_2.c(textColor, 0.2F), o0.a);
                i0_2 trackPolicy = p_2.e(boxAlignment, false);
                int trackKey = composer.P;
                d1_2 trackLocals = composer.m();
                h1.o_2 trackNodeModifier = h1.a_2.c(trackModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(trackPolicy, setMeasurePolicy, composer);
                v0.d_2.Y(trackLocals, setLocals, composer);
                if (composer.O || !u9.j_2.a(composer.M(), trackKey)) {
                    m0.i_2.D(trackKey, composer, trackKey, setCompositeKey);
                }
                v0.d_2.Y(trackNodeModifier, setModifier, composer);
                // getProgressPercent goes in the same position where the rows above pass 1.0F for
                // full width. It is therefore read on that scale, so 0.5 fills half of the
                // 150-wide track.
                h1.o_2 progressModifier = h0_2.s(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier,
                        program.getProgressPercent()), barHeight), i0.e_2.b(cornerRadius));
                c2_2 colorsLocal = AppThemeLocals.LocalAppColors;
                long primaryColor = ((AppColors) composer.k(colorsLocal)).primary;
                v_2 progressStart = new v_2(primaryColor);
                long secondaryColor = ((AppColors) composer.k(colorsLocal)).secondary;
                p_2.a(androidx.compose.foundation.a_2.a(progressModifier, kb.k.E(f9.m_2.n0(new v_2[]{progressStart, new v_2(secondaryColor)})), null, 6),
                        composer, 0);
                composer.p(true);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            float rowSpacing = 12;
            n1_2 statusRowPolicy = l1_2.b(c0.i_2.g(rowSpacing), centerVertically, composer, 54);
            int statusRowKey = composer.P;
            d1_2 statusRowLocals = composer.m();
            h1.o_2 statusRowModifier = h1.a_2.c(modifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(statusRowPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(statusRowLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), statusRowKey)) {
                m0.i_2.D(statusRowKey, composer, statusRowKey, setCompositeKey);
            }
            v0.d_2.Y(statusRowModifier, setModifier, composer);
            String noDescription = null;
            // headerState and onHeaderAction sit in slots 4 and 5 (bits 12 to 17). Shifting by 12
            // and masking with 0x7e hands them on as the first two slots of HeaderAction.
            HeaderAction(headerState, onHeaderAction, composer, dirty >> 12 & 0x7e);
            int videoHeight = playbackState.videoHeight;
            boolean playing = playbackState.isPlaying;
            // Resolution label derived from the video height
            String quality;
            // Thresholds are inclusive lower bounds. For example, 2160 gives "4K", 1080 gives
            // "FHD", 719 gives "SD", and 0 or a negative height gives an empty label.
            if (videoHeight >= 2160) {
                quality = "4K";
            } else if (videoHeight >= 1080) {
                quality = "FHD";
            } else if (videoHeight >= 720) {
                quality = "HD";
            } else if (videoHeight > 0) {
                quality = "SD";
            } else {
                quality = "";
            }
            composer.W(-1092630313);
            // An empty label, meaning videoHeight is zero or below, draws no QualityBadge at all.
            if ((quality.length() > 0 ? 1 : 0) != 0) {
                QualityBadge(quality, composer, 0);
            }
            composer.p(false);
            // The clock uses the caller's format. A format without time fields would show no
            // changing value.
            String clock = format.format(new Date(currentTime.h()));
            r2_2.b(clock, null, textColor, w9.a_2.z(28), s_2.m, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            composer.p(true);
            composer.p(true);
            composer.W(-1572742991);
            // The null check on program keeps getDescription from being called on a missing
            // program. An absent description draws nothing.
            if ((program != null ? program.getDescription() : noDescription) != null) {
                r2_2.b(program.getDescription(), null, v_2.c(textColor, 0.6F), w9.a_2.z(14), null, null, 0L, null,
                        w9.a_2.z(20), 2, false, 2, 0, null, composer, 3456, 3126, 119794);
            }
            composer.p(false);
            h1.o_2 controlsWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            n1_2 controlsPolicy = l1_2.b(c0.i_2.g(rowSpacing), centerVertically, composer, 54);
            int controlsKey = composer.P;
            d1_2 controlsLocals = composer.m();
            h1.o_2 controlsModifier = h1.a_2.c(controlsWidth, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(controlsPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(controlsLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), controlsKey)) {
                m0.i_2.D(controlsKey, composer, controlsKey, setCompositeKey);
            }
            v0.d_2.Y(controlsModifier, setModifier, composer);
            // liveOffset is slot 8 (bits 24 to 26). Shifting by 24 and masking with 0xe makes it
            // TimeShiftIndicator's first slot.
            TimeShiftIndicator(liveOffset, composer, dirty >> 24 & 0xe);
            if (nextProgram != null) {
                composer.W(1118527112);
                String nextLabel = a.a_2.U(R.string.live_next, composer) + " " + format.format(new Date(nextProgram.getStartTime()))
                        + " \u00b7 " + nextProgram.getTitle();
                long nextColor = v_2.c(textColor, 0.75F);
                long nextSize = w9.a_2.z(15);
                r2_2.b(nextLabel, a2.b_2.O(modifier, 1.0F), nextColor, nextSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3456, 3120,
                        120816);
                composer.p(false);
            } else {
                composer.W(-1765020962);
                // The else branch passes the same weighted modifier as the next-program label.
                // That slot in the row stays filled when nextProgram is null, so the buttons keep
                // their place.
                c0.c_2.b(a2.b_2.O(modifier, 1.0F), composer);
                composer.p(false);
            }
            composer.W(-1765019431);
            if (canRestart) {
                // Each ControlButton call shifts its callback's dirty1 slot into bits 7 to 9 (mask
                // 0x380), which is ControlButton's third slot. onRestart is slot 0, so it shifts
                // left by 6. onBack10 is slot 4 and shifts right by 6, onForward10 shifts right by
                // 9, onAudioSubs shifts right by 12, and onGoLive is already in place.
                ControlButton(b_2.I(), a.a_2.U(R.string.live_restart, composer), onRestart, null, composer, dirty1 << 6 & 0x380, 8);
            }
            composer.p(false);
            composer.W(-1765014097);
            if (canSeek) {
                ControlButton(y1.c_2.Y(), a.a_2.U(R.string.live_back10, composer), onBack10, null, composer, dirty1 >> 6 & 0x380, 8);
            }
            composer.p(false);
            // Play/pause is the only button drawn unconditionally and the only one given
            // focusRequester, so the focus target exists whatever canRestart, canSeek and
            // liveOffset are.
            ControlButton(playing ? n5.s_2.E() : y1.c_2.X(), a.a_2.U(playing ? R.string.live_pause : R.string.live_play, composer), onPlayPause,
                    androidx.compose.ui.focus.a_2.b(modifier, focusRequester), composer, dirty1 << 3 & 0x380, 0);
            composer.W(-1764997886);
            // Forward seeking is only possible while behind the live edge
            if (canSeek && liveOffset > 0L) {
                ControlButton(l5.a_2.E(), a.a_2.U(R.string.live_fwd10, composer), onForward10, null, composer, dirty1 >> 9 & 0x380, 8);
            }
            composer.p(false);
            composer.W(-1764992268);
            // Go-live appears only when liveOffset is positive. Zero or a negative value hides it.
            if (liveOffset > 0L) {
                ControlButton(a_2.X(), a.a_2.U(R.string.live_go_live, composer), onGoLive, null, composer, dirty1 & 0x380, 8);
            }
            composer.p(false);
            ControlButton(y1.c_2.R(), a.a_2.U(R.string.pl_audio_subs, composer), onAudioSubs, null, composer, dirty1 >> 12 & 0x380, 8);
            a2.b_2.M(composer, true, true, true);
        }
        // The restart lambda captures every argument plus the original `changed`, not the computed
        // dirty flags. Its argument list must match this method's parameter order.
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LiveOverlayRestart(stream, program, playbackState, format, headerState, onHeaderAction, focusRequester,
                    nextProgram, liveOffset, canRestart, onRestart, onPlayPause, onGoLive, canSeek, onBack10, onForward10,
                    onAudioSubs, changed);
        }
    }
}
