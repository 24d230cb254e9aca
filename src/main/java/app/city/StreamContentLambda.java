/*
 * Draws one of several Compose content blocks, picked by the kind value fixed at construction, and
 * reads that block's inputs from three untyped state slots. The entry point c casts its receiver,
 * composer and changed-flags arguments to the types the chosen block needs, draws the block, and
 * returns the shared unit value from every branch. Kinds 0 and 1 have their own constructors.
 * Other kinds come through the four-argument constructor, which must put each input in the slot
 * its case casts from, or the cast fails at run time. Every branch except kind 4 can skip drawing
 * and call Q() instead, depending on the changed flags and the composer's D().
 */
package app.city;

import app.catchup.TrackLanguageOption;
import app.category.UnitActionHandler;
import app.detail.ui.DetailComposables2;
import app.detail.ui.PlaybackControlAction;
import app.filters.DialogComposables;
import app.player.ui2.PlayerViewLambda;
import app.player2.PlayerViewModel;
import app.player2.StreamBrowseViewModel;
import app.player2.StreamDetailViewModel;
import app.player2.ZapperState;
import app.settings.InfoScreenKt;
import app.settings.SettingsScreenKt;
import app.settings2.SettingsItemContent;
import app.settings2.TextFieldValueUpdater;
import app.settings2.UiActionLambda;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.helpers.IptvComposables;
import app.ui.screens.PlayerUiUtils;
import app.ui2.DeviceTypeUtils;
import app.ui2.deviceInfo;

import c0.l1_2;
import c0.n1_2;
import c0.o1_2;
import c0.t0_2;

import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;
import com.evrino.pro.player.R;

import app.flow.h1_2;

import s0.j2_2;
import s0.r2_2;

import app.store.b2_2;
import app.store.c2_2;
import app.store.d1_2;
import app.store.o0;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

// Composable content lambdas; kind selects which body is rendered.
public final class StreamContentLambda implements t9.f_2 {
    /**
     * Picks the branch in c: 0 to 4 have their own cases, and any other value, negative ones
     * included, falls to the language-option block.
     */
    public final int kind;
    /**
     * Holds a different type for each kind: a callback for 0, a StreamBrowseViewModel for 1, a
     * Stream for 2 and 3, a SimpleDateFormat for 4, and a List of TrackLanguageOption for the
     * rest.
     */
    public final Object stateA;
    /**
     * Holds a different type for each kind: a callback for 0, a state holding a Long for 1, a
     * StreamDetailViewModel for 2, a state holding a Stream for 3, a PlayerViewModel for 4, and a
     * selected-code String for the rest.
     */
    public final Object stateB;
    /**
     * Holds a different type for each kind: an m1.n_2 for 0 to 2, a state holding a numeric
     * position for 3, a state holding a ZapperState for 4, and a selection callback for the rest.
     */
    public final Object stateC;

