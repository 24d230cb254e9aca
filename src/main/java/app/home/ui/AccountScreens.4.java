/*
 * Provides Compose building blocks for a TV-style home screen, plus helpers for parsing numbers,
 * keeping a time-limited map of recent entries, and finding emoji metadata in a font buffer. Each
 * composable builds a dirty bitmask from the caller's changed bits and skips its body when nothing
 * changed and the composer allows it. Per-call state lives in remembered slots read with
 * composer.M and stored with g0. Each composable ends by registering a restart lambda on the scope
 * from composer.u(), so it can be recomposed with the same arguments. NowSection emits a layout
 * node holding a header and then either NowPlayingCard or a placeholder, while updateRecent relies
 * on pruneRecent before and after each change.
 */
package app.home.ui;

import app.activation2.PremiumScreenContent;

import app.catchup.TimedEntry;

import app.channel.ui.NowPlayingCardRestart;
import app.channel.ui.SidebarStateSetter;
import app.channel.ui.StreamCallback;

import app.city.ContentRenderer;
import app.city.StyledTextRenderer;

import app.player.ui.ColumnLayoutLambda;
import app.player.ui.NowSectionRestart;
import app.player.ui.SizedContentLambda;

import app.player2.PlayerViewModel;

import app.theme.AppThemePalette;
import app.theme.PaletteIcons;

import app.ui.helpers.IptvComposables;

import app.ui2.StateUpdater;

import c0.i_2;
import c0.x_2;
import c0.y_2;

import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;
import com.evrino.pro.player.R;

import f9.q_2;

import g2.h_2;

import m1.n_2;

import app.graphics.v_2;

import s0.j2_2;
import s0.m1_2;
import s0.r2_2;

import app.store.d1_2;
import app.store.l_2;
import app.store.o0;
import app.store.o_2;
import app.store.t0_2;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members and is abstract, so it is never instantiated directly.
 */
public abstract class AccountScreens {
    /**
     * Being volatile, a write from one thread is visible to reads on other threads without extra
     * locking.
     */
    public static volatile String ActivationContent;
    public static u1.e_2 placeholderPainter;
    public static u1.e_2 cachedIcon;
    public static u1.e_2 surfacePalette;
    public static u1.e_2 accentColors;
    public static u1.e_2 backgroundPalette;

