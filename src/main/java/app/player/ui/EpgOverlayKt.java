/*
 * Renders a full-screen programme guide overlay: an optional group list on the left, a header
 * describing the programme under a cursor time, half-hour time labels, a list of per-channel
 * timeline rows, and a vertical line at the current time. EpgOverlay resolves its omitted
 * arguments and forwards everything to EpgOverlayContent. EpgOverlayContent remembers the shared
 * state (current time, selected channel index, cursor time, timeline start, group-list visibility,
 * two focus handles and list state) and hands these holders to the key handler, the row builder
 * and several effects. ChannelTimelineRow draws one channel's label and places each programme cell
 * by time on the scale the header uses, with channelLabelWidth and timelineHeaderHeight shared
 * between them. alignTimeline moves the remembered timeline start in half-hour steps when the
 * cursor nears either edge, and reminders read from ScheduleStore.entriesState mark matching
 * programmes with a bell.
 */
package app.player.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.evrino.player.domain.model.ChannelWithPrograms;
import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;
import com.evrino.pro.player.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.catchup.Reminder;
import s0.r2_2;
import app.schedule.ScheduleStore;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;

/**
 * Holds only static members. Each drawing method takes the composer and a changed bitmask as its
 * last parameters, and ends by storing an object built from its own arguments in the d field of
 * the scope that composer.u() returns.
 */
public abstract class EpgOverlayKt {

