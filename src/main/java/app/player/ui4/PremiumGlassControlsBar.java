/*
 * Draws a media player's control panel into a column. The panel has a title header, a progress bar
 * with elapsed and total times, and a row of transport buttons around a focusable play/pause
 * circle. Below those come an animated overlay, an optional message, a bottom row of option pills
 * with a quality badge, and a hint line. Every input is a final field set by the constructor; the
 * single entry point c reads those fields and the current PlaybackPosition, then emits each
 * section in fixed order. The stream's type decides which controls appear: episode buttons, speed,
 * guide and back-to-live pills. Each nested layout wraps its content in the same fixed sequence of
 * composer calls, so sections must keep their order when edited.
 */
package app.player.ui4;

import app.player.ui.FlagInvokeLambda;
import app.player2.EpisodeKind;
import app.player2.PlaybackPosition;
import app.player2.PlayerState;
import app.ui.home.ValueUpdateLambda;

import c0.l1_2;
import c0.n1_2;
import c0.s0_2;

import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;
import com.evrino.pro.player.R;

import e2.i0_2;

import app.flow.x1_2;

import app.core2.IconSet;

import app.graphics.o0;
import app.graphics.w0_2;

import s0.r2_2;

import app.settings.SettingsScreenKt;

import app.theme.AppThemePalette;
import app.theme.PaletteIcons;

import v.r0_2;

import app.store.b2_2;
import app.store.d1_2;
import app.store.t0_2;

import app.playlist.x0_2;
import app.playlist.y1_2;

/**
 * Function object taking three untyped arguments: c expects a column scope, a composer and a
 * Number change mask, and returns e9.b0_2.a. Nothing is mutable after construction, so different
 * inputs need a new instance.
 */
public final class PremiumGlassControlsBar implements t9.f_2 {
    /**
     * Holder read through v0.d_2.x on every pass; its value is cast to PlaybackPosition, whose
     * position and duration drive the progress bar and both time labels.
     */
    public final x1_2 position;
    /**
     * Used twice: as the visible flag handed to the animated overlay, and as the key that decides
     * when a new FlowEmitter effect is stored.
     */
    public final boolean controlsVisible;
    /**
     * Optional message shown in a tinted box under the controls; null leaves that box out
     * entirely.
     */
    public final String description;
    /**
     * When true, the bar comes from IconSet.SeekBar instead of the drawn track, both hint texts
     * are omitted, and the overlay content receives the flag too.
     */
    public final boolean compact;
    /**
     * Read without any null check, so it must be non-null; its type alone selects which episode
     * buttons and pills are emitted.
     */
    public final Stream stream;
    public final t9.c_2 onSeek;
    public final t9.a_2 onSeekFinished;
    public final t9.a_2 onPreviousEpisode;
    public final t9.a_2 onSeekBackward;
    /**
     * When true, both skip buttons and their 16-unit gaps are left out and the gaps beside
     * play/pause shrink from 28 to 12.
     */
    public final boolean volumeHidden;
    public final t9.a_2 onSkipBackward;
    /**
     * Attached to the skip-backward button only when volumeHidden is false; the seek and episode
     * buttons are given no requester at all.
     */
    public final m1.n_2 skipBackwardFocusRequester;
    /**
     * Attached to the play/pause circle, whose background colour follows its own focus state.
     */
    public final m1.n_2 playPauseFocusRequester;
    public final t9.a_2 onPlayPause;
    public final t9.a_2 onSkipForward;
    public final m1.n_2 skipForwardFocusRequester;
    public final t9.a_2 onSeekForward;
    public final t9.a_2 onNextEpisode;
    /**
     * Supplies isPlaying for the play/pause icon, playbackSpeed for the speed pill and videoHeight
     * for the quality badge, and is forwarded to the overlay content.
     */
    public final PlayerState playerState;
    /**
     * Shared by the FlowEmitter effect and the AnimatedControlsContent overlay, so both act on the
     * same requester.
     */
    public final m1.n_2 focusRequester;
    public final t9.c_2 onDismiss;
    public final t9.a_2 onAudioSubsClick;
    public final t9.a_2 onSpeedClick;
    public final t9.a_2 onEpgClick;
    public final t9.a_2 onBackToLiveClick;