    /**
     * Draws a labelled, clickable surface whose fill follows its own focus state: accent when
     * focused, surface otherwise. Bits 4, 8, 16 and 32 of defaults mean the caller omitted
     * modifier, enabled, focusRequester or highlighted, which then become the base modifier, true,
     * null and false.
     */
    public static final void FavoriteToggle(String label, t9.a_2 onClick, h1.o_2 modifier, boolean enabled, n_2 focusRequester, boolean highlighted, o_2 composer, int changed, int defaults) {
        composer.Y(928202428);
        int dirty;
        // Each parameter owns a three-bit field in dirty, starting at bit 1. When the caller's
        // field is zero, the composer compares the value itself and stores 4 if it differs or 2 if
        // it matches.
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        // An omitted parameter has its field forced to a fixed pattern (384 for modifier) instead
        // of being compared, because its default will be used anyway.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.f(focusRequester) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.g(highlighted) ? 131072 : 65536;
        }
        // 74899 masks bit 0 and the low bit of all six fields. The body is skipped only when bit 0
        // is clear, every field reads as unchanged, and composer.D() allows skipping; composer.Q()
        // then stands in for the body.
        if ((74899 & dirty) == 74898 && composer.D()) {
            composer.Q();
        } else {
            h1.o_2 none = h1.l_2.b;
            if ((defaults & 4) != 0) {
                modifier = none;
            }
            if ((defaults & 8) != 0) {
                enabled = true;
            }
            if ((defaults & 16) != 0) {
                focusRequester = null;
            }
            if ((defaults & 32) != 0) {
                highlighted = false;
            }
            composer.W(-1053622969);
            // The focus flag is created only while the slot still holds the empty marker l_2.a.
            // Later compositions get the same state object back, so focus survives recomposition.
            Object value = composer.M();
            o0 empty = l_2.a;
            if (value == empty) {
                value = v0.d_2.P(Boolean.FALSE, o0.i);
                composer.g0(value);
            }
            t0_2 focused = (t0_2) value;
            composer.p(false);
            i0.d_2 shape = i0.e_2.b(10);
            long containerColor;
            if (((Boolean) focused.getValue()).booleanValue()) {
                composer.W(-1053617105);
                containerColor = ((AppThemePalette) composer.k(PaletteIcons.local)).accent;
            } else {
                composer.W(-1053616243);
                containerColor = ((AppThemePalette) composer.k(PaletteIcons.local)).surface;
            }
            composer.p(false);
            float borderWidth = 1;
            long borderColor;
            // Border priority is focused (v_2.l), then highlighted (accent), then outline. The
            // width stays 1 in every case.
            if (((Boolean) focused.getValue()).booleanValue()) {
                composer.W(-1053614128);
                composer.p(false);
                borderColor = v_2.l;
            } else {
                if (highlighted) {
                    composer.W(-1053612849);
                    borderColor = ((AppThemePalette) composer.k(PaletteIcons.local)).accent;
                } else {
                    composer.W(-1053611988);
                    borderColor = ((AppThemePalette) composer.k(PaletteIcons.local)).outline;
                }
                composer.p(false);
            }
            x.m_2 border = p0.e_2.d(borderColor, borderWidth);
            h1.o_2 modifier3 = androidx.compose.foundation.layout.c_2.i(modifier, 56, 0.0f, 2);
            h1.o_2 modifier4 = none;
            // The focus requester is attached only when one is supplied; with null, the chain adds
            // nothing to the base modifier.
            if (focusRequester != null) {
                modifier4 = androidx.compose.ui.focus.a_2.b(none, focusRequester);
            }
            h1.o_2 modifier5 = modifier4;
            h1.o_2 modifier6 = modifier3.j(modifier5);
            composer.W(-1053606080);
            // The focus listener is remembered once and is handed the same focused state that
            // picks the colors above.
            Object remembered = composer.M();
            if (remembered == empty) {
                remembered = new StateUpdater(focused, 10);
                composer.g0(remembered);
            }
            t9.c_2 onFocusChanged = (t9.c_2) remembered;
            composer.p(false);
            // dirty >> 3 & 910 moves the onClick and enabled fields into the positions j2_2.b uses
            // for its first and third parameters, so its own skipping sees the same change bits.
            j2_2.b(onClick, androidx.compose.ui.focus.a_2.c(modifier6, onFocusChanged), enabled, shape, containerColor, 0L, 0.0f, border, null, d1.d_2.b(1460321745, new StyledTextRenderer(enabled, label, focused), composer), composer, dirty >> 3 & 910, 736);
        }
        // The restart lambda captures the original changed and defaults values, so recomposing
        // this scope applies the same defaults again.
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ContentRenderer(label, onClick, modifier, enabled, focusRequester, highlighted, changed, defaults);
        }
    }

    /**
     * Wraps the value in a one-element list from Collections.singletonList, which rejects add and
     * remove, then passes the result through u9.j_2.e.
     */
    public static List singletonListOf(Object value) {
        List value2 = Collections.singletonList(value);
        u9.j_2.e(value2, "singletonList(...)");
        return value2;
    }

    /**
     * Renders the large card for the current stream. It computes minutes left, a subtitle and a
     * badge, remembers each keyed on its inputs, and hands them with the remembered time format to
     * PremiumScreenContent.
     */
    public static final void NowPlayingCard(Stream stream, EpgProgram program, PlayerViewModel playerViewModel, boolean isActive, t9.a_2 onClickAction, o_2 composer, int changed) {
        composer.Y(505246714);
        int dirty;
        // Bit 8 of changed decides which of the composer's two comparison calls, f or h, checks
        // stream.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(stream) : composer.h(stream)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(program) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(playerViewModel) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(isActive) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(onClickAction) ? 16384 : 8192;
        }
        if ((9363 & dirty) == 9362 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-1837461931);
            Object value = composer.M();
            o0 empty = l_2.a;
            if (value == empty) {
                value = v0.d_2.P(Boolean.FALSE, o0.i);
                composer.g0(value);
            }
            t0_2 focused = (t0_2) value;
            composer.p(false);
            i0.d_2 shape = i0.e_2.b(16);
            composer.W(-1837458866);
            // A single HH:mm formatter in the default locale is created per slot and reused on
            // later recompositions.
            Object rememberedFormat = composer.M();
            if (rememberedFormat == empty) {
                rememberedFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                composer.g0(rememberedFormat);
            }
            SimpleDateFormat timeFormat = (SimpleDateFormat) rememberedFormat;
            composer.p(false);
            // Whole minutes until the current program ends, never below zero
            Integer minutesLeft;
            if (program != null) {
                // For example, an end time 150,000 ms after now gives 2, because integer division
                // drops the 30 seconds. An end time already passed gives 0.
                long remaining = program.getEndTime() - System.currentTimeMillis();
                minutesLeft = (int) ((remaining < 0L ? 0L : remaining) / 60000L);
            } else {
                minutesLeft = null;
            }
            composer.W(-1837451784);
            // The subtitle is rebuilt when program's field reads 32 or stream's field reads 4.
            // With bit 8 set, it is also rebuilt when composer.f(stream) reports a change;
            // otherwise the stored string is reused.
            int keyChanged = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 14) != 4 && ((dirty & 8) == 0 || !composer.f(stream)) ? 0 : 1);
            Object value2 = composer.M();
            if (keyChanged != 0 || value2 == empty) {
                StringBuilder sb = new StringBuilder();
                String category;
                // A missing program, a null category, or a category flagged by ca.o_2.z0 all count
                // as no category; group gets the same ca.o_2.z0 test.
                if (program == null || (category = program.getCategory()) == null || ca.o_2.z0(category)) {
                    category = null;
                }
                String group = stream.getGroup();
                if (ca.o_2.z0(group)) {
                    group = null;
                }
                // Category and group are joined only when both exist and differ ignoring case.
                // 'News' and 'UK' give 'News | UK', 'Sports' and 'sports' give just 'Sports', and
                // neither gives an empty string.
                if (category != null && group != null && !category.equalsIgnoreCase(group)) {
                    sb.append(category + " | " + group);
                } else if (category != null) {
                    sb.append(category);
                } else if (group != null) {
                    sb.append(group);
                }
                value2 = sb.toString();
                composer.g0(value2);
            }
            String subtitle = (String) value2;
            composer.p(false);
            String name = stream.getName();
            composer.W(-1837437851);
            boolean nameChanged = composer.f(name);
            Object value6 = composer.M();
            // Keyed only on the name through composer.f(name), so the badge is recomputed only
            // when the name changes.
            if (nameChanged || value6 == empty) {
                // Badge text: the first word of the channel name, at most six characters
                String firstWord = (String) q_2.B0(ca.o_2.J0(stream.getName(), new String[]{" ", "-", "|"}));
                String label;
                // 'TV' is used when q_2.B0 yields null. Upper-casing with Locale.ROOT keeps the
                // result independent of the device language.
                if (firstWord != null) {
                    label = ca.o_2.S0(6, firstWord).toUpperCase(Locale.ROOT);
                    u9.j_2.e(label, "toUpperCase(...)");
                } else {
                    label = "TV";
                }
                value6 = label;
                composer.g0(value6);
            }
            String badge = (String) value6;
            composer.p(false);
            h1.o_2 cardModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(h1.l_2.b, 1.0f), 168);
            composer.W(-1837429843);
            Object value8 = composer.M();
            if (value8 == empty) {
                value8 = new SidebarStateSetter(focused, 17);
                composer.g0(value8);
            }
            t9.c_2 callback = (t9.c_2) value8;
            composer.p(false);
            // Modifiers chain in this order: focus listener, click handler running onClickAction,
            // focusability, then premiumCardModifier with the current focus flag, the 16-unit
            // shape and 1.02f.
            h1.o_2 clickable = androidx.compose.foundation.a_2.e(androidx.compose.ui.focus.a_2.c(cardModifier, callback), false, null, onClickAction, 7);
            h1.o_2 focusable = androidx.compose.foundation.f_2.c(clickable, null, 3);
            h1.o_2 modifier = IptvComposables.premiumCardModifier(focusable, (Boolean) focused.getValue(), shape, 1.02f, composer, 8);
            d1.c_2 content = d1.d_2.b(-935508138, new PremiumScreenContent(program, stream, isActive, playerViewModel, badge, subtitle, timeFormat, minutesLeft), composer);
            IptvComposables.ActionButton(modifier, shape, content, composer, 384);
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new NowPlayingCardRestart(stream, program, playerViewModel, isActive, onClickAction, changed);
        }
    }

    // Parses a signed decimal number; more than 16 plain digits saturate to Long.MIN_VALUE or Long.MAX_VALUE
    public static final long parseLongSaturating(String value) {
        int charCount = value.length();
        int skip;
        // A leading '+' or '-' is excluded from the 16-character threshold.
        if (charCount > 0 && ca.o_2.o0("+-", value.charAt(0))) {
            skip = 1;
        } else {
            skip = 0;
        }

        // Only strings longer than 16 characters after the sign are scanned. If every character
        // from there on lies between '0' and the char before ':', the result saturates by the
        // first character, so '-12345678901234567' returns Long.MIN_VALUE and seventeen nines
        // return Long.MAX_VALUE without Long.parseLong.
        if (charCount - skip > 16) {
            z9.b_2 indices = new z9.d_2(skip, ca.o_2.t0(value), 1);
            boolean allDigits = true;

            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                z9.c_2 iterator = indices.iterator();

                while (iterator.f) {
                    char character = value.charAt(iterator.nextInt());
                    if ('0' > character || character >= ':') {
                        allDigits = false;
                        break;
                    }
                }
            }

            if (allDigits) {
                if (value.charAt(0) == '-') {
                    return Long.MIN_VALUE;
                }
                return Long.MAX_VALUE;
            }
        }
        // Shorter strings, and long ones containing a non-digit, go to Long.parseLong, which
        // throws NumberFormatException on text it rejects. When ca.u_2.i0 matches '+',
        // ca.o_2.p0(1, value) is what gets parsed.
        boolean hasPrefix = ca.u_2.i0(value, "+", false);
        if (hasPrefix) {
            return Long.parseLong(ca.o_2.p0(1, value));
        }
        return Long.parseLong(value);
    }

    /**
     * Emits a node holding the 'now' header followed by either the now-playing card or, when
     * stream is null, the home_now_empty message.
     */
    public static final void NowSection(Stream stream, EpgProgram program, PlayerViewModel playerViewModel, boolean isActive, t9.c_2 onWatch, h1.o_2 modifier, o_2 composer, int changed) {
        u9.j_2.f(onWatch, "onWatch");
        composer.Y(622519025);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(stream) : composer.h(stream)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(program) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(playerViewModel) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(isActive) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(onWatch) ? 16384 : 8192;
        }
        // The modifier's field is set outright rather than compared.
        dirty |= 196608;
        if ((74899 & dirty) == 74898 && composer.D()) {
            composer.Q();
        } else {
            // The measure policy, composition locals, composite key hash and modifier are written
            // into the node in this order. A new node is created only while inserting
            // (composer.O); otherwise j0 reuses the existing one.
            y_2 measurePolicy = x_2.a(i_2.c, h1.b_2.p, composer, 0);
            int compositeKeyHash = composer.P;
            d1_2 localMap = composer.m();
            h1.l_2 companion = h1.l_2.b;
            h1.o_2 materialized = h1.a_2.c(companion, composer);
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();

            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(measurePolicy, g2.j_2.f, composer);
            v0.d_2.Y(localMap, g2.j_2.e, composer);
            h_2 setCompositeKeyHash = g2.j_2.g;
            // The key hash is written only when inserting or when the stored value differs from
            // compositeKeyHash.
            if (composer.O || !u9.j_2.a(composer.M(), compositeKeyHash)) {
                m0.i_2.D(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            v0.d_2.Y(materialized, g2.j_2.d, composer);

            SectionHeader(0, 2, null, a.a_2.U(R.string.home_section_now, composer), composer);

            if (stream != null) {
                composer.W(-1247308590);
                composer.W(1068149940);
                int streamBits = dirty & 14;
                // The StreamCallback around onWatch and stream is rebuilt only when onWatch's
                // field reads 16384 or stream is flagged changed. Otherwise the remembered one is
                // passed, so NowPlayingCard sees a stable onClickAction.
                int keyChanged = ((57344 & dirty) == 16384 ? 1 : 0) | (streamBits != 4 && ((dirty & 8) == 0 || !composer.h(stream)) ? 0 : 1);

                Object value = composer.M();
                if (keyChanged != 0 || value == l_2.a) {
                    value = new StreamCallback(onWatch, stream, 18);
                    composer.g0(value);
                }

                t9.a_2 onClickAction = (t9.a_2) value;

                composer.p(false);
                // The forwarded bits keep the fields of stream, program, playerViewModel and
                // isActive in place, since NowPlayingCard takes them in the same order. The
                // onClickAction field stays zero, so NowPlayingCard compares it itself.
                NowPlayingCard(stream, program, playerViewModel, isActive, onClickAction, composer, dirty & 7168 | (Stream.$stable | streamBits | dirty & 112 | dirty & 896));
                composer.p(false);
            } else {
                composer.W(-1247039634);
                TitlePlaceholder(a.a_2.U(R.string.home_now_empty, composer), composer, 0);
                composer.p(false);
            }

            // p(true) closes the node opened by a0 and must pair with it.
            composer.p(true);
            modifier = companion;
        }

        v0.h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new NowSectionRestart(stream, program, playerViewModel, isActive, onWatch, modifier, changed);
        }
    }

    // Sets or removes the entry for the key, keeping only recent entries before and after the change
    public static LinkedHashMap updateRecent(Map map, String cle, String value, long now, long maxAge, int limit) {
        u9.j_2.f(cle, "cle");
        // Pruning first drops stale entries so they cannot crowd out fresh ones, and pruning again
        // makes a new entry count against limit. For example, with limit 3, three fresh entries
        // and a new key give 4 after put, and the second prune keeps 3 in the comparator's order.
        LinkedHashMap updated = new LinkedHashMap<>(pruneRecent(map, now, maxAge, limit));
        // A null value deletes the key; otherwise the entry is stamped with now.
        if (value == null) {
            updated.remove(cle);
        } else {
            updated.put(cle, new TimedEntry(value, now));
        }
        return pruneRecent(updated, now, maxAge, limit);
    }

    // Shows the given string resource below a spacer; shows nothing when no resource is given
    public static final void OptionalMessage(Integer messageRes, o_2 composer, int changed) {
        composer.Y(1763057729);
        // The body is skipped when bit 0 is clear, messageRes compares equal, and composer.D()
        // allows it. A null messageRes draws nothing but still registers the restart lambda.
        if (((changed | (composer.f(messageRes) ? 4 : 2)) & 3) == 2 && composer.D()) {
            composer.Q();
        } else if (messageRes != null) {
            // A 10-unit spacer comes first, then the resolved string in the palette's accent
            // color.
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(h1.l_2.b, 10), composer);
            r2_2.b(a.a_2.U(messageRes, composer), null, ((AppThemePalette) composer.k(PaletteIcons.local)).accent, w9.a_2.z(18), null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 3072, 0, 131058);
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ca.v_2(messageRes, changed, 3);
        }
    }

    // Keeps entries no more than a minute in the future and at most maxAge old, sorted and limited in count
    public static LinkedHashMap pruneRecent(Map map, long now, long maxAge, int limit) {
        LinkedHashMap recent = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            long timestamp = ((TimedEntry) entry.getValue()).timestamp;
            // For example, with now 1,000,000 and maxAge 300,000, timestamps 1,050,000 and 700,000
            // stay. 1,070,000 goes because it is more than 60,000 ahead, and 699,999 goes because
            // it is older than maxAge.
            if (timestamp <= 60000L + now && now - timestamp <= maxAge) {
                recent.put(entry.getKey(), entry.getValue());
            }
        }
        // Survivors are sorted with the androidx.recyclerview.widget.o_2(1) comparator and then
        // cut to limit by q_2.V0. The LinkedHashMap result keeps that order when iterated.
        Iterable limited = q_2.V0(q_2.U0((Iterable) recent.entrySet(), new androidx.recyclerview.widget.o_2(1)), limit);
        int capacity = f9.x_2.Y(f9.n_2.s0(limited, 10));
        // The initial capacity comes from f9.x_2.Y applied to the entry count and is never below
        // 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap result = new LinkedHashMap<>(initialCapacity);

        for (Map.Entry entry : (Iterable<Map.Entry>) limited) {
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }

    /**
     * Wraps content in a clickable sized by c_2.m with size, which draws a 2-unit accent border
     * while focused.
     */
    public static final void FocusableBox(t9.a_2 onClick, float size, d1.c_2 content, o_2 composer, int changed) {
        composer.Y(207451984);
        int dirty = (composer.h(onClick) ? 4 : 2) | changed;
        // 147 masks bit 0 and the low bits of three fields, but only onClick is compared here.
        // size and content count as unchanged only when the caller's changed marks them so.
        if ((dirty & 147) == 146 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-2008414305);
            Object value = composer.M();
            o0 empty = l_2.a;
            if (value == empty) {
                value = v0.d_2.P(Boolean.FALSE, o0.i);
                composer.g0(value);
            }
            t0_2 state = (t0_2) value;
            composer.p(false);
            h1.o_2 modifier = h1.l_2.b;
            h1.o_2 sized = androidx.compose.foundation.layout.c_2.m(modifier, size);
            composer.W(-2008409257);
            Object remembered = composer.M();
            if (remembered == empty) {
                remembered = new StateUpdater(state, 9);
                composer.g0(remembered);
            }
            t9.c_2 onFocusChanged = (t9.c_2) remembered;
            composer.p(false);
            h1.o_2 focusable = androidx.compose.foundation.f_2.c(androidx.compose.ui.focus.a_2.c(sized, onFocusChanged), null, 3);
            composer.W(-2008406399);
            // The border is chosen anew on each recomposition from the focus state, so it appears
            // and disappears as focus moves; it uses shape i0.e_2.a.
            h1.o_2 borderModifier = ((Boolean) state.getValue()).booleanValue()
                    ? p0.d_2.G0(modifier, 2, ((AppThemePalette) composer.k(PaletteIcons.local)).accent, i0.e_2.a) : modifier;
            composer.p(false);
            // dirty & 14 forwards onClick's field, and 196608 is OR-ed in as a fixed field for
            // m1_2.e.
            m1_2.e(onClick, focusable.j(borderModifier), false, null, d1.d_2.b(1499739155, new ColumnLayoutLambda(content, 1), composer), composer, dirty & 14 | 196608, 28);
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SizedContentLambda(onClick, size, content, changed, 1);
        }
    }

    /**
     * Finds the emoji entry in the 'meta' table of a big-endian font buffer and returns an f4.b_2
     * pointing at its little-endian root table. It reads a duplicate, so the caller's buffer
     * position is left untouched.
     */
    public static f4.b_2 readMetaBox(MappedByteBuffer metaReader) {
        try {
            ByteBuffer value = metaReader.duplicate();
            value.order(ByteOrder.BIG_ENDIAN);

            ((Buffer) value).position(value.position() + 4);
            // The table count is read as an unsigned 16-bit value after skipping 4 header bytes,
            // and more than 100 tables is rejected.
            int tableCount = value.getShort() & 0xffff;
            if (tableCount > 100) {
                throw new IOException("Cannot read metadata.");
            }

            ((Buffer) value).position(value.position() + 6);

            int entryIndex = 0;
            int tableIndex = 0;
            long metaBoxByteStart;
            // Look up the offset of the 'meta' table
            while (true) {
                // Each record is 16 bytes: a tag, 4 skipped bytes, an offset read as unsigned, and
                // 4 more skipped bytes. -1 marks that no 'meta' table was found.
                if (tableIndex >= tableCount) {
                    metaBoxByteStart = -1L;
                    break;
                }
                int boxType = value.getInt();
                ((Buffer) value).position(value.position() + 4);
                metaBoxByteStart = value.getInt() & 0xffffffffL;
                ((Buffer) value).position(value.position() + 4);
                if (1835365473 == boxType) {
                    break;
                }
                tableIndex++;
            }
            if (metaBoxByteStart != -1L) {
                // Moves from the current position to the table start, then skips 12 bytes to the
                // unsigned 32-bit count of 12-byte entries (type, offset, one ignored int).
                int skip = (int) (metaBoxByteStart - value.position());
                ((Buffer) value).position(value.position() + skip);
                ((Buffer) value).position(value.position() + 12);
                long entryCount = value.getInt() & 0xffffffffL;
                while (entryIndex < entryCount) {
                    int entryType = value.getInt();
                    long entryOffset = value.getInt() & 0xffffffffL;
                    value.getInt();

                    // Only the 'EmJi' and 'emji' entries hold the emoji metadata
                    if (1164798569 != entryType && 1701669481 != entryType) {
                        entryIndex++;
                        continue;
                    }
                    ((Buffer) value).position((int) (entryOffset + metaBoxByteStart));
                    // The entry's data starts at the table start plus its offset, and reads switch
                    // to little endian from there.
                    f4.b_2 metadata = new f4.b_2();
                    value.order(ByteOrder.LITTLE_ENDIAN);
                    // For example, position 1000 with root offset 24 puts the table at 1024. If
                    // the int at 1024 is 12, e becomes 1012 and f holds the short stored there.
                    int rootOffset = value.getInt(value.position());
                    int tablePosition = value.position() + rootOffset;
                    metadata.g = value;
                    metadata.d = tablePosition;
                    int vtablePosition = metadata.e = tablePosition - value.getInt(tablePosition);
                    metadata.f = ((ByteBuffer) metadata.g).getShort(vtablePosition);
                    return metadata;
                }
            }
            // Reached when there is no 'meta' table or no entry of either emoji type.
            throw new IOException("Cannot read metadata.");
        } catch (Throwable failure) {
            // Every failure is passed to rethrowUnchecked and its result is thrown, so the method
            // declares no checked exception. This covers the IOExceptions above and any read or
            // move past the buffer's limit.
            throw rethrowUnchecked(failure);
        }
    }
}
