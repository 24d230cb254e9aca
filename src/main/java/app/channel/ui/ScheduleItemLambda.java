/*
 * Item-content callbacks for five kinds of list row, chosen by the variant field: 0 draws an
 * EpgProgram row, 1 a season chip, 2 a stream card, 3 a zapper channel row, and any other value a
 * playlist-kind tab. Each branch builds a flag word from the item scope and index, skips drawing
 * when the skip test passes, and otherwise reads the item at that index from $items. It then works
 * out whether that item is selected and gives the row a remembered click callback, rebuilt only
 * when the values it captures change. The four generic fields hold different types per variant.
 */
package app.channel.ui;

import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;

import java.util.List;

import s0.r2_2;

import app.ui2.StreamListLoader;
import app.player.ui.ActionLambda0;
import app.player.ui.ProgramClickAction;
import app.player.ui.StateLambda1;
import app.player2.StreamDetailViewModel;
import app.player2.ViewModelRef;
import app.player2.ZapperChannel;
import app.player2.ZapperState;
import app.settings2.HomeViewModel;
import app.settings2.PlaylistKind;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.detail.ui.DetailComposables2;
import app.ui.screens.PlayerUiUtils;
import app.zapper.ZapperComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScheduleItemLambda extends Lambda implements Function4 {

    /**
     * Fixed at construction; values 0 to 3 pick their own branch, and any other value picks the
     * playlist-kind branch.
     */
    public final int variant;
    /**
     * A List in variants 0 to 3 and an Object[] of PlaylistKind otherwise; the index argument must
     * lie within its bounds.
     */
    public final Object $items;
    /**
     * A ViewModelRef, StreamDetailViewModel, Function1, ZapperState or HomeViewModel, depending on
     * the variant.
     */
    public final Object $extra;
    /**
     * A Stream in variants 0 and 1, a v0.b2_2 holding the selected Stream or PlaylistKind in
     * variant 2 and the default branch, and a Function1 passed straight through in variant 3.
     */
    public final Object $selectedStream;
    /**
     * A Function0 in variant 0, a state holding the selected season in 1, a v0.t0_2 handed to the
     * card action in 2, a Function1 wrapped by StreamListLoader in 3, and a state holding the
     * badge flag in the default branch.
     */
    public final Object $selectedState;

    public ScheduleItemLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(4);
        this.variant = i;
        this.$items = obj;
        this.$extra = obj2;
        this.$selectedStream = obj3;
        this.$selectedState = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                d0.c_2 lazyItemScope = (d0.c_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                v0.o_2 composer = (v0.o_2) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                Function0 actionCallback = (Function0) this.$selectedState;
                Stream stream = (Stream) this.$selectedStream;
                ViewModelRef viewModelRef = (ViewModelRef) this.$extra;
                int i3;
                if ((iIntValue2 & 6) == 0) {
                    i3 = (composer.f(lazyItemScope) ? 4 : 2) | iIntValue2;
                } else {
                    i3 = iIntValue2;
                }
                // Skipping needs bits 2, 16 and 128 set and bit 1 clear within mask 147; caller
                // flags 128 with both checks false give 146, so the row is skipped only if
                // composer.D() also returns true.
                if ((((iIntValue2 & 48) == 0 ? i3 | (composer.d(iIntValue) ? 32 : 16) : i3) & 147) == 146 && composer.D()) {
                    composer.Q();
                } else {
                    EpgProgram epgProgram = (EpgProgram) ((List) this.$items).get(iIntValue);
                    composer.W(-275288803);
                    composer.W(-2087087281);
                    // The bitwise | runs all four checks; the program click action is rebuilt when
                    // any of them returns true or the slot still holds v0.l_2.a.
                    boolean zH = composer.h(viewModelRef) | composer.h(stream) | composer.f(epgProgram) | composer.f(actionCallback);
                    Object objM3 = composer.M();
                    if (zH || objM3 == v0.l_2.a) {
                        objM3 = new ProgramClickAction(viewModelRef, stream, epgProgram, actionCallback);
                        composer.g0(objM3);
                    }
                    Function0 actionCallback2 = (Function0) objM3;
                    composer.p(false);
                    // The p(false) after the remember block closes W(-2087087281), and the one
                    // after ProgramItem closes W(-275288803).
                    PlayerUiUtils.ProgramItem(epgProgram, actionCallback2, composer, 0);
                    composer.p(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                j5.r_2 lazyItemScope2 = (j5.r_2) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                v0.o_2 composer2 = (v0.o_2) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                Stream stream2 = (Stream) this.$selectedStream;
                StreamDetailViewModel streamDetailViewModel = (StreamDetailViewModel) this.$extra;
                int i4;
                if ((iIntValue4 & 14) == 0) {
                    i4 = (composer2.f(lazyItemScope2) ? 4 : 2) | iIntValue4;
                } else {
                    i4 = iIntValue4;
                }
                // This branch and variant 2 use the wider masks 14, 112 and 731; caller flags 128
                // with both checks false still give 146 & 731 = 146.
                if ((((iIntValue4 & 112) == 0 ? i4 | (composer2.d(iIntValue3) ? 32 : 16) : i4) & 731) == 146 && composer2.D()) {
                    composer2.Q();
                } else {
                    Integer num = (Integer) ((List) this.$items).get(iIntValue3);
                    composer2.W(269971228);
                    // Intrinsics.areEqual compares with equals and accepts null, so a null season
                    // matches only a null selected value.
                    boolean zAreEqual = Intrinsics.areEqual(num, (Integer) ((v0.b2_2) this.$selectedState).getValue());
                    composer2.W(1948377685);
                    boolean zH2 = composer2.h(streamDetailViewModel) | composer2.h(stream2) | composer2.f(num);
                    Object objM4 = composer2.M();
                    if (zH2 || objM4 == v0.l_2.a) {
                        // ActionLambda0 variant 2 captures the view model, stream and season; a
                        // change in any of them rebuilds it.
                        objM4 = new ActionLambda0(streamDetailViewModel, stream2, num, 2);
                        composer2.g0(objM4);
                    }
                    Function0 actionCallback3 = (Function0) objM4;
                    composer2.p(false);
                    DetailComposables2.SeasonChip(num, zAreEqual, actionCallback3, composer2, 0);
                    composer2.p(false);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                j5.r_2 lazyItemScope3 = (j5.r_2) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                v0.o_2 composer3 = (v0.o_2) obj3;
                int iIntValue6 = ((Number) obj4).intValue();
                Function1 function1 = (Function1) this.$extra;
                int i5;
                if ((iIntValue6 & 14) == 0) {
                    i5 = (composer3.f(lazyItemScope3) ? 4 : 2) | iIntValue6;
                } else {
                    i5 = iIntValue6;
                }
                if ((((iIntValue6 & 112) == 0 ? i5 | (composer3.d(iIntValue5) ? 32 : 16) : i5) & 731) == 146 && composer3.D()) {
                    composer3.Q();
                } else {
                    Stream stream3 = (Stream) ((List) this.$items).get(iIntValue5);
                    composer3.W(-1248467487);
                    Stream stream4 = (Stream) ((v0.b2_2) this.$selectedStream).getValue();
                    // Cards match on getId, so a different Stream instance with the same id still
                    // counts as selected; while the state holds null, no card is selected.
                    int z = stream4 != null && stream4.getId() == stream3.getId() ? 1 : 0;
                    composer3.W(-1287192608);
                    // Only the callback and the stream are checked, so the action keeps the
                    // v0.t0_2 it captured when it was first built.
                    boolean zF = composer3.f(function1) | composer3.h(stream3);
                    Object objM5 = composer3.M();
                    if (zF || objM5 == v0.l_2.a) {
                        objM5 = new ActionLambda0(function1, stream3, (v0.t0_2) this.$selectedState, 3);
                        composer3.g0(objM5);
                    }
                    Function0 actionCallback4 = (Function0) objM5;
                    composer3.p(false);
                    // The m1.n_2 passed to the focus wrapper below is created anew on each pass
                    // that draws the matching card; it is not remembered.
                    h1.o_2 modifier = h1.l_2.b;
                    // The selected stream in the first row requests focus
                    DetailComposables2.StreamCard(stream3, actionCallback4,
                            z != 0 && iIntValue5 == 0 ? androidx.compose.ui.focus.a_2.b(modifier, new m1.n_2()) : modifier,
                            composer3, Stream.$stable);
                    composer3.p(false);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                d0.c_2 lazyItemScope4 = (d0.c_2) obj;
                int iIntValue7 = ((Number) obj2).intValue();
                v0.o_2 composer4 = (v0.o_2) obj3;
                int iIntValue8 = ((Number) obj4).intValue();
                Function1 function12 = (Function1) this.$selectedState;
                int i6;
                if ((iIntValue8 & 6) == 0) {
                    i6 = (composer4.f(lazyItemScope4) ? 4 : 2) | iIntValue8;
                } else {
                    i6 = iIntValue8;
                }
                if ((((iIntValue8 & 48) == 0 ? i6 | (composer4.d(iIntValue7) ? 32 : 16) : i6) & 147) == 146 && composer4.D()) {
                    composer4.Q();
                } else {
                    ZapperChannel zapperChannel = (ZapperChannel) ((List) this.$items).get(iIntValue7);
                    composer4.W(-1069435097);
                    // Selection here is by position: the row at ZapperState.selectedIndex is
                    // selected, whatever channel it holds.
                    boolean z2 = iIntValue7 == ((ZapperState) this.$extra).selectedIndex;
                    Function1 function13 = (Function1) this.$selectedStream;
                    composer4.W(-1697058970);
                    boolean zF2 = composer4.f(function12) | composer4.h(zapperChannel);
                    Object objM6 = composer4.M();
                    if (zF2 || objM6 == v0.l_2.a) {
                        // StreamListLoader variant 4 captures the $selectedState Function1 and the
                        // channel, while $selectedStream goes to ZapperChannelItem unchanged.
                        objM6 = new StreamListLoader(function12, zapperChannel, 4);
                        composer4.g0(objM6);
                    }
                    Function0 actionCallback5 = (Function0) objM6;
                    composer4.p(false);
                    ZapperComposables.ZapperChannelItem(zapperChannel, z2, function13, actionCallback5, composer4, Stream.$stable);
                    composer4.p(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                d0.c_2 lazyItemScope5 = (d0.c_2) obj;
                int iIntValue9 = ((Number) obj2).intValue();
                v0.o_2 composer5 = (v0.o_2) obj3;
                int iIntValue10 = ((Number) obj4).intValue();
                HomeViewModel homeViewModel = (HomeViewModel) this.$extra;
                int i7;
                if ((iIntValue10 & 6) == 0) {
                    i7 = (composer5.f(lazyItemScope5) ? 4 : 2) | iIntValue10;
                } else {
                    i7 = iIntValue10;
                }
                if ((((iIntValue10 & 48) == 0 ? i7 | (composer5.d(iIntValue9) ? 32 : 16) : i7) & 147) == 146 && composer5.D()) {
                    composer5.Q();
                } else {
                    // In this branch $items is an array, so an index past its end throws
                    // ArrayIndexOutOfBoundsException.
                    PlaylistKind playlistKind = (PlaylistKind) ((Object[]) this.$items)[iIntValue9];
                    composer5.W(-1307551529);
                    int selected;
                    // Compared with ==, so only the same instance counts as the selected kind.
                    if ((PlaylistKind) ((v0.b2_2) this.$selectedStream).getValue() == playlistKind) {
                        selected = 1;
                    } else {
                        selected = 0;
                    }
                    composer5.W(1758936927);
                    Object objM7 = composer5.M();
                    v0.o0 empty2 = v0.l_2.a;
                    if (objM7 == empty2) {
                        // A per-row Boolean state, created once with false and reused on later
                        // passes; only StateLambda1 receives it, so any change to it comes through
                        // that lambda.
                        objM7 = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                        composer5.g0(objM7);
                    }
                    v0.t0_2 mutableState = (v0.t0_2) objM7;
                    composer5.p(false);
                    h1.f_2 vertical = h1.b_2.n;
                    h1.l_2 unitMarker = h1.l_2.b;
                    h1.o_2 modifierW = androidx.compose.foundation.layout.c_2.e(unitMarker, 1.0f);
                    composer5.W(1758946041);
                    Object objM8 = composer5.M();
                    if (objM8 == empty2) {
                        // Remembered with no keys, so this lambda stays bound to the state
                        // instance it first captured for as long as the slot holds it.
                        objM8 = new StateLambda1(mutableState, 12);
                        composer5.g0(objM8);
                    }
                    Function1 onFocusChanged = (Function1) objM8;
                    composer5.p(false);
                    h1.o_2 modifierC = androidx.compose.foundation.f_2.c(androidx.compose.ui.focus.a_2.c(modifierW, onFocusChanged), null, 3);
                    composer5.W(1758949787);
                    // The click action is keyed on the view model and the kind; StreamListLoader
                    // variant 7 captures both.
                    boolean zF3 = composer5.h(homeViewModel) | composer5.f(playlistKind);
                    Object objM9 = composer5.M();
                    if (zF3 || objM9 == empty2) {
                        objM9 = new StreamListLoader(homeViewModel, playlistKind, 7);
                        composer5.g0(objM9);
                    }
                    Function0 onClick = (Function0) objM9;
                    composer5.p(false);
                    // The chain wraps in this order: modifierW, the focus-change wrapper, f_2.c,
                    // the click handler, then a_2.m with 4.
                    h1.o_2 modifierM = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(modifierC, false, null, onClick, 7), 0.0f, 4, 1);
                    c0.n1_2 rowMeasurePolicy = c0.l1_2.b(c0.i_2.a, vertical, composer5, 48);
                    int i8 = composer5.P;
                    v0.d1_2 compositionLocalMapM = composer5.m();
                    h1.o_2 modifierC2 = h1.a_2.c(modifierM, composer5);
                    g2.k.a.getClass();
                    g2.i_2 composeNodeSetter = g2.j_2.b;
                    composer5.a0();
                    if (composer5.O) {
                        composer5.l(composeNodeSetter);
                    } else {
                        composer5.j0();
                    }
                    v0.d_2.Y(rowMeasurePolicy, g2.j_2.f, composer5);
                    v0.d_2.Y(compositionLocalMapM, g2.j_2.e, composer5);
                    g2.h_2 nodeSetter = g2.j_2.g;
                    // The setter is re-run with i8 when composer5.O is true or the stored value
                    // differs from i8.
                    if (composer5.O || !Intrinsics.areEqual(composer5.M(), Integer.valueOf(i8))) {
                        m0.i_2.D(i8, composer5, i8, nodeSetter);
                    }
                    v0.d_2.Y(modifierC2, g2.j_2.d, composer5);
                    String strD = a.a_2.U(playlistKind.labelRes, composer5);
                    long jForegroundColorBrush;
                    // unselectedText is used only when the tab is neither selected nor has its own
                    // flag set; either condition switches to selectedText, and the same test picks
                    // 22 over 18 and u2.s_2.l over u2.s_2.i below.
                    if (selected == 0 && !((Boolean) mutableState.getValue()).booleanValue()) {
                        composer5.W(1682119013);
                        jForegroundColorBrush = ((AppThemePalette) composer5.k(PaletteIcons.localPalette)).unselectedText;
                    } else {
                        composer5.W(1682118119);
                        jForegroundColorBrush = ((AppThemePalette) composer5.k(PaletteIcons.localPalette)).selectedText;
                    }
                    composer5.p(false);
                    r2_2.b(strD, null, jForegroundColorBrush,
                            w9.a_2.z(selected == 0 && !((Boolean) mutableState.getValue()).booleanValue() ? 18 : 22),
                            selected == 0 && !((Boolean) mutableState.getValue()).booleanValue() ? u2.s_2.i : u2.s_2.l,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131026);
                    // The marker appears only for PlaylistKind.UPDATES while the $selectedState
                    // flag is true, and both of its elements use size 10.
                    composer5.W(1682138203);
                    // Dot marker next to the updates tab
                    if (playlistKind == PlaylistKind.UPDATES && ((Boolean) ((v0.b2_2) this.$selectedState).getValue()).booleanValue()) {
                        float size = 10;
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.p(unitMarker, size), composer5);
                        c0.p_2.a(androidx.compose.foundation.a_2.b(PlayerUiUtils.clip(androidx.compose.foundation.layout.c_2.m(unitMarker, size), i0.e_2.a), ((AppThemePalette) composer5.k(PaletteIcons.localPalette)).badgeColor, o1.o0.a), composer5, 0);
                    }
                    a2.b_2.M(composer5, false, true, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
