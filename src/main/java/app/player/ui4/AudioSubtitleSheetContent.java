/*
 * Builds the player's audio and subtitle picker as a Compose function object. With page 0, invoke
 * emits a scrollable column in this order: a title, an audio section with one row per AudioTrack,
 * and a subtitle section with a disabled row, one row per SubtitleTrack and an external-search
 * row. A sync-offset row follows when a subtitle is selected, then a control wired to onClose. Any
 * other page renders a surface whose content is a fresh page-0 instance carrying the same values.
 * Taps reach the owner only through the callbacks held in the fields, wrapped in cached
 * SearchAction and SeekOffsetAction objects.
 */
package app.player.ui4;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.player.ui.FlagInvokeLambda;
import app.search2.SearchAction;
import app.settings.ComposeHelpers;
import app.settings.SettingsScreenKt;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.home.StreamTypeSelector;

import com.evrino.player.domain.model.AudioTrack;
import com.evrino.player.domain.model.SubtitleTrack;
import com.evrino.pro.player.R;

import s0.m1_2;
import s0.r2_2;

import t9.Function0;
import t9.Function1;
import t9.Function2;

import u9.Intrinsics;

import app.store.d1_2;
import app.store.o0;

import java.util.Iterator;
import java.util.List;

import e9.Unit;

/**
 * Cas 0 : contenu de la feuille des pistes audio et sous-titres.
 * Autre cas : enveloppe ce contenu dans une surface aux coins arrondis.
 */
public final class AudioSubtitleSheetContent implements Function2 {
    /**
     * Chooses the branch in invoke; the wrapper branch always builds its inner instance with 0
     * here.
     */
    public final int page;

    /**
     * Compared with SubtitleTrack.getIndex(), not with list position; a negative value marks the
     * disabled row as selected and hides the offset controls.
     */
    public final int selectedSubtitleIndex;
    public final Function1 onSubtitleSelected;

    public final List audioTracks;
    public final List subtitleTracks;
    public final Function0 onSearchExternal;
    public final Function0 onClose;

    /**
     * Compared with AudioTrack.getIndex(), not with list position, so reordering the list does not
     * move the selection.
     */
    public final int selectedAudioIndex;
    public final Function1 onAudioSelected;
    public final Function1 onSyncChange;
    /**
     * Current subtitle delay in milliseconds; shown as a signed label and stepped by 250 in either
     * direction through SeekOffsetAction.
     */
    public final long syncOffsetMs;

