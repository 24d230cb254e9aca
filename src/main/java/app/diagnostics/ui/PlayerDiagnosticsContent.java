/*
 * Renders six pieces of the player diagnostics UI through one Function2: a group chip with a count
 * badge, retry and access buttons, a live playback stats panel, a page header, a card row with a
 * content slot, and an in-player chip. The integer kind picks the branch that invoke runs, and the
 * three Object fields take a different meaning in each branch. Every branch casts p1 to the v0.o_2
 * composer and p2 to a Number of flags, then builds each layout node in the same order: it gathers
 * the measure policy, m() and the materialized modifier, opens the node with a0(), writes those
 * values with Y, emits the children and closes the node with p(true). Only the stats branch holds
 * real logic. It turns a PlaybackStats snapshot into a PlaybackVerdict and formats speed, counter
 * and event text from the PlayerViewModel and two state holders.
 */
package app.diagnostics.ui;

import android.content.res.Resources;

import app.crash.AppResources;
import app.player.PlaybackStats;
import app.player.PlaybackVerdict;
import app.player2.PlayerState;
import app.player2.PlayerViewModel;
import app.settings.ComposeHelpers;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;

import c0.l1_2;
import c0.n1_2;
import c0.x_2;
import c0.y_2;

import com.evrino.pro.player.R;

import e2.i0_2;

import f1.ZipMapper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.graphics.o0;
import app.graphics.v_2;
import app.graphics.w0_2;

import s0.c0_2;
import s0.r2_2;

import u1.f0_2;
import u1.t_2;

import u2.s_2;

