/*
 * Draws a detail screen for a movie or series stream in Compose, along with the cards, buttons and
 * text rows it is built from. DetailContent layers the following: a backdrop; the top bar; two
 * gradient scrims; an info column (logo or title, MetadataRow, overview or EpisodeInfo preview, a
 * row of ActionButton calls); and, below, either a season chip row over an episode list for series
 * or a similar-titles list for movies. DetailContent keeps the focused-episode and focused-season
 * index states per stream id and hands them to the row content objects and to every action
 * button's focus callback. Each composable first folds its arguments into a dirty bitmask of
 * three-bit slots to decide whether it may skip, then registers a restart object carrying the same
 * arguments. focusSeason, handleKeyClick and episodeDurationMinutes are plain helpers; only
 * episodeDurationMinutes is called inside this class.
 */
package app.detail.ui;

import android.view.KeyEvent;

import androidx.lifecycle.l0_2;

import c0.l1_2;
import c0.n1_2;

import com.evrino.player.data.database.SimilarRowContent;
import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;
import com.evrino.pro.player.R;

import app.player.ui.StreamCardContentLambda;
import app.player.ui.PiconDrawer;
import app.player.ui.FlagInvokeLambda;
import app.player.ui.StreamRestartLambda;

import java.time.LocalDate;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

import app.channel.ui.PlayStreamLambda;
import app.channel.ui.SidebarStateSetter;
import app.channel.ui.SelectionHandler;

import app.theme.AppThemePalette;
import app.theme.PaletteIcons;

import app.vod.ui.PosterCardRestartLambda;
import app.vod.ui.SeasonChipContent;
import app.vod.ui.SeasonKeyHandler;

import app.widget.IconLabelContent;

import app.graphics.o0;

import s0.j2_2;
import s0.r2_2;

import app.store.d1_2;
import app.store.h1_2;
import app.store.t0_2;

import app.playlist3.EpisodeDetails;

/**
 * Holds only static members: two shared colours plus the composable functions and helpers, all
 * called without an instance.
 */
public abstract class DetailComposablesKt {
    public static final int NO_FLAGS;
    /**
     * Base text colour for every composable here; dimmer variants are derived from it through
     * o1.v_2.c with factors such as 0.45, 0.55, 0.72 and 0.78, so changing it shifts all of them
     * together.
     */
    public static final long contentColor;
    /**
     * Screen fill in DetailContent; both gradient scrims are also built from this value, so
     * changing it retints the background and the fades at once.
     */
    public static final long surfaceColor;

    static {
        NO_FLAGS = 0;
        contentColor = o0.d(4293980410L);
        surfaceColor = o0.d(4278650639L);
    }