    /**
     * The parameter order differs from the field order; the wrapper branch of invoke passes its
     * own fields back in exactly this order with page 0.
     */
    public AudioSubtitleSheetContent(final int selectedSubtitleIndex, final int selectedAudioIndex,
                                     final int page, final long syncOffsetMs,
                                     final List audioTracks, final List subtitleTracks,
                                     final Function0 onSearchExternal, final Function0 onClose,
                                     final Function1 onSubtitleSelected, final Function1 onAudioSelected,
                                     final Function1 onSyncChange) {
        this.page = page;
        this.audioTracks = audioTracks;
        this.selectedSubtitleIndex = selectedSubtitleIndex;
        this.onSubtitleSelected = onSubtitleSelected;
        this.subtitleTracks = subtitleTracks;
        this.onSearchExternal = onSearchExternal;
        this.onClose = onClose;
        this.selectedAudioIndex = selectedAudioIndex;
        this.onAudioSelected = onAudioSelected;
        this.onSyncChange = onSyncChange;
        this.syncOffsetMs = syncOffsetMs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.page) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                // The body is skipped, and composer.Q() called instead, only when the low two bits
                // of the changed flags equal 2 and composer.D() returns true.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Reads the screen height from Configuration and takes 85% of it, e.g. 800 dp
                    // gives 680. The result is passed to c_2.i with 0 before the vertical scroll
                    // and the padding are applied.
                    float screenHeightDp = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenHeightDp * 0.85f;
                    h1.o_2 modifier = w9.a_2.G(androidx.compose.foundation.layout.a_2.k(ComposeHelpers.verticalScroll(c_2.i(h1.l_2.b, 0.0f, screenHeightDp, 1), ComposeHelpers.rememberScrollState(composer)), 24), 400);
                    c0.y_2 composableRef = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
                    int i5 = composer.P;
                    d1_2 compositionLocalMap_localMap = composer.m();
                    h1.o_2 modifier2 = h1.a_2.c(modifier, composer);
                    g2.k.a.getClass();
                    g2.i_2 composeNodeSetter = g2.j_2.b;
                    // Each a0() here is closed by a matching p(true) further down, and each W(key)
                    // by a p(false); keep these balanced when adding or removing rows. When
                    // composer.O is true, the node factory is passed to composer.l, otherwise
                    // composer.j0() is called.
                    composer.a0();
                    if (composer.O) {
                        composer.l(composeNodeSetter);
                    } else {
                        composer.j0();
                    }
                    g2.h_2 nodeSetter = g2.j_2.f;
                    v0.d_2.Y(composableRef, nodeSetter, composer);
                    g2.h_2 nodeSetter2 = g2.j_2.e;
                    v0.d_2.Y(compositionLocalMap_localMap, nodeSetter2, composer);
                    g2.h_2 nodeSetter3 = g2.j_2.g;
                    // The key hash is written only on first creation or when it differs from the
                    // value returned by composer.M().
                    if (composer.O || !Intrinsics.a(composer.M(), i5)) {
                        m0.i_2.D(i5, composer, i5, nodeSetter3);
                    }
                    g2.h_2 modifier_setter = g2.j_2.d;
                    v0.d_2.Y(modifier2, modifier_setter, composer);
                    r2_2.b(a.a_2.U(R.string.pl_audio_subs, composer), null, o1.v_2.f, w9.a_2.z(17), u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                    c0.c_2.b(c_2.g(h1.l_2.b, 20), composer);
                    composer.W(1544112709);
                    List list = this.audioTracks;
                    o0 composerDefaults_emptyComposerDefaults = v0.l_2.a;
                    // The audio header, its rows and its trailing spacer appear only when there is
                    // at least one audio track. The subtitle section below is always shown.
                    if (!list.isEmpty()) {
                        r2_2.b(f1.u_2.C("🔊 ", a.a_2.U(R.string.player_audio, composer)), null, ((AppThemePalette) composer.k(PaletteIcons.localPalette)).accent, w9.a_2.z(13), u2.s_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                        c0.c_2.b(c_2.g(h1.l_2.b, 6), composer);
                        composer.W(1544126497);
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            AudioTrack audioTrack = (AudioTrack) it.next();
                            String label = audioTrack.getLabel();
                            // Two tracks that report the same index as selectedAudioIndex would
                            // both render as selected.
                            boolean z5 = audioTrack.getIndex() == this.selectedAudioIndex;
                            composer.W(-358731850);
                            Function1 function1 = this.onAudioSelected;
                            boolean zF = composer.f(function1) | composer.f(audioTrack);
                            Object railPositioned = composer.M();
                            // The cached callback from composer.M() is reused unless either
                            // composer.f check reports a change or the slot holds the empty
                            // marker. In that case a new SearchAction, variant 17, wrapping the
                            // callback and this track is built and stored with g0.
                            if (zF || railPositioned == composerDefaults_emptyComposerDefaults) {
                                railPositioned = new SearchAction(function1, audioTrack, 17);
                                composer.g0(railPositioned);
                            }
                            Function0 actionCallback_callback = (Function0) railPositioned;
                            composer.p(false);
                            SettingsScreenKt.HeaderRow(0, label, actionCallback_callback, composer, z5);
                        }
                        composer.p(false);
                        c0.c_2.b(c_2.g(h1.l_2.b, 12), composer);
                    }
                    composer.p(false);
                    r2_2.b(f1.u_2.C("💬 ", a.a_2.U(R.string.player_subtitles, composer)), null, ((AppThemePalette) composer.k(PaletteIcons.localPalette)).accent, w9.a_2.z(13), u2.s_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    String strN = f1.u_2.n(h1.l_2.b, 6, composer, R.string.label_disabled, composer);
                    // The disabled row is selected for any negative index, e.g. -1, and for no
                    // value of zero or above.
                    boolean z6 = this.selectedSubtitleIndex < 0;
                    composer.W(1544142549);
                    Function1 function1_ = this.onSubtitleSelected;
                    boolean railPositioned2 = composer.f(function1_);
                    Object objM = composer.M();
                    // This callback captures only onSubtitleSelected, so that is the only input
                    // checked before rebuilding it.
                    if (railPositioned2 || objM == composerDefaults_emptyComposerDefaults) {
                        objM = new StreamTypeSelector(12, function1_);
                        composer.g0(objM);
                    }
                    Function0 actionCallback_callback2 = (Function0) objM;
                    composer.p(false);
                    SettingsScreenKt.HeaderRow(0, strN, actionCallback_callback2, composer, z6);
                    composer.W(1544144255);
                    Iterator it_ = this.subtitleTracks.iterator();
                    while (it_.hasNext()) {
                        SubtitleTrack subtitleTrack = (SubtitleTrack) it_.next();
                        String labelObject = subtitleTrack.getLabel();
                        // With a negative selection, no track row is marked unless a track itself
                        // reports that same negative index.
                        boolean selectedSubtitleIndexSubIndex = subtitleTrack.getIndex() == this.selectedSubtitleIndex;
                        composer.W(-358714119);
                        Function1 onSubtitleSelected_ = this.onSubtitleSelected;
                        boolean zF4 = composer.f(onSubtitleSelected_) | composer.f(subtitleTrack);
                        Object objM4 = composer.M();
                        if (zF4 || objM4 == composerDefaults_emptyComposerDefaults) {
                            // This mirrors the audio rows, using variant 18 with the subtitle
                            // callback and this track.
                            objM4 = new SearchAction(onSubtitleSelected_, subtitleTrack, 18);
                            composer.g0(objM4);
                        }
                        Function0 actionCallbackOptionalactionavexact = (Function0) objM4;
                        composer.p(false);
                        SettingsScreenKt.HeaderRow(0, labelObject, actionCallbackOptionalactionavexact, composer, selectedSubtitleIndexSubIndex);
                    }
                    composer.p(false);
                    String strN2 = a.a_2.U(R.string.pl_search_external_subs, composer);
                    composer.W(1544157305);
                    Function0 function1_2 = this.onSearchExternal;
                    boolean objM5 = composer.f(function1_2);
                    Object obj6 = composer.M();
                    if (objM5 || obj6 == composerDefaults_emptyComposerDefaults) {
                        obj6 = new FlagInvokeLambda(function1_2, 25);
                        composer.g0(obj6);
                    }
                    Function0 search_ = (Function0) obj6;
                    composer.p(false);
                    // This row is never shown as selected, and unlike the track rows it passes 48
                    // as the first argument.
                    SettingsScreenKt.HeaderRow(48, strN2, search_, composer, false);
                    composer.W(1544162453);
                    // The offset controls exist only while a subtitle track is selected, so
                    // switching subtitles off removes them.
                    if (this.selectedSubtitleIndex >= 0) {
                        r2_2.b(f1.u_2.n(h1.l_2.b, 14, composer, R.string.ui_sub_offset, composer), null, ((AppThemePalette) composer.k(PaletteIcons.localPalette)).accent, w9.a_2.z(13), u2.s_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                        c0.c_2.b(c_2.g(h1.l_2.b, 6), composer);
                        h1.o_2 modifierRailCenter2 = c_2.e(h1.l_2.b, 1.0f);
                        c0.n1_2 boxMeasurePolicy = c0.l1_2.b(c0.i_2.f, h1.b_2.n, composer, 54);
                        int i8 = composer.P;
                        d1_2 currentCompositeKeyHash_railCenter = composer.m();
                        h1.o_2 modifierRailIconButton = h1.a_2.c(modifierRailCenter2, composer);
                        g2.k.a.getClass();
                        g2.i_2 composeNodeSetter_setter = g2.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(composeNodeSetter_setter);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(boxMeasurePolicy, g2.j_2.f, composer);
                        v0.d_2.Y(currentCompositeKeyHash_railCenter, g2.j_2.e, composer);
                        g2.h_2 nodeSetter_setter = g2.j_2.g;
                        if (composer.O || !Intrinsics.a(composer.M(), i8)) {
                            m0.i_2.D(i8, composer, i8, nodeSetter_setter);
                        }
                        g2.h_2 modifierSetter2 = g2.j_2.d;
                        v0.d_2.Y(modifierRailIconButton, modifierSetter2, composer);
                        composer.W(-358679699);
                        Function1 onSyncChange_ = this.onSyncChange;
                        boolean z9 = composer.f(onSyncChange_);
                        long j = this.syncOffsetMs;
                        // The cache also depends on the offset j, because SeekOffsetAction
                        // computes from the offset it captured. Keying only on the callback would
                        // keep stepping from a stale value after each change.
                        boolean zEquals = z9 | composer.e(j);
                        Object objM8 = composer.M();
                        if (zEquals || objM8 == composerDefaults_emptyComposerDefaults) {
                            // Direction 0 subtracts 250 ms; this control sits before the label,
                            // and the one after it adds 250 ms.
                            objM8 = new SeekOffsetAction(onSyncChange_, j, 0);
                            composer.g0(objM8);
                        }
                        Function0 ADD = (Function0) objM8;
                        composer.p(false);
                        m1_2.h(ADD, null, false, null, null, null, PlayerComposables.lambdaFooter, composer, 805306368, 510);
                        composer.W(-358673229);
                        // Zero shows the localized sync text; other values get an explicit sign
                        // only when positive. For example, 250 gives "+250 ms" and -250 gives
                        // "-250 ms", since the minus comes from the number itself.
                        String strValueOf = j == 0 ? a.a_2.U(R.string.p1l_sous_titres_synchro, composer) : (j > 0 ? "+" : "") + j + " ms";
                        composer.p(false);
                        r2_2.b(strValueOf, null, o1.v_2.c(o1.v_2.f, 0.8f), w9.a_2.z(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                        composer.W(-358661907);
                        boolean z10_obj = composer.f(onSyncChange_) | composer.e(j);
                        Object objM9 = composer.M();
                        if (z10_obj || objM9 == composerDefaults_emptyComposerDefaults) {
                            // Same caching rule as the decrement control, with direction 1 so the
                            // offset grows by 250 ms.
                            objM9 = new SeekOffsetAction(onSyncChange_, j, 1);
                            composer.g0(objM9);
                        }
                        Function0 lambda = (Function0) objM9;
                        composer.p(false);
                        m1_2.h(lambda, null, false, null, null, null, PlayerComposables.lambdaHint, composer, 805306368, 510);
                        composer.p(true);
                    }
                    // Closes the group opened before the offset section, whether or not that
                    // section was emitted.
                    composer.p(false);
                    c0.c_2.b(c_2.g(h1.l_2.b, 16), composer);
                    // onClose is passed directly without a cached wrapper, so the control always
                    // calls the current close callback.
                    m1_2.h(onClose, new HorizontalAlignElement(), false, null, null, null, PlayerComposables.lambdaOverlay, composer, 805306368, 508);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return Unit.a;
            default:
                v0.o_2 composer2 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    // Re-creates this object with page 0 and the same values, wraps it with
                    // d1.d_2.b, and hands it as the content slot to s0.j2_2.a along with the shape
                    // and color arguments.
                    s0.j2_2.a(null, i0.e_2.b(16), o1.o0.d(4280229663L), 0L, 0.0f, 0.0f, null, d1.d_2.b(1074181360, new AudioSubtitleSheetContent(this.selectedSubtitleIndex, this.selectedAudioIndex, 0, this.syncOffsetMs, this.audioTracks, this.subtitleTracks, this.onSearchExternal, this.onClose, this.onSubtitleSelected, this.onAudioSelected, this.onSyncChange), composer2), composer2, 12583296, 121);
                } else {
                    composer2.Q();
                }
                return Unit.a;
        }
    }
}
