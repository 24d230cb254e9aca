/*
 * Renders one of two content lambdas, each taking a scope, a composer and an int flag word, with
 * the mode fixed by the constructor used. Mode 0 fills the receiver checked as $this$FlowRow with
 * four action buttons, plus a leading renew button when showExtra is true. Mode 1 fills the
 * receiver checked as $this$PremiumGlassSurface with a now-playing card. The card has an artwork
 * box carrying an optional stream badge and a live badge. Beside it is a column showing the stream
 * logo, name and subtitle, then either the current programme's title, time span, minutes left and
 * progress bar or, with no programme, a live label. The Object fields are shared slots whose type
 * depends on the mode, so each branch casts them differently.
 */
package app.activation2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.core2.IconSet;
import app.home.ui.AccountScreens;
import app.player.ui.ScreenBlock;
import app.player2.PlayerViewModel;
import app.ui.home.ProgressPercentProvider;

import c0.l1_2;
import c0.n1_2;
import c0.s0_2;
import c0.t0_2;

import app.search2.StringsKt;

import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;
import com.evrino.pro.player.R;

import e9.Unit;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import s0.h1_2;
import s0.j2_2;
import s0.r2_2;

import t9.Function0;
import t9.Function3;

import u9.Intrinsics;

import app.store.d1_2;

public final class PremiumScreenContent implements Function3 {
    // 0: expiry action buttons, 1: now-playing card
    public final int mode;
    /**
     * Each Object slot holds a different type per mode. Mode 1 keeps the programme, stream,
     * PlayerViewModel, subtitle, SimpleDateFormat and minutes left here. Mode 0 keeps the renew,
     * enter-code, view-demo, custom-action and quit callbacks and the m1.n_2 focus value.
     */
    public final Object programOrOnRenew;
    public final Object streamOrOnEnterCode;
    /**
     * In mode 0 this decides whether the renew button is shown and is also passed as the fourth
     * argument of the other buttons; in mode 1 it decides whether the stream badge is added to the
     * artwork.
     */
    public final boolean showExtra;
    public final Object viewModelOrOnViewDemo;
    /**
     * Used in both modes: it is the text of the fourth action button in mode 0, and it is passed
     * to ScreenBlock for the logo surface in mode 1.
     */
    public final String label;
    public final Object subtitleOrOnCustomAction;
    public final Object timeFormatOrOnQuit;
    /**
     * In mode 1 a null or non-positive value means no minutes-left text is shown.
     */
    public final Object minutesLeftOrFocusRequester;

    /**
     * Builds the mode 1 card. The stream must be non-null because its name is read on every
     * render, while the programme may be null, which selects the live-label layout.
     */
    public PremiumScreenContent(EpgProgram epgProgram, Stream stream, boolean z, PlayerViewModel playerViewModel, String str, String str2, SimpleDateFormat simpleDateFormat, Integer num) {
        this.mode = 1;
        this.programOrOnRenew = epgProgram;
        this.streamOrOnEnterCode = stream;
        this.showExtra = z;
        this.viewModelOrOnViewDemo = playerViewModel;
        this.label = str;
        this.subtitleOrOnCustomAction = str2;
        this.timeFormatOrOnQuit = simpleDateFormat;
        this.minutesLeftOrFocusRequester = num;
    }

