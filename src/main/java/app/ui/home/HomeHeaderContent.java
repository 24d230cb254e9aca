/*
 * Draws the home screen's side rail through the composer given to invoke. It builds a full-size
 * box with a two-color background and an optional right-edge divider. Inside is a padded column
 * holding a logo, time and date, playlist and expiry text, the rail items, an optional
 * change-source button and the footer; on expanded TV it also holds a version line and licence
 * row. Every input is fixed in final fields at construction, so all shown times and dates come
 * from the single currentTimeMillis snapshot. The layout branches on isTv and isExpanded, and
 * isNarrow affects only padding.
 */
package app.ui.home;

import androidx.compose.foundation.layout.WithAlignmentLineElement;

import app.ui.focus.FocusCallbacks;
import app.ui.logo.LogoKt;
import app.ui.rail.RailFooterKt;
import app.theme.AppThemePalette;
import app.ui.theme.ThemeLocals;

import com.evrino.pro.player.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import s0.r2_2;

import app.store.c2_2;

/**
 * Function2 over a composer and an int changed value; nothing here is refreshed between calls, so
 * showing newer state such as a later time needs a new instance.
 */
public final class HomeHeaderContent implements Function2 {
    /**
     * Selects the TV layout: no right-edge divider, smaller paddings and spacers, and, when also
     * expanded, a compact logo, stacked time and date lines, a version line and the licence row.
     */
    public final boolean isTv;
    /**
     * Only tested for null here: when non-null on TV the column gets a focus-change handler built
     * from railFocusRequester; the function itself is passed on to RailItemsContent and never
     * invoked in this class.
     */
    public final Function0 onRailFocused;
    /**
     * Chooses between the wide rail with logo and text lines and the collapsed rail with only an
     * icon; it is also supplied to the rail items through HomeScreenKt.LocalRailExpanded.
     */
    public final boolean isExpanded;
    /**
     * Read only outside the TV layout, where it lowers horizontal padding from 18 to 8.
     */
    public final boolean isNarrow;
    public final m1.n_2 railFocusRequester;
    public final SimpleDateFormat timeFormatter;
    /**
     * One time snapshot used for the time text, the date text and every expiryColor comparison; it
     * is never re-read during drawing.
     */
    public final long currentTimeMillis;
    public final SimpleDateFormat dateFormatter;
    public final String playlistName;
    /**
     * Playlist expiry as a Date millisecond value; zero or any negative value hides the expiry
     * text in both expanded layouts.
     */
    public final long expirationDate;
    /**
     * Formats both the playlist expiry and, when the licence is not lifetime, the licence expiry.
     */
    public final SimpleDateFormat expirationFormatter;
    /**
     * The change-source button appears only when this is greater than 1.
     */
    public final int sourceCount;
    /**
     * Passed unchanged to the rail items, the change-source button and the footer.
     */
    public final boolean showLabels;
    public final Function0 onChangeSource;
    public final Function0 onAccountClick;
    /**
     * Takes priority over licenceExpiry: when true the licence row shows the lifetime string in
     * HomeScreenKt.lifetimeColor whatever the expiry value is.
     */
    public final boolean isLifetime;
    /**
     * When positive and isLifetime is false, shown as a formatted date colored by expiryColor
     * against currentTimeMillis.
     */
    public final long licenceExpiry;
    public final MenuSection selectedSection;
    /**
     * Only passed on to RailItemsContent.
     */
    public final m1.n_2 contentFocusRequester;
    public final Function1 onSectionSelected;
    public final Function0 onAddPlaylist;
    public final Function0 onSettingsClick;
    public final Function0 onMoreActions;
    public final Function0 onExit;