    // Timeline scale: 5.5 dp per minute, 150 minutes (9000000 ms) visible.
    public static final void ChannelTimelineRow(ChannelWithPrograms channel, boolean isFavorite, long now,
            long timelineStart, long timelineEnd, v0.o_2 composer, int changed) {
        // Serves as the content alignment for both the empty-state box and every programme cell.
        h1.g_2 cellAlignment = h1.b_2.g;
        composer.Y(1622908704);
        int dirty;
        // For each parameter whose bits in changed are still clear, the code asks the composer
        // whether the argument differs. It ORs in the higher of that parameter's two flag values
        // when it does and the lower one otherwise. For the channel, a clear bit 8 selects
        // composer.f and a set bit selects composer.h.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(channel) : composer.h(channel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(isFavorite) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(now) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(timelineStart) ? 2048 : 1024;
        }
        // The timelineEnd flag is folded into this test instead of being stored. The body is
        // skipped through composer.Q() only when the masked flags equal 9362 and composer.D()
        // returns true, so any differing argument draws the whole row again.
        if ((((changed & 0x6000) == 0 ? dirty | (composer.e(timelineEnd) ? 16384 : 8192) : dirty) & 0x2493) == 9362
                && composer.D()) {
            composer.Q();
        } else {
            // The visible window is always 150 minutes from timelineStart, whatever timelineEnd
            // holds. timelineEnd is used only below, to classify cells as airing or past.
            long windowEnd = 9000000L + timelineStart;
            // Each row reads the reminder entries itself, so a change in
            // ScheduleStore.entriesState reaches every row without being passed in as an argument.
            v0.b2_2 reminders = v0.d_2.x(ScheduleStore.entriesState, composer);
            h1.l_2 modifier = h1.l_2.b;
            // The row spans the full width and is timelineHeaderHeight (58) tall, so that constant
            // also sets the height of every channel row.
            h1.o_2 rowModifier = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), timelineHeaderHeight);
            float verticalPadding = 2;
            h1.o_2 paddedRow = androidx.compose.foundation.layout.a_2.m(rowModifier, 0.0F, verticalPadding, 1);
            c0.s0_2 horizontalArrangement = c0.i_2.a;
            c0.n1_2 rowPolicy = c0.l1_2.b(horizontalArrangement, h1.b_2.m, composer, 0);
            // This is the layout-node sequence, repeated for every nested container below. It
            // captures composer.P and the locals and materialises the modifier. It then creates
            // the node with the constructor when composer.O is true, or calls j0 otherwise. It
            // sets the measure policy and the locals, rewrites the hash only when inserting or
            // when the stored value differs, and sets the modifier last.
            int rowHash = composer.P;
            v0.d1_2 rowLocals = composer.m();
            h1.o_2 rowMaterialized = h1.a_2.c(paddedRow, composer);
            g2.k.a.getClass();
            g2.i_2 constructor = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(rowPolicy, setMeasurePolicy, composer);
            g2.h_2 setLocals = g2.j_2.e;
            v0.d_2.Y(rowLocals, setLocals, composer);
            g2.h_2 setHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), rowHash)) {
                m0.i_2.D(rowHash, composer, rowHash, setHash);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(rowMaterialized, setModifier, composer);
            // The label column is channelLabelWidth (230) wide. The time header in
            // EpgOverlayContent reserves the same width, so changing one without the other
            // misaligns the time labels against the cells.
            h1.o_2 labelModifier = androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.c_2.p(modifier, channelLabelWidth), 1.0F);
            float horizontalPadding = 10;
            h1.o_2 paddedLabel = androidx.compose.foundation.layout.a_2.m(labelModifier, horizontalPadding, 0.0F, 2);
            c0.n1_2 labelPolicy = c0.l1_2.b(horizontalArrangement, h1.b_2.n, composer, 48);
            int labelHash = composer.P;
            v0.d1_2 labelLocals = composer.m();
            h1.o_2 labelMaterialized = h1.a_2.c(paddedLabel, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(labelPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(labelLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), labelHash)) {
                m0.i_2.D(labelHash, composer, labelHash, setHash);
            }
            v0.d_2.Y(labelMaterialized, setModifier, composer);
            Stream stream = channel.getStream();
            // A channel number of zero or below shows as an empty string, but the 34-wide slot is
            // still laid out, so names stay aligned across rows.
            String number = stream.getChannelNumber() > 0 ? String.valueOf(stream.getChannelNumber()) : "";
            v0.c2_2 palette = PaletteIcons.paletteIcons;
            long numberColor = ((AppThemePalette) composer.k(palette)).textMuted;
            long numberSize = w9.a_2.z(14);
            float logoSize = 34;
            h1.o_2 numberModifier = androidx.compose.foundation.layout.c_2.p(modifier, logoSize);
            r2_2.b(number, numberModifier, numberColor, numberSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 3120, 0, 131056);
            // This W call and the p(false) at 119 bracket the optional logo. Such open and close
            // calls must stay balanced in every branch when conditional content is edited.
            composer.W(1664975829);
            // The logo and the 8-wide spacer after it are emitted only when ca.o_2.z0 returns
            // false for the logo string.
            if (!ca.o_2.z0(stream.getLogo())) {
                a6.m_2.a(stream.getLogo(), null, androidx.compose.foundation.layout.c_2.m(modifier, logoSize), null,
                        0.0F, composer, 432, 2040);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier, 8), composer);
            }
            composer.p(false);
            String name = stream.getName();
            composer.W(1664982797);
            // When isFavorite is true, the name uses o1.v_2.f with weight u2.s_2.l. Otherwise it
            // uses the palette's textPrimary with weight u2.s_2.i.
            long nameColor = isFavorite ? o1.v_2.f : ((AppThemePalette) composer.k(palette)).textPrimary;
            composer.p(false);
            long nameSize = w9.a_2.z(16);
            u2.s_2 nameWeight = isFavorite ? u2.s_2.l : u2.s_2.i;
            r2_2.b(name, a2.b_2.O(modifier, 1.0F), nameColor, nameSize, nameWeight, null, 0L, null, 0L, 2, false, 1,
                    0, null, composer, 3072, 3120, 120784);
            composer.W(1664991319);
            // The 18-square catch-up icon follows the name only when the stream reports
            // hasCatchup.
            if (stream.getHasCatchup()) {
                u1.e_2 catchupIcon = w9.a_2.w();
                long iconColor = ((AppThemePalette) composer.k(palette)).textMuted;
                s0.c0_2.b(catchupIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 18), iconColor,
                        composer, 432, 0);
            }
            composer.p(false);
            composer.p(true);
            h1.o_2 programsModifier = m5.h0_2.s(androidx.compose.foundation.layout.c_2.b(a2.b_2.O(modifier, 1.0F),
                    1.0F), i0.e_2.b(0));
            e2.i0_2 programsPolicy = c0.p_2.e(h1.b_2.d, false);
            int programsHash = composer.P;
            v0.d1_2 programsLocals = composer.m();
            h1.o_2 programsMaterialized = h1.a_2.c(programsModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(programsPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(programsLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), programsHash)) {
                m0.i_2.D(programsHash, composer, programsHash, setHash);
            }
            v0.d_2.Y(programsMaterialized, setModifier, composer);
            // A programme is kept when it overlaps the window, meaning it ends after timelineStart
            // and starts before windowEnd. With a 20:00–22:30 window, a 19:30–20:15 show is kept.
            // A 19:00–20:00 show is dropped because its end equals the start, and a show starting
            // exactly at 22:30 is dropped as well.
            Iterable allPrograms = channel.getPrograms();
            ArrayList visible = new ArrayList();
            for (Object item : allPrograms) {
                EpgProgram program = (EpgProgram) item;
                if (program.getEndTime() > timelineStart && program.getStartTime() < windowEnd) {
                    visible.add(item);
                }
            }
            composer.W(1665005966);
            boolean noPrograms = visible.isEmpty();
            kb.k rectangle = o1.o0.a;
            // With no overlapping programme, the row shows one box holding the
            // R.string.player_no_epg text, and the loop below runs zero times. The box fill is the
            // palette accent when isFavorite is true, and o1.v_2.f passed through o1.v_2.c with
            // 0.04 otherwise.
            if (noPrograms) {
                h1.o_2 emptyModifier = m5.h0_2.s(androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.c, verticalPadding, 0.0F, 2), i0.e_2.b(8));
                composer.W(1665012160);
                long emptyColor = isFavorite ? ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).accent
                        : o1.v_2.c(o1.v_2.f, 0.04F);
                composer.p(false);
                h1.o_2 emptyBox = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.b(emptyModifier, emptyColor, rectangle), 12, 0.0F, 2);
                e2.i0_2 emptyPolicy = c0.p_2.e(cellAlignment, false);
                int emptyHash = composer.P;
                v0.d1_2 emptyLocals = composer.m();
                h1.o_2 emptyMaterialized = h1.a_2.c(emptyBox, composer);
                g2.k.a.getClass();
                g2.i_2 emptyConstructor = g2.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.l(emptyConstructor);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(emptyPolicy, g2.j_2.f, composer);
                v0.d_2.Y(emptyLocals, g2.j_2.e, composer);
                g2.h_2 emptySetHash = g2.j_2.g;
                if (composer.O || !u9.j_2.a(composer.M(), emptyHash)) {
                    m0.i_2.D(emptyHash, composer, emptyHash, emptySetHash);
                }
                v0.d_2.Y(emptyMaterialized, g2.j_2.d, composer);
                String noEpg = a.a_2.U(R.string.player_no_epg, composer);
                long noEpgColor = ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textMuted;
                long noEpgSize = w9.a_2.z(14);
                r2_2.b(noEpg, null, noEpgColor, noEpgSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        3072, 0, 131058);
                composer.p(true);
            }
            composer.p(false);
            composer.W(1665026214);
            // Iterates by index up to a size read once. The filtered list is local to this call,
            // so nothing else can change it during the loop.
            int size = visible.size();
            int index = 0;
            while (index < size) {
                Object item = visible.get(index);
                int nextIndex = index + 1;
                EpgProgram program = (EpgProgram) item;
                // Clamping to the window keeps cells that began before timelineStart or run past
                // windowEnd inside the programme area, so offsets are never negative.
                long start = Math.max(program.getStartTime(), timelineStart);
                long end = Math.min(program.getEndTime(), windowEnd);
                // Declaring the divisor as a float forces floating-point division, so partial
                // minutes keep their fraction. Example with timelineStart at 20:00: a 20:15–21:00
                // programme gets offset 15 × 5.5 = 82.5 and width 45 × 5.5 − 3 = 244.5, where the
                // 3 leaves a gap before the next cell.
                float minute = 60000L;
                float offset = (start - timelineStart) / minute * 5.5F;
                float width = (end - start) / minute * 5.5F - 3;
                // The highlight needs both the isFavorite argument and a programme covering now
                // (start <= now < end). Airing and past compare against timelineEnd instead of
                // now, so a programme ending exactly at timelineEnd counts as past, not airing.
                boolean focused = isFavorite && program.getStartTime() <= now && program.getEndTime() > now;
                boolean airing = program.getStartTime() <= timelineEnd && program.getEndTime() > timelineEnd;
                boolean past = program.getEndTime() <= timelineEnd;
                h1.o_2 offsetModifier = androidx.compose.foundation.layout.a_2.i(modifier, offset, 0.0F, 2);
                // Short programmes would get tiny widths; for example, a one-minute show gives 5.5
                // − 3 = 2.5. Any width at or below 6 is therefore raised to 6.
                float minWidth = 6;
                if (Float.compare(width, minWidth) <= 0) {
                    width = minWidth;
                }
                h1.o_2 sizedModifier = androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.c_2.p(offsetModifier, width), 1.0F);
                float corner = 8;
                h1.o_2 clippedModifier = m5.h0_2.s(sizedModifier, i0.e_2.b(corner));
                composer.W(1665051228);
                // The fill is chosen in priority order. A highlighted cell uses the palette
                // accent. Otherwise o1.v_2.f goes through o1.v_2.c with 0.14 for airing, 0.04 for
                // past and 0.08 for anything later.
                long cellColor = focused ? ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).accent
                        : airing ? o1.v_2.c(o1.v_2.f, 0.14F)
                        : past ? o1.v_2.c(o1.v_2.f, 0.04F) : o1.v_2.c(o1.v_2.f, 0.08F);
                composer.p(false);
                // Only an airing cell that is not highlighted gets the extra p0.d_2.G0 modifier,
                // built with width 1, factor 0.25 and the same corner of 8. Every other cell
                // chains the plain modifier instead.
                h1.o_2 cellModifier = androidx.compose.foundation.a_2.b(clippedModifier, cellColor, rectangle)
                        .j(airing && !focused
                                ? p0.d_2.G0(modifier, 1, o1.v_2.c(o1.v_2.f, 0.25F), i0.e_2.b(corner))
                                : modifier);
                h1.o_2 paddedCell = androidx.compose.foundation.layout.a_2.m(cellModifier, horizontalPadding, 0.0F,
                        2);
                e2.i0_2 cellPolicy = c0.p_2.e(cellAlignment, false);
                int cellHash = composer.P;
                v0.d1_2 cellLocals = composer.m();
                h1.o_2 cellMaterialized = h1.a_2.c(paddedCell, composer);
                g2.k.a.getClass();
                g2.i_2 cellConstructor = g2.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.l(cellConstructor);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(cellPolicy, g2.j_2.f, composer);
                v0.d_2.Y(cellLocals, g2.j_2.e, composer);
                g2.h_2 cellSetHash = g2.j_2.g;
                if (composer.O || !u9.j_2.a(composer.M(), cellHash)) {
                    m0.i_2.D(cellHash, composer, cellHash, cellSetHash);
                }
                v0.d_2.Y(cellMaterialized, g2.j_2.d, composer);
                // Reminders match on exact stream id and exact start time, and the scan stops at
                // the first match. The scan runs once per visible programme, so the cost grows
                // with programmes times reminders.
                List reminderList = (List) reminders.getValue();
                long streamId = channel.getStream().getId();
                long programStart = program.getStartTime();
                u9.j_2.f(reminderList, "l");
                boolean hasReminder = false;
                if (!reminderList.isEmpty()) {
                    Iterator iterator = reminderList.iterator();
                    while (iterator.hasNext()) {
                        Reminder reminder = (Reminder) iterator.next();
                        if (reminder.streamId == streamId && reminder.startTime == programStart) {
                            hasReminder = true;
                            break;
                        }
                    }
                }
                // A matched reminder passes the bell string ahead of the title to f1.u_2.o.
                // Otherwise an empty prefix is passed.
                String title = f1.u_2.o(hasReminder ? "🔔 " : "", program.getTitle());
                long titleColor;
                // The title colour follows the fill: o1.v_2.f on the accent fill, textMuted for
                // past cells and textPrimary otherwise. Each branch opens and closes its own
                // group.
                if (focused) {
                    composer.W(1729386140);
                    composer.p(false);
                    titleColor = o1.v_2.f;
                } else {
                    if (past) {
                        composer.W(1729387204);
                        titleColor = ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textMuted;
                    } else {
                        composer.W(1729388162);
                        titleColor = ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textPrimary;
                    }
                    composer.p(false);
                }
                r2_2.b(title, null, titleColor, w9.a_2.z(15), focused ? u2.s_2.k : u2.s_2.i, null, 0L, null, 0L, 2,
                        false, 1, 0, null, composer, 3072, 3120, 120786);
                composer.p(true);
                index = nextIndex;
            }
            a2.b_2.M(composer, false, true, true);
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            // Stores an f0_2 built from the same arguments and the original changed value, not the
            // computed dirty flags. This happens only when composer.u() returns a scope.
            scope.d = new f0_2(channel, isFavorite, now, timelineStart, timelineEnd, changed);
        }
    }

    /**
     * Unboxes the Boolean held by the state, so a null value would throw NullPointerException.
     */
    public static final boolean isGroupListVisible(v0.t0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Also sets the height of each ChannelTimelineRow.
     */
    public static final float timelineHeaderHeight = 58;

    /**
     * Shared by the channel label column, the spacer in the time header and the left offset of the
     * now marker, which keeps all three aligned.
     */
    public static final float channelLabelWidth = 230;

    /**
     * Writes index into the state through i. Within this file it clamps the selected channel index
     * after the list shrinks; it does not move a list.
     */
    public static final void scrollToIndex(v0.x0_2 state, int index) {
        state.i(index);
    }

    public static final void EpgOverlay(List groups, String selectedGroup, t9.c_2 onSelectGroup, List channels,
            t9.c_2 onStreamSelected, t9.a_2 onDismiss, t9.a_2 onOpenMenu, boolean isRefreshing,
            t9.e_2 onPlayCatchup, v0.o_2 composer, int changed, int defaults) {
        // Six arguments go to u9.j_2.f with their names. onOpenMenu and onPlayCatchup are not
        // passed, and onPlayCatchup may be set to null further down.
        u9.j_2.f(groups, "groups");
        u9.j_2.f(selectedGroup, "selectedGroup");
        u9.j_2.f(onSelectGroup, "onSelectGroup");
        u9.j_2.f(channels, "channels");
        u9.j_2.f(onStreamSelected, "onStreamSelected");
        u9.j_2.f(onDismiss, "onDismiss");
        composer.Y(-2064280432);
        // Unlike EpgOverlayContent, the flags for the first five arguments and for onOpenMenu are
        // computed regardless of the bits already in changed. Only onDismiss respects those bits.
        int flags = changed | (composer.h(groups) ? 4 : 2) | (composer.f(selectedGroup) ? 32 : 16)
                | (composer.h(onSelectGroup) ? 256 : 128) | (composer.h(channels) ? 2048 : 1024)
                | (composer.h(onStreamSelected) ? 16384 : 8192);
        int flagsWithCallbacks = ((changed & 0x30000) == 0 ? flags | (composer.h(onDismiss) ? 131072 : 65536) : flags)
                | (composer.h(onOpenMenu) ? 1048576 : 524288);
        // Bit 0x80 of defaults means isRefreshing was omitted, and bit 0x100 means onPlayCatchup
        // was omitted. In those cases fixed flag values are ORed in instead of asking the
        // composer.
        int refreshingDefault = defaults & 0x80;
        int flagsWithRefreshing;
        if (refreshingDefault != 0) {
            flagsWithRefreshing = flagsWithCallbacks | 0xc00000;
        } else {
            flagsWithRefreshing = flagsWithCallbacks | (composer.g(isRefreshing) ? 8388608 : 4194304);
        }
        int catchupDefault = defaults & 0x100;
        int dirty;
        t9.e_2 playCatchup;
        if (catchupDefault != 0) {
            dirty = flagsWithRefreshing | 0x6000000;
            playCatchup = onPlayCatchup;
        } else {
            playCatchup = onPlayCatchup;
            dirty = flagsWithRefreshing | (composer.h(onPlayCatchup) ? 67108864 : 33554432);
        }
        if ((0x2492493 & dirty) == 38347922 && composer.D()) {
            composer.Q();
        } else {
            // Defaults are resolved only when the body runs: an omitted isRefreshing becomes false
            // and an omitted onPlayCatchup becomes null. These resolved values are what the scope
            // object below receives.
            isRefreshing = refreshingDefault != 0 ? false : isRefreshing;
            playCatchup = catchupDefault != 0 ? null : playCatchup;
            // Passes the flags with the lowest bit cleared and a defaults value of 0. As a result,
            // EpgOverlayContent takes onOpenMenu as given and never substitutes its own a6.u_2
            // instance on this path.
            EpgOverlayContent(groups, selectedGroup, onSelectGroup, channels, onStreamSelected, onDismiss, onOpenMenu,
                    isRefreshing, playCatchup, composer, dirty & 0xffffffe, 0);
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            // This uses the same d0_2 type as the end of EpgOverlayContent, but with 1 as the
            // trailing argument instead of 0, and with onOpenMenu exactly as received.
            scope.d = new d0_2(groups, selectedGroup, onSelectGroup, channels, onStreamSelected, onDismiss,
                    onOpenMenu, isRefreshing, playCatchup, changed, defaults, 1);
        }
    }

    public static final void EpgOverlayContent(List groups, String selectedGroup, t9.c_2 onSelectGroup,
            List channels, t9.c_2 onStreamSelected, t9.a_2 onDismiss, t9.a_2 onOpenMenu, boolean isRefreshing,
            t9.e_2 onPlayCatchup, v0.o_2 composer, int changed, int defaults) {
        h1.g_2 boxAlignment = h1.b_2.d;
        u9.j_2.f(groups, "groups");
        u9.j_2.f(selectedGroup, "selectedGroup");
        u9.j_2.f(onSelectGroup, "onSelectGroup");
        u9.j_2.f(channels, "channels");
        u9.j_2.f(onStreamSelected, "onStreamSelected");
        u9.j_2.f(onDismiss, "onDismiss");
        composer.Y(225838516);
        int dirty;
        // Each argument's flag is computed only when its bits in changed are clear. Bits the
        // caller has already set are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.h(groups) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(selectedGroup) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onSelectGroup) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(channels) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onStreamSelected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onDismiss) ? 131072 : 65536;
        }
        // Bit 0x40 of defaults marks onOpenMenu as omitted. It is then replaced below by a
        // remembered a6.u_2 instance, which is created once and reused.
        int menuDefault = defaults & 0x40;
        t9.a_2 openMenu;
        if (menuDefault != 0) {
            dirty |= 0x180000;
            openMenu = onOpenMenu;
        } else {
            openMenu = onOpenMenu;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.h(onOpenMenu) ? 1048576 : 524288;
            }
        }
        int refreshingDefault = defaults & 0x80;
        if (refreshingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(isRefreshing) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onPlayCatchup) ? 67108864 : 33554432;
        }
        // The whole overlay is skipped via composer.Q() only when the masked flags equal 38347922
        // and composer.D() returns true.
        if ((dirty & 0x2492493) == 38347922 && composer.D()) {
            composer.Q();
        } else {
            v0.o0 empty = v0.l_2.a;
            if (menuDefault != 0) {
                composer.W(-315347830);
                Object noOpHolder = composer.M();
                if (noOpHolder == empty) {
                    noOpHolder = new a6.u_2(18);
                    composer.g0(noOpHolder);
                }
                openMenu = (t9.a_2) noOpHolder;
                composer.p(false);
            }
            if (refreshingDefault != 0) {
                isRefreshing = false;
            }
            // The current time is remembered once and becomes the shared now value for the marker,
            // the action hint and every row. The g0_2 effect receives that holder and is keyed on
            // the constant e9.b0_2.a, so its key never changes between passes.
            composer.W(-315343901);
            Object nowHolder = composer.M();
            if (nowHolder == empty) {
                nowHolder = v0.d_2.O(System.currentTimeMillis());
                composer.g0(nowHolder);
            }
            v0.y0_2 now = (v0.y0_2) nowHolder;
            Object tickerHolder = m0.i_2.o(-315341164, composer, false);
            if (tickerHolder == empty) {
                tickerHolder = new g0_2(now, null, 0);
                composer.g0(tickerHolder);
            }
            t9.e_2 ticker = (t9.e_2) tickerHolder;
            composer.p(false);
            e9.b0_2 unit = e9.b0_2.a;
            v0.d_2.h(unit, ticker, composer);
            composer.W(-315338152);
            // The selectedGroup flag equals 32 only when the composer reported a different value.
            // Switching group therefore builds a new index state starting at 0, and the selection
            // returns to the first channel.
            int selectedGroupFlags = dirty & 0x70;
            boolean groupChanged = selectedGroupFlags == 32;
            Object indexHolder = composer.M();
            if (groupChanged || indexHolder == empty) {
                indexHolder = v0.d_2.N(0);
                composer.g0(indexHolder);
            }
            v0.x0_2 selectedIndex = (v0.x0_2) indexHolder;
            // The cursor time starts at the current time and is remembered once. Within this
            // method it is only read; the key handler, the row builder and alignTimeline receive
            // the holder itself.
            Object cursorHolder = m0.i_2.o(-315335965, composer, false);
            if (cursorHolder == empty) {
                cursorHolder = v0.d_2.O(System.currentTimeMillis());
                composer.g0(cursorHolder);
            }
            v0.y0_2 cursorTime = (v0.y0_2) cursorHolder;
            Object startHolder = m0.i_2.o(-315333251, composer, false);
            if (startHolder == empty) {
                long currentTimeMillis = System.currentTimeMillis();
                // Floors the current time to a half-hour boundary of epoch milliseconds, then
                // steps back one more half hour. Example: at 20:47 the floor is 20:30, so the
                // timeline starts at 20:00 and the 150-minute window runs to 22:30, leaving now 47
                // minutes in.
                startHolder = v0.d_2.O(currentTimeMillis - currentTimeMillis % 1800000L - 1800000L);
                composer.g0(startHolder);
            }
            v0.y0_2 timelineStart = (v0.y0_2) startHolder;
            Object groupsVisibleHolder = m0.i_2.o(-315329718, composer, false);
            if (groupsVisibleHolder == empty) {
                // The group list starts hidden. This state object is shared with the group list
                // content, the focus effect, the key handler and the row builder.
                groupsVisibleHolder = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(groupsVisibleHolder);
            }
            v0.t0_2 groupsVisible = (v0.t0_2) groupsVisibleHolder;
            Object contentFocusHolder = m0.i_2.o(-315327899, composer, false);
            // Two focus handles are set up, one for the programme area and one for the group list.
            // Each is taken from its slot, or from f1.u_2.t when the slot is empty.
            m1.n_2 contentFocus = (m1.n_2) (contentFocusHolder == empty ? f1.u_2.t(composer) : contentFocusHolder);
            Object groupFocusHolder = m0.i_2.o(-315326203, composer, false);
            m1.n_2 groupFocus = (m1.n_2) (groupFocusHolder == empty ? f1.u_2.t(composer) : groupFocusHolder);
            composer.p(false);
            d0.b0_2 listState = d0.e0_2.a(composer);
            composer.W(-315323293);
            Object formatHolder = composer.M();
            if (formatHolder == empty) {
                // The 24-hour HH:mm formatter uses the default locale and is created once. It is
                // shared by the header time range and the half-hour labels.
                formatHolder = new SimpleDateFormat("HH:mm", Locale.getDefault());
                composer.g0(formatHolder);
            }
            DateFormat format = (SimpleDateFormat) formatHolder;
            composer.p(false);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            v0.b2_2 reminders = v0.d_2.x(ScheduleStore.entriesState, composer);
            composer.W(-315314039);
            // The effect object is rebuilt when the Context differs, but it is launched with the
            // constant unit key.
            boolean contextChanged = composer.h(context);
            Object contextEffectHolder = composer.M();
            if (contextChanged || contextEffectHolder == empty) {
                contextEffectHolder = new a8.o_2(context, null, 4);
                composer.g0(contextEffectHolder);
            }
            t9.e_2 contextEffect = (t9.e_2) contextEffectHolder;
            composer.p(false);
            v0.d_2.h(unit, contextEffect, composer);
            // Clamps a stale index after the channel list shrinks. With f9.m_2.m0 returning 9 and
            // a selected index of 14, the index becomes 9; a negative result is replaced by 0.
            if (selectedIndex.h() > f9.m_2.m0(channels)) {
                int lastIndex = f9.m_2.m0(channels);
                scrollToIndex(selectedIndex, lastIndex < 0 ? 0 : lastIndex);
            }
            // The code allows f9.q_2.C0 to yield null here and treats a null channel as having no
            // programme.
            ChannelWithPrograms selectedChannel = (ChannelWithPrograms) f9.q_2.C0(selectedIndex.h(), channels);
            Iterable programs;
            EpgProgram program;
            if (selectedChannel != null && (programs = selectedChannel.getPrograms()) != null) {
                // Program under the cursor time
                Iterator iterator = programs.iterator();
                Object found;
                EpgProgram candidate;
                // Stops at the first programme whose start is at or before the cursor and whose
                // end is after it. With the cursor at 20:10, a 20:00–20:30 show matches, but one
                // ending exactly at 20:10 does not. When programmes overlap, the earliest one in
                // list order wins, and no match leaves program null.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    candidate = (EpgProgram) found;
                } while (candidate.getStartTime() > cursorTime.h() || candidate.getEndTime() <= cursorTime.h());
                program = (EpgProgram) found;
            } else {
                program = null;
            }
            // The a8.t_2 effect is keyed on the visibility flag read here and receives both focus
            // handles along with the visibility state.
            Boolean groupsShown = isGroupListVisible(groupsVisible);
            composer.W(-315294001);
            Object focusEffectHolder = composer.M();
            if (focusEffectHolder == empty) {
                focusEffectHolder = new a8.t_2(groupsVisible, groupFocus, contentFocus, null, 1);
                composer.g0(focusEffectHolder);
            }
            t9.e_2 focusEffect = (t9.e_2) focusEffectHolder;
            composer.p(false);
            v0.d_2.h(groupsShown, focusEffect, composer);
            composer.W(-315288938);
            Object initialFocusHolder = composer.M();
            if (initialFocusHolder == empty) {
                initialFocusHolder = new androidx.room.e_2(contentFocus, null, 1);
                composer.g0(initialFocusHolder);
            }
            t9.e_2 initialFocus = (t9.e_2) initialFocusHolder;
            composer.p(false);
            v0.d_2.h(unit, initialFocus, composer);
            // The scroll effect is keyed on the selected index and the channel count. Its object
            // is rebuilt when channels, listState or the index state differ, so moving the
            // selection or replacing the list both hand it current values.
            Integer index = selectedIndex.h();
            Integer count = channels.size();
            composer.W(-315285821);
            boolean scrollKeysChanged = composer.h(channels) | composer.f(listState) | composer.f(selectedIndex);
            Object scrollEffectHolder = composer.M();
            if (scrollKeysChanged || scrollEffectHolder == empty) {
                scrollEffectHolder = new a6.j_2(channels, listState, selectedIndex, null, 4);
                composer.g0(scrollEffectHolder);
            }
            t9.e_2 scrollEffect = (t9.e_2) scrollEffectHolder;
            composer.p(false);
            v0.d_2.g(index, count, scrollEffect, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            long background = ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).background;
            kb.k rectangle = o1.o0.a;
            h1.o_2 rootModifier = androidx.compose.foundation.a_2.b(fillMaxSize, background, rectangle);
            c0.s0_2 horizontalArrangement = c0.i_2.a;
            h1.f_2 verticalAlignment = h1.b_2.m;
            c0.n1_2 rootPolicy = c0.l1_2.b(horizontalArrangement, verticalAlignment, composer, 0);
            int rootHash = composer.P;
            v0.d1_2 rootLocals = composer.m();
            h1.o_2 rootMaterialized = h1.a_2.c(rootModifier, composer);
            g2.k.a.getClass();
            g2.i_2 constructor = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(rootPolicy, setMeasurePolicy, composer);
            g2.h_2 setLocals = g2.j_2.e;
            v0.d_2.Y(rootLocals, setLocals, composer);
            g2.h_2 setHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), rootHash)) {
                m0.i_2.D(rootHash, composer, rootHash, setHash);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(rootMaterialized, setModifier, composer);
            composer.W(-428607240);
            // The group panel is 240 wide and is composed only while groupsVisible holds true. Its
            // content object is rebuilt when groups, selectedGroup (flag 32) or onSelectGroup
            // (flag 256 within bits 0x380) differ.
            boolean showGroups = (Boolean) groupsVisible.getValue();
            h1.l_2 modifier = h1.l_2.b;
            if (showGroups) {
                h1.o_2 groupsModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier,
                                240), 1.0F), p0.e_2.s(composer), rectangle), 0.0F, 16, 1);
                composer.W(-428602848);
                boolean groupsChanged = composer.h(groups) | selectedGroupFlags == 32 | (dirty & 0x380) == 256;
                Object groupsContentHolder = composer.M();
                if (groupsChanged || groupsContentHolder == empty) {
                    e8.e_2 groupsContent = new e8.e_2(groups, selectedGroup, groupFocus, onSelectGroup, groupsVisible);
                    composer.g0(groupsContent);
                    groupsContentHolder = groupsContent;
                }
                t9.c_2 groupsList = (t9.c_2) groupsContentHolder;
                composer.p(false);
                a.a_2.h(groupsModifier, null, null, null, null, null, false, groupsList, composer, 0, 254);
            }
            composer.p(false);
            // The main column carries the content focus handle, and at 618 it also gets the key
            // handler.
            h1.o_2 mainModifier = androidx.compose.foundation.f_2.c(androidx.compose.ui.focus.a_2.b(
                    androidx.compose.foundation.layout.c_2.b(a2.b_2.O(modifier, 1.0F), 1.0F), contentFocus), null, 3);
            composer.W(-428542624);
            // The key handler captures plain values (the selected channel, the programme,
            // callbacks and the context) as well as state holders. It is rebuilt when any plain
            // input or matching callback flag differs. Holders such as cursorTime and
            // timelineStart are passed as objects, so value changes inside them need no rebuild.
            boolean keyHandlerChanged = composer.h(channels) | composer.h(selectedChannel) | composer.f(program)
                    | (dirty & 0xe000) == 16384 | (dirty & 0xe000000) == 67108864 | composer.h(context)
                    | (dirty & 0x70000) == 131072 | composer.f(selectedIndex) | composer.h(groups)
                    | (dirty & 0x380000) == 1048576;
            Object keyHandlerHolder = composer.M();
            if (keyHandlerChanged || keyHandlerHolder == empty) {
                j0_2 keyHandler = new j0_2(channels, selectedChannel, program, onStreamSelected, onPlayCatchup,
                        context, onDismiss, groups, openMenu, now, selectedIndex, cursorTime, timelineStart,
                        groupsVisible);
                composer.g0(keyHandler);
                keyHandlerHolder = keyHandler;
            }
            t9.c_2 onKey = (t9.c_2) keyHandlerHolder;
            composer.p(false);
            h1.o_2 keyModifier = androidx.compose.ui.input.key.a_2.a(mainModifier, onKey);
            c0.s0_2 verticalArrangement = c0.i_2.c;
            h1.e_2 horizontalAlignment = h1.b_2.p;
            c0.y_2 mainPolicy = c0.x_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int mainHash = composer.P;
            v0.d1_2 mainLocals = composer.m();
            h1.o_2 mainMaterialized = h1.a_2.c(keyModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(mainPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(mainLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), mainHash)) {
                m0.i_2.D(mainHash, composer, mainHash, setHash);
            }
            v0.d_2.Y(mainMaterialized, setModifier, composer);
            // The header is 150 high with padding of 28 and 18. It stacks the programme title, a
            // details line, an action hint and the description.
            h1.o_2 headerModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), 150), 28, 18);
            c0.y_2 headerPolicy = c0.x_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int headerHash = composer.P;
            v0.d1_2 headerLocals = composer.m();
            h1.o_2 headerMaterialized = h1.a_2.c(headerModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(headerPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(headerLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), headerHash)) {
                m0.i_2.D(headerHash, composer, headerHash, setHash);
            }
            v0.d_2.Y(headerMaterialized, setModifier, composer);
            String title;
            if (program != null) {
                title = program.getTitle();
            } else {
                title = null;
            }
            composer.W(841865189);
            // With no programme under the cursor, the title falls back to the
            // R.string.player_no_epg text.
            String titleText = title == null ? a.a_2.U(R.string.player_no_epg, composer) : title;
            composer.p(false);
            int colorClassInit = o1.v_2.n;
            r2_2.b(titleText, null, o1.v_2.f, w9.a_2.z(26), u2.s_2.l, null, 0L, null, 0L, 2, false, 1, 0, null,
                    composer, 200064, 3120, 120786);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 4), composer);
            // The details line holds the stream name, then the found programme's start and end as
            // HH:mm, then a refresh mark while isRefreshing is true. Example: "Name  ·  20:00 –
            // 20:30". With no channel, no programme and no refresh, the line is empty.
            StringBuilder builder = new StringBuilder();
            if (selectedChannel != null) {
                Stream stream = selectedChannel.getStream();
                if (stream != null) {
                    builder.append(stream.getName());
                }
            }
            if (program != null) {
                builder.append("  ·  " + format.format(new Date(program.getStartTime())) + " – "
                        + format.format(new Date(program.getEndTime())));
            }
            if (isRefreshing) {
                builder.append("  ·  ↻");
            }
            r2_2.b(builder.toString(), null, p0.e_2.v(composer), w9.a_2.z(16), null, null, 0L, null, 0L, 0, false, 1,
                    0, null, composer, 3072, 3072, 122866);
            Stream selectedStream;
            if (selectedChannel != null) {
                selectedStream = selectedChannel.getStream();
            } else {
                selectedStream = null;
            }
            // Action hint, where the first match wins. A programme ended by now, on a catch-up
            // stream and with onPlayCatchup set, shows epg_ok_replay. One airing now shows
            // epg_ok_watch. A future one shows d1265_rappel_aide, with a bell when a reminder
            // matches. Anything else, such as an ended show without catch-up, shows nothing. These
            // checks use now, not the cursor time.
            if (program != null && selectedStream != null && program.getEndTime() <= now.h()
                    && selectedStream.getHasCatchup() && onPlayCatchup != null) {
                composer.W(328907870);
                r2_2.b(a.a_2.U(R.string.epg_ok_replay, composer), null, p0.e_2.p(composer), w9.a_2.z(15), u2.s_2.k,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                composer.p(false);
            } else if (program != null && program.getStartTime() <= now.h() && program.getEndTime() > now.h()) {
                composer.W(329170998);
                r2_2.b(a.a_2.U(R.string.epg_ok_watch, composer), null, p0.e_2.v(composer), w9.a_2.z(15), null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                composer.p(false);
            } else if (program != null && selectedStream != null && program.getStartTime() > now.h()) {
                composer.W(329373428);
                List reminderList = (List) reminders.getValue();
                long streamId = selectedStream.getId();
                long startTime = program.getStartTime();
                u9.j_2.f(reminderList, "l");
                String bellPrefix = "";
                if (!reminderList.isEmpty()) {
                    Iterator iterator = reminderList.iterator();
                    while (iterator.hasNext()) {
                        Reminder reminder = (Reminder) iterator.next();
                        if (reminder.streamId == streamId && reminder.startTime == startTime) {
                            bellPrefix = "🔔 ";
                            break;
                        }
                    }
                }
                r2_2.b(f1.u_2.o(bellPrefix, a.a_2.U(R.string.d1265_rappel_aide, composer)), null,
                        p0.e_2.v(composer), w9.a_2.z(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        3072, 0, 131058);
                composer.p(false);
            } else {
                composer.W(329720349);
                composer.p(false);
            }
            composer.W(841920899);
            // The description appears only when it is present and ca.o_2.z0 returns false for it.
            String description = program != null ? program.getDescription() : null;
            if (description != null && !ca.o_2.z0(description)) {
                u9.j_2.c(program);
                r2_2.b(program.getDescription(), null, p0.e_2.v(composer), w9.a_2.z(14), null, null, 0L, null, 0L, 2,
                        false, 2, 0, null, composer, 3072, 3120, 120818);
            }
            composer.p(false);
            composer.p(true);
            h1.o_2 timeHeaderModifier = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), 32);
            c0.n1_2 timeHeaderPolicy = c0.l1_2.b(horizontalArrangement, verticalAlignment, composer, 0);
            int timeHeaderHash = composer.P;
            v0.d1_2 timeHeaderLocals = composer.m();
            h1.o_2 timeHeaderMaterialized = h1.a_2.c(timeHeaderModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(timeHeaderPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(timeHeaderLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), timeHeaderHash)) {
                m0.i_2.D(timeHeaderHash, composer, timeHeaderHash, setHash);
            }
            v0.d_2.Y(timeHeaderMaterialized, setModifier, composer);
            // A spacer of channelLabelWidth keeps the time labels aligned with the programme cells
            // in the rows below.
            float labelWidth = EpgOverlayKt.channelLabelWidth;
            c0.p_2.a(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier,
                    labelWidth), 1.0F), composer, 6);
            h1.o_2 slotsModifier = m5.h0_2.s(androidx.compose.foundation.layout.c_2.b(a2.b_2.O(modifier, 1.0F), 1.0F),
                    i0.e_2.b(0));
            e2.i0_2 slotsPolicy = c0.p_2.e(boxAlignment, false);
            int slotsHash = composer.P;
            v0.d1_2 slotsLocals = composer.m();
            h1.o_2 slotsMaterialized = h1.a_2.c(slotsModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(slotsPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(slotsLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), slotsHash)) {
                m0.i_2.D(slotsHash, composer, slotsHash, setHash);
            }
            v0.d_2.Y(slotsMaterialized, setModifier, composer);
            // Half-hour time labels
            long slot = timelineStart.h();
            composer.W(649248566);
            // Five labels are drawn, at 0, 30, 60, 90 and 120 minutes, because the loop stops
            // before timelineStart plus 150 minutes. The offsets use long division by whole
            // minutes, which is exact for half-hour slots, giving 0, 165, 330, 495 and 660, each
            // shifted right by 6.
            for (; slot < timelineStart.h() + 9000000L; slot += 1800000L) {
                float slotOffset = (slot - timelineStart.h()) / 60000L * 5.5F;
                String slotLabel = format.format(new Date(slot));
                u9.j_2.e(slotLabel, "format(...)");
                long slotColor = ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textMuted;
                long slotTextSize = w9.a_2.z(15);
                h1.o_2 slotModifier = androidx.compose.foundation.layout.a_2.i(modifier, slotOffset + 6, 0.0F, 2);
                h1.g_2 slotAlignment = h1.b_2.g;
                r2_2.b(slotLabel, androidx.compose.foundation.layout.b_2.a.a(slotModifier, slotAlignment), slotColor,
                        slotTextSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
            h1.o_2 listBoxModifier = androidx.compose.foundation.layout.c_2.e(a2.b_2.N(modifier), 1.0F);
            e2.i0_2 listBoxPolicy = c0.p_2.e(boxAlignment, false);
            int listBoxHash = composer.P;
            v0.d1_2 listBoxLocals = composer.m();
            h1.o_2 listBoxMaterialized = h1.a_2.c(listBoxModifier, composer);
            g2.k.a.getClass();
            g2.i_2 listBoxConstructor = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(listBoxConstructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(listBoxPolicy, g2.j_2.f, composer);
            v0.d_2.Y(listBoxLocals, g2.j_2.e, composer);
            g2.h_2 listBoxSetHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), listBoxHash)) {
                m0.i_2.D(listBoxHash, composer, listBoxHash, listBoxSetHash);
            }
            v0.d_2.Y(listBoxMaterialized, g2.j_2.d, composer);
            FillElement listModifier = androidx.compose.foundation.layout.c_2.c;
            composer.W(841961097);
            // Rows are rebuilt only when channels or the index state object differ. The other
            // holders are passed as objects, so changes to their values need no new c0_2.
            boolean rowsChanged = composer.h(channels) | composer.f(selectedIndex);
            Object rowsHolder = composer.M();
            if (rowsChanged || rowsHolder == empty) {
                c0_2 rows = new c0_2(channels, selectedIndex, groupsVisible, cursorTime, timelineStart, now, 0);
                composer.g0(rows);
                rowsHolder = rows;
            }
            t9.c_2 rowsContent = (t9.c_2) rowsHolder;
            composer.p(false);
            a.a_2.h(listModifier, listState, null, null, null, null, false, rowsContent, composer, 6, 252);
            // Current-time marker
            float nowOffset = (float) (now.h() - timelineStart.h()) / 60000L * 5.5F;
            composer.W(841980182);
            // 660 is 120 minutes at 5.5 per minute. The 2-wide marker is therefore hidden when now
            // is before timelineStart or more than 120 minutes after it, even though the window
            // spans 150 minutes.
            if (nowOffset >= 0.0F && nowOffset <= 660.0F) {
                c0.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.a_2.i(modifier,
                                labelWidth + nowOffset, 0.0F, 2), 2), 1.0F),
                        ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).accent, rectangle), composer, 0);
            }
            composer.p(false);
            composer.p(true);
            composer.r();
            composer.r();
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            // Passes openMenu, which may be the remembered a6.u_2 instance, along with the
            // possibly defaulted isRefreshing and the original changed and defaults values.
            scope.d = new d0_2(groups, selectedGroup, onSelectGroup, channels, onStreamSelected, onDismiss, openMenu,
                    isRefreshing, onPlayCatchup, changed, defaults, 0);
        }
    }

    // Shifts the timeline so the cursor time stays inside the visible window.
    public static final void alignTimeline(v0.y0_2 timelineStart, v0.y0_2 cursorTime) {
        // Nothing changes while the cursor stays between 10 and 100 minutes after the start.
        // Example with a 20:00 start: a cursor at 20:05 is below 20:10, so the start becomes 20:00
        // − 30 min = 19:30. A cursor at 21:45 is past 21:40, so the start becomes 21:30 − 60 min =
        // 20:30.
        long start = timelineStart.h();
        // Stepping back 30 minutes from the half-hour floor lands the cursor 30 to 60 minutes into
        // the new window, clear of the 10-minute edge.
        if (cursorTime.h() < timelineStart.h() + 600000L) {
            long cursor = cursorTime.h();
            timelineStart.i(cursor - cursor % 1800000L - 1800000L);
            return;
        }
        // Stepping back 60 minutes from the floor places the cursor 60 to 90 minutes into the
        // window, below the 100-minute limit. The captured start still matches the state, because
        // the first branch returns whenever it writes.
        if (cursorTime.h() > start + 6000000L) {
            long cursor = cursorTime.h();
            timelineStart.i(cursor - cursor % 1800000L - 3600000L);
        }
    }
}