    /**
     * Callbacks are taken in button order: renew, enter code, view demo, custom action, quit. The
     * third argument is the m1.n_2 value that is later attached to the enter-code button.
     */
    public PremiumScreenContent(boolean z, Function0 actionCallback, m1.n_2 focusRequester, Function0 actionCallback2, Function0 actionCallback3, String str, Function0 actionCallback4, Function0 actionCallback5) {
        this.mode = 0;
        this.showExtra = z;
        this.programOrOnRenew = actionCallback;
        this.minutesLeftOrFocusRequester = focusRequester;
        this.streamOrOnEnterCode = actionCallback2;
        this.viewModelOrOnViewDemo = actionCallback3;
        this.label = str;
        this.subtitleOrOnCustomAction = actionCallback4;
        this.timeFormatOrOnQuit = actionCallback5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        // Fields are copied to locals up front so both branches read the same values; the casts
        // below depend on the mode.
        Object minutesLeftOrFocusRequester = this.minutesLeftOrFocusRequester;
        Object timeFormatOrOnQuit = this.timeFormatOrOnQuit;
        Object subtitleOrOnCustomAction = this.subtitleOrOnCustomAction;
        Object viewModelOrOnViewDemo = this.viewModelOrOnViewDemo;
        boolean z = this.showExtra;
        Object streamOrOnEnterCode = this.streamOrOnEnterCode;
        Object programOrOnRenew = this.programOrOnRenew;
        switch (i) {
            case 0:
                t0_2 flowRowScope = (t0_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // The buttons are emitted unless (flags & 17) equals 16 and composer.D() returns
                // true, in which case only composer.Q() runs; e.g. flags 16 or 18 give 16 and may
                // skip, while flags 17 give 17 and always render.
                if (((intValue & 17) != 16 || !composer.D())) {
                    // This W call and the p(false) below bracket the optional renew button and run
                    // whether or not showExtra is true.
                    composer.W(-773673571);
                    h1.l_2 modifierCompanion = h1.l_2.b;
                    if (z) {
                        // Only the renew button passes true as both its third and fourth
                        // arguments; the other four pass false and showExtra.
                        IconSet.ActionButton(a.a_2.U(R.string.d1265_exp_renouveler, composer), modifierCompanion, true, true, (Function0) programOrOnRenew, composer, 3504, 0);
                    }
                    composer.p(false);
                    // The enter-code button is the only one whose modifier is built from the
                    // stored m1.n_2 value, so that value must be the one given to the mode 0
                    // constructor.
                    IconSet.ActionButton(a.a_2.U(R.string.d1265_exp_saisir_code, composer), androidx.compose.ui.focus.a_2.b(modifierCompanion, (m1.n_2) minutesLeftOrFocusRequester), false, z, (Function0) streamOrOnEnterCode, composer, 0, 0);
                    IconSet.ActionButton(a.a_2.U(R.string.d1265_exp_voir_demo, composer), modifierCompanion, false, z, (Function0) viewModelOrOnViewDemo, composer, 48, 4);
                    // The fourth button shows label directly rather than a string resource.
                    IconSet.ActionButton(label, modifierCompanion, false, z, (Function0) subtitleOrOnCustomAction, composer, 48, 4);
                    IconSet.ActionButton(a.a_2.U(R.string.d1265_exp_quitter, composer), modifierCompanion, false, z, (Function0) timeFormatOrOnQuit, composer, 48, 4);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            default:
                // Any mode other than 0 reaches this branch, so the slots are cast as card data
                // here.
                c0.t_2 glassScope = (c0.t_2) obj;
                v0.o_2 composer2 = (v0.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(glassScope, "$this$PremiumGlassSurface");
                // Same skip rule as the button row: when (flags & 17) equals 16, composer2.D()
                // decides whether only composer2.Q() runs.
                if (((intValue2 & 17) != 16 || !composer2.D())) {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    EpgProgram epgProgram = (EpgProgram) programOrOnRenew;
                    Stream stream = (Stream) streamOrOnEnterCode;
                    PlayerViewModel playerViewModel = (PlayerViewModel) viewModelOrOnViewDemo;
                    String subtitle = (String) subtitleOrOnCustomAction;
                    DateFormat dateFormat = (SimpleDateFormat) timeFormatOrOnQuit;
                    Integer num = (Integer) minutesLeftOrFocusRequester;
                    s0_2 horizontalArrangement = c0.i_2.a;
                    n1_2 measurePolicy = l1_2.b(horizontalArrangement, h1.b_2.m, composer2, 0);
                    int keyHash = composer2.P;
                    d1_2 localMap = composer2.m();
                    h1.o_2 materialized = h1.a_2.c(fillElement, composer2);
                    g2.k.a.getClass();
                    g2.i_2 factory = g2.j_2.b;
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(factory);
                    } else {
                        composer2.j0();
                    }
                    g2.h_2 setMeasurePolicy = g2.j_2.f;
                    v0.d_2.Y(measurePolicy, setMeasurePolicy, composer2);
                    g2.h_2 setLocalMap = g2.j_2.e;
                    v0.d_2.Y(localMap, setLocalMap, composer2);
                    g2.h_2 setCompoundHash = g2.j_2.g;
                    if (composer2.O || !Intrinsics.areEqual(composer2.M(), keyHash)) {
                        m0.i_2.D(keyHash, composer2, keyHash, setCompoundHash);
                    }
                    g2.h_2 setModifier = g2.j_2.d;
                    v0.d_2.Y(materialized, setModifier, composer2);
                    h1.l_2 modifierCompanion2 = h1.l_2.b;
                    // largeCorner supplies the first and fourth of the four corner values given to
                    // i0.e_2.c; the other two are 0.
                    float largeCorner = 16;
                    // The artwork box is 260 wide and clipped to that shape before the image and
                    // badges are placed in it.
                    h1.o_2 clip = m5.h0_2.s(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.p(modifierCompanion2, 260), 1.0f), i0.e_2.c(largeCorner, 0.0f, 0.0f, largeCorner, 6));
                    h1.g_2 topStart = h1.b_2.d;
                    e2.i0_2 measurePolicy2 = c0.p_2.e(topStart, false);
                    int keyHash2 = composer2.P;
                    d1_2 localMap2 = composer2.m();
                    h1.o_2 materialized2 = h1.a_2.c(clip, composer2);
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(factory);
                    } else {
                        composer2.j0();
                    }
                    v0.d_2.Y(measurePolicy2, setMeasurePolicy, composer2);
                    v0.d_2.Y(localMap2, setLocalMap, composer2);
                    if (composer2.O || !Intrinsics.areEqual(composer2.M(), keyHash2)) {
                        m0.i_2.D(keyHash2, composer2, keyHash2, setCompoundHash);
                    }
                    v0.d_2.Y(materialized2, setModifier, composer2);
                    // The builder is created from the Context read with composer2.k, then receives
                    // the chosen URL in its field c before n6.h_2.a and the build call.
                    n6.d_2 imageRequestBuilder = new n6.d_2((Context) composer2.k(AndroidCompositionLocals_androidKt.b));
                    // Programme icon first, then the stream backdrop, then the stream logo
                    String iconUrl = epgProgram != null ? epgProgram.getIconUrl() : null;
                    // A blank programme icon counts as missing; e.g. an icon of "  " falls through
                    // to the backdrop, and a blank backdrop falls through to the logo, which is
                    // used without a blank check.
                    if (iconUrl != null && StringsKt.isBlank(iconUrl)) {
                        iconUrl = null;
                    }
                    if (iconUrl == null) {
                        String backdropUrl = stream.getBackdropUrl();
                        iconUrl = StringsKt.isBlank(backdropUrl) ? stream.getLogo() : backdropUrl;
                    }
                    imageRequestBuilder.c = iconUrl;
                    n6.h_2.a(imageRequestBuilder);
                    // The built request is passed with FillElement so the image fills the artwork
                    // box.
                    a6.m_2.a(imageRequestBuilder.a(), null, fillElement, e2.j_2.a, 0.0f, composer2, 1573296, 1976);
                    composer2.W(548419724);
                    // The stream badge is added only when showExtra is true; the W call before it
                    // and the p(false) after it run either way.
                    if (z) {
                        AccountScreens.showStreamBadge(stream, playerViewModel, fillElement, composer2, Stream.$stable | 384);
                    }
                    composer2.p(false);
                    h1.o_2 aligned = androidx.compose.foundation.layout.b_2.a.a(modifierCompanion2, topStart);
                    // gap (10) is shared by the live badge padding, the spacer after the logo and
                    // the spacers around the programme title, so changing it moves all of them.
                    float gap = 10;
                    h1.o_2 padded = androidx.compose.foundation.layout.a_2.k(aligned, gap);
                    long surfaceColor = p0.e_2.p(composer2);
                    // smallSize (4) sets both the shape given to the badge background and the
                    // height of the progress bar.
                    float smallSize = 4;
                    h1.o_2 background = androidx.compose.foundation.a_2.b(padded, surfaceColor, i0.e_2.b(smallSize));
                    // mediumGap (8) is passed to the badge modifier and also sizes the spacer
                    // above the progress bar or the live label.
                    float mediumGap = 8;
                    h1.o_2 badgeModifier = androidx.compose.foundation.layout.a_2.l(background, mediumGap, 3);
                    e2.i0_2 measurePolicy3 = c0.p_2.e(topStart, false);
                    int keyHash3 = composer2.P;
                    d1_2 localMap3 = composer2.m();
                    h1.o_2 materialized3 = h1.a_2.c(badgeModifier, composer2);
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(factory);
                    } else {
                        composer2.j0();
                    }
                    v0.d_2.Y(measurePolicy3, setMeasurePolicy, composer2);
                    v0.d_2.Y(localMap3, setLocalMap, composer2);
                    if (composer2.O || !Intrinsics.areEqual(composer2.M(), keyHash3)) {
                        m0.i_2.D(keyHash3, composer2, keyHash3, setCompoundHash);
                    }
                    v0.d_2.Y(materialized3, setModifier, composer2);
                    // The live badge is emitted whether or not a programme is present; only the
                    // text column switches between the programme and live layouts.
                    String liveBadge = a.a_2.U(R.string.player_live_badge, composer2);
                    long badgeTextColor = o1.v_2.f;
                    long badgeTextSize = w9.a_2.z(10);
                    // This fontWeight is reused for the stream name in the text column.
                    u2.s_2 fontWeight = u2.s_2.l;
                    r2_2.b(liveBadge, null, badgeTextColor, badgeTextSize, fontWeight, null, w9.a_2.y(0.8), null, 0L, 0, false, 0, 0, null, composer2, 12782976, 0, 130898);
                    composer2.p(true);
                    composer2.p(true);
                    h1.o_2 columnModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.b(a2.b_2.O(modifierCompanion2, 1.0f), 1.0f), 20, 18);
                    c0.d_2 verticalArrangement = c0.i_2.e;
                    h1.e_2 start = h1.b_2.p;
                    c0.y_2 columnPolicy = c0.x_2.a(verticalArrangement, start, composer2, 6);
                    int keyHash4 = composer2.P;
                    d1_2 localMap4 = composer2.m();
                    h1.o_2 materialized4 = h1.a_2.c(columnModifier, composer2);
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(factory);
                    } else {
                        composer2.j0();
                    }
                    v0.d_2.Y(columnPolicy, setMeasurePolicy, composer2);
                    v0.d_2.Y(localMap4, setLocalMap, composer2);
                    if (composer2.O || !Intrinsics.areEqual(composer2.M(), keyHash4)) {
                        m0.i_2.D(keyHash4, composer2, keyHash4, setCompoundHash);
                    }
                    v0.d_2.Y(materialized4, setModifier, composer2);
                    h1.f_2 centerVertically = h1.b_2.n;
                    n1_2 rowPolicy = l1_2.b(horizontalArrangement, centerVertically, composer2, 48);
                    int keyHash5 = composer2.P;
                    d1_2 localMap5 = composer2.m();
                    h1.o_2 materialized5 = h1.a_2.c(modifierCompanion2, composer2);
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(factory);
                    } else {
                        composer2.j0();
                    }
                    v0.d_2.Y(rowPolicy, setMeasurePolicy, composer2);
                    v0.d_2.Y(localMap5, setLocalMap, composer2);
                    if (composer2.O || !Intrinsics.areEqual(composer2.M(), keyHash5)) {
                        m0.i_2.D(keyHash5, composer2, keyHash5, setCompoundHash);
                    }
                    v0.d_2.Y(materialized5, setModifier, composer2);
                    i0.d_2 rounded = i0.e_2.b(6);
                    long surfaceColor2 = p0.e_2.p(composer2);
                    // The logo surface is sized 36 with a shape of 6 and draws a ScreenBlock built
                    // from the stream, label and 4.
                    j2_2.a(androidx.compose.foundation.layout.c_2.m(modifierCompanion2, 36), rounded, surfaceColor2, 0L, 0.0f, 0.0f, null, d1.d_2.b(420476445, new ScreenBlock(stream, label, 4), composer2), composer2, 12582918, 120);
                    // A spacer of gap width separates the logo from the name column.
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifierCompanion2, gap), composer2);
                    h1.o_2 fillWidth = a2.b_2.O(modifierCompanion2, 1.0f);
                    c0.y_2 columnPolicy2 = c0.x_2.a(c0.i_2.c, start, composer2, 0);
                    int keyHash6 = composer2.P;
                    d1_2 localMap6 = composer2.m();
                    h1.o_2 materialized6 = h1.a_2.c(fillWidth, composer2);
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(factory);
                    } else {
                        composer2.j0();
                    }
                    v0.d_2.Y(columnPolicy2, setMeasurePolicy, composer2);
                    v0.d_2.Y(localMap6, setLocalMap, composer2);
                    if (composer2.O || !Intrinsics.areEqual(composer2.M(), keyHash6)) {
                        m0.i_2.D(keyHash6, composer2, keyHash6, setCompoundHash);
                    }
                    v0.d_2.Y(materialized6, setModifier, composer2);
                    r2_2.b(stream.getName(), null, p0.e_2.u(composer2), w9.a_2.z(17), fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer2, 199680, 3120, 120786);
                    composer2.W(-410227719);
                    // The subtitle line is left out when it is blank, leaving the stream name on
                    // its own.
                    if (!StringsKt.isBlank(subtitle)) {
                        r2_2.b(subtitle, null, p0.e_2.v(composer2), w9.a_2.z(12), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer2, 3072, 3120, 120818);
                    }
                    a2.b_2.M(composer2, false, true, true);
                    // A non-null programme gives the title, time span, optional minutes and
                    // progress bar; a null one gives only a mediumGap spacer and the live label.
                    if (epgProgram != null) {
                        composer2.W(-175248377);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion2, gap), composer2);
                        r2_2.b(epgProgram.getTitle(), null, p0.e_2.u(composer2), w9.a_2.z(20), u2.s_2.k, null, 0L, null, w9.a_2.z(24), 2, false, 2, 0, null, composer2, 199680, 3126, 119762);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion2, gap), composer2);
                        h1.o_2 timeRowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion2, 1.0f);
                        n1_2 rowPolicy2 = l1_2.b(c0.i_2.f, centerVertically, composer2, 54);
                        int keyHash7 = composer2.P;
                        d1_2 localMap7 = composer2.m();
                        h1.o_2 materialized7 = h1.a_2.c(timeRowModifier, composer2);
                        composer2.a0();
                        if (composer2.O) {
                            composer2.l(factory);
                        } else {
                            composer2.j0();
                        }
                        v0.d_2.Y(rowPolicy2, setMeasurePolicy, composer2);
                        v0.d_2.Y(localMap7, setLocalMap, composer2);
                        if (composer2.O || !Intrinsics.areEqual(composer2.M(), keyHash7)) {
                            m0.i_2.D(keyHash7, composer2, keyHash7, setCompoundHash);
                        }
                        v0.d_2.Y(materialized7, setModifier, composer2);
                        // Date reads getStartTime and getEndTime as milliseconds since the epoch;
                        // both are formatted with the passed SimpleDateFormat and handed with " -
                        // " to f1.u_2.p.
                        r2_2.b(f1.u_2.p(dateFormat.format(new Date(epgProgram.getStartTime())), " - ", dateFormat.format(new Date(epgProgram.getEndTime()))), null, p0.e_2.t(composer2), w9.a_2.z(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                        composer2.W(-759376905);
                        // Minutes left appear only for a positive count: null or 0 shows nothing,
                        // while 12 is formatted into home_mins_remaining with 12 as its only
                        // argument.
                        if (num != null && num.intValue() > 0) {
                            r2_2.b(a.a_2.V(R.string.home_mins_remaining, new Object[]{num}, composer2), null, p0.e_2.t(composer2), w9.a_2.z(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                        }
                        composer2.p(false);
                        composer2.p(true);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion2, mediumGap), composer2);
                        composer2.W(548582635);
                        // A new ProgressPercentProvider is made and stored with composer2.g0 only
                        // when composer2.f(epgProgram) returns true or composer2.M() returns
                        // v0.l_2.a. Otherwise the stored provider is reused, so it stays tied to
                        // the programme it was built for.
                        boolean changed = composer2.f(epgProgram);
                        Object rememberedValue = composer2.M();
                        if (changed || rememberedValue == v0.l_2.a) {
                            rememberedValue = new ProgressPercentProvider(epgProgram, 0);
                            composer2.g0(rememberedValue);
                        }
                        Function0 progress = (Function0) rememberedValue;
                        composer2.p(false);
                        // The progress bar spans the full width at height smallSize, is clipped by
                        // i0.e_2.a, and receives the provider function as its first argument.
                        h1_2.c(progress, m5.h0_2.s(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifierCompanion2, 1.0f), smallSize), i0.e_2.a), p0.e_2.p(composer2), p0.e_2.r(composer2), 0, 0.0f, null, composer2, 0);
                        composer2.p(false);
                    } else {
                        composer2.W(-173439651);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion2, mediumGap), composer2);
                        r2_2.b(a.a_2.U(R.string.label_live, composer2), null, p0.e_2.v(composer2), w9.a_2.z(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                        composer2.p(false);
                    }
                    composer2.p(true);
                    composer2.p(true);
                    break;
                } else {
                    composer2.Q();
                    break;
                }
        }
        return unit;
    }
}