import app.store.b2_2;
import app.store.d1_2;
import app.store.t0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public final class PlayerDiagnosticsContent implements Function2 {
    /**
     * Picks the branch in invoke. The values 0 to 4 each have their own case, and any other value,
     * including the 5 set by the icon constructor, falls into the default branch.
     */
    public final int kind;
    /**
     * Its type and role depend on kind. It is the selected group in kind 0, the object passed to
     * the retry modifier in 1, the PlayerViewModel in 2, the title or group name in 3 and 4, and
     * the chip label in the default branch.
     */
    public final Object primary;
    /**
     * Holds the current group name in kind 0, the retry callback in 1, the stats holder in 2, the
     * subtitle or count text in 3 and 4, and the chip icon in the default branch.
     */
    public final Object secondary;
    /**
     * Holds the group-count Map in kind 0, the access callback in 1, the PlayerState holder in 2,
     * the optional header icon in 3, the content slot in 4, and the enabled-state holder in the
     * default branch.
     */
    public final Object tertiary;

    /**
     * Stores the values untyped. The caller must pass objects that match what the chosen kind
     * casts them to, because invoke performs unchecked casts at use time.
     */
    public PlayerDiagnosticsContent(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Same field assignment as the general constructor, but typed for the branches that read
     * primary and secondary as Strings (kinds 0, 3 and 4). In kind 0 the primary String may be
     * null, and that only hides the count badge.
     */
    public PlayerDiagnosticsContent(Object tertiary, String primary, String secondary, int kind) {
        this.kind = kind;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    // In-player chip with enabled-state tinting
    // (icon, label, enabledState)
    public PlayerDiagnosticsContent(u1.e_2 icon, String label, t0_2 enabledState) {
        // Kind 5 has no case of its own and reaches the default branch. The icon goes into
        // secondary and the label into primary, the same slots that the default branch reads.
        this.kind = 5;
        this.secondary = icon;
        this.primary = label;
        this.tertiary = enabledState;
    }

    /**
     * Each case returns Unit.INSTANCE, so the result carries nothing. All output is the side
     * effect of calls on the composer passed in p1.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                // ─── Group chip ─────────────────────────────────────────────
                v0.o_2 composer = (v0.o_2) p1;
                int lc1 = ((Number) p2).intValue();
                // The body runs unless the low two bits of the flags equal 2 and D() also returns
                // true; in that case only Q() is called. For example, flags 6 give 6 & 3 = 2 and
                // defer to D(), while flags 1 always run the body.
                if ((lc1 & 3) != 2 || !composer.D()) {
                    h1.l_2 companion = h1.l_2.b;
                    h1.o_2 modifier = androidx.compose.foundation.layout.a_2.l(companion, 14, 10);
                    h1.f_2 verticalAlignment = h1.b_2.n;
                    // Kind 0 needs a non-null Map in tertiary, because groupCounts.get is called
                    // whenever selectedGroup is non-null.
                    String selectedGroup = (String) this.primary;
                    String currentGroup = (String) this.secondary;
                    Map groupCounts = (Map) this.tertiary;

                    n1_2 policy = l1_2.b(c0.i_2.a, verticalAlignment, composer, 48);

                    // The hash, the m() value and the materialized modifier are all read before
                    // a0() opens the node, and they are written into it only afterwards through
                    // the Y setters.
                    int compoundKeyHash = composer.P;
                    d1_2 map = composer.m();
                    h1.o_2 modifierMaterialized = h1.a_2.c(modifier, composer);

                    g2.i_2 nodeConstructor = g2.j_2.b;
                    composer.a0();
                    // When O is true a new node is constructed from g2.j_2.b; otherwise j0() is
                    // called instead. Every later node in this file repeats the same two-way
                    // choice.
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.j0();
                    }

                    g2.h_2 nodeSetterSetMeasurePolicy = g2.j_2.f;
                    v0.d_2.Y(policy, nodeSetterSetMeasurePolicy, composer);

                    g2.h_2 nodeSetterSetResolvedCompositionLocals = g2.j_2.e;
                    v0.d_2.Y(map, nodeSetterSetResolvedCompositionLocals, composer);

                    g2.h_2 nodeSetterSetCompoundKeyHash = g2.j_2.g;
                    // The compound key hash is written only when O is true or the value that M()
                    // returns differs from it, so an unchanged hash is not written again.
                    if (composer.O || !Intrinsics.areEqual(composer.M(), compoundKeyHash)) {
                        m0.i_2.D(compoundKeyHash, composer, compoundKeyHash, nodeSetterSetCompoundKeyHash);
                    }

                    g2.h_2 nodeSetterSetModifier = g2.j_2.d;
                    v0.d_2.Y(modifierMaterialized, nodeSetterSetModifier, composer);

                    // children
                    h1.o_2 modifierWeight = a2.b_2.O(companion, 1.0F);

                    // The inner column is opened inside the row with weight 1.0. It therefore
                    // takes the remaining width and pushes the badge and chevron to the row's end.
                    y_2 columnPolicy = x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);

                    int compoundKeyHash2 = composer.P;
                    d1_2 map2 = composer.m();
                    h1.o_2 modifierMaterialized2 = h1.a_2.c(modifierWeight, composer);

                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.j0();
                    }

                    v0.d_2.Y(columnPolicy, nodeSetterSetMeasurePolicy, composer);
                    v0.d_2.Y(map2, nodeSetterSetResolvedCompositionLocals, composer);

                    if (composer.O || !Intrinsics.areEqual(composer.M(), compoundKeyHash2)) {
                        m0.i_2.D(compoundKeyHash2, composer, compoundKeyHash2, nodeSetterSetCompoundKeyHash);
                    }

                    v0.d_2.Y(modifierMaterialized2, nodeSetterSetModifier, composer);

                    // "groups" label
                    String grp = a.a_2.U(R.string.tel_groupes, composer);
                    // The muted "groups" caption sits above the current group name inside the
                    // column.
                    r2_2.b(
                            grp, null,
                            ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textMuted,
                            w9.a_2.z(12), null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 3072, 0, 131058);

                    // current group name
                    long textColor = v_2.f;
                    // The current group name is drawn in v_2.f with size 16 and weight s_2.k. It
                    // is read from secondary, not from the selected group.
                    r2_2.b(
                            currentGroup, null, textColor,
                            w9.a_2.z(16), s_2.k, null,
                            0L, null, 0L, 2, false, 1, 0, null,
                            composer, 200064, 3120, 120786);

                    // end of the label column
                    composer.p(true);

                    // count badge
                    composer.W(322792524);
                    // The badge appears only when selectedGroup is non-null and the map has an
                    // entry for it. For example, with selectedGroup "News" and a map of
                    // {"News"=42}, the text "42" is drawn with horizontal padding 8.
                    if (selectedGroup != null) {
                        Integer count = (Integer) groupCounts.get(selectedGroup);
                        composer.W(322793204);
                        if (count != null) {
                            String cntStr = String.valueOf(count.intValue());
                            long tm = ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textMuted;
                            long textSz = w9.a_2.z(14);
                            r2_2.b(
                                    cntStr,
                                    androidx.compose.foundation.layout.a_2.m(companion, 8, 0.0F, 2),
                                    tm, textSz, null, null, 0L, null, 0L,
                                    0, false, 0, 0, null, composer, 3120, 0, 131056);
                        }
                        // This call closes the inner W(322793204) when selectedGroup is non-null.
                        // The following p(false) closes W(322792524) on both paths. Keep the W and
                        // p(false) calls paired when editing this block.
                        composer.p(false);
                    }
                    composer.p(false);

                    // chevron icon, built once and cached
                    u1.e_2 chevron = y1.c_2.c;
                    // The vector lives in the static field y1.c_2.c, so it is built only on the
                    // first composition that finds the field null, and every later call reuses
                    // that instance.
                    if (chevron == null) {
                        u1.d_2 vectorBuilder =
                                new u1.d_2("Filled.ArrowDropDown",
                                        24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                        0, false, 96);
                        int defaultFillType = f0_2.a;

                        w0_2 fill = new w0_2(v_2.b);

                        // The path is built from the points (7,10), (5,5) and (5,-5) in a 24 by 24
                        // viewport, then finished with u1.i_2.c before u1.d_2.a adds it to the
                        // builder with the fill.
                        ArrayList path = new ArrayList(32);
                        path.add(new u1.m_2(7.0F, 10.0F));
                        path.add(new t_2(5.0F, 5.0F));
                        path.add(new t_2(5.0F, -5.0F));
                        path.add(u1.i_2.c);
                        u1.d_2.a(vectorBuilder, path, fill);
                        chevron = vectorBuilder.b();
                        y1.c_2.c = chevron;
                    }

                    String chooseStr = a.a_2.U(R.string.tel_choisir_groupe, composer);
                    // The chevron reuses textColor from the group name and takes the localized
                    // "choose group" string as its description.
                    c0_2.b(chevron, chooseStr, null, textColor, composer, 3072, 4);

                    // Closes the outer row; the column was already closed by the earlier p(true).
                    // The closes run in reverse order of opening.
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                // ─── Retry and access buttons ───────────────────────────────
                v0.o_2 stC2 = (v0.o_2) p1;
                int lcRow2 = ((Number) p2).intValue();
                // Kind 1 emits two buttons side by side with no node of its own, so their
                // placement comes from the layout that called this function.
                if ((lcRow2 & 3) != 2 || !stC2.D()) {
                    String retryStr = a.a_2.U(R.string.btn_retry, stC2);
                    h1.l_2 companion = h1.l_2.b;
                    // Only the retry button's modifier is built with this.primary through the
                    // focus package helper; the access button gets the plain companion modifier.
                    h1.o_2 retryMod =
                            androidx.compose.ui.focus.a_2.b(companion, (m1.n_2) this.primary);
                    // The Function0 in secondary runs for retry and the one in tertiary runs for
                    // access. The last arguments, 0 and 48, differ between the two calls.
                    ComposeHelpers.ButtonWithLabel(retryStr, retryMod, (Function0) this.secondary, stC2, 0);

                    String accessStr = a.a_2.U(R.string.boot_pl_acceder, stC2);
                    ComposeHelpers.ButtonWithLabel(accessStr, companion, (Function0) this.tertiary, stC2, 48);
                } else {
                    stC2.Q();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                // ─── Live playback stats panel ──────────────────────────────
                v0.o_2 composerLive = (v0.o_2) p1;
                int lc2 = ((Number) p2).intValue();
                h1.l_2 companion = h1.l_2.b;
                // Kind 2 builds one padded column (padding 14) holding the verdict line, the speed
                // line, a spacer, the stats block, a spacer and the recent event list.
                if ((lc2 & 3) != 2 || !composerLive.D()) {
                    h1.o_2 modifierPadding = androidx.compose.foundation.layout.a_2.k(companion, 14);

                    PlayerViewModel vm = (PlayerViewModel) this.primary;
                    b2_2 statsHolder = (b2_2) this.secondary;
                    // The PlayerState holder is read twice, once for the sync check and once for
                    // the first format argument, and both reads take the value at that moment.
                    b2_2 stateHolder = (t0_2) this.tertiary;

                    y_2 policyColumn = x_2.a(c0.i_2.c, h1.b_2.p, composerLive, 0);

                    int compoundKeyHash = composerLive.P;
                    d1_2 map = composerLive.m();
                    h1.o_2 modifierMaterialized = h1.a_2.c(modifierPadding, composerLive);

                    g2.i_2 nodeConstructor = g2.j_2.b;
                    composerLive.a0();
                    if (composerLive.O) {
                        composerLive.l(nodeConstructor);
                    } else {
                        composerLive.j0();
                    }

                    v0.d_2.Y(policyColumn, g2.j_2.f, composerLive);
                    v0.d_2.Y(map, g2.j_2.e, composerLive);

                    g2.h_2 nodeSetterSetCompoundKeyHash = g2.j_2.g;
                    if (composerLive.O || !Intrinsics.areEqual(composerLive.M(), compoundKeyHash)) {
                        m0.i_2.D(compoundKeyHash, composerLive, compoundKeyHash, nodeSetterSetCompoundKeyHash);
                    }

                    v0.d_2.Y(modifierMaterialized, g2.j_2.d, composerLive);

                    // ── children ──

                    // classify the likely cause of playback trouble
                    PlaybackVerdict verdict;

                    // The stats are read once into s, so the verdict, the verdict text and the
                    // stats block all describe the same snapshot.
                    PlaybackStats s = (PlaybackStats) statsHolder.getValue();
                    // Despite its name, this variable holds rebufferCount, and every test below on
                    // "freeze bursts" is a test on rebuffers.
                    int isFreezeOrDropBurst = s.rebufferCount;
                    int loadErrors = s.loadErrorCount;
                    // The checks run in a fixed order, and the first match wins. Three or more
                    // load errors give SERVEUR regardless of bitrate, dropped frames or rebuffers.
                    if (loadErrors >= 3) {
                        verdict = PlaybackVerdict.SERVEUR;
                    } else {
                        long bw = s.bitrateEstimateBps;
                        // RESEAU needs a bitrate estimate from 1 to 2,500,000 inclusive together
                        // with at least 2 rebuffers. An estimate of 0 never yields RESEAU, and
                        // 3,000,000 with 5 rebuffers falls through to the checks below.
                        if ((1L <= bw && bw < 2500001L) && isFreezeOrDropBurst >= 2) {
                            verdict = PlaybackVerdict.RESEAU;
                        } else {
                            int drops = s.droppedFrames;
                            // DECODAGE is chosen as soon as dropped frames exceed 200 or audio
                            // underruns reach 3. This check runs before LOCAL and SAINE are
                            // considered.
                            if (drops <= 200 && s.audioUnderruns < 3) {
                                // LOCAL needs at least 3 rebuffers, no load errors and fewer than
                                // 50 dropped frames. With 4 rebuffers and 1 load error it misses
                                // and falls through.
                                if (isFreezeOrDropBurst >= 3 && loadErrors == 0 && drops < 50) {
                                    verdict = PlaybackVerdict.LOCAL;
                                } else if (isFreezeOrDropBurst <= 1 && loadErrors == 0 && drops < 50) {
                                    verdict = PlaybackVerdict.SAINE;
                                } else {
                                    // This is everything the earlier tests leave. Examples are 2
                                    // rebuffers with 10 drops, or 0 rebuffers with 1 load error,
                                    // or 120 dropped frames.
                                    verdict = PlaybackVerdict.INDETERMINE;
                                }
                            } else {
                                verdict = PlaybackVerdict.DECODAGE;
                            }
                        }
                    }

                    // Each branch reads AppResources.resources and yields an empty string when it
                    // is null. In that case the verdict line draws nothing but keeps its place in
                    // the column.
                    String verdictText = switch (verdict) {
                        case SAINE -> {
                            Resources res = AppResources.resources;
                            yield res != null ? res.getString(R.string.diag_verdict_ok) : "";
                        }
                        case INDETERMINE -> {
                            Resources res = AppResources.resources;
                            yield res != null ? res.getString(R.string.diag_verdict_unknown) : "";
                        }
                        case RESEAU -> {
                            // Long division by 1000 truncates, so an estimate of 1,800,999 bps is
                            // shown as 1800 and anything below 1000 as 0.
                            Object[] args = new Object[]{
                                    s.bitrateEstimateBps / 1000
                            };
                            Resources res = AppResources.resources;
                            yield res != null
                                    ? ZipMapper.formatString(args, 1, res, R.string.diag_verdict_network,
                                    "getString(...)")
                                    : "";
                        }
                        case LOCAL -> {
                            Resources res = AppResources.resources;
                            yield res != null ? res.getString(R.string.diag_verdict_local) : "";
                        }
                        case DECODAGE -> {
                            // The decoding message carries the raw dropped-frame count, which is
                            // above 200 or comes with 3 or more audio underruns whenever this
                            // branch is reached.
                            Object[] args = new Object[]{
                                    s.droppedFrames
                            };
                            Resources res = AppResources.resources;
                            yield res == null
                                    ? ""
                                    : ZipMapper.formatString(args, 1, res, R.string.diag_verdict_decoding,
                                    "getString(...)");
                        }
                        case SERVEUR -> {
                            // The server message carries loadErrorCount, which is at least 3
                            // whenever this branch is reached.
                            Object[] args = new Object[]{
                                    s.loadErrorCount
                            };
                            Resources res = AppResources.resources;
                            yield res != null
                                    ? ZipMapper.formatString(args, 1, res, R.string.diag_verdict_server,
                                    "getString(...)")
                                    : "";
                        }

                        // Reached only by a PlaybackVerdict constant that none of the six cases
                        // above lists. It throws instead of yielding text.
                        default -> throw new NoWhenBranchMatchedException();

                    };

                    // The verdict line uses the palette's amberPrimary at size 14 with weight
                    // s_2.l.
                    r2_2.b(
                            verdictText, null,
                            ((AppThemePalette) composerLive.k(PaletteIcons.paletteIcons)).amberPrimary,
                            w9.a_2.z(14), s_2.l, null,
                            0L, null, 0L, 0, false, 0, 0, null,
                            composerLive, 199680, 0, 131026);

                    // ── next: speed comparison line with "[LIVE]" marker ──────
                    double streamSpeed = vm.currentSpeed;

                    // engine speed within 0.5 of the requested speed
                    boolean isSynced =
                            Math.abs(streamSpeed - ((PlayerState) stateHolder.getValue()).playbackSpeed) < 0.5;

                    // The five entries fill R.string.diag_speed_line in order: the requested
                    // speed, the engine and its speed, the measured speed, the buffered duration
                    // and the audio format.
                    Object[] objArrKotlin = new Object[5];
                    // The requested speed comes from PlayerState with "x" appended, for example
                    // 1.5 becomes "1.5x".
                    objArrKotlin[0] = ((PlayerState) stateHolder.getValue()).playbackSpeed + "x";
                    // The engine is named "VLC" when isUsingVlc() is true and "Exo" otherwise,
                    // followed by getPlaybackSpeed(), for example "Exo 1.0x".
                    objArrKotlin[1] = (vm.isUsingVlc() ? "VLC" : "Exo") + " " + vm.getPlaybackSpeed()
                            + "x";

                    // String.format without a Locale uses the default locale, so 1.25 may be shown
                    // as "1,25" on devices whose decimal separator is a comma.
                    objArrKotlin[2] = String.format(
                            "%.2f",
                            Arrays.copyOf(
                                    new Object[]{
                                            Double.valueOf(streamSpeed)
                                    }, 1));
                    objArrKotlin[3] = vm.getBufferedDurationMs();
                    objArrKotlin[4] = vm.getAudioFormatDescription();
                    String speedStatsTxt =
                            a.a_2.V(R.string.diag_speed_line,
                                    objArrKotlin, composerLive);

                    // a failing player query counts as not live
                    Object liveResult;
                    // Any Throwable from isCurrentMediaItemLive is turned into a Result failure,
                    // and that failure is treated as not live, so the panel keeps rendering.
                    try {
                        liveResult = vm.exoPlayer.isCurrentMediaItemLive();
                    } catch (Throwable e) {
                        liveResult = ResultKt.createFailure(e);
                    }
                    boolean isLiveStream = ((Boolean) (liveResult instanceof Result.Failure
                            ? Boolean.FALSE : liveResult)).booleanValue();
                    // The three leading spaces separate the marker from the formatted speed text.
                    String liveChipTxt = isLiveStream ? "   [LIVE]" : "";
                    String speedLine = speedStatsTxt + liveChipTxt;

                    composerLive.W(-2036866592);
                    // When the measured and requested speeds differ by less than 0.5 the line uses
                    // a colour derived from v_2.f. Otherwise it uses redPrimary: 1.0 against 1.25
                    // counts as synced, while 1.0 against 1.5 does not.
                    long speedColor = isSynced
                            ? v_2.c(v_2.f, 0.7F)
                            : ((AppThemePalette) composerLive.k(PaletteIcons.paletteIcons)).redPrimary;
                    composerLive.p(false);

                    // Only the colour depends on isSynced; the text is built the same way in both
                    // cases.
                    r2_2.b(
                            speedLine, null, speedColor,
                            w9.a_2.z(12), null, null,
                            0L, null, 0L, 0, false, 0, 0, null,
                            composerLive, 3072, 0, 131058);

                    // The same 8 height is used for both spacers in this column.
                    float spacerHeight = 8;
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.g(companion, spacerHeight), composerLive);

                    // ── next: stats detail text block ────────────────────────────────
                    long bitrateKbps = s.bitrateEstimateBps / 1000;
                    // Each getString3 line ends with '\n', so the block always has a trailing
                    // newline. It holds seven fixed lines and up to two more.
                    StringBuilder buf =
                            new StringBuilder();

                    // Both the rebuffer count and the total rebuffer time go into one line.
                    buf.append(
                                    AppResources.getString3(
                                            new Object[]{
                                                    s.rebufferCount,
                                                    s.totalRebufferMs
                                            },
                                            R.string.diag_rebuffers))
                            .append('\n');
                    // bitrateKbps uses the same truncating division by 1000 as the RESEAU verdict
                    // text, so both show the same figure.
                    buf.append(
                                    AppResources.getString3(
                                            new Object[]{
                                                    bitrateKbps
                                            },
                                            R.string.diag_bitrate))
                            .append('\n');
                    buf.append(
                                    AppResources.getString3(
                                            new Object[]{
                                                    s.lastRebufferMs
                                            },
                                            R.string.diag_last_segment))
                            .append('\n');
                    buf.append(
                                    AppResources.getString3(
                                            new Object[]{
                                                    s.loadErrorCount
                                            },
                                            R.string.diag_load_errors))
                            .append('\n');
                    buf.append(
                                    AppResources.getString3(
                                            new Object[]{
                                                    s.droppedFrames
                                            },
                                            R.string.diag_dropped_frames))
                            .append('\n');
                    buf.append(
                                    AppResources.getString3(
                                            new Object[]{
                                                    s.audioUnderruns
                                            },
                                            R.string.diag_audio_dropouts))
                            .append('\n');
                    buf.append(
                                    AppResources.getString3(
                                            new Object[]{
                                                    s.playerErrorCount
                                            },
                                            R.string.diag_player_errors))
                            .append('\n');

                    // The last-failure line is added only when lastLoadError is non-null.
                    String lastFail = s.lastLoadError;
                    if (lastFail != null) {
                        buf.append(
                                AppResources.getString3(
                                        new Object[]{
                                                lastFail
                                        },
                                        R.string.diag_last_failure)).append('\n');
                    }
                    // The last-error line is added only when lastPlayerError is non-null, and it
                    // always comes after the last-failure line.
                    String lastErr = s.lastPlayerError;
                    if (lastErr != null) {
                        buf.append(
                                AppResources.getString3(
                                        new Object[]{
                                                lastErr
                                        },
                                        R.string.diag_last_error)).append('\n');
                    }

                    String statsDetailStr = buf.toString();
                    long color = o0.d(0xFFDDE6F0L);
                    long textSz = w9.a_2.z(11);
                    long lnHt = w9.a_2.z(15);
                    u2.u_2 srcMono = u2.i_2.f;
                    // The stats block is drawn with the u2.i_2.f font family at size 11 with line
                    // height 15.
                    r2_2.b(
                            statsDetailStr, null, color, textSz, null, srcMono, 0L,
                            null, lnHt, 0, false, 0, 0, null, composerLive,
                            3456, 6, 129970);

                    // Separates the stats block from the event list, which uses the same font
                    // family with size 10 and line height 13.
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.g(companion, spacerHeight), composerLive);

                    // ── next: last 18 events, one per line ─────────────────────────
                    r2_2.b(
                            f9.q_2.H0(f9.q_2.W0(18, s.events), "\n", null, null, null, 62), null,
                            o0.d(0xFF9FB4C8L),
                            w9.a_2.z(10),
                            null, srcMono, 0L, null,
                            w9.a_2.z(13),
                            0, false, 0, 0, null, composerLive,
                            3456, 6, 129970);

                    // Closes the padded column opened at the top of this branch.
                    composerLive.p(true);
                } else {
                    composerLive.Q();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                // ─── Page header: optional icon tile + title + subtitle ──────
                v0.o_2 composerHdr = (v0.o_2) p1;
                int lcHdr = ((Number) p2).intValue();
                // Kind 3 lays out a row with spacing 16 that holds an optional icon tile and a
                // weighted column of title and subtitle.
                if ((3 & lcHdr) != 2 || !composerHdr.D()) {
                    h1.l_2 companion = h1.l_2.b;
                    h1.o_2 modifierPad = androidx.compose.foundation.layout.a_2.l(companion, 20, 18);
                    c0.f_2 slotsHdr = c0.i_2.g(16);

                    // headerIcon may be null. In that case the row holds only the text column.
                    u1.e_2 headerIcon = (u1.e_2) this.tertiary;
                    String screenTitle = (String) this.primary;
                    String screenSubtitle = (String) this.secondary;

                    n1_2 rowPolicy = l1_2.b(slotsHdr, h1.b_2.m, composerHdr, 6);

                    int compoundKeyHash = composerHdr.P;
                    d1_2 map = composerHdr.m();
                    h1.o_2 materialized = h1.a_2.c(modifierPad, composerHdr);

                    g2.i_2 nodeConstructor = g2.j_2.b;
                    composerHdr.a0();
                    if (composerHdr.O) {
                        composerHdr.l(nodeConstructor);
                    } else {
                        composerHdr.j0();
                    }

                    g2.h_2 nodeSetterSetMeasurePolicy = g2.j_2.f;
                    v0.d_2.Y(rowPolicy, nodeSetterSetMeasurePolicy, composerHdr);

                    g2.h_2 nodeSetterSetResolvedCompositionLocals = g2.j_2.e;
                    v0.d_2.Y(map, nodeSetterSetResolvedCompositionLocals, composerHdr);

                    g2.h_2 nodeSetterSetCompoundKeyHash = g2.j_2.g;
                    if (composerHdr.O || !Intrinsics.areEqual(composerHdr.M(), compoundKeyHash)) {
                        m0.i_2.D(compoundKeyHash, composerHdr, compoundKeyHash, nodeSetterSetCompoundKeyHash);
                    }

                    g2.h_2 nodeSetterSetModifier = g2.j_2.d;
                    v0.d_2.Y(materialized, nodeSetterSetModifier, composerHdr);

                    // The W and p(false) pair wraps the null check, so the pair stays balanced
                    // whether or not the tile is emitted.
                    composerHdr.W(-1875977523);
                    if (headerIcon != null) {
                        h1.o_2 modifier3 = androidx.compose.foundation.layout.c_2.m(companion, 40);

                        long tile = v_2.f;

                        // The 40-size tile background is built from v_2.f through v_2.c with 0.07
                        // and shape i0.e_2.b(12). The icon tint uses the same base colour with
                        // 0.85.
                        h1.o_2 modifier4 = androidx.compose.foundation.a_2.b(modifier3, v_2.c(tile, 0.07F), i0.e_2.b(12));

                        i0_2 policy0 = c0.p_2.e(h1.b_2.h, false);

                        int i6 = composerHdr.P;
                        d1_2 map0 = composerHdr.m();
                        h1.o_2 modifier0 = h1.a_2.c(modifier4, composerHdr);

                        composerHdr.a0();
                        if (composerHdr.O) {
                            composerHdr.l(nodeConstructor);
                        } else {
                            composerHdr.j0();
                        }

                        v0.d_2.Y(policy0, nodeSetterSetMeasurePolicy, composerHdr);
                        v0.d_2.Y(map0, nodeSetterSetResolvedCompositionLocals, composerHdr);

                        if (composerHdr.O || !Intrinsics.areEqual(composerHdr.M(), i6)) {
                            m0.i_2.D(i6, composerHdr, i6, nodeSetterSetCompoundKeyHash);
                        }

                        v0.d_2.Y(modifier0, nodeSetterSetModifier, composerHdr);

                        long iconTint = v_2.c(tile, 0.85F);
                        // The icon is drawn at size 22 inside the 40-size tile, centred by the
                        // h1.b_2.h policy, with a null description.
                        c0_2.b(headerIcon, null, androidx.compose.foundation.layout.c_2.m(companion, 22), iconTint, composerHdr, 3504, 0);
                        // Closes the tile node, which is opened only when headerIcon is non-null.
                        composerHdr.p(true);
                    }
                    composerHdr.p(false);

                    // Weight 1.0 makes the text column take the row width that the tile leaves.
                    h1.o_2 modifier5 = a2.b_2.O(companion, 1.0F);
                    y_2 columnPolicy = x_2.a(c0.i_2.g(6), h1.b_2.p, composerHdr, 6);

                    int compoundKeyHash2 = composerHdr.P;
                    d1_2 currentLocals2 = composerHdr.m();
                    h1.o_2 materialized2 = h1.a_2.c(modifier5, composerHdr);

                    composerHdr.a0();
                    if (composerHdr.O)
                        composerHdr.l(nodeConstructor);
                    else
                        composerHdr.j0();

                    v0.d_2.Y(columnPolicy, nodeSetterSetMeasurePolicy, composerHdr);
                    v0.d_2.Y(currentLocals2, nodeSetterSetResolvedCompositionLocals, composerHdr);

                    if (composerHdr.O || !Intrinsics.areEqual(composerHdr.M(), compoundKeyHash2))
                        m0.i_2.D(compoundKeyHash2, composerHdr, compoundKeyHash2, nodeSetterSetCompoundKeyHash);

                    v0.d_2.Y(materialized2, nodeSetterSetModifier, composerHdr);

                    long screenTitleColor = v_2.f;
                    // The title is drawn in v_2.f at size 19 with weight s_2.k.
                    r2_2.b(screenTitle, null, screenTitleColor, w9.a_2.z(19), s_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composerHdr, 200064, 0, 131026);

                    long body = ((AppThemePalette) composerHdr.k(PaletteIcons.paletteIcons)).textSecondary;
                    long lnHt1 = w9.a_2.z(22);
                    // The subtitle uses the palette's textSecondary at size 15 with line height
                    // 22.
                    r2_2.b(screenSubtitle, null, body, w9.a_2.z(15), null, null, 0L, null, lnHt1, 0, false, 0, 0, null, composerHdr, 3072, 6, 130034);
                    // The first call closes the text column and the second closes the row.
                    composerHdr.p(true);
                    composerHdr.p(true);
                } else {
                    composerHdr.Q();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                // ─── Card row: title + subtitle with a content slot ─────────
                v0.o_2 kindComposer = (v0.o_2) p1;
                int kindChanged = ((Number) p2).intValue();
                if ((kindChanged & 3) != 2 || !kindComposer.D()) {
                    h1.l_2 companion = h1.l_2.b;
                    // The 16 padding is used twice: around the whole row, and again in the inner
                    // column's padding.
                    float cardPadding = 16;
                    h1.o_2 cardMod = androidx.compose.foundation.layout.a_2.k(companion, cardPadding);
                    c0.d_2 rowArrangement = c0.i_2.f;
                    h1.f_2 verticalAlignment = h1.b_2.n;
                    // Kind 4 needs a d1.c_2 in tertiary. It is invoked inside this row on every
                    // run of the body.
                    d1.c_2 chBody = (d1.c_2) this.tertiary;
                    String chGroupName = (String) this.primary;
                    String chCount = (String) this.secondary;

                    n1_2 rowMeasurePolicy = l1_2.b(rowArrangement, verticalAlignment, kindComposer, 54);

                    int kdHash = kindComposer.P;
                    d1_2 kdMap = kindComposer.m();
                    h1.o_2 kdMat = h1.a_2.c(cardMod, kindComposer);

                    g2.i_2 kdCons = g2.j_2.b;
                    kindComposer.a0();
                    if (kindComposer.O) {
                        kindComposer.l(kdCons);
                    } else {
                        kindComposer.j0();
                    }

                    g2.h_2 kdSetPolicy = g2.j_2.f;
                    v0.d_2.Y(rowMeasurePolicy, kdSetPolicy, kindComposer);

                    g2.h_2 kdSetLocals = g2.j_2.e;
                    v0.d_2.Y(kdMap, kdSetLocals, kindComposer);

                    g2.h_2 kdSetHash = g2.j_2.g;
                    if (kindComposer.O || !Intrinsics.areEqual(kindComposer.M(), kdHash)) {
                        m0.i_2.D(kdHash, kindComposer, kdHash, kdSetHash);
                    }

                    g2.h_2 kdSetMod = g2.j_2.d;
                    v0.d_2.Y(kdMat, kdSetMod, kindComposer);

                    // The inner column has weight 1.0, so it fills the row's free width and the
                    // slot content is placed at the row's end.
                    h1.o_2 innerPad =
                            androidx.compose.foundation.layout.a_2.o(
                                    a2.b_2.O(companion, 1.0F), 0.0F, 0.0F, cardPadding, 0.0F, 11);

                    y_2 columnLayout = x_2.a(c0.i_2.c, h1.b_2.p, kindComposer, 0);

                    int colHash = kindComposer.P;
                    d1_2 colMap = kindComposer.m();
                    h1.o_2 colMat = h1.a_2.c(innerPad, kindComposer);

                    kindComposer.a0();
                    if (kindComposer.O) {
                        kindComposer.l(kdCons);
                    } else {
                        kindComposer.j0();
                    }

                    v0.d_2.Y(columnLayout, kdSetPolicy, kindComposer);
                    v0.d_2.Y(colMap, kdSetLocals, kindComposer);

                    if (kindComposer.O || !Intrinsics.areEqual(kindComposer.M(), colHash)) {
                        m0.i_2.D(colHash, kindComposer, colHash, kdSetHash);
                    }

                    v0.d_2.Y(colMat, kdSetMod, kindComposer);

                    // The group name uses textPrimary at size 15 with weight s_2.k.
                    r2_2.b(
                            chGroupName, null,
                            ((AppThemePalette) kindComposer.k(PaletteIcons.paletteIcons)).textPrimary,
                            w9.a_2.z(15),
                            s_2.k, null, 0L, null, 0L,
                            0, false, 0, 0, null, kindComposer, 199680, 0, 131026);

                    long chSecondary = ((AppThemePalette)
                            kindComposer.k(PaletteIcons.paletteIcons)).textPrimary;
                    // The count text reads textPrimary again and passes it through v_2.c with 0.6,
                    // at size 12 with line height 16.
                    r2_2.b(
                            chCount,
                            null, v_2.c(chSecondary, 0.6F),
                            w9.a_2.z(12),
                            null, null, 0L, null,
                            w9.a_2.z(16),
                            0, false, 0, 0, null,
                            kindComposer, 3072, 6, 130034);

                    // Closes the text column before the slot runs, so chBody emits into the row as
                    // a sibling of the column, not inside it.
                    kindComposer.p(true);

                    // content slot
                    chBody.invoke(kindComposer, 0);

                    // Closes the card row after the slot content.
                    kindComposer.p(true);
                } else {
                    kindComposer.Q();
                }
                return Unit.INSTANCE;
            }

            default: {
                // ─── In-player chip with enabled-state tint ─────────────────
                v0.o_2 stC = (v0.o_2) p1;
                int lcRow = ((Number) p2).intValue();
                // The default branch builds a padded row of icon, spacer and label for the chip in
                // this object.
                if ((lcRow & 3) != 2 || !stC.D()) {
                    h1.l_2 companion = h1.l_2.b;
                    h1.o_2 chipMod = androidx.compose.foundation.layout.a_2.l(companion, 12, 6);
                    h1.f_2 verticalAlignment = h1.b_2.n;
                    // The icon is read from secondary and the label from primary, matching the
                    // slots filled by the icon constructor.
                    u1.e_2 chipIcon = (u1.e_2) this.secondary;
                    String chipLabel = (String) this.primary;
                    b2_2 enabledState = (t0_2) this.tertiary;

                    n1_2 rowPolicy = l1_2.b(c0.i_2.a, verticalAlignment, stC, 48);

                    int chHash = stC.P;
                    d1_2 chMap = stC.m();
                    h1.o_2 chMat = h1.a_2.c(chipMod, stC);

                    g2.i_2 chCons = g2.j_2.b;
                    stC.a0();
                    if (stC.O) {
                        stC.l(chCons);
                    } else {
                        stC.j0();
                    }

                    v0.d_2.Y(rowPolicy, g2.j_2.f, stC);
                    v0.d_2.Y(chMap, g2.j_2.e, stC);

                    g2.h_2 chSetHash = g2.j_2.g;
                    if (stC.O || !Intrinsics.areEqual(stC.M(), chHash)) {
                        m0.i_2.D(chHash, stC, chHash, chSetHash);
                    }

                    v0.d_2.Y(chMat, g2.j_2.d, stC);

                    // icon and label colour follow the enabled state
                    stC.W(-241850883);
                    // When enabledState is true the icon uses v_2.b; otherwise it uses the
                    // palette's textPrimary. The read sits inside its own W and p(false) pair.
                    long iconColor = ((Boolean) enabledState.getValue()).booleanValue()
                            ? v_2.b
                            : ((AppThemePalette) stC.k(PaletteIcons.paletteIcons)).textPrimary;
                    stC.p(false);

                    // The icon is drawn at size 16 with no description.
                    c0_2.b(chipIcon, null, androidx.compose.foundation.layout.c_2.m(companion, 16), iconColor, stC, 432, 0);

                    // A horizontal spacer of 8 separates the icon from the label.
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.p(companion, 8), stC);

                    stC.W(-241845699);
                    // The enabled state is read again for the label, with the same two colours as
                    // the icon. Both reads must stay consistent, or the icon and text will show
                    // different states.
                    long chipTextColor = ((Boolean) enabledState.getValue()).booleanValue()
                            ? v_2.b
                            : ((AppThemePalette) stC.k(PaletteIcons.paletteIcons)).textPrimary;
                    stC.p(false);

                    // label text
                    r2_2.b(chipLabel, null, chipTextColor,
                            w9.a_2.z(14), s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null,
                            stC, 199680, 0, 131026);

                    // Closes the chip row opened at the start of this branch.
                    stC.p(true);
                } else {
                    stC.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