    /**
     * Stores the three values in order into stateA, stateB and stateC. The caller must match that
     * order to the casts in the case chosen by kind.
     */
    public StreamContentLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.stateA = first;
        this.stateB = second;
        this.stateC = third;
    }

    /**
     * Called with a kind-specific scope receiver, the composer, and an Integer of changed flags.
     * For every kind, each path ends by returning the same unit object.
     */
    @Override
    public final Object c(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.kind;
        // These shared values are read once so every case can use them. emptyState is compared by
        // identity against values read from the composer to see whether anything was stored yet.
        h1.l_2 modifierCompanion = h1.l_2.b;
        o0 emptyState = v0.l_2.a;
        e9.b0_2 unit = e9.b0_2.a;
        Object stateC = this.stateC;
        Object stateB = this.stateB;
        Object stateA = this.stateA;
        switch (variant) {
            // Shows two buttons with string-resource labels. Only the first gets the m1.n_2 from
            // stateC, and the two calls pass different trailing int arguments, 44 and 60.
            case 0:
                t0_2 flowRowScope = (t0_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                u9.j_2.f(flowRowScope, "$this$FlowRow");
                // Draws unless the flags masked with 17 equal exactly 16 and D() returns true. For
                // example, flags 16 give 16 and defer to D(), while flags 17 or 0 draw at once.
                // The same test guards kinds 0 to 3 and the default kind.
                if ((intValue & 17) != 16 || !composer.D()) {
                    y1.c_2.c(a.a_2.U(R.string.cpt_btn_saisir_code, composer), (t9.a_2) stateA, null, false, (m1.n_2) stateC, false, composer, 0, 44);
                    y1.c_2.c(a.a_2.U(R.string.cpt_btn_sans_tel, composer), (t9.a_2) stateB, null, false, null, false, composer, 0, 60);
                    return unit;
                }
                // Taken only when drawing is skipped. Nothing else is emitted for this call.
                composer.Q();
                return unit;
            // Draws the "all" filter toggle, shown as selected while no Long is chosen in stateB.
            case 1:
                d0.c_2 lazyItemScope = (d0.c_2) receiver;
                v0.o_2 composer2 = (v0.o_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                StreamBrowseViewModel streamBrowseViewModel = (StreamBrowseViewModel) stateA;
                u9.j_2.f(lazyItemScope, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.D()) {
                    String allLabel = a.a_2.U(R.string.filter_all, composer2);
                    // A null Long in the state means no filter value is set, so the "all" toggle
                    // is marked selected. Any non-null id clears it.
                    boolean noneSelected = (Long) ((v0.t0_2) stateB).getValue() == null;
                    // Ties the toggle to the m1.n_2 in stateC, so callers can move focus to it.
                    h1.o_2 focusModifier = androidx.compose.ui.focus.a_2.b(modifierCompanion, (m1.n_2) stateC);
                    composer2.W(419343682);
                    // The click handler is reused from the composer unless the view model instance
                    // changed or nothing was stored yet. In that case a UnitActionHandler with
                    // variant 4 is built and passed to g0.
                    boolean changed = composer2.h(streamBrowseViewModel);
                    Object rememberedValue = composer2.M();
                    if (changed || rememberedValue == emptyState) {
                        rememberedValue = new UnitActionHandler(streamBrowseViewModel, 4);
                        composer2.g0(rememberedValue);
                    }
                    t9.a_2 onClick = (t9.a_2) rememberedValue;
                    composer2.p(false);
                    DialogComposables.FilterToggle(allLabel, noneSelected, focusModifier, onClick, composer2, 0, 0);
                    return unit;
                }
                composer2.Q();
                return unit;
            // Draws the stream detail header: badge labels, a title with favorite and toggle
            // controls, a rating and year row, and the overview text.
            case 2:
                j5.r_2 itemScope = (j5.r_2) receiver;
                v0.o_2 composer3 = (v0.o_2) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                // Alignment passed to every horizontal row built in this case.
                h1.f_2 rowAlignment = h1.b_2.n;
                u9.j_2.f(itemScope, "$this$item");
                if ((intValue3 & 17) != 16 || !composer3.D()) {
                    // The device type read from the composer decides the spacing, the width
                    // fraction and which action-row layout is used below.
                    deviceInfo deviceinfo = (deviceInfo) composer3.k(DeviceTypeUtils.DeviceTypeLocal);
                    boolean isTelevision = deviceinfo.isTelevision();
                    // Television uses 20, 24 and 20 for the start, top and end values. Other
                    // devices use 48, 64 and 48. Each set goes with a width fraction of 1.0 on
                    // television and 0.7 elsewhere.
                    float startPadding = isTelevision ? (float) 20 : 48;
                    float topPadding = isTelevision ? (float) 24 : 64;
                    float endPadding = isTelevision ? (float) 20 : 48;
                    h1.l_2 modifier = h1.l_2.b;
                    h1.o_2 contentModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.o(modifier, startPadding, topPadding, endPadding, 0.0F, 8), isTelevision ? 1.0F : 0.7F);
                    Stream stream = (Stream) stateA;
                    StreamDetailViewModel streamDetailViewModel = (StreamDetailViewModel) stateB;
                    // The view model's uiState is later collected as state and cast to Boolean to
                    // drive the toggle chip. Any other value type would fail that cast.
                    h1_2 observableState = streamDetailViewModel.uiState;
                    m1.n_2 playerHandle = (m1.n_2) stateC;
                    // Opens the outer container for this case. Steps from here down to the final
                    // p(true) must stay paired with that call, or group nesting in the composer
                    // falls out of step.
                    c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer3, 0);
                    int keyHash = composer3.P;
                    d1_2 localMap = composer3.m();
                    h1.o_2 materialize = h1.a_2.c(contentModifier, composer3);
                    g2.k.a.getClass();
                    g2.i_2 constructor = g2.j_2.b;
                    // Emits a node: l(constructor) when composer O is true, otherwise j0(). Then
                    // the measure policy, local map, key hash and modifier are applied through Y
                    // and D. Each nested row below repeats this same sequence.
                    composer3.a0();
                    if (composer3.O) {
                        composer3.l(constructor);
                    } else {
                        composer3.j0();
                    }
                    g2.h_2 setMeasurePolicy = g2.j_2.f;
                    v0.d_2.Y(columnPolicy, setMeasurePolicy, composer3);
                    g2.h_2 setLocalMap = g2.j_2.e;
                    v0.d_2.Y(localMap, setLocalMap, composer3);
                    g2.h_2 setKeyHash = g2.j_2.g;
                    // The key hash is written through D only when O is true or the value read back
                    // from the composer differs from keyHash.
                    if (composer3.O || !u9.j_2.a(composer3.M(), keyHash)) {
                        m0.i_2.D(keyHash, composer3, keyHash, setKeyHash);
                    }
                    g2.h_2 setModifier = g2.j_2.d;
                    v0.d_2.Y(materialize, setModifier, composer3);
                    composer3.W(-5821671);
                    // Labels are built in a fixed order: type badge, then year, then genre. For
                    // example, a VOD stream from 2020 whose genre value is "drama" yields FILM,
                    // 2020, DRAMA.
                    g9.b_2 labels = y1.c_2.J();
                    StreamType type = stream.getType();
                    composer3.W(-5820600);
                    // A stream type other than VOD, SERIES or LIVE adds no badge, and the list may
                    // then start with the year.
                    if (type == StreamType.VOD) {
                        labels.add("FILM");
                    } else if (type == StreamType.SERIES) {
                        labels.add(a.a_2.U(R.string.detail_series_badge, composer3));
                    } else if (type == StreamType.LIVE) {
                        labels.add("DIRECT");
                    }
                    composer3.p(false);
                    // Null years are skipped, so the row can have fewer labels than usual.
                    Number labelYear = stream.getYear();
                    if (labelYear != null) {
                        labels.add(String.valueOf(labelYear.intValue()));
                    }
                    // The value B0 returns for the genre list is used only when it is not null. It
                    // is upper-cased with Locale.ROOT so the result does not depend on the device
                    // locale.
                    String genre = (String) f9.q_2.B0(stream.getGenres());
                    if (genre != null) {
                        String upperCase = genre.toUpperCase(Locale.ROOT);
                        u9.j_2.e(upperCase, "toUpperCase(...)");
                        labels.add(upperCase);
                    }
                    g9.b_2 builtLabels = y1.c_2.D(labels);
                    composer3.p(false);
                    composer3.W(-5801647);
                    // When no label was produced, the whole badge row and its spacing are left
                    // out.
                    if (!builtLabels.isEmpty()) {
                        // The same 8 serves as the gap between labels and as the bottom space
                        // under the row.
                        float labelSpacing = 8;
                        c0.f_2 spacedBy = c0.i_2.g(labelSpacing);
                        h1.o_2 bottomPadding = androidx.compose.foundation.layout.a_2.o(modifier, 0.0F, 0.0F, 0.0F, labelSpacing, 7);
                        n1_2 rowPolicy = l1_2.b(spacedBy, rowAlignment, composer3, 54);
                        int labelKeyHash = composer3.P;
                        d1_2 labelLocalMap = composer3.m();
                        h1.o_2 labelMaterialize = h1.a_2.c(bottomPadding, composer3);
                        composer3.a0();
                        if (composer3.O) {
                            composer3.l(constructor);
                        } else {
                            composer3.j0();
                        }
                        v0.d_2.Y(rowPolicy, setMeasurePolicy, composer3);
                        v0.d_2.Y(labelLocalMap, setLocalMap, composer3);
                        if (composer3.O || !u9.j_2.a(composer3.M(), labelKeyHash)) {
                            m0.i_2.D(labelKeyHash, composer3, labelKeyHash, setKeyHash);
                        }
                        v0.d_2.Y(labelMaterialize, setModifier, composer3);
                        composer3.W(-1164692192);
                        ListIterator listIterator = builtLabels.listIterator(0);
                        int index = 0;
                        while (true) {
                            f1.y_2 labelIterator = (f1.y_2) listIterator;
                            if (!labelIterator.hasNext()) {
                                break;
                            }
                            Object next = labelIterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                f9.m_2.r0();
                                throw null;
                            }
                            String label = (String) next;
                            // Each label is drawn at size 11 in the palette's redPrimary, and the
                            // same palette colour at half alpha is used for the dots.
                            long labelSize = w9.a_2.z(11);
                            u2.s_2 labelWeight = u2.s_2.l;
                            c2_2 paletteLocal = PaletteIcons.paletteIcons;
                            r2_2.b(label, null, ((AppThemePalette) composer3.k(paletteLocal)).redPrimary, labelSize, labelWeight, null, w9.a_2.y(1.5), null, 0L, 0, false, 0, 0, null, composer3, 12782592, 0, 130898);
                            composer3.W(-1164677935);
                            // separator dot between labels, not after the last one
                            if (index < f9.m_2.m0(builtLabels)) {
                                c0.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(modifier, 3), o1.v_2.c(((AppThemePalette) composer3.k(paletteLocal)).redPrimary, 0.5F), i0.e_2.a), composer3, 0);
                            }
                            composer3.p(false);
                            index = nextIndex;
                        }
                        composer3.p(false);
                        composer3.p(true);
                    }
                    composer3.p(false);
                    // Television places the title on its own line, with the actions under it after
                    // a gap of 12. Other devices put the title, favorite toggle and chip in one
                    // full-width row.
                    if (isTelevision) {
                        composer3.W(-178324832);
                        String seriesName = stream.getSeriesName();
                        // Series episodes show the series name. The stream's own name is used only
                        // when the series name is null.
                        String title = seriesName == null ? stream.getName() : seriesName;
                        long titleSize = w9.a_2.z(28);
                        long titleLineHeight = w9.a_2.z(34);
                        u2.s_2 titleWeight = u2.s_2.m;
                        r2_2.b(title, null, o1.v_2.f, titleSize, titleWeight, null, 0L, null, titleLineHeight, 2, false, 3, 0, null, composer3, 200064, 3126, 119762);
                        float gap = 12;
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, gap), composer3);
                        n1_2 actionRowPolicy = l1_2.b(c0.i_2.a, rowAlignment, composer3, 48);
                        int actionKeyHash = composer3.P;
                        d1_2 actionLocalMap = composer3.m();
                        h1.o_2 actionMaterialize = h1.a_2.c(modifier, composer3);
                        g2.k.a.getClass();
                        g2.i_2 actionConstructor = g2.j_2.b;
                        composer3.a0();
                        if (composer3.O) {
                            composer3.l(actionConstructor);
                        } else {
                            composer3.j0();
                        }
                        v0.d_2.Y(actionRowPolicy, g2.j_2.f, composer3);
                        v0.d_2.Y(actionLocalMap, g2.j_2.e, composer3);
                        g2.h_2 actionSetKeyHash = g2.j_2.g;
                        if (composer3.O || !u9.j_2.a(composer3.M(), actionKeyHash)) {
                            m0.i_2.D(actionKeyHash, composer3, actionKeyHash, actionSetKeyHash);
                        }
                        v0.d_2.Y(actionMaterialize, g2.j_2.d, composer3);
                        boolean isFavorite = stream.isFavorite();
                        composer3.W(-1164625158);
                        // The favorite handler is reused unless the view model changed. Television
                        // uses PlaybackControlAction variants 2 and 3, while the other layout uses
                        // 4 and 5.
                        boolean changed2 = composer3.h(streamDetailViewModel);
                        Object rememberedValue2 = composer3.M();
                        if (changed2 || rememberedValue2 == emptyState) {
                            rememberedValue2 = new PlaybackControlAction(streamDetailViewModel, 2);
                            composer3.g0(rememberedValue2);
                        }
                        t9.a_2 onFavorite = (t9.a_2) rememberedValue2;
                        composer3.p(false);
                        PlayerUiUtils.FavoriteToggle(isFavorite, onFavorite, null, 48, 24, composer3, 27648, 4);
                        // Reads the view model's uiState as state on each composition, so a new
                        // value redraws the chip.
                        b2_2 collectAsState = v0.d_2.x(observableState, composer3);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier, gap), composer3);
                        boolean booleanValue = ((Boolean) collectAsState.getValue()).booleanValue();
                        composer3.W(-1164609637);
                        boolean changed3 = composer3.h(streamDetailViewModel);
                        Object rememberedValue3 = composer3.M();
                        if (changed3 || rememberedValue3 == emptyState) {
                            rememberedValue3 = new PlaybackControlAction(streamDetailViewModel, 3);
                            composer3.g0(rememberedValue3);
                        }
                        t9.a_2 onToggle = (t9.a_2) rememberedValue3;
                        composer3.p(false);
                        DetailComposables2.ToggleChip(booleanValue, onToggle, composer3, 0);
                        composer3.p(true);
                        composer3.p(false);
                    } else {
                        // Non-television layout: a full-width row holding the title at size 32,
                        // then the favorite toggle and the chip.
                        composer3.W(-176724271);
                        h1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                        n1_2 actionRowPolicy = l1_2.b(c0.i_2.a, rowAlignment, composer3, 48);
                        int actionKeyHash = composer3.P;
                        d1_2 actionLocalMap = composer3.m();
                        h1.o_2 actionMaterialize = h1.a_2.c(fullWidth, composer3);
                        g2.k.a.getClass();
                        g2.i_2 actionConstructor = g2.j_2.b;
                        composer3.a0();
                        if (composer3.O) {
                            composer3.l(actionConstructor);
                        } else {
                            composer3.j0();
                        }
                        v0.d_2.Y(actionRowPolicy, g2.j_2.f, composer3);
                        v0.d_2.Y(actionLocalMap, g2.j_2.e, composer3);
                        g2.h_2 actionSetKeyHash = g2.j_2.g;
                        if (composer3.O || !u9.j_2.a(composer3.M(), actionKeyHash)) {
                            m0.i_2.D(actionKeyHash, composer3, actionKeyHash, actionSetKeyHash);
                        }
                        v0.d_2.Y(actionMaterialize, g2.j_2.d, composer3);
                        String seriesName = stream.getSeriesName();
                        String title = seriesName == null ? stream.getName() : seriesName;
                        long titleSize = w9.a_2.z(32);
                        long titleLineHeight = w9.a_2.z(38);
                        u2.s_2 titleWeight = u2.s_2.m;
                        long titleColor = o1.v_2.f;
                        // The title gets a weighted modifier with weight 1.0, so it takes the
                        // space left over after the toggle and chip.
                        r2_2.b(title, a2.b_2.O(modifier, 1.0F), titleColor, titleSize, titleWeight, null, 0L, null, titleLineHeight, 2, false, 2, 0, null, composer3, 200064, 3126, 119760);
                        boolean isFavorite = stream.isFavorite();
                        composer3.W(-1164576870);
                        boolean changed2 = composer3.h(streamDetailViewModel);
                        Object rememberedValue2 = composer3.M();
                        if (changed2 || rememberedValue2 == emptyState) {
                            rememberedValue2 = new PlaybackControlAction(streamDetailViewModel, 4);
                            composer3.g0(rememberedValue2);
                        }
                        t9.a_2 onFavorite = (t9.a_2) rememberedValue2;
                        composer3.p(false);
                        // For non-series streams the favorite toggle is bound to the m1.n_2 from
                        // stateC. Series get a new m1.n_2 instance on each call instead.
                        PlayerUiUtils.FavoriteToggle(isFavorite, onFavorite, androidx.compose.ui.focus.a_2.b(modifier, stream.getType() != StreamType.SERIES ? playerHandle : new m1.n_2()), 48, 24, composer3, 27648, 0);
                        b2_2 collectAsState = v0.d_2.x(observableState, composer3);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier, 12), composer3);
                        boolean booleanValue = ((Boolean) collectAsState.getValue()).booleanValue();
                        composer3.W(-1164546533);
                        boolean changed3 = composer3.h(streamDetailViewModel);
                        Object rememberedValue3 = composer3.M();
                        if (changed3 || rememberedValue3 == emptyState) {
                            rememberedValue3 = new PlaybackControlAction(streamDetailViewModel, 5);
                            composer3.g0(rememberedValue3);
                        }
                        t9.a_2 onToggle = (t9.a_2) rememberedValue3;
                        composer3.p(false);
                        DetailComposables2.ToggleChip(booleanValue, onToggle, composer3, 0);
                        composer3.p(true);
                        composer3.p(false);
                    }
                    // The info row spaces its items by 16 and uses 16 as the vertical padding
                    // value.
                    float rowSpacing = 16;
                    c0.f_2 infoSpacedBy = c0.i_2.g(rowSpacing);
                    h1.o_2 verticalPadding = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, rowSpacing, 1);
                    n1_2 infoRowPolicy = l1_2.b(infoSpacedBy, rowAlignment, composer3, 54);
                    int infoKeyHash = composer3.P;
                    d1_2 infoLocalMap = composer3.m();
                    h1.o_2 infoMaterialize = h1.a_2.c(verticalPadding, composer3);
                    g2.k.a.getClass();
                    g2.i_2 infoConstructor = g2.j_2.b;
                    composer3.a0();
                    if (composer3.O) {
                        composer3.l(infoConstructor);
                    } else {
                        composer3.j0();
                    }
                    g2.h_2 infoSetMeasurePolicy = g2.j_2.f;
                    v0.d_2.Y(infoRowPolicy, infoSetMeasurePolicy, composer3);
                    g2.h_2 infoSetLocalMap = g2.j_2.e;
                    v0.d_2.Y(infoLocalMap, infoSetLocalMap, composer3);
                    g2.h_2 infoSetKeyHash = g2.j_2.g;
                    if (composer3.O || !u9.j_2.a(composer3.M(), infoKeyHash)) {
                        m0.i_2.D(infoKeyHash, composer3, infoKeyHash, infoSetKeyHash);
                    }
                    g2.h_2 infoSetModifier = g2.j_2.d;
                    v0.d_2.Y(infoMaterialize, infoSetModifier, composer3);
                    composer3.W(-1164533176);
                    // The rating block is drawn only for ratings above zero, so 0.0 and negative
                    // values hide the star and number.
                    if (stream.getRating() > 0.0d) {
                        n1_2 ratingRowPolicy = l1_2.b(c0.i_2.a, rowAlignment, composer3, 48);
                        int ratingKeyHash = composer3.P;
                        d1_2 ratingLocalMap = composer3.m();
                        h1.o_2 ratingMaterialize = h1.a_2.c(modifier, composer3);
                        composer3.a0();
                        if (composer3.O) {
                            composer3.l(infoConstructor);
                        } else {
                            composer3.j0();
                        }
                        v0.d_2.Y(ratingRowPolicy, infoSetMeasurePolicy, composer3);
                        v0.d_2.Y(ratingLocalMap, infoSetLocalMap, composer3);
                        if (composer3.O || !u9.j_2.a(composer3.M(), ratingKeyHash)) {
                            m0.i_2.D(ratingKeyHash, composer3, ratingKeyHash, infoSetKeyHash);
                        }
                        v0.d_2.Y(ratingMaterialize, infoSetModifier, composer3);
                        u1.e_2 starIcon = InfoScreenKt.getStarIcon();
                        c2_2 paletteLocal = PaletteIcons.paletteIcons;
                        long starColor = ((AppThemePalette) composer3.k(paletteLocal)).amberPrimary;
                        s0.c0_2.b(starIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 20), starColor, composer3, 432, 0);
                        // One decimal place with the default locale and a leading space. For
                        // example, 7.25 shows as " 7.3", and some locales use a comma as the
                        // separator.
                        r2_2.b(" " + String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(stream.getRating())}, 1)), null, ((AppThemePalette) composer3.k(paletteLocal)).amberPrimary, 0L, u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 196608, 0, 131034);
                        composer3.p(true);
                    }
                    composer3.p(false);
                    // The year is shown here again, beside the same value in the badge row, and is
                    // left out when null.
                    Number year = stream.getYear();
                    composer3.W(-1164518677);
                    if (year != null) {
                        String yearText = String.valueOf(year.intValue());
                        int colorConstant = o1.v_2.n;
                        r2_2.b(yearText, null, o1.v_2.d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 384, 0, 131066);
                    }
                    composer3.p(false);
                    DetailComposables2.StreamTypeBadge(stream.getType(), composer3, 0);
                    composer3.p(true);
                    composer3.W(-5610220);
                    String overview = stream.getOverview();
                    // When z0 returns true for the overview, the detail_no_overview string is
                    // shown in its place.
                    String overviewText = ca.o_2.z0(overview) ? a.a_2.U(R.string.detail_no_overview, composer3) : overview;
                    composer3.p(false);
                    int colorConstant = o1.v_2.n;
                    // Overview text is drawn at size 16 in colour f at 0.7 alpha.
                    r2_2.b(overviewText, null, o1.v_2.c(o1.v_2.f, 0.7F), w9.a_2.z(16), null, null, 0L, null, 0L, 2, false, 3, 0, null, composer3, 3456, 3120, 120818);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 24), composer3);
                    // Closes the outer container opened at the start of this case.
                    composer3.p(true);
                    return unit;
                }
                composer3.Q();
                return unit;
            // Draws the content of a play button: an icon and a gap of 8, then either a
            // play-episode label or a resume / next-episode label with an SxEy line.
            case 3:
                o1_2 rowScope = (o1_2) receiver;
                v0.o_2 composer4 = (v0.o_2) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                Stream stream = (Stream) stateA;
                u9.j_2.f(rowScope, "$this$Button");
                if ((intValue4 & 17) != 16 || !composer4.D()) {
                    s0.c0_2.b(y1.c_2.X(), null, null, 0L, composer4, 48, 12);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifierCompanion, 8), composer4);
                    // A null Stream in stateB selects the single play-episode label. Any Stream
                    // selects the two-line layout.
                    if (((Stream) ((b2_2) stateB).getValue()) == null) {
                        composer4.W(267298903);
                        Integer season = stream.getSeason();
                        // Season and episode fall back to 1 when missing. For example, a null
                        // season with episode 4 fills the resource with 1 and 4.
                        Integer seasonNumber = season != null ? season.intValue() : 1;
                        Integer episode = stream.getEpisode();
                        String label = a.a_2.V(R.string.d1265_lecture_ep, new Object[]{seasonNumber, episode != null ? episode.intValue() : 1}, composer4);
                        u2.s_2 fontWeight = u2.s_2.l;
                        r2_2.b(label, null, 0L, w9.a_2.z(18), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 199680, 0, 131030);
                        composer4.p(false);
                    } else {
                        composer4.W(1948296510);
                        b2_2 animatedState = (b2_2) stateC;
                        c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer4, 0);
                        int keyHash = composer4.P;
                        d1_2 localMap = composer4.m();
                        h1.o_2 materialize = h1.a_2.c(modifierCompanion, composer4);
                        g2.k.a.getClass();
                        g2.i_2 constructor = g2.j_2.b;
                        composer4.a0();
                        if (composer4.O) {
                            composer4.l(constructor);
                        } else {
                            composer4.j0();
                        }
                        v0.d_2.Y(columnPolicy, g2.j_2.f, composer4);
                        v0.d_2.Y(localMap, g2.j_2.e, composer4);
                        g2.h_2 setKeyHash = g2.j_2.g;
                        if (composer4.O || !u9.j_2.a(composer4.M(), keyHash)) {
                            m0.i_2.D(keyHash, composer4, keyHash, setKeyHash);
                        }
                        v0.d_2.Y(materialize, g2.j_2.d, composer4);
                        String label;
                        // A position above zero shows a resume label. Zero or a negative value
                        // shows the next-episode text instead.
                        if (((Number) animatedState.getValue()).longValue() > 0L) {
                            composer4.W(-1984330231);
                            // stored position is in milliseconds
                            long totalSeconds = ((Number) animatedState.getValue()).longValue() / 1000;
                            // Example: 3,725,000 gives 3725 seconds, so 1 hour, a remainder of 125
                            // and 2 minutes, and 3725 % 60 gives 5 seconds. Because 3600 is a
                            // multiple of 60, the seconds match the remainder's seconds.
                            long secondsPerHour = 3600;
                            long hours = totalSeconds / secondsPerHour;
                            long remainder = totalSeconds % secondsPerHour;
                            long secondsPerMinute = 60;
                            long minutes = remainder / secondsPerMinute;
                            long seconds = totalSeconds % secondsPerMinute;
                            // Hours are shown only when above zero. 3725 seconds gives "1:02:05",
                            // while 125 seconds gives "02:05" with both fields zero-padded.
                            label = a.a_2.V(R.string.ui_resume_at, new Object[]{hours > 0L ? String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3)) : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2))}, composer4);
                            composer4.p(false);
                        } else {
                            // The next-episode label comes from the p3_episode_suivant resource
                            // through this call, which also handles the group calls around it.
                            label = m0.i_2.v(composer4, -1984325355, R.string.p3_episode_suivant, composer4, false);
                        }
                        u2.s_2 fontWeight = u2.s_2.l;
                        r2_2.b(label, null, 0L, w9.a_2.z(16), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 199680, 0, 131030);
                        Integer season = stream.getSeason();
                        Integer episode = stream.getEpisode();
                        // Season and episode are joined directly, so season 2 and episode 5 give
                        // "S2E5".
                        r2_2.b("S" + season + "E" + episode, null, 0L, w9.a_2.z(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 3072, 0, 131062);
                        composer4.p(true);
                        composer4.p(false);
                    }
                    return unit;
                }
                composer4.Q();
                return unit;
            // Draws the channel list inside the receiver's scope. This kind has no skip test and
            // draws on every call.
            case 4:
                v.r_2 animatedVisibilityScope = (v.r_2) receiver;
                v0.o_2 composer5 = (v0.o_2) composerArg;
                ((Number) changedArg).intValue();
                u9.j_2.f(animatedVisibilityScope, "$this$AnimatedVisibility");
                // The ZapperState is read from the state in stateC on each call, so a new value
                // there redraws the list with the new data.
                ZapperState zapperState = (ZapperState) ((v0.t0_2) stateC).getValue();
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) stateA;
                composer5.W(-650790367);
                PlayerViewModel playerViewModel = (PlayerViewModel) stateB;
                // Both callbacks are reused unless the PlayerViewModel instance changed. They are
                // PlayerViewLambda variants 11 and 12, passed in that order.
                boolean changedFirst = composer5.h(playerViewModel);
                Object rememberedFirst = composer5.M();
                if (changedFirst || rememberedFirst == emptyState) {
                    rememberedFirst = new PlayerViewLambda(playerViewModel, 11);
                    composer5.g0(rememberedFirst);
                }
                t9.c_2 firstCallback = (t9.c_2) rememberedFirst;
                // This A call handles the change check for the second callback, using its own
                // group key.
                boolean changedSecond = f1.u_2.A(composer5, false, -650788110, playerViewModel);
                Object rememberedSecond = composer5.M();
                if (changedSecond || rememberedSecond == emptyState) {
                    rememberedSecond = new PlayerViewLambda(playerViewModel, 12);
                    composer5.g0(rememberedSecond);
                }
                t9.c_2 secondCallback = (t9.c_2) rememberedSecond;
                composer5.p(false);
                SettingsScreenKt.ChannelList(zapperState, simpleDateFormat, firstCallback, secondCallback, null, composer5, 0);
                return unit;
            // Draws one card for each TrackLanguageOption in list order, highlighting the one
            // whose code matches the selected code.
            default:
                t0_2 flowRowScope2 = (t0_2) receiver;
                v0.o_2 composer6 = (v0.o_2) composerArg;
                int intValue7 = ((Number) changedArg).intValue();
                u9.j_2.f(flowRowScope2, "$this$FlowRow");
                if ((intValue7 & 17) != 16 || !composer6.D()) {
                    List list = (List) stateA;
                    String selectedCode = (String) stateB;
                    t9.c_2 onSelect = (t9.c_2) stateC;
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        TrackLanguageOption trackLanguageOption = (TrackLanguageOption) it.next();
                        composer6.W(2007218730);
                        // Each option gets its own Boolean state, stored on first use and starting
                        // as false. The focus callback below sets it.
                        Object rememberedValue8 = composer6.M();
                        if (rememberedValue8 == emptyState) {
                            rememberedValue8 = v0.d_2.P(Boolean.FALSE, o0.i);
                            composer6.g0(rememberedValue8);
                        }
                        v0.t0_2 mutableState = (v0.t0_2) rememberedValue8;
                        composer6.p(false);
                        // The match ignores case, so "EN" matches a selected "en". A null selected
                        // code matches no option.
                        boolean equalsIgnoreCase = trackLanguageOption.code.equalsIgnoreCase(selectedCode);
                        i0.d_2 rounded = i0.e_2.b(20);
                        long containerColor;
                        // Container colour priority: the selected option gets redPrimary at 0.85
                        // alpha, otherwise the option's state being true gives elevated, and
                        // otherwise textPrimary at 0.05 alpha.
                        if (equalsIgnoreCase) {
                            composer6.W(2007229811);
                            containerColor = o1.v_2.c(((AppThemePalette) composer6.k(PaletteIcons.paletteIcons)).redPrimary, 0.85F);
                            composer6.p(false);
                        } else if (((Boolean) mutableState.getValue()).booleanValue()) {
                            composer6.W(2007231664);
                            containerColor = ((AppThemePalette) composer6.k(PaletteIcons.paletteIcons)).elevated;
                            composer6.p(false);
                        } else {
                            composer6.W(2007233715);
                            containerColor = o1.v_2.c(((AppThemePalette) composer6.k(PaletteIcons.paletteIcons)).textPrimary, 0.05F);
                            composer6.p(false);
                        }
                        composer6.W(2007238530);
                        Object rememberedValue9 = composer6.M();
                        if (rememberedValue9 == emptyState) {
                            // Built once per option slot and bound to that option's state, as
                            // TextFieldValueUpdater variant 9.
                            rememberedValue9 = new TextFieldValueUpdater(mutableState, 9);
                            composer6.g0(rememberedValue9);
                        }
                        t9.c_2 onFocusChanged = (t9.c_2) rememberedValue9;
                        composer6.p(false);
                        // The highlight flag passed to premiumCardModifier is true only when the
                        // option's state is true and the option is not selected, so the selected
                        // card keeps its own colour.
                        h1.o_2 cardModifier = IptvComposables.premiumCardModifier(androidx.compose.foundation.f_2.c(androidx.compose.ui.focus.a_2.c(modifierCompanion, onFocusChanged), null, 3), ((Boolean) mutableState.getValue()).booleanValue() && !equalsIgnoreCase, rounded, 0.0F, composer6, 12);
                        composer6.W(2007225985);
                        // The click action is rebuilt when either the onSelect callback or the
                        // option instance changes. UiActionLambda variant 3 gets both.
                        boolean changedInstance2 = composer6.f(onSelect) | composer6.f(trackLanguageOption);
                        Object rememberedValue10 = composer6.M();
                        if (changedInstance2 || rememberedValue10 == emptyState) {
                            rememberedValue10 = new UiActionLambda(onSelect, trackLanguageOption, 3);
                            composer6.g0(rememberedValue10);
                        }
                        t9.a_2 actionCallback = (t9.a_2) rememberedValue10;
                        composer6.p(false);
                        // The card's content is a SettingsItemContent variant 3, built from the
                        // option and its selected flag.
                        j2_2.b(actionCallback, cardModifier, false, rounded, containerColor, 0L, 0.0F, null, null, d1.d_2.b(-1135411666, new SettingsItemContent(3, trackLanguageOption, equalsIgnoreCase), composer6), composer6, 0, 996);
                    }
                    return unit;
                }
                composer6.Q();
                return unit;
        }
    }

    /**
     * Kind 1 constructor. Note that the argument order differs from the slot order: the view model
     * goes to stateA, the selected state to stateB, and the focus requester to stateC.
     */
    public StreamContentLambda(m1.n_2 focusRequester, StreamBrowseViewModel viewModel, v0.t0_2 selectedState) {
        kind = 1;
        stateC = focusRequester;
        stateA = viewModel;
        stateB = selectedState;
    }

    /**
     * Kind 0 constructor. The enter-code callback goes to stateA, the without-phone callback to
     * stateB, and the m1.n_2 to stateC. Only the stateA callback's button receives that m1.n_2.
     */
    public StreamContentLambda(t9.a_2 onEnterCode, m1.n_2 focusRequester, t9.a_2 onWithoutPhone) {
        kind = 0;
        stateA = onEnterCode;
        stateC = focusRequester;
        stateB = onWithoutPhone;
    }
}