    /**
     * Stores every argument as given, without checks; a null formatter fails with a
     * NullPointerException only when invoke reaches a branch that formats with it.
     */
    public HomeHeaderContent(boolean isTv, Function0 onRailFocused, boolean isExpanded, boolean isNarrow,
            m1.n_2 railFocusRequester, SimpleDateFormat timeFormatter, long currentTimeMillis,
            SimpleDateFormat dateFormatter, String playlistName, long expirationDate,
            SimpleDateFormat expirationFormatter, int sourceCount, boolean showLabels, Function0 onChangeSource,
            Function0 onAccountClick, boolean isLifetime, long licenceExpiry, MenuSection selectedSection,
            m1.n_2 contentFocusRequester, Function1 onSectionSelected, Function0 onAddPlaylist,
            Function0 onSettingsClick, Function0 onMoreActions, Function0 onExit) {
        this.isTv = isTv;
        this.onRailFocused = onRailFocused;
        this.isExpanded = isExpanded;
        this.isNarrow = isNarrow;
        this.railFocusRequester = railFocusRequester;
        this.timeFormatter = timeFormatter;
        this.currentTimeMillis = currentTimeMillis;
        this.dateFormatter = dateFormatter;
        this.playlistName = playlistName;
        this.expirationDate = expirationDate;
        this.expirationFormatter = expirationFormatter;
        this.sourceCount = sourceCount;
        this.showLabels = showLabels;
        this.onChangeSource = onChangeSource;
        this.onAccountClick = onAccountClick;
        this.isLifetime = isLifetime;
        this.licenceExpiry = licenceExpiry;
        this.selectedSection = selectedSection;
        this.contentFocusRequester = contentFocusRequester;
        this.onSectionSelected = onSectionSelected;
        this.onAddPlaylist = onAddPlaylist;
        this.onSettingsClick = onSettingsClick;
        this.onMoreActions = onMoreActions;
        this.onExit = onExit;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Shared alignment passed to each of the three rowPolicy calls below.
        h1.f_2 verticalAlignment = h1.b_2.m;
        // Drawing is skipped only when the low two bits of changed equal 2 and composer.D()
        // returns true; any other pattern, such as 0 or 1, always draws.
        if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            h1.o_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // The two fixed color values are wrapped and passed together as a two-element array to
            // build the background modifier; their array order is the order passed on.
            long topColor = o1.o0.d(4278848014L);
            o1.v_2 topColorValue = new o1.v_2(topColor);
            long bottomColor = o1.o0.d(4278519048L);
            h1.o_2 backgroundModifier = androidx.compose.foundation.a_2.a(fillMaxSize,
                    kb.k.N(f9.m_2.n0(new o1.v_2[]{topColorValue, new o1.v_2(bottomColor)})), null, 6);
            // The nodeFactory and setter objects fetched here are reused for the column and every
            // row below. Each of those repeats the same calls in the same order: read composer.P
            // and composer.m(), call composer.a0(), then composer.l(nodeFactory) when composer.O
            // is true or composer.j0() otherwise, then apply the policy, locals, key hash and
            // modifier. The key hash is applied only when composer.O is true or composer.M()
            // differs from it.
            e2.i0_2 boxPolicy = c0.p_2.e(h1.b_2.d, false);
            int boxKeyHash = composer.P;
            v0.d1_2 boxLocals = composer.m();
            h1.o_2 boxModifier = h1.a_2.c(backgroundModifier, composer);
            g2.k.a.getClass();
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
            g2.h_2 setKeyHash = g2.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.M(), boxKeyHash)) {
                m0.i_2.D(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(boxModifier, setModifier, composer);
            composer.W(1635437658);
            h1.l_2 baseModifier = h1.l_2.b;
            boolean isTv = this.isTv;
            // Outside the TV layout a thin divider is drawn along the right edge
            if (!isTv) {
                h1.g_2 centerEnd = h1.b_2.i;
                // The divider color is the theme palette's outline at 0.35 alpha, read from
                // ThemeLocals.LocalPalette on each draw.
                c0.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.b_2.a.a(baseModifier,
                        centerEnd), 1), 1.0F), o1.v_2.c(((AppThemePalette) composer.k(ThemeLocals.LocalPalette)).outline, 0.35F), o1.o0.a), composer, 0);
            }
            composer.p(false);
            composer.W(1635449746);
            Function0 onRailFocused = this.onRailFocused;
            m1.n_2 railFocusRequester = this.railFocusRequester;
            h1.o_2 focusModifier;
            // The focus-change handler is added only on TV with a non-null onRailFocused;
            // otherwise the column keeps the plain baseModifier. The FocusCallbacks instance is
            // created only when composer.M() returns v0.l_2.a and is then stored with composer.g0;
            // on later passes the stored one is reused, so it keeps the railFocusRequester it was
            // first built with.
            if (isTv && onRailFocused != null) {
                composer.W(1635452301);
                Object focusCallback = composer.M();
                if (focusCallback == v0.l_2.a) {
                    focusCallback = new FocusCallbacks(railFocusRequester, 6);
                    composer.g0(focusCallback);
                }
                Function1 onFocusChanged = (Function1) focusCallback;
                composer.p(false);
                focusModifier = androidx.compose.foundation.f_2.a(androidx.compose.ui.focus.a_2.a(baseModifier, onFocusChanged));
            } else {
                focusModifier = baseModifier;
            }
            composer.p(false);
            h1.o_2 columnBase = fillMaxSize.j(focusModifier);
            boolean isExpanded = this.isExpanded;
            // Horizontal padding by layout: 12 for expanded TV, 6 for collapsed TV, 8 for narrow
            // non-TV and 18 for wide non-TV. For example, isTv false and isNarrow true give 8
            // whatever isExpanded is. Vertical padding is 14 in every case and is reused later as
            // the spacer after the expanded non-TV playlist row.
            float horizontalPadding = isTv ? isExpanded ? (float) 12 : 6 : isNarrow ? (float) 8 : 18;
            float verticalPadding = 14;
            h1.o_2 columnModifier = androidx.compose.foundation.layout.a_2.l(columnBase, horizontalPadding, verticalPadding);
            c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
            int columnKeyHash = composer.P;
            v0.d1_2 columnLocals = composer.m();
            h1.o_2 columnMaterialized = h1.a_2.c(columnModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(columnLocals, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), columnKeyHash)) {
                m0.i_2.D(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            v0.d_2.Y(columnMaterialized, setModifier, composer);
            // Exactly one logo is drawn. Expanded TV gets the compact logo with the value 26, and
            // expanded non-TV gets expandedLogo. Otherwise the rsk_logo_icon drawable is drawn
            // with size values 38 and 13 on TV, or 56 and 19 elsewhere.
            if (isExpanded && isTv) {
                composer.W(-1248882289);
                LogoKt.compactLogo(null, 26, 0, composer, 48, 5);
                composer.p(false);
            } else if (isExpanded) {
                composer.W(-1248795396);
                HomeScreenKt.expandedLogo(null, composer, 0);
                composer.p(false);
            } else {
                composer.W(-1248721895);
                p0.h_2.b(w9.a_2.N(R.drawable.rsk_logo_icon, composer), "Acme",
                        isTv
                        ? androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.p(baseModifier, 38), 13)
                        : androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.p(baseModifier, 56), 19),
                        null, e2.j_2.a, 0.0F, composer, 24624, 104);
                composer.p(false);
            }
            composer.W(513928047);
            DateFormat timeFormatter = this.timeFormatter;
            long currentTimeMillis = this.currentTimeMillis;
            DateFormat dateFormatter = this.dateFormatter;
            String playlistName = this.playlistName;
            long expirationDate = this.expirationDate;
            DateFormat expirationFormatter = this.expirationFormatter;
            // Expanded TV stacks time, date, playlist name and optional expiry as separate text
            // lines, with spacers of 8 before the time, before the name and after the block. The
            // time uses textPrimary and the date textSecondary.
            if (isExpanded && isTv) {
                float spacing = 8;
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(baseModifier, spacing), composer);
                String timeText = timeFormatter.format(new Date(currentTimeMillis));
                // Fails fast if the formatter yields null rather than passing null text on to
                // drawing.
                Intrinsics.checkNotNullExpressionValue(timeText, "format(...)");
                c2_2 localPalette = ThemeLocals.LocalPalette;
                long timeColor = ((AppThemePalette) composer.k(localPalette)).textPrimary;
                long timeSize = w9.a_2.z(20);
                long timeLineHeight = w9.a_2.z(27);
                r2_2.b(timeText, null, timeColor, timeSize, u2.s_2.l, null, 0L, null, timeLineHeight, 0, false, 0, 0, null, composer, 199680, 6, 130002);
                String dateText = dateFormatter.format(new Date(currentTimeMillis));
                Intrinsics.checkNotNullExpressionValue(dateText, "format(...)");
                r2_2.b(dateText, null, ((AppThemePalette) composer.k(localPalette)).textSecondary, w9.a_2.z(11), null, null, 0L, null, w9.a_2.z(16), 2, false, 1,
                        0, null, composer, 3072, 3126, 119794);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(baseModifier, spacing), composer);
                long nameColor = ((AppThemePalette) composer.k(localPalette)).textPrimary;
                long nameSize = w9.a_2.z(13);
                long nameLineHeight = w9.a_2.z(19);
                u2.s_2 nameWeight = u2.s_2.k;
                r2_2.b(playlistName, null, nameColor, nameSize, nameWeight, null, 0L, null, nameLineHeight, 2, false, 1, 0, null, composer, 199680, 3126, 119762);
                composer.W(513968341);
                // Shown only for a positive expirationDate; its color comes from
                // HomeScreenKt.expiryColor comparing expirationDate with currentTimeMillis, and it
                // reuses the name's weight nameWeight.
                if (expirationDate > 0L) {
                    String expirationText = expirationFormatter.format(new Date(expirationDate));
                    Intrinsics.checkNotNullExpressionValue(expirationText, "format(...)");
                    r2_2.b(expirationText, null, HomeScreenKt.expiryColor(expirationDate, currentTimeMillis), w9.a_2.z(12), nameWeight, null, 0L, null, w9.a_2.z(18), 2, false, 1, 0,
                            null, composer, 199680, 3126, 119762);
                }
                composer.p(false);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(baseModifier, spacing), composer);
            }
            composer.p(false);
            composer.W(514010656);
            // Expanded non-TV instead puts time and date side by side in one row, both given the
            // same firstBaseline alignment line, with a spacer of 10 between them; the date uses
            // textSecondary at 0.7 alpha.
            if (isExpanded && !isTv) {
                float spacing = 10;
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(baseModifier, spacing), composer);
                c0.n1_2 rowPolicy = c0.l1_2.b(c0.i_2.a, verticalAlignment, composer, 0);
                int rowKeyHash = composer.P;
                v0.d1_2 rowLocals = composer.m();
                h1.o_2 rowModifier = h1.a_2.c(baseModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(rowPolicy, setMeasurePolicy, composer);
                v0.d_2.Y(rowLocals, setLocals, composer);
                if (composer.O || !Intrinsics.areEqual(composer.M(), rowKeyHash)) {
                    m0.i_2.D(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                v0.d_2.Y(rowModifier, setModifier, composer);
                String timeText = timeFormatter.format(new Date(currentTimeMillis));
                Intrinsics.checkNotNullExpressionValue(timeText, "format(...)");
                c2_2 localPalette = ThemeLocals.LocalPalette;
                long timeColor = ((AppThemePalette) composer.k(localPalette)).textSecondary;
                long timeSize = w9.a_2.z(22);
                u2.s_2 textWeight = u2.s_2.j;
                long letterSpacing = w9.a_2.y(0.5);
                e2.o_2 firstBaseline = e2.c_2.a;
                r2_2.b(timeText, new WithAlignmentLineElement(firstBaseline), timeColor, timeSize, textWeight, null, letterSpacing, null, 0L, 0, false, 0, 0, null, composer,
                        12782592, 0, 130896);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.p(baseModifier, spacing), composer);
                String dateText = dateFormatter.format(new Date(currentTimeMillis));
                Intrinsics.checkNotNullExpressionValue(dateText, "format(...)");
                long dateColor = o1.v_2.c(((AppThemePalette) composer.k(localPalette)).textSecondary, 0.7F);
                long dateSize = w9.a_2.z(14);
                r2_2.b(dateText, new WithAlignmentLineElement(firstBaseline), dateColor, dateSize, textWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                        199680, 3120, 120784);
                composer.p(true);
            }
            composer.p(false);
            composer.W(514055544);
            // Spacer after the header block: 6 for expanded non-TV and 12 for any collapsed rail.
            // Expanded TV gets none here, because its info block already ends with its own spacer
            // of 8.
            if (!isExpanded || !isTv) {
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(baseModifier, isExpanded ? (float) 6 : 12), composer);
            }
            composer.p(false);
            composer.W(514081605);
            // Second row for expanded non-TV: the playlist name gets the modifier built with
            // weight value 1.0F, and the optional expiry follows a spacer of 10. The expiry is
            // drawn in textTertiary at 0.75 alpha, not the expiryColor used on TV. A spacer equal
            // to verticalPadding, which is 14, then precedes the rail items.
            if (isExpanded && !isTv) {
                h1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0F);
                c0.n1_2 rowPolicy = c0.l1_2.b(c0.i_2.a, verticalAlignment, composer, 0);
                int rowKeyHash = composer.P;
                v0.d1_2 rowLocals = composer.m();
                h1.o_2 rowModifier = h1.a_2.c(fullWidth, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(rowPolicy, setMeasurePolicy, composer);
                v0.d_2.Y(rowLocals, setLocals, composer);
                if (composer.O || !Intrinsics.areEqual(composer.M(), rowKeyHash)) {
                    m0.i_2.D(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                v0.d_2.Y(rowModifier, setModifier, composer);
                c2_2 localPalette = ThemeLocals.LocalPalette;
                long nameColor = ((AppThemePalette) composer.k(localPalette)).textTertiary;
                long nameSize = w9.a_2.z(16);
                u2.s_2 textWeight = u2.s_2.j;
                h1.o_2 weighted = a2.b_2.O(baseModifier, 1.0F);
                e2.o_2 firstBaseline = e2.c_2.a;
                r2_2.b(playlistName, weighted.j(new WithAlignmentLineElement(firstBaseline)), nameColor, nameSize, textWeight, null, 0L, null, 0L, 2, false, 1, 0, null,
                        composer, 199680, 3120, 120784);
                composer.W(-960787346);
                if (expirationDate > 0L) {
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.p(baseModifier, 10), composer);
                    String expirationText = expirationFormatter.format(new Date(expirationDate));
                    Intrinsics.checkNotNullExpressionValue(expirationText, "format(...)");
                    long expirationColor = o1.v_2.c(((AppThemePalette) composer.k(localPalette)).textTertiary, 0.75F);
                    long expirationSize = w9.a_2.z(14);
                    r2_2.b(expirationText, new WithAlignmentLineElement(firstBaseline), expirationColor, expirationSize, textWeight, null, 0L, null, 0L, 0, false, 1, 0, null,
                            composer, 199680, 3072, 122832);
                }
                composer.p(false);
                composer.p(true);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(baseModifier, verticalPadding), composer);
            }
            composer.p(false);
            boolean showLabels = this.showLabels;
            // The rail items get the focus requesters, selected section and action callbacks as
            // constructor arguments, while isExpanded is supplied through
            // HomeScreenKt.LocalRailExpanded instead.
            v0.d_2.a(HomeScreenKt.LocalRailExpanded.a(isExpanded),
                    d1.d_2.b(-37739645, new RailItemsContent(isTv, onRailFocused, showLabels, railFocusRequester, selectedSection, contentFocusRequester, onSectionSelected,
                            onAddPlaylist, onSettingsClick, onMoreActions, onExit), composer), composer, 56);
            composer.W(514285150);
            // With sourceCount 0 or 1, both the button and its spacer are skipped. With 2 or more,
            // a spacer of 4 on TV or 12 elsewhere comes first, and onChangeSource is the button's
            // action.
            if (sourceCount > 1) {
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(baseModifier, isTv ? (float) 4 : 12), composer);
                HomeScreenKt.railActionButton(j6.g_2.K(), a.a_2.U(R.string.home_change_source, composer), showLabels, onChangeSource, composer, 0);
            }
            composer.p(false);
            // This spacer before the footer is always drawn. compactFooter is true only for
            // collapsed TV, so expanded TV and every non-TV layout pass false.
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(baseModifier, isTv ? (float) 4 : 12), composer);
            boolean compactFooter = isTv && !isExpanded;
            RailFooterKt.railFooter(showLabels, onAccountClick, isTv, compactFooter, null, composer, 0);
            composer.W(514321387);
            // The version line and licence row appear only on expanded TV. The licence row needs
            // isLifetime or a positive licenceExpiry. For example, isLifetime true with
            // licenceExpiry 0 still shows the lifetime text, while isLifetime false with
            // licenceExpiry 0 hides the whole row.
            if (isTv && isExpanded) {
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(baseModifier, 5), composer);
                c2_2 localPalette = ThemeLocals.LocalPalette;
                r2_2.b("v1.2.83", null, ((AppThemePalette) composer.k(localPalette)).textTertiary, w9.a_2.z(11), null, null, 0L, null, w9.a_2.z(16), 0,
                        false, 1, 0, null, composer, 3078, 3078, 121842);
                boolean isLifetime = this.isLifetime;
                long licenceExpiry = this.licenceExpiry;
                if (isLifetime || licenceExpiry > 0L) {
                    c0.n1_2 rowPolicy = c0.l1_2.b(c0.i_2.a, verticalAlignment, composer, 0);
                    int rowKeyHash = composer.P;
                    v0.d1_2 rowLocals = composer.m();
                    h1.o_2 rowModifier = h1.a_2.c(baseModifier, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(rowPolicy, setMeasurePolicy, composer);
                    v0.d_2.Y(rowLocals, setLocals, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.M(), rowKeyHash)) {
                        m0.i_2.D(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    v0.d_2.Y(rowModifier, setModifier, composer);
                    // The label comes from the cpt_licence string and a two-space string, and the
                    // licence value follows it in the same row.
                    r2_2.b(f1.u_2.o(a.a_2.U(R.string.cpt_licence, composer), "  "), null, ((AppThemePalette) composer.k(localPalette)).textTertiary, w9.a_2.z(11),
                            null, null, 0L, null, w9.a_2.z(16), 0, false, 1, 0, null, composer, 3072, 3078, 121842);
                    composer.W(-960556344);
                    String licenceText;
                    if (isLifetime) {
                        licenceText = a.a_2.U(R.string.home_pill_lifetime, composer);
                    } else {
                        licenceText = expirationFormatter.format(new Date(licenceExpiry));
                    }
                    composer.p(false);
                    // Guards the chosen licence text against null before it is colored and drawn.
                    Intrinsics.checkNotNull(licenceText);
                    long licenceColor = isLifetime ? HomeScreenKt.lifetimeColor : HomeScreenKt.expiryColor(licenceExpiry, currentTimeMillis);
                    long licenceSize = w9.a_2.z(11);
                    long licenceLineHeight = w9.a_2.z(16);
                    r2_2.b(licenceText, null, licenceColor, licenceSize, u2.s_2.k, null, 0L, null, licenceLineHeight, 2, false, 1, 0, null, composer, 199680, 3126,
                            119762);
                    composer.p(true);
                }
            }
            a2.b_2.M(composer, false, true, true);
        }
        return Unit.INSTANCE;
    }
}