    /**
     * Only stores the arguments; no validation happens here and nothing is read until c runs.
     */
    public PremiumGlassControlsBar(x1_2 position, boolean controlsVisible, String description, boolean compact,
            Stream stream, t9.c_2 onSeek, t9.a_2 onSeekFinished, t9.a_2 onPreviousEpisode, t9.a_2 onSeekBackward,
            boolean volumeHidden, t9.a_2 onSkipBackward, m1.n_2 skipBackwardFocusRequester,
            m1.n_2 playPauseFocusRequester, t9.a_2 onPlayPause, t9.a_2 onSkipForward,
            m1.n_2 skipForwardFocusRequester, t9.a_2 onSeekForward, t9.a_2 onNextEpisode, PlayerState playerState,
            m1.n_2 focusRequester, t9.c_2 onDismiss, t9.a_2 onAudioSubsClick, t9.a_2 onSpeedClick,
            t9.a_2 onEpgClick, t9.a_2 onBackToLiveClick) {
        this.position = position;
        this.controlsVisible = controlsVisible;
        this.description = description;
        this.compact = compact;
        this.stream = stream;
        this.onSeek = onSeek;
        this.onSeekFinished = onSeekFinished;
        this.onPreviousEpisode = onPreviousEpisode;
        this.onSeekBackward = onSeekBackward;
        this.volumeHidden = volumeHidden;
        this.onSkipBackward = onSkipBackward;
        this.skipBackwardFocusRequester = skipBackwardFocusRequester;
        this.playPauseFocusRequester = playPauseFocusRequester;
        this.onPlayPause = onPlayPause;
        this.onSkipForward = onSkipForward;
        this.skipForwardFocusRequester = skipForwardFocusRequester;
        this.onSeekForward = onSeekForward;
        this.onNextEpisode = onNextEpisode;
        this.playerState = playerState;
        this.focusRequester = focusRequester;
        this.onDismiss = onDismiss;
        this.onAudioSubsClick = onAudioSubsClick;
        this.onSpeedClick = onSpeedClick;
        this.onEpgClick = onEpgClick;
        this.onBackToLiveClick = onBackToLiveClick;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        c0.z_2 columnScope = (c0.z_2) scopeArg;
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        h1.g_2 boxAlignment = h1.b_2.d;
        u9.j_2.f(columnScope, "$this$PremiumGlassControlsBar");
        // Builds the change mask: when changed has none of the bits in mask 6, it gains 4 if
        // composer.f reports the scope, otherwise 2. Example: changed 0 with f true gives dirty 4.
        int dirty = (changed & 6) == 0 ? changed | (composer.f(columnScope) ? 4 : 2) : changed;
        // Only composer.Q runs, and nothing is drawn, when dirty & 0x13 equals 18 and composer.D()
        // is true. Example: changed 16 with f false gives 16 | 2 = 18, so the outcome then rests
        // on D alone.
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            // Header: title and episode line
            float bottomPadding = 20;
            h1.l_2 modifier = h1.l_2.b;
            // Leaves 20 units beneath the header column before the progress section starts.
            h1.o_2 headerModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            s0_2 verticalArrangement = c0.i_2.c;
            h1.e_2 horizontalAlignment = h1.b_2.p;
            c0.y_2 headerPolicy = c0.x_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            // Each child layout repeats this sequence: take the key from composer.P and the
            // locals, materialize the modifier, pass nodeFactory to composer.l when composer.O is
            // true or call j0 otherwise, then apply policy, locals, key hash and modifier through
            // v0.d_2.Y. Later blocks copy it with their own values.
            int headerKey = composer.P;
            d1_2 headerLocals = composer.m();
            h1.o_2 headerMaterialized = h1.a_2.c(headerModifier, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(headerPolicy, setMeasurePolicy, composer);
            g2.h_2 setLocals = g2.j_2.e;
            v0.d_2.Y(headerLocals, setLocals, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            // The key hash is applied through m0.i_2.D only when composer.O is set or the value
            // read back from composer.M differs from headerKey.
            if (composer.O || !u9.j_2.a(composer.M(), headerKey)) {
                m0.i_2.D(headerKey, composer, headerKey, setKeyHash);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(headerMaterialized, setModifier, composer);
            Stream stream = this.stream;
            StreamType type = stream.getType();
            StreamType series = StreamType.SERIES;
            String title;
            // Series prefer the series name and fall back to the item name when it is null; every
            // other type shows the name directly.
            if (type == series) {
                title = stream.getSeriesName();
                if (title == null) {
                    title = stream.getName();
                }
            } else {
                title = stream.getName();
            }
            int colorKey = o1.v_2.n;
            long textColor = o1.v_2.f;
            r2_2.b(title, null, textColor, w9.a_2.z(30), u2.s_2.l, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                    200064, 3120, 120786);
            composer.W(-1933220292);
            // Second line only for series. Example: season null, episode 3, name "Pilot" gives "S1
            // · E3 — Pilot"; a null episode leaves "E" followed by nothing.
            if (stream.getType() == series) {
                Integer season = stream.getSeason();
                // A missing season is shown as 1 rather than omitted.
                int seasonNumber = season != null ? season.intValue() : 1;
                Object episode = stream.getEpisode();
                Object episodeLabel = episode == null ? "" : episode;
                String name = stream.getName();
                r2_2.b("S" + seasonNumber + " \u00b7 E" + episodeLabel + " \u2014 " + name, null,
                        o1.v_2.c(textColor, 0.65F), w9.a_2.z(16), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 131058);
            }
            composer.p(false);
            composer.p(true);
            // Progress bar with elapsed and total time
            b2_2 positionState = v0.d_2.x(position, composer);
            composer.W(-117668245);
            long duration = ((PlaybackPosition) positionState.getValue()).duration;
            kb.k rectangleShape = o0.a;
            boolean compact = this.compact;
            // A duration of zero or less skips the bar and both time labels, which also keeps the
            // division below from using a zero divisor.
            if (duration > 0L) {
                // Fraction of playback done, clamped to 0..1. Example: 30000 of 120000 gives 0.25;
                // 130000 of 120000 gives 1.083, clamped to 1.0; a negative position clamps to 0.
                float progress = p0.k.W((float) ((PlaybackPosition) positionState.getValue()).position
                        / ((PlaybackPosition) positionState.getValue()).duration, 0.0F, 1.0F);
                c0.y_2 progressPolicy = c0.x_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                int progressKey = composer.P;
                d1_2 progressLocals = composer.m();
                h1.o_2 progressMaterialized = h1.a_2.c(modifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(progressPolicy, setMeasurePolicy, composer);
                v0.d_2.Y(progressLocals, setLocals, composer);
                if (composer.O || !u9.j_2.a(composer.M(), progressKey)) {
                    m0.i_2.D(progressKey, composer, progressKey, setKeyHash);
                }
                v0.d_2.Y(progressMaterialized, setModifier, composer);
                // Compact mode hands raw position, duration, onSeek and onSeekFinished to
                // IconSet.SeekBar; the other mode draws a passive track with no seek callbacks
                // attached.
                if (compact) {
                    composer.W(-1933197992);
                    IconSet.SeekBar(((PlaybackPosition) positionState.getValue()).position,
                            ((PlaybackPosition) positionState.getValue()).duration, onSeek, onSeekFinished, composer, 0);
                    composer.p(false);
                } else {
                    composer.W(-1933188604);
                    // Track spans the full width, 4 units high with radius 2, filled with the text
                    // colour at 20% alpha.
                    h1.o_2 trackWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                    float trackHeight = 4;
                    h1.o_2 trackSize = androidx.compose.foundation.layout.c_2.g(trackWidth, trackHeight);
                    float cornerRadius = 2;
                    h1.o_2 track = androidx.compose.foundation.a_2.b(m5.h0_2.s(trackSize, i0.e_2.b(cornerRadius)),
                            o1.v_2.c(textColor, 0.2F), rectangleShape);
                    i0_2 trackPolicy = c0.p_2.e(boxAlignment, false);
                    int trackKey = composer.P;
                    d1_2 trackLocals = composer.m();
                    h1.o_2 trackMaterialized = h1.a_2.c(track, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(trackPolicy, setMeasurePolicy, composer);
                    v0.d_2.Y(trackLocals, setLocals, composer);
                    if (composer.O || !u9.j_2.a(composer.M(), trackKey)) {
                        m0.i_2.D(trackKey, composer, trackKey, setKeyHash);
                    }
                    v0.d_2.Y(trackMaterialized, setModifier, composer);
                    // The fill's width is the progress fraction of the track, so 0.25 covers a
                    // quarter of it, painted as a gradient from the palette's accent to
                    // accentSecondary.
                    h1.o_2 fill = m5.h0_2.s(androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(modifier, progress), trackHeight),
                            i0.e_2.b(cornerRadius));
                    v0.c2_2 localPalette = PaletteIcons.localPalette;
                    long accent = ((AppThemePalette) composer.k(localPalette)).accent;
                    o1.v_2 startColor = new o1.v_2(accent);
                    long accentSecondary = ((AppThemePalette) composer.k(localPalette)).accentSecondary;
                    c0.p_2.a(androidx.compose.foundation.a_2.a(fill,
                            kb.k.E(f9.m_2.n0(new o1.v_2[]{startColor, new o1.v_2(accentSecondary)})), null, 6),
                            composer, 0);
                    composer.p(true);
                    composer.p(false);
                }
                // Six-unit gap between the bar and the time row.
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 6), composer);
                h1.o_2 timeRowModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), 2, 0.0F, 2);
                // Time row: elapsed time, the optional p1l_aide_saut text, then total time,
                // arranged by c0.i_2.f.
                n1_2 timeRowPolicy = l1_2.b(c0.i_2.f, h1.b_2.m, composer, 6);
                int timeRowKey = composer.P;
                d1_2 timeRowLocals = composer.m();
                h1.o_2 timeRowMaterialized = h1.a_2.c(timeRowModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(timeRowPolicy, setMeasurePolicy, composer);
                v0.d_2.Y(timeRowLocals, setLocals, composer);
                if (composer.O || !u9.j_2.a(composer.M(), timeRowKey)) {
                    m0.i_2.D(timeRowKey, composer, timeRowKey, setKeyHash);
                }
                v0.d_2.Y(timeRowMaterialized, setModifier, composer);
                // Elapsed time through SettingsScreenKt.formatTime at 70% alpha, size 13; the
                // total on the right uses the same style.
                r2_2.b(SettingsScreenKt.formatTime(((PlaybackPosition) positionState.getValue()).position), null,
                        o1.v_2.c(textColor, 0.7F), w9.a_2.z(13), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 131058);
                composer.W(761047542);
                // The middle text appears only outside compact mode, so a compact row holds just
                // the two times.
                if (!compact) {
                    r2_2.b(a.a_2.U(R.string.p1l_aide_saut, composer), null, o1.v_2.c(textColor, 0.55F),
                            w9.a_2.z(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                }
                composer.p(false);
                r2_2.b(SettingsScreenKt.formatTime(((PlaybackPosition) positionState.getValue()).duration), null,
                        o1.v_2.c(textColor, 0.7F), w9.a_2.z(13), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 131058);
                composer.p(true);
                composer.p(true);
            }
            composer.p(false);
            // Transport controls row
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, bottomPadding), composer);
            h1.o_2 controlsRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            c0.d_2 centerArrangement = c0.i_2.e;
            h1.f_2 centerVertically = h1.b_2.n;
            n1_2 controlsRowPolicy = l1_2.b(centerArrangement, centerVertically, composer, 54);
            int controlsRowKey = composer.P;
            d1_2 controlsRowLocals = composer.m();
            h1.o_2 controlsRowMaterialized = h1.a_2.c(controlsRowModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(controlsRowPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(controlsRowLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), controlsRowKey)) {
                m0.i_2.D(controlsRowKey, composer, controlsRowKey, setKeyHash);
            }
            v0.d_2.Y(controlsRowMaterialized, setModifier, composer);
            composer.W(-1933115021);
            // Episode navigation depends only on the stream type; the next-episode check
            // recomputes the same test, so both episode buttons appear together or not at all.
            EpisodeKind episodeKind = stream.getType() == series ? EpisodeKind.EPISODE : EpisodeKind.AUCUNE;
            EpisodeKind episodeValue = EpisodeKind.EPISODE;
            if (episodeKind == episodeValue) {
                d1.c_2 previousEpisodeIcon = ComposableSingletons.previousEpisodeIcon;
                SettingsScreenKt.ControlButton(onPreviousEpisode, null, previousEpisodeIcon, composer, 4);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier, 16), composer);
            }
            composer.p(false);
            d1.c_2 seekBackwardIcon = ComposableSingletons.seekBackwardIcon;
            // Seek backward, like seek forward, is always shown regardless of stream type or
            // volumeHidden.
            SettingsScreenKt.ControlButton(onSeekBackward, null, seekBackwardIcon, composer, 4);
            composer.W(-1933097843);
            boolean volumeHidden = this.volumeHidden;
            if (!volumeHidden) {
                c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier, 16), composer);
                d1.c_2 skipBackwardIcon = ComposableSingletons.skipBackwardIcon;
                SettingsScreenKt.ControlButton(onSkipBackward, this.skipBackwardFocusRequester, skipBackwardIcon,
                        composer, 0);
            }
            composer.p(false);
            // Gap on each side of play/pause. Example: volumeHidden true gives 12 on both sides,
            // false gives 28, widening the row to fit the skip buttons.
            c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier, volumeHidden ? (float) 12 : 28), composer);
            // Play/pause button, highlighted while focused
            composer.W(-1933083859);
            // Focus flag holder created with FALSE only when the slot equals empty, then stored,
            // so later passes reuse the same holder and keep its value.
            Object focusedSlot = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (focusedSlot == empty) {
                focusedSlot = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(focusedSlot);
            }
            t0_2 focused = (t0_2) focusedSlot;
            composer.p(false);
            h1.o_2 playShape = m5.h0_2.s(androidx.compose.foundation.layout.c_2.m(modifier, 80), i0.e_2.b(40));
            composer.W(-1933070888);
            long playBackground;
            // Focused circle uses the palette accent; unfocused uses the text colour at 16% alpha.
            // The colour is re-read each pass from the holder.
            if ((Boolean) focused.getValue()) {
                playBackground = ((AppThemePalette) composer.k(PaletteIcons.localPalette)).accent;
            } else {
                playBackground = o1.v_2.c(textColor, 0.16F);
            }
            composer.p(false);
            h1.o_2 playFocus = androidx.compose.ui.focus.a_2.b(
                    androidx.compose.foundation.a_2.b(playShape, playBackground, rectangleShape),
                    this.playPauseFocusRequester);
            composer.W(-1933065333);
            Object focusListenerSlot = composer.M();
            if (focusListenerSlot == empty) {
                // ValueUpdateLambda wraps the same focused holder and is stored once, so the focus
                // listener and the background read one shared value.
                focusListenerSlot = new ValueUpdateLambda(focused, 25);
                composer.g0(focusListenerSlot);
            }
            t9.c_2 onFocusChanged = (t9.c_2) focusListenerSlot;
            composer.p(false);
            h1.o_2 playFocusable = androidx.compose.foundation.f_2.c(
                    androidx.compose.ui.focus.a_2.c(playFocus, onFocusChanged), null, 3);
            composer.W(-1933061988);
            t9.a_2 onPlayPause = this.onPlayPause;
            // The click wrapper is rebuilt when composer.f reports onPlayPause changed or the slot
            // is empty; otherwise the stored FlagInvokeLambda is reused.
            boolean playPauseChanged = composer.f(onPlayPause);
            Object clickSlot = composer.M();
            if (playPauseChanged || clickSlot == empty) {
                clickSlot = new FlagInvokeLambda(onPlayPause, 24);
                composer.g0(clickSlot);
            }
            t9.a_2 onClick = (t9.a_2) clickSlot;
            composer.p(false);
            // Modifier chain order: 80-unit shape, background, playPauseFocusRequester, focus
            // listener, focusable, then the click wrapper.
            h1.o_2 playButtonModifier = androidx.compose.foundation.a_2.e(playFocusable, false, null, onClick, 7);
            i0_2 playPolicy = c0.p_2.e(h1.b_2.h, false);
            int playKey = composer.P;
            d1_2 playLocals = composer.m();
            h1.o_2 playMaterialized = h1.a_2.c(playButtonModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(playPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(playLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), playKey)) {
                m0.i_2.D(playKey, composer, playKey, setKeyHash);
            }
            v0.d_2.Y(playMaterialized, setModifier, composer);
            PlayerState playerState = this.playerState;
            // isPlaying picks n5.s_2.E() or y1.c_2.X() as the 46-unit icon, drawn in textColor.
            s0.c0_2.b(playerState.isPlaying ? n5.s_2.E() : y1.c_2.X(), null,
                    androidx.compose.foundation.layout.c_2.m(modifier, 46), textColor, composer, 3504, 0);
            composer.p(true);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier, volumeHidden ? (float) 12 : 28), composer);
            composer.W(-1933046350);
            // Mirrors the backward side: skip forward and a 16-unit gap only when volume controls
            // are not hidden.
            if (!volumeHidden) {
                d1.c_2 skipForwardIcon = ComposableSingletons.skipForwardIcon;
                SettingsScreenKt.ControlButton(onSkipForward, skipForwardFocusRequester, skipForwardIcon, composer, 0);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier, 16), composer);
            }
            composer.p(false);
            d1.c_2 seekForwardIcon = ComposableSingletons.seekForwardIcon;
            SettingsScreenKt.ControlButton(onSeekForward, null, seekForwardIcon, composer, 4);
            composer.W(-1933030161);
            if ((stream.getType() == series ? episodeValue : EpisodeKind.AUCUNE) == episodeValue) {
                c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier, 16), composer);
                d1.c_2 nextEpisodeIcon = ComposableSingletons.nextEpisodeIcon;
                SettingsScreenKt.ControlButton(onNextEpisode, null, nextEpisodeIcon, composer, 4);
            }
            composer.p(false);
            composer.p(true);
            // Twenty-eight-unit gap after the transport row.
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 28), composer);
            // Re-run the focus effect whenever visibility changes
            boolean visible = controlsVisible;
            Boolean visibleKey = visible;
            composer.W(-117456307);
            // A new FlowEmitter holding the current visibility and focusRequester is stored when
            // composer.g reports visible changed or the slot is empty.
            boolean visibleChanged = composer.g(visible);
            Object effectSlot = composer.M();
            m1.n_2 focusRequester = this.focusRequester;
            if (visibleChanged || effectSlot == empty) {
                effectSlot = new FlowEmitter(visible, focusRequester, null);
                composer.g0(effectSlot);
            }
            t9.e_2 effect = (t9.e_2) effectSlot;
            composer.p(false);
            // visibleKey and the stored effect are passed together to v0.d_2.h.
            v0.d_2.h(visibleKey, effect, composer);
            composer.W(-117433019);
            String description = this.description;
            // The whole message box is skipped for a null description; an empty string still
            // produces the box.
            if (description != null) {
                h1.o_2 messageWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                float messagePadding = 10;
                h1.o_2 messageBox = androidx.compose.foundation.layout.a_2.o(messageWidth, 0.0F, 0.0F, 0.0F,
                        messagePadding, 7);
                i0_2 messagePolicy = c0.p_2.e(boxAlignment, false);
                int messageKey = composer.P;
                d1_2 messageLocals = composer.m();
                h1.o_2 messageMaterialized = h1.a_2.c(messageBox, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(messagePolicy, setMeasurePolicy, composer);
                v0.d_2.Y(messageLocals, setLocals, composer);
                if (composer.O || !u9.j_2.a(composer.M(), messageKey)) {
                    m0.i_2.D(messageKey, composer, messageKey, setKeyHash);
                }
                v0.d_2.Y(messageMaterialized, setModifier, composer);
                long messageColor = o1.v_2.c(textColor, 0.92F);
                long messageSize = w9.a_2.z(15);
                h1.g_2 messageAlignment = h1.b_2.g;
                // Text at 92% alpha, size 15, placed by messageAlignment over accentSecondary at
                // 16% alpha, padded by 16 and 10.
                r2_2.b(description,
                        androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.b_2.a.a(modifier, messageAlignment),
                        o1.v_2.c(((AppThemePalette) composer.k(PaletteIcons.localPalette)).accentSecondary, 0.16F),
                        i0.e_2.b(messagePadding)), 16, messagePadding), messageColor, messageSize, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131056);
                composer.p(true);
            }
            composer.p(false);
            // Enter/exit transitions for the animated overlay
            v.h0_2 enterFade = v.c0_2.a(null, 3);
            Object enterThreshold = y1_2.a;
            long enterOffset = IconSet.intOffset(1, 1);
            x0_2 enterSpec = w.d_2.o(1, new b3.j_2(enterOffset));
            h1.f_2 enterVertical = h1.b_2.o;
            // Resolves to h1.b_2.e when h1.b_2.o equals h1.b_2.m, otherwise to h1.b_2.k.
            h1.g_2 enterAlignment = enterVertical.equals(h1.b_2.m) ? h1.b_2.e
                    : enterVertical.equals(enterVertical) ? h1.b_2.k : h1.b_2.h;
            v.c_2 enterSize = new v.c_2(1, 11);
            v.h0_2 enterTransition = enterFade.a(new v.h0_2(new r0_2(null, null,
                    new v.u_2(enterAlignment, enterSize, enterSpec), null, null, 59)));
            v.i0_2 exitFade = v.c0_2.b(null, 3);
            Object exitThreshold = y1_2.a;
            long exitOffset = IconSet.intOffset(1, 1);
            x0_2 exitSpec = w.d_2.o(1, new b3.j_2(exitOffset));
            h1.f_2 exitVertical = h1.b_2.o;
            h1.g_2 exitAlignment = exitVertical.equals(h1.b_2.m) ? h1.b_2.e
                    : exitVertical.equals(exitVertical) ? h1.b_2.k : h1.b_2.h;
            v.c_2 exitSize = new v.c_2(1, 12);
            v.i0_2 exitTransition = exitFade.a(new v.i0_2(new r0_2(null, null,
                    new v.u_2(exitAlignment, exitSize, exitSpec), null, null, 59)));
            // Overlay content gets playerState, the shared focusRequester, onDismiss and compact.
            d1.c_2 overlayContent = d1.d_2.b(-1896707357,
                    new AnimatedControlsContent(playerState, focusRequester, onDismiss, compact), composer);
            // Only the scope bits of dirty (mask 0xe) are passed on, combined with fixed flags,
            // alongside controlsVisible and both transitions.
            androidx.compose.animation.a_2.b(columnScope, controlsVisible, null, enterTransition, exitTransition, null,
                    overlayContent, composer, dirty & 0xe | 0x186c00);
            // Bottom row: option pills and quality badge
            h1.o_2 bottomRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            // Bottom row: pills on the left, a spacer, then the optional quality badge.
            n1_2 bottomRowPolicy = l1_2.b(c0.i_2.a, centerVertically, composer, 48);
            int bottomRowKey = composer.P;
            d1_2 bottomRowLocals = composer.m();
            h1.o_2 bottomRowMaterialized = h1.a_2.c(bottomRowModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(bottomRowPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(bottomRowLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), bottomRowKey)) {
                m0.i_2.D(bottomRowKey, composer, bottomRowKey, setKeyHash);
            }
            v0.d_2.Y(bottomRowMaterialized, setModifier, composer);
            // Audio/subtitles pill is always first in the row.
            String audioSubsLabel = a.a_2.U(R.string.pl_audio_subs, composer);
            u1.e_2 audioSubsIcon = y1.c_2.R();
            SettingsScreenKt.PillButton(0, audioSubsLabel, onAudioSubsClick, audioSubsIcon, composer);
            float pillSpacing = 12;
            // This 12-unit gap is emitted even when no speed pill follows it.
            c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier, pillSpacing), composer);
            composer.W(-1932815149);
            StreamType currentType = stream.getType();
            StreamType live = StreamType.LIVE;
            // Speed is offered for every type except LIVE and RADIO.
            if (currentType != live && stream.getType() != StreamType.RADIO) {
                composer.W(-1932811963);
                float speed = playerState.playbackSpeed;
                // Normal speed shows the localized label; any other value shows the float and a
                // multiply sign, e.g. 1.5F gives "1.5×" and 2.0F gives "2.0×".
                String speedLabel = speed == 1.0F ? a.a_2.U(R.string.pl_speed, composer) : speed + "\u00d7";
                composer.p(false);
                u1.e_2 speedIcon = SettingsScreenKt.speedIcon();
                SettingsScreenKt.PillButton(0, speedLabel, this.onSpeedClick, speedIcon, composer);
            }
            composer.p(false);
            composer.W(-1932798088);
            // Guide pill only for LIVE with catchup. Example: hasCatchup false and catchupDays 3
            // shows it; false with 0 hides it.
            if (stream.getType() == live && (stream.getHasCatchup() || stream.getCatchupDays() > 0)) {
                c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier, pillSpacing), composer);
                String epgLabel = a.a_2.U(R.string.menu_epg_guide, composer);
                u1.e_2 eventIcon = w9.a_2.o;
                // Build the event icon once and cache it
                if (eventIcon == null) {
                    // Vector builder named "Filled.Event" with 24-unit sizes; the following path
                    // calls use only constant coordinates and no inputs, so one result can serve
                    // every instance.
                    u1.d_2 builder = new u1.d_2("Filled.Event", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = u1.f0_2.a;
                    w0_2 fill = new w0_2(o1.v_2.b);
                    r5.k path = new r5.k(1);
                    path.q(17.0F, 12.0F);
                    path.n(-5.0F);
                    path.x(5.0F);
                    path.n(5.0F);
                    path.x(-5.0F);
                    path.i();
                    path.q(16.0F, 1.0F);
                    path.x(2.0F);
                    path.o(8.0F, 3.0F);
                    path.o(8.0F, 1.0F);
                    path.o(6.0F, 1.0F);
                    path.x(2.0F);
                    path.o(5.0F, 3.0F);
                    path.k(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                    path.o(3.0F, 19.0F);
                    path.k(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                    path.n(14.0F);
                    path.k(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.o(21.0F, 5.0F);
                    path.k(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.n(-1.0F);
                    path.o(18.0F, 1.0F);
                    path.n(-2.0F);
                    path.i();
                    path.q(19.0F, 19.0F);
                    path.o(5.0F, 19.0F);
                    path.o(5.0F, 8.0F);
                    path.n(14.0F);
                    path.x(11.0F);
                    path.i();
                    // The path is added with a fill of o1.v_2.b, and the built icon is stored in
                    // w9.a_2.o, so later passes find it non-null and skip this block.
                    u1.d_2.a(builder, path.d, fill);
                    eventIcon = builder.b();
                    w9.a_2.o = eventIcon;
                }
                SettingsScreenKt.PillButton(0, epgLabel, onEpgClick, eventIcon, composer);
            }
            composer.p(false);
            composer.W(-1932785894);
            // Back-to-live pill appears only for REPLAY streams.
            if (stream.getType() == StreamType.REPLAY) {
                c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier, pillSpacing), composer);
                String backToLiveLabel = a.a_2.U(R.string.ui_back_to_live, composer);
                u1.e_2 liveIcon = m5.h0_2.H();
                SettingsScreenKt.PillButton(0, backToLiveLabel, onBackToLiveClick, liveIcon, composer);
            }
            composer.p(false);
            // Spacer from a2.b_2.O with 1.0F placed between the pills and the quality badge.
            c0.c_2.b(a2.b_2.O(modifier, 1.0F), composer);
            // Quality label derived from the video height
            int videoHeight = playerState.videoHeight;
            String quality;
            // Thresholds checked from highest down. Example: 2160 gives "4K", 1440 gives "FHD",
            // 720 gives "HD", 719 gives null.
            if (videoHeight >= 2160) {
                quality = "4K";
            } else if (videoHeight >= 1080) {
                quality = "FHD";
            } else if (videoHeight >= 720) {
                quality = "HD";
            } else {
                quality = null;
            }
            composer.W(-1932764221);
            // No badge below 720 lines, including a height of zero.
            if (quality != null) {
                SettingsScreenKt.QualityBadge(quality, composer, 0);
            }
            composer.p(false);
            composer.p(true);
            // Four-unit gap, then a full-width p1l_aide_barre hint at 50% alpha only outside
            // compact mode.
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 4), composer);
            if (!compact) {
                String hint = a.a_2.U(R.string.p1l_aide_barre, composer);
                long hintColor = o1.v_2.c(textColor, 0.5F);
                long hintSize = w9.a_2.z(16);
                r2_2.b(hint, androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), hintColor, hintSize, null, null,
                        0L, a3.i_2.a(), 0L, 0, false, 0, 0, null, composer, 3504, 0, 130544);
            }
        }
        // Returned from both the skipped and the drawn paths.
        return e9.b0_2.a;
    }
}