    /**
     * Focusable action button with an icon, optional label, subtitle and focus label. Bits of
     * defaults mark omitted arguments: 8 for modifier, 0x10 for enabled, 0x20 for focusLabel. A
     * marked modifier becomes h1.l_2.b, a marked enabled becomes true and a marked focusLabel
     * becomes null. For example, the watchlist call passes defaults 56 (8|16|32), so the false it
     * passes for enabled is replaced by true. A private focused flag picks the container colour.
     */
    public static final void ActionButton(u1.e_2 icon, String label, String subtitle, h1.o_2 modifier, boolean enabled,
            String focusLabel, t9.a_2 onFocus, t9.a_2 onClick, v0.o_2 composer, int changed, int defaults) {
        composer.Y(155436283);
        // icon is always checked and puts 4 or 2 into slot 0. label and subtitle are checked only
        // while their slot in changed is still zero, so a caller that pre-marks them spends no
        // check on them; the favourite button passes 0x1B0 for exactly that.
        int dirty = (composer.f(icon) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(subtitle) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        int dirtyModifier;
        h1.o_2 currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier fills its slot with 0xc00, both bits. That includes the low bit
            // 1024, so a defaulted argument never prevents the skip below. The same holds for
            // enabled with 0x6000 and focusLabel with 0x30000.
            dirtyModifier = dirty | 0xc00;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirtyModifier = dirty | (composer.f(modifier) ? 2048 : 1024);
        }
        int enabledDefault = defaults & 0x10;
        int dirtyEnabled;
        if (enabledDefault != 0) {
            dirtyEnabled = dirtyModifier | 0x6000;
        } else {
            dirtyEnabled = dirtyModifier | (composer.g(enabled) ? 16384 : 8192);
        }
        int focusLabelDefault = defaults & 0x20;
        int dirtyFocusLabel;
        String currentFocusLabel;
        if (focusLabelDefault != 0) {
            dirtyFocusLabel = dirtyEnabled | 0x30000;
            currentFocusLabel = focusLabel;
        } else {
            currentFocusLabel = focusLabel;
            dirtyFocusLabel = dirtyEnabled | (composer.f(focusLabel) ? 131072 : 65536);
        }
        // onFocus (slot 0x380000) and onClick (slot 0x1c00000) are checked on every call,
        // regardless of what changed says.
        int dirtyAll = dirtyFocusLabel | (composer.h(onFocus) ? 1048576 : 524288) | (composer.h(onClick) ? 8388608 : 4194304);
        // Skips recomposition when no parameter changed.
        if ((0x492493 & dirtyAll) == 4793490 && composer.D()) {
            composer.Q();
        } else {
            if (modifierDefault != 0) {
                currentModifier = h1.l_2.b;
            }
            // Only reached on the drawing path, so the defaults are resolved just before use. The
            // restart object later receives the resolved values.
            boolean resolvedEnabled = enabledDefault != 0 ? true : enabled;
            if (focusLabelDefault != 0) {
                currentFocusLabel = null;
            }
            composer.W(658083630);
            Object focusedValue = composer.M();
            v0.o0 empty = v0.l_2.a;
            // The focus flag is created only when the value read back equals the empty marker
            // v0.l_2.a; on later passes the stored object is reused, so its value is kept between
            // passes.
            if (focusedValue == empty) {
                focusedValue = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(focusedValue);
            }
            t0_2 focused = (t0_2) focusedValue;
            composer.p(false);
            long containerColor = ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).redPrimary;
            i0.d_2 shape = i0.e_2.b(6);
            // redPrimary is kept only while focused is true; otherwise the container uses o1.v_2.f
            // with factor 0.14, so only the focused button shows the accent.
            if (!(Boolean) focused.getValue()) {
                containerColor = o1.v_2.c(o1.v_2.f, 0.14F);
            }
            long textColor = o1.v_2.f;
            // Both the 36 height argument and the 1 versus 0.55 factor depend only on
            // currentModifier and resolvedEnabled; a disabled button gets 0.55.
            h1.o_2 buttonModifier = j6.g_2.x(androidx.compose.foundation.layout.c_2.g(currentModifier, 36),
                    resolvedEnabled ? 1.0F : 0.55F);
            composer.W(658095709);
            // The focus handler is rebuilt when onFocus's slot reads exactly 1048576, the higher
            // result of its check, or when nothing is stored yet. It is given onFocus and the same
            // focused flag that picks the colour.
            int onFocusChanged = (0x380000 & dirtyAll) == 1048576 ? 1 : 0;
            Object focusHandlerValue = composer.M();
            if (onFocusChanged != 0 || focusHandlerValue == empty) {
                focusHandlerValue = new SelectionHandler(onFocus, focused, 2);
                composer.g0(focusHandlerValue);
            }
            h1.o_2 focusModifier = f1.u_2.i(composer, false, buttonModifier, (t9.c_2) focusHandlerValue, 658086980);
            // The click object depends on enabled (slot 0xe000, higher value 16384) and onClick
            // (slot 0x1c00000, higher value 8388608). Either one holding its higher value, or an
            // empty slot, produces a new EnabledClickLambda.
            int clickKeysChanged = ((dirtyAll & 0xe000) == 16384 ? 1 : 0) | ((dirtyAll & 0x1c00000) == 8388608 ? 1 : 0);
            Object clickValue = composer.M();
            boolean currentEnabled;
            if (clickKeysChanged == 0 && clickValue != empty) {
                currentEnabled = resolvedEnabled;
            } else {
                clickValue = new EnabledClickLambda(currentEnabled = resolvedEnabled, onClick, 0);
                composer.g0(clickValue);
            }
            t9.a_2 clickAction = (t9.a_2) clickValue;
            composer.p(false);
            // Flags 196608 and 964 are fixed for j2_2.b; the button content is IconLabelContent
            // built from label, icon, focusLabel, subtitle and the focused flag.
            j2_2.b(clickAction, focusModifier, false, shape, containerColor, textColor, 0.0F, null, null,
                    d1.d_2.b(546401670, new IconLabelContent(label, icon, currentFocusLabel, subtitle, focused, 1),
                    composer), composer, 196608, 964);
            // Writing the resolved value back into enabled makes the restart object below carry
            // true for a defaulted enabled when this branch ran.
            enabled = currentEnabled;
        }
        h1_2 scope = composer.u();
        // The restart object keeps the original changed and defaults, so a replay resolves the
        // defaults the same way again.
        if (scope != null) {
            scope.d = new ActionButtonRestartLambda(icon, label, subtitle, currentModifier, enabled, currentFocusLabel,
                    onFocus, onClick, changed, defaults);
        }
    }

    /**
     * Episode tile: a 196-wide column holding a 196 by 110 clickable card, a title and a meta
     * line. The title comes from TitleParser.episodeTitle using the series' seriesName (or its
     * name when seriesName is null) and the TMDB title. It falls back to fiche2_episode_n with the
     * episode number, which becomes 1 when the episode has none. The meta line prefers minutes
     * left, then the runtime, then an empty string.
     */
    public static final void EpisodeCard(Stream episode, EpisodeDetails details, Stream series, long focusColor,
            h1.o_2 modifier, t9.a_2 onFocus, t9.a_2 onClick, v0.o_2 composer, int changed) {
        composer.Y(-2112359571);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed chooses composer.h over composer.f for episode; series uses the
            // same pattern with bit 0x200.
            dirty = (((changed & 8) == 0 ? composer.f(episode) : composer.h(episode)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(details) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.f(series) : composer.h(series)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(focusColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onFocus) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 1048576 : 524288;
        }
        // 0x92493 against 599186 (0x92492): skip only when bit 0 is clear and all seven checks
        // took their lower value (2, 16, 128, 1024, 8192, 65536, 524288).
        if ((0x92493 & dirty) == 599186 && composer.D()) {
            composer.Q();
        } else {
            composer.W(1534426910);
            Object focusedValue = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (focusedValue == empty) {
                focusedValue = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(focusedValue);
            }
            t0_2 focused = (t0_2) focusedValue;
            composer.p(false);
            Integer episodeNumber = episode.getEpisode();
            int number;
            if (episodeNumber != null) {
                // The same number feeds the card content, the fallback title and nothing else; an
                // episode without a number shows as episode 1.
                number = episodeNumber;
            } else {
                number = 1;
            }
            float width = 196;
            h1.l_2 base = h1.l_2.b;
            h1.o_2 columnModifier = androidx.compose.foundation.layout.c_2.p(base, width);
            c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
            // Column node emission: composer.l with the factory when composer.O is set,
            // composer.j0 otherwise. Then the policy, locals and materialized modifier are written
            // in that order. The m0.i_2.D write of hash runs only on that composer.O path or when
            // the value read back differs from hash. The same sequence repeats for every layout
            // node in this file.
            int hash = composer.P;
            d1_2 locals = composer.m();
            h1.o_2 materialized = h1.a_2.c(columnModifier, composer);
            g2.k.a.getClass();
            g2.i_2 factory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, g2.j_2.f, composer);
            v0.d_2.Y(locals, g2.j_2.e, composer);
            g2.h_2 setHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), hash)) {
                m0.i_2.D(hash, composer, hash, setHash);
            }
            v0.d_2.Y(materialized, g2.j_2.d, composer);
            i0.d_2 shape = i0.e_2.b(6);
            // The same fixed card background is used by SimilarCard, so both tile kinds match.
            long cardColor = o0.d(4279571754L);
            boolean isFocused = (Boolean) focused.getValue();
            // Stays null unless the episode was started and not yet counted as finished.
            Integer remainingMinutes = null;
            // The border object exists only while focused, with width 3 in the caller's
            // focusColor.
            x.m_2 border = isFocused ? p0.e_2.d(focusColor, 3) : null;
            h1.o_2 cardModifier = androidx.compose.foundation.layout.c_2.n(modifier, width, 110);
            composer.W(-1971374868);
            // onFocus sits in slot 0x70000; only its higher value 131072, or an empty slot,
            // rebuilds the SelectionHandler.
            int onFocusChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object focusHandlerValue = composer.M();
            if (onFocusChanged != 0 || focusHandlerValue == empty) {
                focusHandlerValue = new SelectionHandler(onFocus, focused, 3);
                composer.g0(focusHandlerValue);
            }
            t9.c_2 focusHandler = (t9.c_2) focusHandlerValue;
            composer.p(false);
            j2_2.b(onClick, androidx.compose.ui.focus.a_2.c(cardModifier, focusHandler), false, shape, cardColor, 0L,
                    0.0F, border, null,
                    d1.d_2.b(-1010392466, new EpisodeCardContentLambda(details, episode, number, series), composer),
                    composer, dirty >> 18 & 0xe | 0x6000, 740);
            String name = episode.getName();
            String seriesName = series.getSeriesName();
            // Same title rule as EpisodeInfo, so the card and the preview name an episode
            // identically.
            String parsedTitle = TitleParser.episodeTitle(name, seriesName == null ? series.getName() : seriesName,
                    details != null ? details.title : null);
            composer.W(-1971319898);
            String title = parsedTitle == null
                    ? a.a_2.V(R.string.fiche2_episode_n, new Object[]{Integer.valueOf(number)}, composer)
                    : parsedTitle;
            composer.p(false);
            boolean titleFocused = (Boolean) focused.getValue();
            long textColor = contentColor;
            long titleColor = titleFocused ? o1.v_2.f : textColor;
            long titleSize = w9.a_2.z(13);
            u2.s_2 titleWeight = u2.s_2.k;
            r2_2.b(title, androidx.compose.foundation.layout.a_2.o(base, 0.0F, 7, 0.0F, 0.0F, 13), titleColor, titleSize,
                    titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 199728, 3120, 120784);
            // Progress counts only when both position and duration are above zero; otherwise the
            // meta line goes straight to the duration text.
            if (episode.getWatchPosition() > 0L && episode.getWatchDuration() > 0L) {
                long watchPosition = episode.getWatchPosition();
                long watchDuration = episode.getWatchDuration();
                // Episodes watched to at least 92 % count as finished.
                if ((watchDuration > 0L && watchPosition * 100 >= watchDuration * 92 ? 1 : 0) == 0) {
                    // Example: duration 2,700,000 ms and position 2,000,000 give 200,000,000 <
                    // 248,400,000, so the episode is unfinished and (2,700,000 - 2,000,000) /
                    // 60,000 = 11 minutes are left. Position 2,500,000 gives 250,000,000 >=
                    // 248,400,000, so no remaining text is shown.
                    int minutesLeft = (int) ((episode.getWatchDuration() - episode.getWatchPosition()) / 60000L);
                    // Integer division rounds a sub-minute remainder down to 0, which is raised to
                    // 1. For example, duration 300,000 and position 260,000 leave 40,000 ms, shown
                    // as 1 minute.
                    remainingMinutes = minutesLeft < 1 ? 1 : minutesLeft;
                }
            }
            Integer duration = episodeDurationMinutes(episode, details);
            composer.W(-1971299622);
            // Priority: fiche2_restantes with the minutes left, then the duration with " min",
            // then an empty string when neither is known.
            String meta = remainingMinutes != null
                    ? a.a_2.V(R.string.fiche2_restantes, new Object[]{remainingMinutes}, composer)
                    : duration != null ? duration + " min" : "";
            composer.p(false);
            long metaColor = o1.v_2.c(textColor, 0.55F);
            long metaSize = w9.a_2.z(11);
            r2_2.b(meta, androidx.compose.foundation.layout.a_2.o(base, 0.0F, 2, 0.0F, 0.0F, 13), metaColor, metaSize,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3504, 0, 131056);
            composer.p(true);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            // The restart object keeps the raw changed value so a replay repeats the same slot
            // checks.
            scope.d = new EpisodeCardRestartLambda(episode, details, series, focusColor, modifier, onFocus, onClick,
                    changed);
        }
    }

    /**
     * Poster tile for a similar title: a 100-wide column with a 100 by 150 card drawn by
     * StreamCardContentLambda and a title from TitleParser.parse on the stream name. It takes no
     * onFocus; focus only feeds its own focused flag through SidebarStateSetter, and that flag
     * chooses whether the width-3 focusColor border is drawn.
     */
    public static final void SimilarCard(Stream stream, long focusColor, t9.a_2 onClick, v0.o_2 composer, int changed) {
        composer.Y(70499896);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(stream) : composer.h(stream)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(focusColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // 0x93 against 146 (0x92): skip when bit 0 is clear and stream, focusColor and onClick
        // each took the lower value, 2, 16 and 128.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            composer.W(1190468888);
            Object focusedValue = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (focusedValue == empty) {
                focusedValue = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(focusedValue);
            }
            t0_2 focused = (t0_2) focusedValue;
            composer.p(false);
            float width = 100;
            h1.l_2 base = h1.l_2.b;
            h1.o_2 columnModifier = androidx.compose.foundation.layout.c_2.p(base, width);
            c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
            int hash = composer.P;
            d1_2 locals = composer.m();
            h1.o_2 materialized = h1.a_2.c(columnModifier, composer);
            g2.k.a.getClass();
            g2.i_2 factory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, g2.j_2.f, composer);
            v0.d_2.Y(locals, g2.j_2.e, composer);
            g2.h_2 setHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), hash)) {
                m0.i_2.D(hash, composer, hash, setHash);
            }
            v0.d_2.Y(materialized, g2.j_2.d, composer);
            i0.d_2 shape = i0.e_2.b(5);
            long cardColor = o0.d(4279571754L);
            x.m_2 border = ((Boolean) focused.getValue()).booleanValue() ? p0.e_2.d(focusColor, 3) : null;
            h1.o_2 cardModifier = androidx.compose.foundation.layout.c_2.n(base, width, 150);
            composer.W(-1824827287);
            Object focusHandlerValue = composer.M();
            // The focus handler is keyed on nothing but the empty marker, since it only touches
            // the local focused flag, so it is built once per tile.
            if (focusHandlerValue == empty) {
                focusHandlerValue = new SidebarStateSetter(focused, 7);
                composer.g0(focusHandlerValue);
            }
            t9.c_2 focusHandler = (t9.c_2) focusHandlerValue;
            composer.p(false);
            j2_2.b(onClick, androidx.compose.ui.focus.a_2.c(cardModifier, focusHandler), false, shape, cardColor, 0L,
                    0.0F, border, null, d1.d_2.b(809654713, new StreamCardContentLambda(stream, 4), composer), composer,
                    dirty >> 6 & 0xe | 0x6000, 740);
            // Only the title field of the parsed name is shown; any year or tags TitleParser finds
            // are ignored here.
            String title = TitleParser.parse(stream.getName()).title;
            long titleSize = w9.a_2.z(11);
            u2.s_2 titleWeight = u2.s_2.k;
            r2_2.b(title, androidx.compose.foundation.layout.a_2.o(base, 0.0F, 6, 0.0F, 0.0F, 13), contentColor,
                    titleSize, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 200112, 3120, 120784);
            composer.p(true);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            // Replays through PosterCardRestartLambda with the same four arguments and the
            // original changed.
            scope.d = new PosterCardRestartLambda(stream, focusColor, onClick, changed);
        }
    }

    /**
     * Full detail screen. Arguments fall into two masks: dirtyAll for the ten data arguments from
     * stream through inWatchlist, and dirtyCallbacks for trailerUrl and the callbacks. isSeries
     * picks the seasons-and-episodes layout or the similar-titles layout. It also decides whether
     * play targets resumeEpisode or the first episode, or the stream itself. The focused episode
     * and season index states live here, keyed on the stream id.
     */
    public static final void DetailContent(Stream stream, String logoUrl, List seasons, Integer selectedSeason,
            List episodes, Map episodesTmdb, List similar, Stream resumeEpisode, long resumePosition,
            boolean inWatchlist, String trailerUrl, m1.n_2 playFocus, t9.c_2 onPlay, t9.c_2 onSelectSeason,
            t9.a_2 onToggleFavorite, t9.a_2 onToggleWatchlist, t9.a_2 onShowTrailer, t9.c_2 onOpenSimilar,
            d1.c_2 topBarContent, v0.o_2 composer, int changed) {
        // Every non-null argument is passed with its name to u9.j_2.f before the composer is
        // touched; logoUrl, selectedSeason, resumeEpisode, trailerUrl and topBarContent may be
        // null and are not passed.
        u9.j_2.f(seasons, "seasons");
        u9.j_2.f(episodes, "episodes");
        u9.j_2.f(episodesTmdb, "episodesTmdb");
        u9.j_2.f(similar, "similar");
        u9.j_2.f(playFocus, "playFocus");
        u9.j_2.f(onPlay, "onPlay");
        u9.j_2.f(onSelectSeason, "onSelectSeason");
        u9.j_2.f(onToggleFavorite, "onToggleFavorite");
        u9.j_2.f(onToggleWatchlist, "onToggleWatchlist");
        u9.j_2.f(onShowTrailer, "onShowTrailer");
        u9.j_2.f(onOpenSimilar, "onOpenSimilar");
        composer.Y(1588995070);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(stream) : composer.h(stream)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(logoUrl) ? 32 : 16;
        }
        int bit128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(seasons) ? 256 : 128;
        }
        int bit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(selectedSeason) ? 2048 : 1024;
        }
        int bit8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(episodes) ? 16384 : 8192;
        }
        int bit65536 = 65536;
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(episodesTmdb) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(similar) ? 1048576 : 524288;
        }
        int bit4194304 = 4194304;
        if ((0xc00000 & changed) == 0) {
            // Bit 0x1000000 of changed makes resumeEpisode go through composer.h instead of
            // composer.f, the same switch used for stream with bit 8.
            dirty |= ((0x1000000 & changed) == 0 ? composer.f(resumeEpisode) : composer.h(resumeEpisode)) ? 8388608
                    : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.e(resumePosition) ? 67108864 : 33554432;
        }
        // inWatchlist occupies the tenth slot; its low value 268435456 is bit 28, its high value
        // 536870912 is bit 29.
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composer.g(inWatchlist) ? 536870912 : 268435456) : dirty;
        // dirtyCallbacks is built fresh each call rather than from changed. The constant 0x6180030
        // pre-fills the slots of playFocus (bits 4-5), onShowTrailer (bits 19-20) and
        // topBarContent (bits 25-26), so those three always satisfy the skip mask. trailerUrl,
        // onPlay, onSelectSeason, onToggleFavorite, onToggleWatchlist and onOpenSimilar are
        // checked.
        int dirtyCallbacks = 0x6180030 | (composer.f(trailerUrl) ? 4 : 2) | (composer.h(onPlay) ? 256 : bit128)
                | (composer.h(onSelectSeason) ? 2048 : bit1024) | (composer.h(onToggleFavorite) ? 16384 : bit8192)
                | (composer.h(onToggleWatchlist) ? 131072 : bit65536)
                | (composer.h(onOpenSimilar) ? 8388608 : bit4194304);
        // Skipping needs both masks at their all-low patterns: 0x12492493 against 306783378 for
        // the ten data slots, and 0x2492493 against 38347922 for the nine callback slots, each
        // with bit 0 clear.
        if ((dirtyAll & 0x12492493) == 306783378 && (0x2492493 & dirtyCallbacks) == 38347922 && composer.D()) {
            composer.Q();
        } else {
            // accent is read from the palette on every drawing pass and becomes a key of the
            // season, episode and similar row objects, so a palette change rebuilds them.
            long accent = ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).redPrimary;
            boolean isSeries = stream.getType() == StreamType.SERIES;
            long id = stream.getId();
            String name = stream.getName();
            String seriesName = stream.getSeriesName();
            composer.W(553711207);
            boolean idChanged = composer.e(id);
            boolean nameChanged = composer.f(name) | idChanged;
            boolean titleKeysChanged = composer.f(seriesName) | nameChanged;
            Object titleValue = composer.M();
            v0.o0 empty = v0.l_2.a;
            // titleInfo is reparsed only when id, name or seriesName report a change. It parses
            // the series name when present, else the stream name, so episodes of a series share
            // one title.
            if (titleKeysChanged || titleValue == empty) {
                String currentSeriesName = stream.getSeriesName();
                titleValue = TitleParser.parse(currentSeriesName == null ? stream.getName() : currentSeriesName);
                composer.g0(titleValue);
            }
            TitleInfo titleInfo = (TitleInfo) titleValue;
            composer.s();
            long episodeStateId = stream.getId();
            composer.W(553714496);
            boolean episodeStateIdChanged = composer.e(episodeStateId);
            Object focusedEpisodeValue = composer.M();
            // Keyed on the stream id, so opening another stream starts with no focused episode;
            // that also clears the preview, since previewEpisode is null whenever the index is
            // null.
            if (episodeStateIdChanged || focusedEpisodeValue == empty) {
                focusedEpisodeValue = v0.d_2.Q(null);
                composer.g0(focusedEpisodeValue);
            }
            t0_2 focusedEpisodeIndex = (t0_2) focusedEpisodeValue;
            composer.s();
            long seasonStateId = stream.getId();
            composer.W(553716704);
            boolean seasonStateIdChanged = composer.e(seasonStateId);
            Object focusedSeasonValue = composer.M();
            // Keyed the same way; a new stream starts with no focused season, which is also the
            // key of the season effect below.
            if (seasonStateIdChanged || focusedSeasonValue == empty) {
                focusedSeasonValue = v0.d_2.Q(null);
                composer.g0(focusedSeasonValue);
            }
            t0_2 focusedSeasonIndex = (t0_2) focusedSeasonValue;
            composer.s();
            composer.W(553730128);
            boolean seasonsChanged = composer.f(seasons);
            Object seasonRequestersValue = composer.M();
            if (seasonsChanged || seasonRequestersValue == empty) {
                // One fresh m1.n_2 per season, index-aligned with seasons; rebuilt whenever
                // seasons reports a change so the list length always equals seasons.size(), and an
                // empty seasons list gives an empty list.
                int size = seasons.size();
                ArrayList newSeasonRequesters = new ArrayList<>(size);
                seasonRequestersValue = newSeasonRequesters;
                for (int index = 0; index < size; index++) {
                    newSeasonRequesters.add(new m1.n_2());
                }
                composer.g0(seasonRequestersValue);
            }
            List seasonRequesters = (List) seasonRequestersValue;
            composer.s();
            composer.W(553732626);
            boolean episodesChanged = composer.f(episodes);
            Object episodeRequestersValue = composer.M();
            if (episodesChanged || episodeRequestersValue == empty) {
                // Same rule for episodes: one m1.n_2 per episode, rebuilt with the list, so index
                // i of episodeRequesters belongs to episodes.get(i).
                int size = episodes.size();
                ArrayList newEpisodeRequesters = new ArrayList<>(size);
                episodeRequestersValue = newEpisodeRequesters;
                for (int index = 0; index < size; index++) {
                    newEpisodeRequesters.add(new m1.n_2());
                }
                composer.g0(episodeRequestersValue);
            }
            List episodeRequesters = (List) episodeRequestersValue;
            composer.s();
            // These t0_2 wrappers, not the raw lists, are handed to SeasonRowContent, so that
            // object does not need rebuilding when only the episode list or resume episode
            // changes.
            t0_2 episodeRequestersState = v0.d_2.U(episodeRequesters, composer);
            t0_2 episodesState = v0.d_2.U(episodes, composer);
            int streamStable = Stream.$stable;
            t0_2 resumeEpisodeState = v0.d_2.U(resumeEpisode, composer);
            j5.w_2 episodesListState = j5.o_2.a(composer);
            Object scopeValue = composer.M();
            // The stored value is reused once present; otherwise a new one is built from v0.d_2.A.
            // Its scope is passed to SeasonRowContent.
            fa.z_2 coroutineScope = ((v0.v_2) (scopeValue == empty ? a2.b_2.G(v0.d_2.A(composer), composer)
                    : scopeValue)).b();
            Integer focusedSeason = (Integer) focusedSeasonIndex.getValue();
            composer.W(553777242);
            boolean effectStateChanged = composer.f(focusedSeasonIndex) | composer.h(seasons);
            int selectedSeasonBits = dirtyAll & 0x1c00;
            int onSelectSeasonBits = dirtyCallbacks & 0x1c00;
            // selectedSeason and onSelectSeason both sit in a 0x1c00 slot of their own mask, with
            // 2048 as the higher value. Either one, or a change of focusedSeasonIndex or seasons,
            // rebuilds the l0_2 block.
            boolean effectKeysChanged = effectStateChanged | selectedSeasonBits == 2048 | onSelectSeasonBits == 2048;
            Object effectValue = composer.M();
            if (effectKeysChanged || effectValue == empty) {
                l0_2 seasonEffect = new l0_2(seasons, selectedSeason, onSelectSeason, focusedSeasonIndex, null, 8);
                composer.g0(seasonEffect);
                effectValue = seasonEffect;
            }
            t9.e_2 seasonEffectBlock = (t9.e_2) effectValue;
            composer.s();
            // The block is registered with focusedSeason as its key, so it is tied to the
            // currently focused season index.
            v0.d_2.h(focusedSeason, seasonEffectBlock, composer);
            h1.l_2 base = h1.l_2.b;
            h1.o_2 fillModifier = androidx.compose.foundation.layout.c_2.d(base);
            long background = surfaceColor;
            h1.o_2 backgroundModifier = androidx.compose.foundation.a_2.c(fillModifier, background);
            h1.g_2 topStart = h1.b_2.d;
            e2.i0_2 rootPolicy = c0.p_2.e(topStart, false);
            int rootHash = v0.d_2.H(composer);
            d1_2 rootLocals = composer.z();
            h1.o_2 rootMaterialized = h1.a_2.c(backgroundModifier, composer);
            g2.k.a.getClass();
            g2.i_2 rootFactory = g2.j_2.a();
            if (!f1.u_2.x(composer.y())) {
                v0.d_2.J();
                throw null;
            }
            composer.a0();
            if (composer.C()) {
                composer.l(rootFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(rootPolicy, g2.j_2.c(), composer);
            v0.d_2.Y(rootLocals, g2.j_2.e(), composer);
            g2.h_2 rootSetHash = g2.j_2.b();
            if (composer.C() || !u9.j_2.a(composer.M(), rootHash)) {
                m0.i_2.D(rootHash, composer, rootHash, rootSetHash);
            }
            v0.d_2.Y(rootMaterialized, g2.j_2.d(), composer);
            String backdropUrl = stream.getBackdropUrl();
            // When backdropUrl is blank the stream logo is drawn as the full-screen background
            // instead.
            a6.m_2.a(ca.o_2.z0(backdropUrl) ? stream.getLogo() : backdropUrl, null,
                    androidx.compose.foundation.layout.c_2.d(base), e2.j_2.a, 0.0F, composer, 1769904, 1944);
            Integer topBarChanged = 54;
            // topBarContent is drawn right after the backdrop and before both scrims, with 54 as
            // its flags.
            topBarContent.c(androidx.compose.foundation.layout.b_2.a, composer, topBarChanged);
            h1.o_2 scrimModifier = androidx.compose.foundation.layout.c_2.d(base);
            // First scrim stops: surfaceColor with factors 0.97 at 0, 0.88 at 0.3 and 0.35 at
            // 0.58, then kb.k.C() at 0.75, all passed to kb.k.F.
            e9.k stop1 = fb.l_2.N(0.0F, o1.v_2.a(o1.v_2.c(background, 0.97F)));
            e9.k stop2 = fb.l_2.N(0.3F, o1.v_2.a(o1.v_2.c(background, 0.88F)));
            e9.k stop3 = fb.l_2.N(0.58F, o1.v_2.a(o1.v_2.c(background, 0.35F)));
            Float fadeEnd = 0.75F;
            int colorFlags = o1.v_2.n;
            c0.p_2.a(androidx.compose.foundation.a_2.a(scrimModifier,
                    kb.k.F(new e9.k[]{stop1, stop2, stop3, fb.l_2.N(fadeEnd, o1.v_2.a(kb.k.C()))}), null, 6), composer, 6);
            // Second scrim via kb.k.O: kb.k.C() at 0.34, surfaceColor with factor 0.4 at 0.48 and
            // 0.94 at 0.7, reaching plain surfaceColor at 1.0.
            c0.p_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.d(base),
                    kb.k.O(new e9.k[]{fb.l_2.N(0.34F, o1.v_2.a(kb.k.C())),
                    fb.l_2.N(0.48F, o1.v_2.a(o1.v_2.c(background, 0.4F))),
                    fb.l_2.N(0.7F, o1.v_2.a(o1.v_2.c(background, 0.94F))),
                    fb.l_2.N(1.0F, o1.v_2.a(background))}), null, 6), composer, 6);
            float startPadding = 55;
            // startPadding 55 is reused by the similar label and both list paddings, so they share
            // the info column's left edge; the column sits 36 from the top and is 480 wide.
            h1.o_2 infoModifier = androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.a_2.o(base,
                    startPadding, 36, 0.0F, 0.0F, 12), 480);
            c0.y_2 infoPolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
            int infoHash = v0.d_2.H(composer);
            d1_2 infoLocals = composer.z();
            h1.o_2 infoMaterialized = h1.a_2.c(infoModifier, composer);
            g2.i_2 infoFactory = g2.j_2.a();
            if (!f1.u_2.x(composer.y())) {
                v0.d_2.J();
                throw null;
            }
            composer.a0();
            if (composer.C()) {
                composer.l(infoFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(infoPolicy, g2.j_2.c(), composer);
            v0.d_2.Y(infoLocals, g2.j_2.e(), composer);
            g2.h_2 infoSetHash = g2.j_2.b();
            if (composer.C() || !u9.j_2.a(composer.M(), infoHash)) {
                m0.i_2.D(infoHash, composer, infoHash, infoSetHash);
            }
            v0.d_2.Y(infoMaterialized, g2.j_2.d(), composer);
            composer.W(-400375492);
            // logoFailed is recreated as false whenever logoUrl's slot (0x70) holds its higher
            // value 32, so a new logo URL gets a fresh attempt after an earlier failure.
            int logoUrlChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
            Object logoFailedValue = composer.M();
            if (logoUrlChanged != 0 || logoFailedValue == empty) {
                logoFailedValue = v0.d_2.Q(Boolean.FALSE);
                composer.g0(logoFailedValue);
            }
            t0_2 logoFailed = (t0_2) logoFailedValue;
            composer.s();
            // Shows the logo image unless it is missing or failed to load; otherwise the title as text.
            if ((logoUrl != null && !ca.o_2.z0(logoUrl) ? 0 : 1) == 0 && !(Boolean) logoFailed.getValue()) {
                composer.W(473368712);
                String title = titleInfo.title;
                h1.o_2 logoModifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.c_2.i(base, 0.0F, 75, 1), 0.0F, 280, 1);
                composer.W(-400361406);
                boolean logoFailedChanged = composer.f(logoFailed);
                Object onErrorValue = composer.M();
                if (logoFailedChanged || onErrorValue == empty) {
                    // onLogoError wraps logoFailed; once that state turns true, the else branch
                    // draws the title as text on the next pass.
                    onErrorValue = new SidebarStateSetter(logoFailed, 8);
                    composer.g0(onErrorValue);
                }
                t9.c_2 onLogoError = (t9.c_2) onErrorValue;
                composer.s();
                // dirtyAll >> 3 & 0xe moves logoUrl's slot into the first slot, since logoUrl is
                // a6.m_2.c's first argument; 0x30000180 and 30968 are fixed flags.
                a6.m_2.c(logoUrl, title, logoModifier, null, onLogoError, composer, dirtyAll >> 3 & 0xe | 0x30000180,
                        30968);
                composer.s();
            } else {
                composer.W(473758692);
                String title = titleInfo.title;
                // Text fallback for the logo: titleInfo.title at size 36 with line height 38 in
                // contentColor.
                long titleSize = w9.a_2.z(36);
                long titleLineHeight = w9.a_2.z(38);
                u2.s_2 defaultWeight = u2.s_2.e;
                u2.s_2 titleWeight = u2.s_2.m;
                r2_2.b(title, null, contentColor, titleSize, titleWeight, null, 0L, null, titleLineHeight, 2, false, 2,
                        0, null, composer, 200064, 3126, 119762);
                composer.s();
            }
            float gap = 13;
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(base, gap), composer);
            // Movies pass 0, so MetadataRow adds no season count; series pass seasons.size(),
            // which may also be 0.
            int seasonCount = isSeries ? seasons.size() : 0;
            int streamBits = dirtyAll & 0xe;
            // 0x40 sets bit 6, which makes MetadataRow check titleInfo with composer.h instead of
            // composer.f; the stream's own slot bits pass through unchanged.
            MetadataRow(stream, titleInfo, seasonCount, composer, streamStable | streamBits | 0x40);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(base, 11), composer);
            Number focusedEpisode = (Integer) focusedEpisodeIndex.getValue();
            Stream previewEpisode;
            // The focused episode index chooses the preview; f9.q_2.C0 gets that index and
            // episodes, and a null result keeps the overview text.
            if (focusedEpisode != null) {
                previewEpisode = (Stream) f9.q_2.C0(focusedEpisode.intValue(), episodes);
            } else {
                previewEpisode = null;
            }
            h1.o_2 previewModifier = androidx.compose.foundation.layout.c_2.i(base, 76, 0.0F, 2);
            e2.i0_2 previewPolicy = c0.p_2.e(topStart, false);
            int previewHash = v0.d_2.H(composer);
            d1_2 previewLocals = composer.z();
            h1.o_2 previewMaterialized = h1.a_2.c(previewModifier, composer);
            g2.i_2 previewFactory = g2.j_2.a();
            if (!f1.u_2.x(composer.y())) {
                v0.d_2.J();
                throw null;
            }
            composer.a0();
            if (composer.C()) {
                composer.l(previewFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(previewPolicy, g2.j_2.c(), composer);
            v0.d_2.Y(previewLocals, g2.j_2.e(), composer);
            g2.h_2 previewSetHash = g2.j_2.b();
            if (composer.C() || !u9.j_2.a(composer.M(), previewHash)) {
                m0.i_2.D(previewHash, composer, previewHash, previewSetHash);
            }
            v0.d_2.Y(previewMaterialized, g2.j_2.d(), composer);
            long textColor = contentColor;
            if (previewEpisode != null) {
                composer.W(-1596182926);
                Integer previewNumber = previewEpisode.getEpisode();
                // TMDB details are looked up by episode number, with -1 when the number is
                // missing. The flags move selectedSeason's slot (bits 10-12) down to bits 7-9 and
                // stream's slot (bits 1-3) up to bits 10-12, matching EpisodeInfo's third and
                // fourth parameters.
                EpisodeInfo(previewEpisode,
                        (EpisodeDetails) episodesTmdb.get(previewNumber != null ? previewNumber.intValue() : -1),
                        selectedSeason, stream, composer,
                        streamStable | dirtyAll >> 3 & 0x380 | streamStable << 9 | dirtyAll << 9 & 0x1c00);
                composer.s();
            } else {
                composer.W(2058030468);
                composer.W(-1596178937);
                String overview = stream.getOverview();
                // A blank overview is replaced by the detail_no_overview string, so this area
                // never shows empty.
                String overviewText = ca.o_2.z0(overview) ? a.a_2.U(R.string.detail_no_overview, composer) : overview;
                composer.s();
                r2_2.b(overviewText, null, o1.v_2.c(textColor, 0.78F), w9.a_2.z(15), null, null, 0L, null,
                        w9.a_2.z(21), 2, false, 3, 0, null, composer, 3456, 3126, 119794);
                composer.s();
            }
            composer.r();
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(base, gap), composer);
            // The value is 0 while an episode is previewed and 1 otherwise, tying the action row
            // to previewEpisode.
            h1.o_2 actionsModifier = j6.g_2.x(base, previewEpisode != null ? 0.0F : 1.0F);
            composer.W(-400327669);
            boolean keyHandlerChanged = composer.g(isSeries) | composer.h(seasons) | selectedSeasonBits == 2048
                    | composer.h(seasonRequesters);
            Object keyHandlerValue = composer.M();
            if (keyHandlerChanged || keyHandlerValue == empty) {
                // SeasonKeyHandler is built from isSeries, seasons, selectedSeason and
                // seasonRequesters and attached to the whole action row; any of those keys
                // changing rebuilds it.
                keyHandlerValue = new SeasonKeyHandler(1, seasons, selectedSeason, seasonRequesters, isSeries);
                composer.g0(keyHandlerValue);
            }
            t9.c_2 onActionsKey = (t9.c_2) keyHandlerValue;
            composer.s();
            h1.o_2 actionsKeyModifier = androidx.compose.ui.input.key.a_2.b(actionsModifier, onActionsKey);
            n1_2 actionsPolicy = l1_2.b(c0.i_2.g(10), h1.b_2.m, composer, 6);
            int actionsHash = v0.d_2.H(composer);
            d1_2 actionsLocals = composer.z();
            h1.o_2 actionsMaterialized = h1.a_2.c(actionsKeyModifier, composer);
            g2.i_2 actionsFactory = g2.j_2.a();
            if (!f1.u_2.x(composer.y())) {
                v0.d_2.J();
                throw null;
            }
            composer.a0();
            if (composer.C()) {
                composer.l(actionsFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(actionsPolicy, g2.j_2.c(), composer);
            v0.d_2.Y(actionsLocals, g2.j_2.e(), composer);
            g2.h_2 actionsSetHash = g2.j_2.b();
            if (composer.C() || !u9.j_2.a(composer.M(), actionsHash)) {
                m0.i_2.D(actionsHash, composer, actionsHash, actionsSetHash);
            }
            v0.d_2.Y(actionsMaterialized, g2.j_2.d(), composer);
            // Series play the resume episode or the first one; movies play the stream itself.
            Stream playTarget;
            if (isSeries) {
                if (resumeEpisode == null) {
                    playTarget = (Stream) f9.q_2.B0(episodes);
                } else {
                    playTarget = resumeEpisode;
                }
            } else {
                playTarget = stream;
            }
            String playLabel;
            // The resume label needs all three conditions: a series, a resumeEpisode and a
            // resumePosition above 0. A resume episode at position 0 still shows fiche2_lecture.
            if (isSeries && resumeEpisode != null && resumePosition > 0L) {
                composer.W(-1596153927);
                playLabel = a.a_2.U(R.string.fiche2_reprendre, composer);
                composer.s();
            } else {
                composer.W(-1596151689);
                playLabel = a.a_2.U(R.string.fiche2_lecture, composer);
                composer.s();
            }
            composer.W(-1596148875);
            String episodeCode;
            // Example: a playTarget with season null and episode 4 formats fiche2_code with 1 and
            // 4. Movies get null, so the play button has no subtitle.
            if (isSeries && playTarget != null) {
                Integer targetSeason = playTarget.getSeason();
                Integer seasonNumber = targetSeason != null ? targetSeason.intValue() : 1;
                Integer targetEpisode = playTarget.getEpisode();
                episodeCode = a.a_2.V(R.string.fiche2_code,
                        new Object[]{seasonNumber, targetEpisode != null ? targetEpisode.intValue() : 1}, composer);
            } else {
                episodeCode = null;
            }
            composer.s();
            u1.e_2 playIcon = y1.c_2.X();
            // playTarget can only be null for a series, because stream was already dereferenced
            // above; a null target disables the play button.
            boolean canPlay = playTarget != null;
            // Only the play button receives the caller's playFocus requester through its modifier;
            // the other buttons use the default modifier.
            h1.o_2 playModifier = androidx.compose.ui.focus.a_2.b(base, playFocus);
            composer.W(-1596138666);
            boolean playFocusChanged = composer.f(focusedEpisodeIndex) | composer.f(focusedSeasonIndex);
            Object playFocusValue = composer.M();
            if (playFocusChanged || playFocusValue == empty) {
                // The four buttons each get a ResetFocusStateLambda over focusedEpisodeIndex and
                // focusedSeasonIndex, with numbers 3, 0, 1 and 2, and rebuild it only when those
                // state objects change.
                playFocusValue = new ResetFocusStateLambda(focusedEpisodeIndex, focusedSeasonIndex, 3);
                composer.g0(playFocusValue);
            }
            t9.a_2 onPlayFocused = (t9.a_2) playFocusValue;
            composer.s();
            composer.W(-1596137402);
            boolean playTargetChanged = composer.h(playTarget);
            int onPlayBits = dirtyCallbacks & 0x380;
            // Rebuilt when playTarget reports a change or onPlay's callback slot (0x380) holds
            // 256.
            boolean playClickChanged = playTargetChanged | onPlayBits == 256;
            Object playClickValue = composer.M();
            if (playClickChanged || playClickValue == empty) {
                playClickValue = new PlayStreamLambda(playTarget, onPlay, 16);
                composer.g0(playClickValue);
            }
            t9.a_2 onPlayClick = (t9.a_2) playClickValue;
            composer.s();
            // changed 0 and defaults 32 default only focusLabel, so the caller's playFocus
            // modifier and canPlay are honoured.
            ActionButton(playIcon, playLabel, episodeCode, playModifier, canPlay, null, onPlayFocused, onPlayClick,
                    composer, 0, 32);
            // The watchlist icon comes from j6.g_2.G() while inWatchlist is true and from
            // l5.a_2.D() otherwise.
            u1.e_2 watchlistIcon = inWatchlist ? j6.g_2.G() : l5.a_2.D();
            String watchlistLabel = a.a_2.U(R.string.home_section_watchlist, composer);
            composer.W(-1596130442);
            boolean watchlistFocusChanged = composer.f(focusedEpisodeIndex) | composer.f(focusedSeasonIndex);
            Object watchlistFocusValue = composer.M();
            if (watchlistFocusChanged || watchlistFocusValue == empty) {
                watchlistFocusValue = new ResetFocusStateLambda(focusedEpisodeIndex, focusedSeasonIndex, 0);
                composer.g0(watchlistFocusValue);
            }
            t9.a_2 onWatchlistFocused = (t9.a_2) watchlistFocusValue;
            composer.s();
            composer.W(-1596129177);
            // onToggleWatchlist's slot is 0x70000; only 131072 or an empty slot rebuilds its
            // FlagInvokeLambda.
            int onToggleWatchlistChanged = (dirtyCallbacks & 0x70000) == 131072 ? 1 : 0;
            Object watchlistClickValue = composer.M();
            if (onToggleWatchlistChanged != 0 || watchlistClickValue == empty) {
                watchlistClickValue = new FlagInvokeLambda(onToggleWatchlist, 10);
                composer.g0(watchlistClickValue);
            }
            t9.a_2 onWatchlistClick = (t9.a_2) watchlistClickValue;
            composer.s();
            // changed 384 pre-marks subtitle so it is not checked. defaults 56 replaces modifier,
            // enabled and focusLabel, so this button is always enabled whatever its false argument
            // says.
            ActionButton(watchlistIcon, watchlistLabel, null, null, false, null, onWatchlistFocused, onWatchlistClick,
                    composer, 384, 56);
            // The icon follows stream.isFavorite(), so it updates only when a new stream object
            // arrives.
            u1.e_2 favoriteIcon = stream.isFavorite() ? android.support.v4.media.session.b_2.A() : a.a_2.H();
            String favoriteLabel = a.a_2.U(R.string.fiche2_favori, composer);
            composer.W(-1596121354);
            boolean favoriteFocusChanged = composer.f(focusedEpisodeIndex) | composer.f(focusedSeasonIndex);
            Object favoriteFocusValue = composer.M();
            if (favoriteFocusChanged || favoriteFocusValue == empty) {
                favoriteFocusValue = new ResetFocusStateLambda(focusedEpisodeIndex, focusedSeasonIndex, 1);
                composer.g0(favoriteFocusValue);
            }
            t9.a_2 onFavoriteFocused = (t9.a_2) favoriteFocusValue;
            composer.s();
            composer.W(-1596120090);
            int onToggleFavoriteChanged = (dirtyCallbacks & 0xe000) == 16384 ? 1 : 0;
            Object favoriteClickValue = composer.M();
            if (onToggleFavoriteChanged != 0 || favoriteClickValue == empty) {
                favoriteClickValue = new FlagInvokeLambda(onToggleFavorite, 11);
                composer.g0(favoriteClickValue);
            }
            t9.a_2 onFavoriteClick = (t9.a_2) favoriteClickValue;
            composer.s();
            // changed 432 (0x180|0x30) pre-marks label and subtitle. defaults 24 replaces modifier
            // and enabled but keeps favoriteLabel, so this button passes a null label with
            // favoriteLabel as its focusLabel.
            ActionButton(favoriteIcon, null, null, null, false, favoriteLabel, onFavoriteFocused, onFavoriteClick,
                    composer, 432, 24);
            composer.W(-1596118621);
            // The trailer button exists only for a non-null, non-blank trailerUrl.
            if ((trailerUrl != null && !ca.o_2.z0(trailerUrl) ? 0 : 1) == 0) {
                u1.e_2 trailerIcon = android.support.v4.media.session.b_2.C();
                String trailerLabel = a.a_2.U(R.string.vod_trailer, composer);
                composer.W(-1596113514);
                boolean trailerFocusChanged = composer.f(focusedEpisodeIndex) | composer.f(focusedSeasonIndex);
                Object trailerFocusValue = composer.M();
                if (trailerFocusChanged || trailerFocusValue == empty) {
                    trailerFocusValue = new ResetFocusStateLambda(focusedEpisodeIndex, focusedSeasonIndex, 2);
                    composer.g0(trailerFocusValue);
                }
                t9.a_2 onTrailerFocused = (t9.a_2) trailerFocusValue;
                // This click object is created only when nothing is stored yet; it has no key on
                // onShowTrailer, unlike the other click objects.
                Object trailerClickValue = f1.u_2.k(-1596112253, composer);
                if (trailerClickValue == empty) {
                    trailerClickValue = new FlagInvokeLambda(onShowTrailer, 12);
                    composer.g0(trailerClickValue);
                }
                t9.a_2 onTrailerClick = (t9.a_2) trailerClickValue;
                composer.s();
                ActionButton(trailerIcon, trailerLabel, null, null, false, null, onTrailerFocused, onTrailerClick,
                        composer, 384, 56);
            }
            composer.s();
            composer.r();
            composer.r();
            // A series with at least one season gets the chip row at 44 from the start and 296
            // from the top. A series with no seasons, or a movie without similar titles, reaches
            // the empty branch.
            if (isSeries && !seasons.isEmpty()) {
                composer.W(1976622496);
                h1.o_2 seasonsModifier = androidx.compose.foundation.layout.a_2.o(base, 44, 296, 0.0F, 0.0F, 12);
                h1.f_2 centerVertically = h1.b_2.n;
                n1_2 seasonsPolicy = l1_2.b(c0.i_2.a, centerVertically, composer, 48);
                int seasonsHash = v0.d_2.H(composer);
                d1_2 seasonsLocals = composer.z();
                h1.o_2 seasonsMaterialized = h1.a_2.c(seasonsModifier, composer);
                g2.i_2 seasonsFactory = g2.j_2.a();
                if (!f1.u_2.x(composer.y())) {
                    v0.d_2.J();
                    throw null;
                }
                composer.a0();
                if (composer.C()) {
                    composer.l(seasonsFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(seasonsPolicy, g2.j_2.c(), composer);
                v0.d_2.Y(seasonsLocals, g2.j_2.e(), composer);
                g2.h_2 seasonsSetHash = g2.j_2.b();
                if (composer.C() || !u9.j_2.a(composer.M(), seasonsHash)) {
                    m0.i_2.D(seasonsHash, composer, seasonsHash, seasonsSetHash);
                }
                v0.d_2.Y(seasonsMaterialized, g2.j_2.d(), composer);
                c0.f_2 seasonSpacing = c0.i_2.g(5);
                h1.o_2 seasonListModifier = androidx.compose.foundation.layout.c_2.q(base, 0.0F, 700, 1);
                composer.W(-400258751);
                // Twelve keys, the same twelve values given to SeasonRowContent's constructor; any
                // one reporting a change rebuilds it.
                boolean seasonRowChanged = composer.h(seasons) | selectedSeasonBits == 2048 | composer.e(accent)
                        | composer.h(seasonRequesters) | onSelectSeasonBits == 2048 | composer.h(coroutineScope)
                        | composer.f(episodesState) | composer.f(resumeEpisodeState) | composer.f(episodesListState)
                        | composer.f(episodeRequestersState) | composer.f(focusedEpisodeIndex)
                        | composer.f(focusedSeasonIndex);
                Object seasonRowValue = composer.M();
                if (seasonRowChanged || seasonRowValue == empty) {
                    seasonRowValue = new SeasonRowContent(seasons, selectedSeason, accent, seasonRequesters,
                            onSelectSeason, coroutineScope, episodesState, resumeEpisodeState, episodesListState,
                            episodeRequestersState, focusedEpisodeIndex, focusedSeasonIndex);
                    composer.g0(seasonRowValue);
                }
                t9.c_2 seasonRow = (t9.c_2) seasonRowValue;
                composer.s();
                a.a_2.p(seasonListModifier, null, null, seasonSpacing, null, false, null, seasonRow, composer, 24582,
                        238);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.p(base, 9), composer);
                int size = episodes.size();
                Object[] countArgs = {episodes.size()};
                // fiche2_episodes uses episodes.size() as both the plural quantity and its format
                // argument, drawn with contentColor at factor 0.5.
                r2_2.b(y1.c_2.h0(composer).getQuantityString(R.plurals.fiche2_episodes, size,
                        Arrays.copyOf(countArgs, 1)), null, o1.v_2.c(textColor, 0.5F), w9.a_2.z(12), null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                composer.r();
                composer.s();
            } else if (!isSeries && !similar.isEmpty()) {
                composer.W(1977762459);
                String similarLabel = a.a_2.U(R.string.fiche2_similaires, composer);
                long similarSize = w9.a_2.z(15);
                u2.s_2 defaultWeight = u2.s_2.e;
                u2.s_2 similarWeight = p0.j_2.n();
                r2_2.b(similarLabel, androidx.compose.foundation.layout.a_2.o(base, startPadding, 302, 0.0F, 0.0F, 12),
                        contentColor, similarSize, similarWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        200112, 0, 131024);
                composer.s();
            } else {
                composer.W(1977967152);
                composer.s();
            }
            h1.o_2 listsModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.f(base), 0.0F, 336, 0.0F, 0.0F, 13);
            boolean noChange = false;
            e2.i0_2 listsPolicy = c0.p_2.e(topStart, false);
            int listsHash = v0.d_2.H(composer);
            d1_2 listsLocals = composer.z();
            h1.o_2 listsMaterialized = h1.a_2.c(listsModifier, composer);
            g2.i_2 listsFactory = g2.j_2.a();
            if (!f1.u_2.x(composer.y())) {
                v0.d_2.J();
                throw null;
            }
            composer.a0();
            if (composer.C()) {
                composer.l(listsFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(listsPolicy, g2.j_2.c(), composer);
            v0.d_2.Y(listsLocals, g2.j_2.e(), composer);
            g2.h_2 listsSetHash = g2.j_2.b();
            if (composer.C() || !u9.j_2.a(composer.M(), listsHash)) {
                m0.i_2.D(listsHash, composer, listsHash, listsSetHash);
            }
            v0.d_2.Y(listsMaterialized, g2.j_2.d(), composer);
            if (isSeries) {
                composer.W(478193273);
                c0.h1_2 listPadding = androidx.compose.foundation.layout.a_2.c(startPadding, 6, startPadding, 0.0F, 8);
                c0.f_2 itemSpacing = c0.i_2.g(gap);
                composer.W(-400210562);
                // The stream term is true when stream's slot equals 4, or when bit 8 is set and
                // composer.h reports stream; onPlay's slot at 256 also forces a rebuild.
                boolean episodeRowChanged = composer.h(episodes) | composer.h(episodesTmdb)
                        | (streamBits == 4 || (dirtyAll & 8) != 0 && composer.h(stream)) | composer.e(accent)
                        | composer.h(episodeRequesters) | composer.h(seasons) | selectedSeasonBits == 2048
                        | composer.h(seasonRequesters) | composer.f(focusedEpisodeIndex)
                        | composer.f(focusedSeasonIndex) | (onPlayBits == 256 ? true : noChange);
                Object episodeRowValue = composer.M();
                if (episodeRowChanged || episodeRowValue == empty) {
                    EpisodeRowContent episodeRowContent = new EpisodeRowContent(episodes, episodesTmdb, stream, accent,
                            episodeRequesters, seasons, selectedSeason, seasonRequesters, focusedEpisodeIndex,
                            focusedSeasonIndex, onPlay);
                    composer.g0(episodeRowContent);
                    episodeRowValue = episodeRowContent;
                }
                t9.c_2 episodeRow = (t9.c_2) episodeRowValue;
                composer.s();
                // The episode list gets episodesListState directly, and SeasonRowContent received
                // the same state object, so both refer to one list state.
                a.a_2.p(null, episodesListState, listPadding, itemSpacing, null, false, null, episodeRow, composer,
                        24576, 233);
                composer.s();
            } else {
                composer.W(478910458);
                c0.h1_2 listPadding = androidx.compose.foundation.layout.a_2.c(startPadding, 6, startPadding, 0.0F, 8);
                c0.f_2 itemSpacing = c0.i_2.g(gap);
                composer.W(-400187923);
                // Rebuilt when similar or accent reports a change, or when onOpenSimilar's slot
                // (0x1c00000) holds 8388608.
                boolean similarRowChanged = composer.h(similar) | composer.e(accent)
                        | (dirtyCallbacks & 0x1c00000) == 8388608;
                Object similarRowValue = composer.M();
                if (similarRowChanged || similarRowValue == empty) {
                    similarRowValue = new SimilarRowContent(similar, accent, onOpenSimilar);
                    composer.g0(similarRowValue);
                }
                t9.c_2 similarRow = (t9.c_2) similarRowValue;
                composer.s();
                a.a_2.p(null, null, listPadding, itemSpacing, null, false, null, similarRow, composer, 24576, 235);
                composer.s();
            }
            composer.r();
            composer.r();
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            // This composable registers its restart object through scope.f, where the others
            // assign scope.d.
            scope.f(new DetailContentRestartLambda(stream, logoUrl, seasons, selectedSeason, episodes, episodesTmdb,
                    similar, resumeEpisode, resumePosition, inWatchlist, trailerUrl, playFocus, onPlay, onSelectSeason,
                    onToggleFavorite, onToggleWatchlist, onShowTrailer, onOpenSimilar, topBarContent, changed));
        }
    }

    /**
     * Preview text for the focused episode inside the info column. It shows an uppercased overline
     * with season and episode numbers, the episode title, an overview when a non-blank one exists,
     * and a line built from duration and air date when either is known.
     */
    public static final void EpisodeInfo(Stream episode, EpisodeDetails details, Integer selectedSeason, Stream series,
            v0.o_2 composer, int changed) {
        composer.Y(310472325);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(episode) : composer.h(episode)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(details) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(selectedSeason) ? 256 : 128;
        }
        // The series check is folded into the skip test: 0x493 against 1170 (0x492) skips only
        // when bit 0 is clear and all four checks took their lower value (2, 16, 128, 1024).
        if ((((changed & 0xc00) == 0
                ? dirty | (((changed & 0x1000) == 0 ? composer.f(series) : composer.h(series)) ? 2048 : 1024)
                : dirty) & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            Integer episodeNumber = episode.getEpisode();
            int number;
            if (episodeNumber != null) {
                number = episodeNumber;
            } else {
                number = 1;
            }
            c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
            int hash = composer.P;
            d1_2 locals = composer.m();
            h1.l_2 base = h1.l_2.b;
            h1.o_2 materialized = h1.a_2.c(base, composer);
            g2.k.a.getClass();
            g2.i_2 factory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, g2.j_2.f, composer);
            v0.d_2.Y(locals, g2.j_2.e, composer);
            g2.h_2 setHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), hash)) {
                m0.i_2.D(hash, composer, hash, setHash);
            }
            v0.d_2.Y(materialized, g2.j_2.d, composer);
            int seasonNumber;
            // Season number prefers the season chosen by the selector, then the episode's own
            // season, then 1. For example, selectedSeason null, season 3 and episode 7 give
            // fiche2_surtitre with 3 and 7.
            if (selectedSeason != null) {
                seasonNumber = selectedSeason;
            } else {
                Integer season = episode.getSeason();
                seasonNumber = season != null ? season.intValue() : 1;
            }
            // Locale.ROOT keeps the uppercasing independent of the device locale; locale-specific
            // case rules such as Turkish dotted and dotless i do not apply.
            String overline = a.a_2.V(R.string.fiche2_surtitre, new Object[]{seasonNumber, number}, composer)
                    .toUpperCase(Locale.ROOT);
            u9.j_2.e(overline, "toUpperCase(...)");
            long textColor = contentColor;
            r2_2.b(overline, null, o1.v_2.c(textColor, 0.55F), w9.a_2.z(12), u2.s_2.k, null, w9.a_2.y(0.8), null, 0L,
                    0, false, 0, 0, null, composer, 12782976, 0, 130898);
            String name = episode.getName();
            String seriesName = series.getSeriesName();
            String showName = seriesName == null ? series.getName() : seriesName;
            String dateText = null;
            Object parsedDate = null;
            // Same title rule and fallback as EpisodeCard, so the tile and this preview name an
            // episode the same way.
            String parsedTitle = TitleParser.episodeTitle(name, showName, details != null ? details.title : null);
            composer.W(398220754);
            String title = parsedTitle == null
                    ? a.a_2.V(R.string.fiche2_episode_n, new Object[]{Integer.valueOf(number)}, composer)
                    : parsedTitle;
            composer.p(false);
            long titleSize = w9.a_2.z(20);
            u2.s_2 titleWeight = u2.s_2.l;
            r2_2.b(title, androidx.compose.foundation.layout.a_2.o(base, 0.0F, 3, 0.0F, 0.0F, 13), textColor, titleSize,
                    titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 200112, 3120, 120784);
            // The TMDB overview wins over the stream's own one; blank texts count as missing.
            String overview;
            findOverview: {
                if (details != null) {
                    overview = details.overview;
                    if (ca.o_2.z0(overview)) {
                        overview = null;
                    }
                    if (overview != null) {
                        break findOverview;
                    }
                }
                overview = episode.getOverview();
                if (ca.o_2.z0(overview)) {
                    overview = null;
                }
            }
            composer.W(398232883);
            // Without any non-blank overview nothing is drawn here, so the next line moves up.
            if (overview != null) {
                long overviewColor = o1.v_2.c(textColor, 0.78F);
                long overviewSize = w9.a_2.z(14);
                long overviewLineHeight = w9.a_2.z(20);
                r2_2.b(overview, androidx.compose.foundation.layout.a_2.o(base, 0.0F, 5, 0.0F, 0.0F, 13), overviewColor,
                        overviewSize, null, null, 0L, null, overviewLineHeight, 2, false, 3, 0, null, composer, 3504,
                        3126, 119792);
            }
            composer.p(false);
            // Uses the same minutes rule as the episode card's meta line.
            Number duration = episodeDurationMinutes(episode, details);
            String durationText = duration != null ? a2.b_2.y(duration.intValue(), " min") : null;
            if (details != null) {
                String airDate = details.airDate;
                Object formatted;
                try {
                    // LocalDate.parse expects an ISO date; a null or malformed airDate throws, and
                    // the catch below absorbs the Throwable.
                    LocalDate date = LocalDate.parse(airDate);
                    FormatStyle style = FormatStyle.LONG;
                    formatted = date.format(mb.o0.k());
                } catch (Throwable e) {
                    // The caught Throwable goes to fb.d_2.D; a result of type e9.m_2 leaves
                    // parsedDate null, so dateText stays null. Without details it is never set at
                    // all.
                    formatted = fb.d_2.D(e);
                }
                if (!(formatted instanceof e9.m_2)) {
                    parsedDate = formatted;
                }
                dateText = (String) parsedDate;
            }
            // durationText and dateText go to f9.m_2.o0; the line is drawn only when the result is
            // non-empty, joined with " · ".
            ArrayList parts = f9.m_2.o0(new String[]{durationText, dateText});
            composer.W(398244362);
            if (!parts.isEmpty()) {
                String line = f9.q_2.H0(parts, " \u00b7 ", null, null, null, 62);
                long lineColor = o1.v_2.c(contentColor, 0.55F);
                long lineSize = w9.a_2.z(12);
                r2_2.b(line, androidx.compose.foundation.layout.a_2.o(base, 0.0F, 5, 0.0F, 0.0F, 13), lineColor,
                        lineSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3504, 0, 131056);
            }
            composer.p(false);
            composer.p(true);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            // Replays through StreamRestartLambda with the four arguments, the original changed
            // and the number 5.
            scope.d = new StreamRestartLambda(episode, details, selectedSeason, series, changed, 5);
        }
    }

    /**
     * A row of facts separated by dots, rating, year, season count and genres, followed by tag
     * chips from titleInfo.tags. The items are collected into a list first, then drawn in order,
     * so the separator logic depends only on the index.
     */
    public static final void MetadataRow(Stream stream, TitleInfo titleInfo, int seasonCount, v0.o_2 composer,
            int changed) {
        composer.Y(-2071804796);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(stream) : composer.h(stream)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(titleInfo) : composer.h(titleInfo)) ? 32 : 16;
        }
        // The season count is checked with composer.d. 0x93 against 146 means skip only when bit 0
        // is clear and all three checks took their lower value; here the drawing path is the if
        // branch and the skip is the else.
        if ((((changed & 0x180) == 0 ? dirty | (composer.d(seasonCount) ? 256 : 128) : dirty) & 0x93) != 146
                || !composer.D()) {
            composer.W(262835400);
            g9.b_2 items = y1.c_2.J();
            // The rating comes first only when above 0.0, formatted with one decimal in the
            // default locale. For example, 7.46 gives "★ 7.5", or "★ 7,5" where the decimal
            // separator is a comma.
            if (stream.getRating() > 0.0) {
                items.add("\u2605 "
                        .concat(String.format(Locale.getDefault(), "%.1f",
                        Arrays.copyOf(new Object[]{Double.valueOf(stream.getRating())}, 1))));
            }
            Integer year = stream.getYear();
            String yearText;
            // year.toString() never returns null, so the fallback runs only when year is null. It
            // tries titleInfo.year if not blank, then ca.o_2.S0(4, releaseDate), and adds no year
            // item when all are absent.
            if (year == null || (yearText = year.toString()) == null) {
                yearText = titleInfo.year;
                if (ca.o_2.z0(yearText)) {
                    yearText = null;
                }
                if (yearText == null) {
                    String releaseDate = stream.getReleaseDate();
                    if (releaseDate != null) {
                        yearText = ca.o_2.S0(4, releaseDate);
                    } else {
                        yearText = null;
                    }
                }
            }
            if (yearText != null) {
                items.add(yearText);
            }
            composer.W(262842196);
            // Only positive counts add an item, so the 0 that DetailContent passes for movies adds
            // nothing.
            if (seasonCount > 0) {
                Object[] countArgs = {seasonCount};
                items.add(y1.c_2.h0(composer).getQuantityString(R.plurals.fiche2_saisons, seasonCount,
                        Arrays.copyOf(countArgs, 1)));
            }
            composer.p(false);
            Iterable genres = stream.getGenres();
            ArrayList splitGenres = new ArrayList<>();
            for (String genre : (Iterable<String>) genres) {
                // Each genre string goes through ca.o_2.I0 with a comma delimiter and the pieces
                // are collected into splitGenres, then each piece goes through ca.o_2.U0 into
                // trimmedGenres.
                f9.q_2.t0(splitGenres, ca.o_2.I0(genre, new char[]{','}));
            }
            ArrayList trimmedGenres = new ArrayList<>(f9.n_2.s0(splitGenres, 10));
            int splitSize = splitGenres.size();
            int splitIndex = 0;
            while (splitIndex < splitSize) {
                Object genre = splitGenres.get(splitIndex);
                splitIndex++;
                trimmedGenres.add(ca.o_2.U0((String) genre).toString());
            }
            ArrayList nonEmptyGenres = new ArrayList<>();
            int trimmedSize = trimmedGenres.size();
            int trimmedIndex = 0;
            while (trimmedIndex < trimmedSize) {
                Object genre = trimmedGenres.get(trimmedIndex);
                trimmedIndex++;
                // Length-0 strings are dropped, so empty genre fields or empty pieces never
                // produce a genre item or a stray separator.
                if ((((String) genre).length() > 0 ? 1 : 0) != 0) {
                    nonEmptyGenres.add(genre);
                }
            }
            if (!nonEmptyGenres.isEmpty()) {
                // The surviving genres go through f9.q_2.V0 with 3 and are joined with ", " into a
                // single item.
                items.add(f9.q_2.H0(f9.q_2.V0(nonEmptyGenres, 3), ", ", null, null, null, 62));
            }
            g9.b_2 builtItems = y1.c_2.D(items);
            composer.p(false);
            h1.f_2 centerVertically = h1.b_2.n;
            n1_2 rowPolicy = l1_2.b(c0.i_2.a, centerVertically, composer, 48);
            int hash = composer.P;
            d1_2 locals = composer.m();
            h1.l_2 base = h1.l_2.b;
            h1.o_2 materialized = h1.a_2.c(base, composer);
            g2.k.a.getClass();
            g2.i_2 factory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(rowPolicy, g2.j_2.f, composer);
            v0.d_2.Y(locals, g2.j_2.e, composer);
            g2.h_2 setHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), hash)) {
                m0.i_2.D(hash, composer, hash, setHash);
            }
            v0.d_2.Y(materialized, g2.j_2.d, composer);
            composer.W(-816838580);
            // index counts drawn items. Every item after the first gets the "  ·  " separator
            // before it at factor 0.45, so the row never starts or ends with a dot.
            ListIterator iterator = builtItems.listIterator(0);
            int index = 0;
            while (true) {
                f1.y_2 cursor = (f1.y_2) iterator;
                if (!cursor.hasNext()) {
                    break;
                }
                Object item = cursor.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    f9.m_2.r0();
                    throw null;
                }
                String text = (String) item;
                composer.W(-816837685);
                long itemColor = contentColor;
                if (index > 0) {
                    r2_2.b("  \u00b7  ", null, o1.v_2.c(itemColor, 0.45F), w9.a_2.z(13), null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 3462, 0, 131058);
                }
                composer.p(false);
                // The leading rating entry stays at full brightness.
                if (index != 0 || !(stream.getRating() > 0.0)) {
                    itemColor = o1.v_2.c(itemColor, 0.72F);
                }
                // The rating entry uses weight u2.s_2.k and the rest u2.s_2.i. When the rating is
                // 0 the year becomes index 0, but it still gets the 0.72 factor and u2.s_2.i.
                r2_2.b(text, null, itemColor, w9.a_2.z(13),
                        index == 0 && stream.getRating() > 0.0 ? u2.s_2.k : u2.s_2.i, null, 0L, null, 0L, 0, false, 1,
                        0, null, composer, 3072, 3072, 122834);
                index = nextIndex;
            }
            composer.p(false);
            composer.W(-816825870);
            // Each tag kept by f9.q_2.V0 with 2 is preceded by an 8-wide spacer and drawn with a
            // PiconDrawer using contentColor at factor 0.55.
            for (String tag : (List<String>) f9.q_2.V0(titleInfo.tags, 2)) {
                c0.c_2.b(androidx.compose.foundation.layout.c_2.p(base, 8), composer);
                long tagSize = w9.a_2.z(11);
                h1.o_2 tagBackground = androidx.compose.foundation.a_2.b(base, o1.v_2.l, i0.e_2.b(3));
                long tagColor = contentColor;
                long borderColor = o1.v_2.c(tagColor, 0.55F);
                r2_2.b(tag,
                        androidx.compose.foundation.layout.a_2.m(tagBackground.j(androidx.compose.ui.draw.a_2.a(base,
                        new PiconDrawer(borderColor, 2))), 5, 0.0F, 2), tagColor, tagSize, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3456, 0, 131056);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            // MetadataRowRestartLambda takes seasonCount and changed first, then 0, stream and
            // titleInfo.
            scope.d = new MetadataRowRestartLambda(seasonCount, changed, 0, stream, titleInfo);
        }
    }

    /**
     * Season chip. The label is fiche2_saison_n for a non-null, non-zero season and
     * detail_single_season for null or 0. The container is focusColor while focused and o1.v_2.l
     * otherwise. The text is o1.v_2.f when focused or selected, else contentColor at factor 0.55.
     * Unlike the other composables, every argument is checked on every pass, regardless of
     * changed.
     */
    public static final void SeasonSelector(Integer season, boolean selected, long focusColor, h1.o_2 modifier,
            t9.a_2 onFocus, t9.a_2 onClick, v0.o_2 composer, int changed) {
        composer.Y(-238091436);
        int dirty = changed | (composer.f(season) ? 4 : 2) | (composer.g(selected) ? 32 : 16)
                | (composer.e(focusColor) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024)
                | (composer.h(onFocus) ? 16384 : 8192) | (composer.h(onClick) ? 131072 : 65536);
        // changed is ORed in, so its bit 0 can block skipping; 0x12493 against 74898 (0x12492)
        // skips only when that bit is clear and all six checks took their lower value.
        if ((0x12493 & dirty) == 74898 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-826048270);
            Object focusedValue = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (focusedValue == empty) {
                focusedValue = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(focusedValue);
            }
            t0_2 focused = (t0_2) focusedValue;
            composer.p(false);
            String label;
            if (season != null && season.intValue() != 0) {
                composer.W(-826044132);
                label = a.a_2.V(R.string.fiche2_saison_n, new Object[]{season}, composer);
                composer.p(false);
            } else {
                label = f1.u_2.q(composer, -826045763, R.string.detail_single_season, composer, false);
            }
            i0.d_2 shape = i0.e_2.b(5);
            long containerColor = ((Boolean) focused.getValue()).booleanValue() ? focusColor : o1.v_2.l;
            long textColor = !((Boolean) focused.getValue()).booleanValue() && !selected
                    ? o1.v_2.c(contentColor, 0.55F) : o1.v_2.f;
            composer.W(-826034271);
            // onFocus's slot is 0xe000; only 16384 or an empty slot rebuilds the SelectionHandler.
            int onFocusChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object focusHandlerValue = composer.M();
            if (onFocusChanged != 0 || focusHandlerValue == empty) {
                focusHandlerValue = new SelectionHandler(onFocus, focused, 1);
                composer.g0(focusHandlerValue);
            }
            t9.c_2 focusHandler = (t9.c_2) focusHandlerValue;
            composer.p(false);
            j2_2.b(onClick, androidx.compose.ui.focus.a_2.c(modifier, focusHandler), false, shape, containerColor,
                    textColor, 0.0F, null, null, d1.d_2.b(592291359, new SeasonChipContent(2, label, selected), composer),
                    composer, dirty >> 15 & 0xe, 964);
        }
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SeasonChipRestartLambda(season, selected, focusColor, modifier, onFocus, onClick, changed);
        }
    }

    /**
     * Picks the requester for season: its index in seasons, or 0 when seasons does not contain it.
     * For example, seasons [1, 2, 3] with season 5 uses index 0. f9.q_2.C0 gets that index and
     * requesters; a non-null result has b() called on it. Any Throwable raised inside the try is
     * passed to fb.d_2.D, and the method returns normally.
     */
    public static final void focusSeason(List seasons, Integer season, List requesters) {
        int indexOf = seasons.indexOf(season);
        int index = indexOf < 0 ? 0 : indexOf;
        try {
            m1.n_2 requester = (m1.n_2) f9.q_2.C0(index, requesters);
            if (requester != null) {
                requester.b();
            }
            return;
        } catch (Throwable e) {
            fb.d_2.D(e);
            return;
        }
    }

    /**
     * Invokes action and returns true only when y1.c_2.a0(event) returns 2 and the key code mapped
     * through p0.a_2.I matches key under y1.a_2.a. Every other event returns false without running
     * action.
     */
    public static final boolean handleKeyClick(KeyEvent event, long key, t9.a_2 action) {
        if (y1.c_2.a0(event) == 2 && y1.a_2.a(p0.a_2.I(event.getKeyCode()), key)) {
            action.invoke();
            return true;
        }
        return false;
    }

    /**
     * Runtime in whole minutes: the stream's watchDuration when above 60,000 ms, truncated
     * (2,730,000 gives 45). Otherwise details.durationMins when positive, otherwise null. A
     * watchDuration of 60,000 or less falls through to details. A null result gives EpisodeCard an
     * empty meta text and leaves EpisodeInfo without a duration text.
     */
    public static final Integer episodeDurationMinutes(Stream stream, EpisodeDetails details) {
        if (stream.getWatchDuration() > 60000L) {
            return (int) (stream.getWatchDuration() / 60000L);
        }
        if (details != null) {
            int runtime = details.durationMins;
            Integer minutes = runtime;
            if (runtime > 0) {
                return minutes;
            }
        }
        return null;
    }
}
