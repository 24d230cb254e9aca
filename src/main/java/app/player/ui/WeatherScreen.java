/*
 * Draws the weather and cinema parts of a home screen as Compose-style functions that drive a
 * UiComposer directly. Each function opens groups, keeps state in remembered slots and emits
 * layout nodes. When the runtime hands back a restart scope, it stores an object that can call the
 * function again with the same arguments. WeatherWidget either delegates to the compact
 * WeatherCard or draws a larger card, and both map the condition code through weatherCodeInfo.
 * CinemaRow heads a lazy row with SectionTitle or a section header and feeds it from a remembered
 * CinemaRowItems. Every group or node started on a path must be ended on that same path, in order,
 * including each early return.
 */
package app.player.ui;

import actions.WeatherClickAction;
import collections.ListOps;
import com.evrino.player.domain.model.TrendingMovie;
import com.evrino.player.domain.model.WeatherHour;
import com.evrino.player.domain.model.WeatherSnapshot;
import com.evrino.pro.player.R;
import composeruntime.ComposerCompanion;
import composeruntime.LocalMap;
import composeruntime.ObservableState;
import composeruntime.RestartScope;
import composeruntime.RuntimeHelpers;
import composeruntime.RuntimeMarker;
import composeruntime.UiComposer;
import corners.RoundedShape;
import corners.Shapes;
import extras.AlertIcons;
import extras.BorderModifiers;
import extras.DropIcons;
import extras.SkyIcons;
import extras.Weights;
import focusui.FocusStateUpdater;
import formatting.UiHelpers;
import functions.ActionCallback;
import functions.Function1;
import app.graphics.AppColor;
import graphics.ColorFactory;
import graphics.SolidBrush;
import homeui.HomeComposables;
import iconcache.IconCache;
import images.NoOpAction;
import images.RemoteImages;
import kotlinsupport.Checks;
import layout.ArrangementSpec;
import layout.Arrangements;
import layout.BoxLayouts;
import layout.ColumnLayouts;
import layout.ColumnPolicy;
import layout.PaddingSpec;
import layout.RowLayouts;
import layout.RowPolicy;
import layout.SpacedArrangement;
import layout.Spacers;
import material.IconComposables;
import material.TextComposables;
import measure.ContentScales;
import measure.LayoutPolicy;
import nodes.KeyHashes;
import app.player.stream2.PathBuilder;
import placeicons.PlaceIcons;
import resources.ComposeResources;
import shapes.BasicShape;
import shortcuts.ComposeShortcuts;
import stormicons.StormIcons;
import app.search2.StringUtils;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import tuples.Pair;
import typography.TextWeight;
import uicore.Alignments;
import uicore.HorizontalAlignment;
import uicore.ModifierCompanion;
import uicore.ModifierMaterializer;
import uicore.UiModifier;
import uicore.VerticalAlignment;
import uinode.NodeConstructor;
import uinode.NodeSetter;
import uinode.UiNodeOps;
import app.ui.screens.PlayerUiUtils;
import units.TextUnits;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import weathericons.ActionIcons;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static composables and one static helper; nothing here creates an instance, and every
 * member is reached through the class name.
 */
public abstract class WeatherScreen {
    public static final int stable;

    static {
        stable = 0;
        new SimpleDateFormat("HH:mm", Locale.getDefault());
        new SimpleDateFormat("EEE d MMM", Locale.getDefault());
    }

    /**
     * Draws a single weather strip. While weather is null it shows an icon and one status line.
     * Otherwise it shows the condition icon, temperature, city, an optional condition label, wind
     * and humidity, then hourly forecasts pushed to the right end. The strip is focusable and
     * clickable, and its colors follow a remembered focus flag. $changed holds three bits per
     * parameter, in the order weather, locationName, onClick, onSetLocation.
     */
    public static final void WeatherCard(WeatherSnapshot weather, String locationName, ActionCallback onClick,
            ActionCallback onSetLocation, UiComposer composer, int $changed) {
        composer.startRestartGroup(1294044221);
        int dirty;
        // A slot whose two low bits are both 0 means the caller did not decide whether the value
        // changed, so it is compared here: 4 is recorded when it changed and 2 when it did not.
        // The 8 bit of this slot selects changedInstance instead of changed for the comparison.
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changed(weather) : composer.changedInstance(weather)) ? 4 : 2)
                    | $changed;
        } else {
            dirty = $changed;
        }
        // Same rule for locationName in the next slot: 32 marks changed, 16 unchanged.
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(locationName) ? 32 : 16;
        }
        // onClick is compared by instance: 256 marks changed, 128 unchanged.
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // onSetLocation is compared by instance: 2048 marks changed, 1024 unchanged.
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSetLocation) ? 2048 : 1024;
        }
        // 0x493 keeps the lowest bit plus the "unchanged" bit of each of the four slots. 1170
        // equals 2 + 16 + 128 + 1024, so the body is skipped only when every argument reported
        // unchanged, the lowest bit is clear and the composer allows skipping. Example: a new
        // onClick lambda records 256 instead of 128. The masked value then drops to 1042, the test
        // fails and the strip is recomposed.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The focus flag sits in its own replace group so its slot stays at a fixed position.
            // It is created once as false and read back on every later pass, so the flag survives
            // recomposition.
            composer.startReplaceGroup(319253354);
            Object focusedValue = composer.rememberedValue();
            RuntimeMarker empty = ComposerCompanion.empty;
            // ComposerCompanion.empty is what a slot holds before anything is written to it, so
            // this is the only case in which a new state object is made.
            if (focusedValue == empty) {
                focusedValue = RuntimeHelpers.mutableStateOf(Boolean.FALSE, RuntimeMarker.structuralPolicy);
                composer.updateRememberedValue(focusedValue);
            }
            ObservableState focused = (ObservableState) focusedValue;
            composer.end(false);
            boolean showUnavailable;
            // The unavailable state needs both a null weather and a non-blank location name. A
            // null weather with an empty or blank name counts as still loading. Example: weather
            // null with locationName "" gives false, so the loading string is shown.
            if (weather == null && !StringUtils.isBlank(locationName)) {
                showUnavailable = true;
            } else {
                showUnavailable = false;
            }
            // 9 is both the corner radius given to Shapes.roundedShape and the value given to the
            // spacers between the main items.
            float spacing = 9;
            RoundedShape cardShape = Shapes.roundedShape(spacing);
            // Reading focused.getValue() here ties this composition to the flag, so a focus change
            // recomposes the strip with new colors. Focused text is plain white; unfocused text is
            // white at 0.82 alpha.
            long textColor = ((Boolean) focused.getValue()).booleanValue() ? AppColor.white
                    : AppColor.withAlpha(AppColor.white, 0.82F);
            long baseColor;
            float alpha;
            // Secondary content, such as the small icons and labels, is white at 0.92 alpha when
            // focused and 0.55 otherwise. Only the alpha differs between the two branches.
            if ((Boolean) focused.getValue()) {
                baseColor = AppColor.white;
                alpha = 0.92F;
            } else {
                baseColor = AppColor.white;
                alpha = 0.55F;
            }
            long secondaryColor = AppColor.withAlpha(baseColor, alpha);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiModifier clipped = PlayerUiUtils.clipWithShape(androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), 30), cardShape);
            // The palette is consumed only on the focused side of the ternary, so that read sits
            // in its own replace group. This keeps the slot layout identical whether or not it
            // ran. Focused gives the palette's redPrimary; unfocused gives white at 0.05 alpha.
            composer.startReplaceGroup(319267184);
            long background = ((Boolean) focused.getValue()).booleanValue()
                    ? ((AppThemePalette) composer.consume(PaletteIcons.palette)).redPrimary
                    : AppColor.withAlpha(AppColor.white, 0.05F);
            composer.end(false);
            UiModifier withBackground = androidx.compose.foundation.a_2.b(clipped, background,
                    ColorFactory.rectangleShape);
            // The focus callback captures only the remembered state object, so it is built once
            // and reused. Building it again on every pass would hand a new function to the focus
            // modifier each time.
            composer.startReplaceGroup(319270403);
            Object focusCallback = composer.rememberedValue();
            if (focusCallback == empty) {
                focusCallback = new FocusStateUpdater(focused, 3);
                composer.updateRememberedValue(focusCallback);
            }
            UiModifier focusAware = ComposeShortcuts.onFocusChangedInGroup(composer, false, withBackground,
                    (Function1) focusCallback, 319272055);
            // The click action is rebuilt in three cases: onClick's slot reads 256 under mask
            // 0x380, showUnavailable differs from the last pass, or onSetLocation's slot reads
            // 2048 under mask 0x1c00. The plain | makes sure changedBoolean runs on every pass, so
            // its slot is always read in the same place.
            boolean clickChanged = (dirty & 0x380) == 256
                    | (composer.changedBoolean(showUnavailable) | (dirty & 0x1c00) == 2048);
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == empty) {
                // WeatherClickAction receives the flag and both callbacks. A change in any of the
                // three therefore yields a new instance, never a stale one.
                clickValue = new WeatherClickAction(showUnavailable, onSetLocation, onClick);
                composer.updateRememberedValue(clickValue);
            }
            ActionCallback clickAction = (ActionCallback) clickValue;
            composer.end(false);
            UiModifier clickable = androidx.compose.foundation.a_2.e(focusAware, false, null, clickAction, 7);
            // 12 is also reused later as the spacer before the humidity icon.
            float padding = 12;
            UiModifier padded = androidx.compose.foundation.layout.a_2.m(clickable, padding, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The row node is emitted from here on. Its measure policy, key hash, locals and
            // modifier are gathered first. A reusable node is then created on first composition
            // (composer.inserting) or reused otherwise, and its properties are pushed through
            // updateNode. Every row, column and box in this file repeats this sequence.
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowModifier = ModifierMaterializer.materialize(padded, composer);
            NodeConstructor rowFactory = UiNodeOps.constructorFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.updateNode(rowPolicy, UiNodeOps.setMeasurePolicy, composer);
            RuntimeHelpers.updateNode(rowLocalMap, UiNodeOps.setLocalMap, composer);
            NodeSetter rowKeySetter = UiNodeOps.setCompositeKeyHash;
            // The composite key hash is written only for a new node or when the remembered hash
            // differs, which avoids setting it again on every recomposition.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                KeyHashes.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowKeySetter);
            }
            RuntimeHelpers.updateNode(rowModifier, UiNodeOps.setModifier, composer);
            // Two replace groups open here, and each branch below closes both. The null branch
            // closes them back to back after its three children. The loaded branch closes the
            // inner one at once and the outer one after the hourly loop. Equal counts on both
            // paths keep the later end(true) aimed at the row node.
            composer.startReplaceGroup(1623756030);
            composer.startReplaceGroup(-1748737824);
            // With no weather the row holds only an icon, a spacer and one line of text.
            // showUnavailable pairs the refresh icon with the unavailable string; otherwise the
            // other icon goes with the loading string.
            if (weather == null) {
                IconComposables.icon(showUnavailable ? ActionIcons.refresh() : android.support.v4.media.session.b_2.z(),
                        null, androidx.compose.foundation.layout.c_2.m(modifier, 16), secondaryColor, composer, 432, 0);
                Spacers.spacer(androidx.compose.foundation.layout.c_2.p(modifier, spacing), composer);
                TextComposables.text(ComposeResources.stringResource(
                        showUnavailable ? R.string.ui_weather_unavailable : R.string.ui_weather_loading, composer),
                        null, secondaryColor, TextUnits.sp(12), null, null, 0L, null, 0L, 2, false, 1, 0, null,
                        composer, 3072, 3120, 120818);
                composer.end(false);
                composer.end(false);
            } else {
                composer.end(false);
                // weatherCodeInfo returns the label resource first and the icon second; a label of
                // 0 means the code matched no known value.
                Pair info = weatherCodeInfo(weather.getCurrentCode());
                int labelRes = ((Number) info.first).intValue();
                ImageVector conditionIcon = (ImageVector) info.second;
                // The condition icon turns white on focus; otherwise it keeps a fixed color from
                // ColorFactory.color.
                long conditionColor = ((Boolean) focused.getValue()).booleanValue() ? AppColor.white
                        : ColorFactory.color(4294951175L);
                IconComposables.icon(conditionIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 17),
                        conditionColor, composer, 432, 0);
                Spacers.spacer(androidx.compose.foundation.layout.c_2.p(modifier, 8), composer);
                TextComposables.text(UiHelpers.withSuffix(weather.getCurrentTempC(), "\u00b0"), null, textColor,
                        TextUnits.sp(14), TextWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680,
                        0, 131026);
                Spacers.spacer(androidx.compose.foundation.layout.c_2.p(modifier, spacing), composer);
                TextComposables.text(weather.getCityName(), null, textColor, TextUnits.sp(12), TextWeight.semiBold,
                        null, 0L, null, 0L, 0, false, 1, 0, null, composer, 199680, 3072, 122834);
                // The optional condition label has a replace group of its own, so the wind,
                // humidity and hourly parts after it keep their slot positions whether it shows or
                // not. The label and its spacer are left out when labelRes is 0. For example, code
                // 58 falls outside every range in weatherCodeInfo.
                composer.startReplaceGroup(-1748702270);
                if (labelRes != 0) {
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.p(modifier, spacing), composer);
                    TextComposables.text(ComposeResources.stringResource(labelRes, composer), null, secondaryColor,
                            TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072,
                            122866);
                }
                composer.end(false);
                // 16 separates the condition block from the wind reading.
                Spacers.spacer(androidx.compose.foundation.layout.c_2.p(modifier, 16), composer);
                ImageVector windIcon = PlayerUiUtils.windIcon();
                float smallIcon = 13;
                IconComposables.icon(windIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, smallIcon),
                        secondaryColor, composer, 432, 0);
                // 4 is the gap between each small icon and its value, and between each hour label
                // and its icon.
                float gap = 4;
                Spacers.spacer(androidx.compose.foundation.layout.c_2.p(modifier, gap), composer);
                TextComposables.text(UiHelpers.withSuffix(weather.getWindKmh(), " km/h"), null, secondaryColor,
                        TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072,
                        122866);
                Spacers.spacer(androidx.compose.foundation.layout.c_2.p(modifier, padding), composer);
                IconComposables.icon(DropIcons.waterDrop(), null,
                        androidx.compose.foundation.layout.c_2.m(modifier, smallIcon), secondaryColor, composer, 432,
                        0);
                Spacers.spacer(androidx.compose.foundation.layout.c_2.p(modifier, gap), composer);
                TextComposables.text(UiHelpers.withSuffix(weather.getHumidity(), " %"), null, secondaryColor,
                        TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072,
                        122866);
                // The weight-1 spacer takes whatever width is left, which pushes the hourly
                // forecasts to the right end of the row.
                Spacers.spacer(UiHelpers.weight(modifier, 1.0F), composer);
                // The loop emits a varying number of children, so it gets its own replace group
                // and the group count stays stable around it.
                composer.startReplaceGroup(-1748677532);
                // Only the list returned by ListOps.take(hourly, 5) is walked. Each hour adds a
                // spacer, its label, its icon and its temperature directly into the row, with no
                // node of its own.
                for (WeatherHour hour : (List<WeatherHour>) ListOps.take(weather.getHourly(), 5)) {
                    // Only the icon half of weatherCodeInfo is used per hour; the label resource
                    // is dropped.
                    ImageVector hourIcon = (ImageVector) weatherCodeInfo(hour.getCode()).second;
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.p(modifier, 14), composer);
                    TextComposables.text(hour.getHourLabel(), null, secondaryColor, TextUnits.sp(11), null, null, 0L,
                            null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122866);
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.p(modifier, gap), composer);
                    // Hourly icons use textColor rather than secondaryColor, so they brighten to
                    // full white on focus, like the temperatures.
                    IconComposables.icon(hourIcon, null,
                            androidx.compose.foundation.layout.c_2.m(modifier, smallIcon), textColor, composer, 432,
                            0);
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.p(modifier, 3), composer);
                    TextComposables.text(UiHelpers.withSuffix(hour.getTempC(), "\u00b0"), null, textColor,
                            TextUnits.sp(12), TextWeight.semiBold, null, 0L, null, 0L, 0, false, 1, 0, null, composer,
                            199680, 3072, 122834);
                }
                composer.end(false);
                // Closes the outer replace group opened before the null check.
                composer.end(false);
            }
            // Closes the row node opened by startReusableNode; end(true) pairs with each node
            // start in this part of the file.
            composer.end(true);
        }
        // When the runtime returns a scope, it stores a WeatherCardRestarter with the original
        // arguments and the caller's $changed, not the local dirty value, so a restart begins from
        // the caller's flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WeatherCardRestarter(weather, locationName, onClick, onSetLocation, $changed, 1);
        }
    }

    /**
     * Draws a row with an icon tinted in the palette's redPrimary next to the title in bold white
     * 13 sp capitals. Both arguments are always compared, because the incoming $changed is ORed
     * with the results without checking its slots first.
     */
    public static final void SectionTitle(ImageVector icon, String title, UiComposer composer, int $changed) {
        composer.startRestartGroup(467535108);
        int dirty = $changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(title) ? 32 : 16);
        // 0x13 keeps the lowest bit and the "unchanged" bits of the two slots. 18 = 2 + 16, so the
        // row is skipped only when icon and title both matched the previous call.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment centerVertically = Alignments.centerVertically;
            float spacing = 10;
            // The same 10 is both the gap between icon and title and one of the padding arguments
            // on the row.
            SpacedArrangement arrangement = Arrangements.spacedBy(spacing);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiModifier padded = androidx.compose.foundation.layout.a_2.o(modifier, 4, 0.0F, 0.0F, spacing, 6);
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(arrangement, centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowModifier = ModifierMaterializer.materialize(padded, composer);
            NodeConstructor rowFactory = UiNodeOps.constructorFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.updateNode(rowPolicy, UiNodeOps.setMeasurePolicy, composer);
            RuntimeHelpers.updateNode(rowLocalMap, UiNodeOps.setLocalMap, composer);
            NodeSetter rowKeySetter = UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                KeyHashes.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowKeySetter);
            }
            RuntimeHelpers.updateNode(rowModifier, UiNodeOps.setModifier, composer);
            // The accent comes from the palette composition local, so the icon follows whichever
            // AppThemePalette is provided above this call.
            long accent = ((AppThemePalette) composer.consume(PaletteIcons.palette)).redPrimary;
            // dirty & 0xe forwards the icon's slot bits to the icon call, so the result of the
            // comparison made here travels with it.
            IconComposables.icon(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 18), accent, composer,
                    dirty & 0xe | 0x1b0, 0);
            // Locale.ROOT makes upper-casing independent of the device language, so a title
            // containing "i" is not turned into a dotted capital under a Turkish locale. A null
            // title would throw here.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            TextComposables.text(upperTitle, null, AppColor.white, TextUnits.sp(13), TextWeight.bold, null,
                    TextUnits.spFromDouble(1.5), null, 0L, 0, false, 0, 0, null, composer, 12782976, 0, 130898);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter receives the caller's $changed together with both arguments.
            scope.block = new SectionTitleRestarter($changed, 0, icon, title);
        }
    }

    /**
     * Draws a poster card: a column holding a poster box, with optional rating and availability
     * badges over it, followed by the title. The whole column is focusable and clickable, and
     * focus draws a white border. sourceCount controls the availability badge: zero or less hides
     * it, 1 shows a plain string, and more shows the count.
     */
    public static final void MovieCard(TrendingMovie movie, int sourceCount, ActionCallback onClick,
            UiComposer composer, int $changed) {
        VerticalAlignment centerVertically = Alignments.centerVertically;
        composer.startRestartGroup(1689300854);
        int dirty = $changed | (composer.changed(movie) ? 4 : 2) | (composer.changedInt(sourceCount) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 keeps the lowest bit and the "unchanged" bits of movie (2), sourceCount (16) and
        // onClick (128); all three unchanged sum to 146.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // As in WeatherCard, the focus flag is created once as false in its own group. The
            // FocusStateUpdater built below writes it, and the border reads it.
            composer.startReplaceGroup(2004654436);
            Object focusedValue = composer.rememberedValue();
            RuntimeMarker empty = ComposerCompanion.empty;
            if (focusedValue == empty) {
                focusedValue = RuntimeHelpers.mutableStateOf(Boolean.FALSE, RuntimeMarker.structuralPolicy);
                composer.updateRememberedValue(focusedValue);
            }
            ObservableState focused = (ObservableState) focusedValue;
            composer.end(false);
            // Any positive count sets the flag; zero and negative counts both leave the badge out.
            int availableFlag = sourceCount > 0 ? 1 : 0;
            float cardWidth = 140;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiModifier sized = androidx.compose.foundation.layout.c_2.p(modifier, cardWidth);
            float corner = 8;
            // Both focus states go through BorderModifiers.border with the same rounded shape.
            // Unfocused passes width 0 and a transparent color, so a focus change alters only
            // values, not the number of modifiers in the chain.
            UiModifier bordered = BorderModifiers.border(PlayerUiUtils.clipWithShape(sized, Shapes.roundedShape(corner)),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 0,
                    ((Boolean) focused.getValue()).booleanValue() ? AppColor.white : AppColor.transparent,
                    Shapes.roundedShape(corner));
            composer.startReplaceGroup(2004667932);
            Object focusCallback = composer.rememberedValue();
            if (focusCallback == empty) {
                // Remembered once: it depends only on the remembered focus state.
                focusCallback = new FocusStateUpdater(focused, 4);
                composer.updateRememberedValue(focusCallback);
            }
            Function1 onFocusChanged = (Function1) focusCallback;
            composer.end(false);
            UiModifier focusable = androidx.compose.foundation.f_2.c(
                    androidx.compose.ui.focus.a_2.c(bordered, onFocusChanged), null, 3);
            // The click wrapper is rebuilt only when onClick's slot reads 256 under mask 0x380;
            // otherwise the remembered ActionInvoker is reused. Example: a caller passing a fresh
            // lambda on every pass records 256 each time and gets a new invoker each time.
            composer.startReplaceGroup(2004670319);
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new ActionInvoker(onClick, 2);
                composer.updateRememberedValue(clickValue);
            }
            ActionCallback cardClick = (ActionCallback) clickValue;
            composer.end(false);
            UiModifier clickable = androidx.compose.foundation.a_2.e(focusable, false, null, cardClick, 7);
            // The column stacks the poster box, a spacer and the title. nodeFactory and the four
            // setters are fetched once here and reused for the box and both badge rows below.
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start,
                    composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(clickable, composer);
            NodeConstructor nodeFactory = UiNodeOps.constructorFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            RuntimeHelpers.updateNode(columnPolicy, setMeasurePolicy, composer);
            NodeSetter setLocalMap = UiNodeOps.setLocalMap;
            RuntimeHelpers.updateNode(columnLocalMap, setLocalMap, composer);
            NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                KeyHashes.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            RuntimeHelpers.updateNode(columnModifier, setModifier, composer);
            // The poster area is clipped to the same corner of 8 and filled with a solid
            // background. With no poster URL, that background is all that shows.
            UiModifier posterClip = PlayerUiUtils.clipWithShape(androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), 210), Shapes.roundedShape(corner));
            long posterBackground = ColorFactory.color(4279900698L);
            BasicShape rectangle = ColorFactory.rectangleShape;
            UiModifier posterModifier = androidx.compose.foundation.a_2.b(posterClip, posterBackground, rectangle);
            // A top-start box lets the image and both badges overlap. The badges are given their
            // own alignments, topEnd and bottomStart.
            LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
            int boxKeyHash = composer.compoundKeyHash;
            LocalMap boxLocalMap = composer.currentLocalMap();
            UiModifier boxModifier = ModifierMaterializer.materialize(posterModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.updateNode(boxPolicy, setMeasurePolicy, composer);
            RuntimeHelpers.updateNode(boxLocalMap, setLocalMap, composer);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxKeyHash)) {
                KeyHashes.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            RuntimeHelpers.updateNode(boxModifier, setModifier, composer);
            // Each optional child of the box is wrapped in its own replace group. Showing or
            // hiding the image or a badge therefore leaves the slots of the others untouched.
            composer.startReplaceGroup(-252080321);
            // A blank or empty URL emits no image at all.
            if (!StringUtils.isBlank(movie.getPosterUrl())) {
                RemoteImages.remoteImage(movie.getPosterUrl(), null, androidx.compose.foundation.layout.c_2.c,
                        ContentScales.crop, 0.0F, composer, 1573296, 1976);
            }
            composer.end(false);
            composer.startReplaceGroup(-252068743);
            // The rating badge needs a vote average above 0.0; exactly 0.0 or any negative value
            // hides it.
            double voteAverage = movie.getVoteAverage();
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            if (voteAverage > 0.0) {
                float badgeVertical = 2;
                SpacedArrangement badgeArrangement = Arrangements.spacedBy(badgeVertical);
                UiModifier aligned = boxScope.a(modifier, Alignments.topEnd);
                float badgeInset = 6;
                UiModifier badgeModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.b(PlayerUiUtils.clipWithShape(
                                androidx.compose.foundation.layout.a_2.k(aligned, badgeInset), Shapes.roundedShape(4)),
                                AppColor.withAlpha(AppColor.black, 0.75F), rectangle),
                        badgeInset, badgeVertical);
                RowPolicy badgePolicy = RowLayouts.rowMeasurePolicy(badgeArrangement, centerVertically, composer, 54);
                int badgeKeyHash = composer.compoundKeyHash;
                LocalMap badgeLocalMap = composer.currentLocalMap();
                UiModifier badgeMaterialized = ModifierMaterializer.materialize(badgeModifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.updateNode(badgePolicy, setMeasurePolicy, composer);
                RuntimeHelpers.updateNode(badgeLocalMap, setLocalMap, composer);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                    KeyHashes.applyKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
                }
                RuntimeHelpers.updateNode(badgeMaterialized, setModifier, composer);
                ImageVector starIcon = SkyIcons.star();
                long starColor = ColorFactory.color(4294951175L);
                IconComposables.icon(starIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 10),
                        starColor, composer, 3504, 0);
                // %.1f rounds half-up to one decimal in the default locale. So 7.25 reads 7.3, and
                // a locale with a decimal comma shows 7,3. Arrays.copyOf simply yields an equal
                // one-element argument array.
                TextComposables.text(String.format("%.1f",
                        Arrays.copyOf(new Object[]{Double.valueOf(movie.getVoteAverage())}, 1)), null,
                        AppColor.white, TextUnits.sp(10), TextWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 200064, 0, 131026);
                // Closes the rating row node; its replace group is closed next whether or not the
                // badge was drawn.
                composer.end(true);
            }
            composer.end(false);
            composer.startReplaceGroup(-252034746);
            if (availableFlag != 0) {
                SpacedArrangement badgeArrangement = Arrangements.spacedBy(3);
                UiModifier aligned = boxScope.a(modifier, Alignments.bottomStart);
                float badgeInset = 6;
                UiModifier badgeModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.b(PlayerUiUtils.clipWithShape(
                                androidx.compose.foundation.layout.a_2.k(aligned, badgeInset), Shapes.roundedShape(4)),
                                AppColor.withAlpha(ColorFactory.color(4279983648L), 0.92F), rectangle),
                        badgeInset, 2);
                RowPolicy badgePolicy = RowLayouts.rowMeasurePolicy(badgeArrangement, centerVertically, composer, 54);
                int badgeKeyHash = composer.compoundKeyHash;
                LocalMap badgeLocalMap = composer.currentLocalMap();
                UiModifier badgeMaterialized = ModifierMaterializer.materialize(badgeModifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.updateNode(badgePolicy, setMeasurePolicy, composer);
                RuntimeHelpers.updateNode(badgeLocalMap, setLocalMap, composer);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                    KeyHashes.applyKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
                }
                RuntimeHelpers.updateNode(badgeMaterialized, setModifier, composer);
                ImageVector checkIcon = HomeComposables.checkIcon();
                long badgeColor = AppColor.white;
                IconComposables.icon(checkIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 11),
                        badgeColor, composer, 3504, 0);
                String availableText;
                // More than one source shows home_available_n filled with the count, so 3 gives
                // that string with 3. Exactly one shows home_available through stringInGroup,
                // under its own key. The two branches use different group keys, so moving between
                // 1 and 2 sources does not reuse the other branch's slots.
                if (sourceCount > 1) {
                    composer.startReplaceGroup(1356619396);
                    availableText = ComposeResources.stringResourceFormatted(R.string.home_available_n,
                            new Object[]{sourceCount}, composer);
                    composer.end(false);
                } else {
                    availableText = ComposeShortcuts.stringInGroup(composer, 1356622550, R.string.home_available,
                            composer, false);
                }
                TextComposables.text(availableText, null, badgeColor, TextUnits.sp(10), TextWeight.bold, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                // Closes the availability row node.
                composer.end(true);
            }
            composer.end(false);
            // Closes the poster box; the spacer and title that follow belong to the outer column.
            composer.end(true);
            Spacers.spacer(androidx.compose.foundation.layout.c_2.g(modifier, 6), composer);
            String title = movie.getTitle();
            long titleColor = AppColor.white;
            long titleSize = TextUnits.sp(12);
            TextWeight titleWeight = TextWeight.semiBold;
            TextComposables.text(title, androidx.compose.foundation.layout.a_2.m(modifier, 2, 0.0F, 2), titleColor,
                    titleSize, titleWeight, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 200112, 3120, 120784);
            // Closes the column node, the first node this card opened.
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter receives the caller's $changed with all three arguments.
            scope.block = new MovieCardRestarter(movie, sourceCount, onClick, $changed, 0);
        }
    }

    /**
     * Draws the cinema section. An empty list draws nothing. Otherwise a full-width column holds a
     * heading and a lazy horizontal row, whose items come from a remembered CinemaRowItems.
     * compact is the one parameter with a default: its bit in $default is 0x10 and it falls back
     * to false. It switches the heading composable, the item spacing, the content padding and the
     * last CinemaRowItems argument.
     */
    public static final void CinemaRow(List movies, Map sourceCounts, Function1 onMovieClick, Function1 onMovieFocus,
            boolean compact, UiComposer composer, int $changed, int $default) {
        HorizontalAlignment start = Alignments.start;
        composer.startRestartGroup(1367652870);
        // movies, sourceCounts and onMovieClick are always compared and ORed into $changed,
        // without first checking the caller's slots.
        int dirty = (composer.changedInstance(movies) ? 4 : 2) | $changed
                | (composer.changedInstance(sourceCounts) ? 32 : 16)
                | (composer.changedInstance(onMovieClick) ? 256 : 128);
        // A defaulted compact sets its slot to 0x6000, which contains the "unchanged" bit 8192, so
        // it never blocks skipping.
        int compactDefault = $default & 0x10;
        if (compactDefault != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(compact) ? 16384 : 8192;
        }
        // 9362 = 2 + 16 + 128 + 1024 + 8192. Every slot from movies to compact must read
        // unchanged, and the lowest bit must be clear, before the body is skipped.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (compactDefault != 0) {
                compact = false;
            }
            // An empty list ends the restart group before any group or node opens. Nothing is
            // drawn, not even the heading, yet a restarter with the same arguments is still
            // stored.
            if (movies.isEmpty()) {
                RestartScope emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.block = new CinemaRowRestarter(movies, sourceCounts, onMovieClick, onMovieFocus,
                            compact, $changed, $default, 0);
                    return;
                }
                return;
            }
            // This replace group encloses only the compact branch. That branch closes it after its
            // column; the full path closes it empty straight away.
            composer.startReplaceGroup(-2137334428);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            RuntimeMarker empty = ComposerCompanion.empty;
            // Compact layout: the section header from HomeComposables, items 10 apart, and padding
            // of 5 on all four sides.
            if (compact) {
                UiModifier fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, start, composer, 0);
                int columnKeyHash = composer.compoundKeyHash;
                LocalMap columnLocalMap = composer.currentLocalMap();
                UiModifier columnModifier = ModifierMaterializer.materialize(fullWidth, composer);
                NodeConstructor columnFactory = UiNodeOps.constructorFactory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(columnFactory);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.updateNode(columnPolicy, UiNodeOps.setMeasurePolicy, composer);
                RuntimeHelpers.updateNode(columnLocalMap, UiNodeOps.setLocalMap, composer);
                NodeSetter columnKeySetter = UiNodeOps.setCompositeKeyHash;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    KeyHashes.applyKeyHash(columnKeyHash, composer, columnKeyHash, columnKeySetter);
                }
                RuntimeHelpers.updateNode(columnModifier, UiNodeOps.setModifier, composer);
                HomeComposables.sectionHeader(0, 2, null,
                        ComposeResources.stringResource(R.string.home_row_cinema, composer), composer);
                SpacedArrangement itemSpacing = Arrangements.spacedBy(10);
                float padding = 5;
                PaddingSpec contentPadding = new PaddingSpec(padding, padding, padding, padding);
                composer.startReplaceGroup(-1288989121);
                // All four checks run every time because | does not short-circuit, so the
                // remembered-slot order stays fixed. The item content is rebuilt when the list,
                // the counts map, the click callback or the focus callback changes.
                boolean contentChanged = composer.changedInstance(movies) | composer.changedInstance(sourceCounts)
                        | (dirty & 0x380) == 256 | composer.changedInstance(onMovieFocus);
                Object contentValue = composer.rememberedValue();
                if (contentChanged || contentValue == empty) {
                    // This path passes 0 as the last argument and the full path passes 1; the
                    // other four arguments are the same on both.
                    CinemaRowItems items = new CinemaRowItems(movies, sourceCounts, onMovieClick, onMovieFocus, 0);
                    composer.updateRememberedValue(items);
                    contentValue = items;
                }
                Function1 content = (Function1) contentValue;
                composer.end(false);
                // content is the remembered instance, so lazyRow gets the same function object on
                // every pass until one of the four inputs changes.
                ComposeResources.lazyRow(null, null, contentPadding, itemSpacing, null, null, false, content, composer,
                        24960, 235);
                // Closes the column node, then this branch's replace group, in that order, before
                // the early return.
                composer.end(true);
                composer.end(false);
                RestartScope compactScope = composer.endRestartGroup();
                if (compactScope != null) {
                    compactScope.block = new CinemaRowRestarter(movies, sourceCounts, onMovieClick, onMovieFocus,
                            compact, $changed, $default, 1);
                    return;
                }
                return;
            }
            // The full layout closes the replace group empty and builds its own column, with
            // SectionTitle as the heading and items 12 apart.
            composer.end(false);
            UiModifier fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(fullWidth, composer);
            NodeConstructor columnFactory = UiNodeOps.constructorFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.updateNode(columnPolicy, UiNodeOps.setMeasurePolicy, composer);
            RuntimeHelpers.updateNode(columnLocalMap, UiNodeOps.setLocalMap, composer);
            NodeSetter columnKeySetter = UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                KeyHashes.applyKeyHash(columnKeyHash, composer, columnKeyHash, columnKeySetter);
            }
            RuntimeHelpers.updateNode(columnModifier, UiNodeOps.setModifier, composer);
            // SectionTitle gets 0 for $changed, so it compares the icon and title itself.
            SectionTitle(android.support.v4.media.session.b_2.C(),
                    ComposeResources.stringResource(R.string.home_row_cinema, composer), composer, 0);
            SpacedArrangement itemSpacing = Arrangements.spacedBy(12);
            PaddingSpec contentPadding = androidx.compose.foundation.layout.a_2.a(4, 0.0F, 2);
            composer.startReplaceGroup(-1288958662);
            // onMovieClick is judged by its slot bit 256 from dirty; the other three are checked
            // by direct changedInstance calls.
            boolean contentChanged = composer.changedInstance(movies) | composer.changedInstance(sourceCounts)
                    | (dirty & 0x380) == 256 | composer.changedInstance(onMovieFocus);
            Object contentValue = composer.rememberedValue();
            if (contentChanged || contentValue == empty) {
                CinemaRowItems items = new CinemaRowItems(movies, sourceCounts, onMovieClick, onMovieFocus, 1);
                composer.updateRememberedValue(items);
                contentValue = items;
            }
            Function1 content = (Function1) contentValue;
            composer.end(false);
            ComposeResources.lazyRow(null, null, contentPadding, itemSpacing, null, null, false, content, composer,
                    24960, 235);
            // Closes the column; unlike the compact path, this path falls through to the shared
            // restart handling below.
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CinemaRowRestarter(movies, sourceCounts, onMovieClick, onMovieFocus, compact, $changed,
                    $default, 2);
        }
    }

    /**
     * Draws the weather section in one of four forms. Compact delegates to WeatherCard. Otherwise
     * it draws a larger card in one of three states: an unavailable row with a retry button, a
     * loading row, or the full reading with hourly columns. Each parameter has a bit in $default
     * (1, 2, 4, 8, 0x10). For location, the two callbacks and compact, a set bit swaps the
     * argument for "", a remembered NoOpAction or false.
     */
    public static final void WeatherWidget(WeatherSnapshot weather, String locationName, ActionCallback onClick,
            ActionCallback onSetLocation, boolean compact, UiComposer composer, int $changed, int $default) {
        HorizontalAlignment start = Alignments.start;
        VerticalAlignment centerVertically = Alignments.centerVertically;
        composer.startRestartGroup(532242894);
        int dirty;
        // A defaulted weather marks its slot 6, which includes the "unchanged" bit 2; the weather
        // argument itself is still used as passed.
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changed(weather) : composer.changedInstance(weather)) ? 4 : 2)
                    | $changed;
        } else {
            dirty = $changed;
        }
        // location, onClick and onSetLocation share one pattern. A default bit fills the slot with
        // both low bits (0x30, 0x180, 0xc00). Otherwise the value is compared only when the caller
        // left the slot open. Every branch copies the argument; defaults replace the copies only
        // after the skip test.
        int locationDefault = $default & 2;
        String location;
        if (locationDefault != 0) {
            dirty |= 0x30;
            location = locationName;
        } else if (($changed & 0x30) == 0) {
            location = locationName;
            dirty |= composer.changed(locationName) ? 32 : 16;
        } else {
            location = locationName;
        }
        int clickDefault = $default & 4;
        ActionCallback clickAction;
        if (clickDefault != 0) {
            dirty |= 0x180;
            clickAction = onClick;
        } else if (($changed & 0x180) == 0) {
            clickAction = onClick;
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        } else {
            clickAction = onClick;
        }
        int setLocationDefault = $default & 8;
        ActionCallback setLocationAction;
        if (setLocationDefault != 0) {
            dirty |= 0xc00;
            setLocationAction = onSetLocation;
        } else if (($changed & 0xc00) == 0) {
            setLocationAction = onSetLocation;
            dirty |= composer.changedInstance(onSetLocation) ? 2048 : 1024;
        } else {
            setLocationAction = onSetLocation;
        }
        // compact follows the same pattern: 0x6000 when defaulted, otherwise 16384 for changed or
        // 8192 for unchanged.
        int compactDefault = $default & 0x10;
        if (compactDefault != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(compact) ? 16384 : 8192;
        }
        // Same test as in CinemaRow: 9362 = 2 + 16 + 128 + 1024 + 8192 across the five slots.
        // Example: with $default 0x1e, only weather is given. The slots become 0x30, 0x180, 0xc00
        // and 0x6000, so the body is skipped whenever weather reports unchanged and the lowest bit
        // is clear.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs. A defaulted location becomes the empty
            // string, which the checks below read as no location, so a null weather then shows the
            // loading row.
            if (locationDefault != 0) {
                location = "";
            }
            RuntimeMarker empty = ComposerCompanion.empty;
            // Each defaulted callback becomes a NoOpAction kept in its own replace group. The same
            // instance returns on every pass, so the click wrappers built from it stay unchanged
            // too.
            if (clickDefault != 0) {
                composer.startReplaceGroup(1342920117);
                Object noOp = composer.rememberedValue();
                if (noOp == empty) {
                    noOp = new NoOpAction(19);
                    composer.updateRememberedValue(noOp);
                }
                clickAction = (ActionCallback) noOp;
                composer.endReplaceGroup();
            }
            if (setLocationDefault != 0) {
                composer.startReplaceGroup(1342921077);
                Object noOp = composer.rememberedValue();
                if (noOp == empty) {
                    noOp = new NoOpAction(19);
                    composer.updateRememberedValue(noOp);
                }
                setLocationAction = (ActionCallback) noOp;
                composer.endReplaceGroup();
            }
            if (compactDefault != 0) {
                compact = false;
            }
            composer.startReplaceGroup(1342925521);
            // Compact mode hands everything to WeatherCard. The first four parameters occupy the
            // same slots in both functions, so their dirty bits pass through unchanged, with
            // WeatherSnapshot.$stable ORed in. compact's slot is dropped, since WeatherCard has no
            // such parameter.
            if (compact) {
                WeatherCard(weather, location, clickAction, setLocationAction, composer,
                        dirty & 0x1c00 | (WeatherSnapshot.$stable | dirty & 0xe | dirty & 0x70 | dirty & 0x380));
                // The replace group opened just above is closed before the restart group ends, so
                // nesting stays intact on this early return.
                composer.endReplaceGroup();
                RestartScope compactScope = composer.endRestartGroup();
                if (compactScope != null) {
                    compactScope.updateScope(new WeatherWidgetRestarter(weather, location, clickAction,
                            setLocationAction, compact, $changed, $default, 0));
                    return;
                }
                return;
            }
            // Together with the endReplaceGroup below, this yields the remembered focus flag,
            // which is created as false on first use.
            Object focusedValue = ComposeShortcuts.startGroupAndRemember(1342929109, composer);
            if (focusedValue == empty) {
                focusedValue = RuntimeHelpers.mutableStateOfDefault(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            ObservableState focused = (ObservableState) focusedValue;
            composer.endReplaceGroup();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiModifier fullWidth = androidx.compose.foundation.layout.c_2.f(modifier);
            float corner = 12;
            UiModifier clipped = PlayerUiUtils.clipWithShape(fullWidth, Shapes.roundedShape(corner));
            long background;
            // Focused: background of white at 0.12 alpha and a white border of width 2. Unfocused:
            // 0.05 alpha and a transparent border of width 0. Both use the same shape with corner
            // 12.
            if ((Boolean) focused.getValue()) {
                background = AppColor.withAlpha(BasicShape.white(), 0.12F);
            } else {
                background = AppColor.withAlpha(BasicShape.white(), 0.05F);
            }
            UiModifier withBackground = androidx.compose.foundation.a_2.c(clipped, background);
            float borderWidth = ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 0;
            long borderColor;
            if ((Boolean) focused.getValue()) {
                borderColor = BasicShape.white();
            } else {
                borderColor = BasicShape.transparent();
            }
            UiModifier bordered = BorderModifiers.border(withBackground, borderWidth, borderColor,
                    Shapes.roundedShape(corner));
            composer.startReplaceGroup(1342944589);
            Object focusCallback = composer.rememberedValue();
            // Remembered once because it depends only on the remembered focus state.
            if (focusCallback == empty) {
                focusCallback = new FocusStateUpdater(focused, 2);
                composer.updateRememberedValue(focusCallback);
            }
            Function1 onFocusChanged = (Function1) focusCallback;
            composer.endReplaceGroup();
            UiModifier focusAware = androidx.compose.ui.focus.a_2.c(bordered, onFocusChanged);
            composer.startReplaceGroup(1342946053);
            // As in MovieCard, the click wrapper is rebuilt only when onClick's slot reads 256.
            // With a defaulted onClick the slot holds 0x180, and 0x180 & 0x380 is 0x180, not 256.
            // The wrapper around the remembered NoOpAction is therefore built once and reused.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new ActionInvoker(clickAction, 0);
                composer.updateRememberedValue(clickValue);
            }
            ActionCallback cardClick = (ActionCallback) clickValue;
            composer.endReplaceGroup();
            UiModifier cardModifier = androidx.compose.foundation.a_2.e(focusAware, false, null, cardClick, 7);
            // This replace group wraps the unavailable branch. That branch closes it before
            // returning; the loading and loaded paths close it empty immediately after.
            composer.startReplaceGroup(1342951030);
            // Unavailable state: no weather but a non-blank location. The row holds a warning
            // icon, a weighted column with the unavailable title and a detail line, and a small
            // retry button at the end.
            if (weather == null && !StringUtils.isBlank(location)) {
                float verticalPadding = 14;
                UiModifier rowPadding = androidx.compose.foundation.layout.a_2.l(cardModifier, 16, verticalPadding);
                RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(corner), centerVertically,
                        composer, 54);
                int rowKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer);
                LocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                UiModifier rowModifier = ModifierMaterializer.materialize(rowPadding, composer);
                NodeConstructor rowFactory = UiNodeOps.getConstructorFactory();
                // Before each node is created, the applier is checked. If the check fails,
                // invalidApplier is called, and throw null, which raises a NullPointerException,
                // ends the function should that call return.
                if (!ComposeShortcuts.isValidApplier(composer.getApplier())) {
                    RuntimeHelpers.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.updateNode(rowPolicy, UiNodeOps.getSetMeasurePolicy(), composer);
                RuntimeHelpers.updateNode(rowLocalMap, UiNodeOps.getSetLocalMap(), composer);
                NodeSetter rowKeySetter = UiNodeOps.getSetCompositeKeyHash();
                if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    KeyHashes.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowKeySetter);
                }
                RuntimeHelpers.updateNode(rowModifier, UiNodeOps.getSetModifier(), composer);
                ImageVector offIcon = AlertIcons.weatherOff();
                long offColor = ColorFactory.color(4293212469L);
                IconComposables.icon(offIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 22), offColor,
                        composer, 3504, 0);
                // Weight 1.0 lets the text column take all the width the icon and the retry button
                // leave over.
                UiModifier textWeight = UiHelpers.weight(modifier, 1.0F);
                ColumnPolicy textPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, start, composer, 0);
                int textKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer);
                LocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
                UiModifier textModifier = ModifierMaterializer.materialize(textWeight, composer);
                NodeConstructor textFactory = UiNodeOps.getConstructorFactory();
                if (!ComposeShortcuts.isValidApplier(composer.getApplier())) {
                    RuntimeHelpers.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(textFactory);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.updateNode(textPolicy, UiNodeOps.getSetMeasurePolicy(), composer);
                RuntimeHelpers.updateNode(textLocalMap, UiNodeOps.getSetLocalMap(), composer);
                NodeSetter textKeySetter = UiNodeOps.getSetCompositeKeyHash();
                if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), textKeyHash)) {
                    KeyHashes.applyKeyHash(textKeyHash, composer, textKeyHash, textKeySetter);
                }
                RuntimeHelpers.updateNode(textModifier, UiNodeOps.getSetModifier(), composer);
                String unavailable = ComposeResources.stringResource(R.string.ui_weather_unavailable, composer);
                long unavailableColor = BasicShape.white();
                long unavailableSize = TextUnits.sp(13);
                TextComposables.text(unavailable, null, unavailableColor, unavailableSize, Weights.semiBold(), null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                TextComposables.text(ComposeResources.stringResource(R.string.p3_meteo_detail, composer), null,
                        AppColor.withAlpha(BasicShape.white(), 0.6F), TextUnits.sp(14), null, null, 0L, null, 0L, 2,
                        false, 2, 0, null, composer, 3456, 3120, 120818);
                // Closes the text column; the retry button that follows is still a child of the
                // outer row.
                composer.endNode();
                UiModifier retryBackground = androidx.compose.foundation.a_2.c(
                        PlayerUiUtils.clipWithShape(modifier, Shapes.roundedShape(8)),
                        AppColor.withAlpha(BasicShape.white(), 0.1F));
                // The retry wrapper is built on first use or when onSetLocation's slot reads 2048
                // under 0x1c00. rememberedValue is read before that test, so the slot is consumed
                // either way, and both branches set retryTarget to setLocationAction.
                composer.startReplaceGroup(1866619391);
                int retryChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object retryValue = composer.rememberedValue();
                ActionCallback retryTarget;
                if (retryChanged == 0 && retryValue != empty) {
                    retryTarget = setLocationAction;
                } else {
                    retryValue = new ActionInvoker(retryTarget = setLocationAction, 1);
                    composer.updateRememberedValue(retryValue);
                }
                ActionCallback retryClick = (ActionCallback) retryValue;
                composer.endReplaceGroup();
                UiModifier retryClickable = androidx.compose.foundation.a_2.e(retryBackground, false, null,
                        retryClick, 7);
                float retryPadding = 6;
                UiModifier retryPadded = androidx.compose.foundation.layout.a_2.l(retryClickable, corner,
                        retryPadding);
                RowPolicy retryPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, centerVertically, composer,
                        48);
                int retryKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer);
                LocalMap retryLocalMap = composer.getCurrentCompositionLocalMap();
                UiModifier retryModifier = ModifierMaterializer.materialize(retryPadded, composer);
                NodeConstructor retryFactory = UiNodeOps.getConstructorFactory();
                if (!ComposeShortcuts.isValidApplier(composer.getApplier())) {
                    RuntimeHelpers.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(retryFactory);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.updateNode(retryPolicy, UiNodeOps.getSetMeasurePolicy(), composer);
                RuntimeHelpers.updateNode(retryLocalMap, UiNodeOps.getSetLocalMap(), composer);
                NodeSetter retryKeySetter = UiNodeOps.getSetCompositeKeyHash();
                if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), retryKeyHash)) {
                    KeyHashes.applyKeyHash(retryKeyHash, composer, retryKeyHash, retryKeySetter);
                }
                RuntimeHelpers.updateNode(retryModifier, UiNodeOps.getSetModifier(), composer);
                ImageVector retryIcon = ActionIcons.refresh();
                long retryIconColor = BasicShape.white();
                IconComposables.icon(retryIcon, null, androidx.compose.foundation.layout.c_2.m(modifier,
                        verticalPadding), retryIconColor, composer, 3504, 0);
                Spacers.spacer(androidx.compose.foundation.layout.c_2.p(modifier, retryPadding), composer);
                TextComposables.text(ComposeResources.stringResource(R.string.btn_retry, composer), null,
                        BasicShape.white(), TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 131058);
                // The first endNode closes the retry row and the second closes the outer row. The
                // replace group and restart group then end before the return.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
                RestartScope unavailableScope = composer.endRestartGroup();
                if (unavailableScope != null) {
                    // retryTarget equals setLocationAction here, so this restarter receives the
                    // same callbacks as the other paths do.
                    unavailableScope.updateScope(new WeatherWidgetRestarter(weather, location, clickAction,
                            retryTarget, compact, $changed, $default, 1));
                    return;
                }
                return;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1343008919);
            // Loading state: no weather and a blank location, including the defaulted empty
            // string. One row shows an icon at 0.35 alpha and the loading text at 0.45 alpha.
            if (weather == null) {
                UiModifier loadingPadding = androidx.compose.foundation.layout.a_2.l(cardModifier, 16, 14);
                RowPolicy loadingPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(corner),
                        centerVertically, composer, 54);
                int loadingKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer);
                LocalMap loadingLocalMap = composer.getCurrentCompositionLocalMap();
                UiModifier loadingModifier = ModifierMaterializer.materialize(loadingPadding, composer);
                NodeConstructor loadingFactory = UiNodeOps.getConstructorFactory();
                if (!ComposeShortcuts.isValidApplier(composer.getApplier())) {
                    RuntimeHelpers.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(loadingFactory);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.updateNode(loadingPolicy, UiNodeOps.getSetMeasurePolicy(), composer);
                RuntimeHelpers.updateNode(loadingLocalMap, UiNodeOps.getSetLocalMap(), composer);
                NodeSetter loadingKeySetter = UiNodeOps.getSetCompositeKeyHash();
                if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), loadingKeyHash)) {
                    KeyHashes.applyKeyHash(loadingKeyHash, composer, loadingKeyHash, loadingKeySetter);
                }
                RuntimeHelpers.updateNode(loadingModifier, UiNodeOps.getSetModifier(), composer);
                ImageVector loadingIcon = android.support.v4.media.session.b_2.z();
                long loadingIconColor = AppColor.withAlpha(BasicShape.white(), 0.35F);
                IconComposables.icon(loadingIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 28),
                        loadingIconColor, composer, 3504, 0);
                TextComposables.text(ComposeResources.stringResource(R.string.ui_weather_loading, composer), null,
                        AppColor.withAlpha(BasicShape.white(), 0.45F), TextUnits.sp(13), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3456, 0, 131058);
                composer.endNode();
                composer.endReplaceGroup();
                // Like the other early exits, this stores a restarter holding $changed and
                // $default, so defaults are applied again on a restart.
                RestartScope loadingScope = composer.endRestartGroup();
                if (loadingScope != null) {
                    loadingScope.updateScope(new WeatherWidgetRestarter(weather, location, clickAction,
                            setLocationAction, compact, $changed, $default, 2));
                    return;
                }
                return;
            }
            composer.endReplaceGroup();
            // Loaded state. The label is resolved in its own replace group because stringResource
            // is called only for a nonzero label; a code with no label shows an em dash instead.
            Pair info = weatherCodeInfo(weather.getCurrentCode());
            int labelRes = ((Number) info.first).intValue();
            ImageVector conditionIcon = (ImageVector) info.second;
            composer.startReplaceGroup(1343029823);
            String conditionLabel = labelRes != 0 ? ComposeResources.stringResource(labelRes, composer) : "\u2014";
            composer.endReplaceGroup();
            float largeSpacing = 16;
            float mediumSpacing = 14;
            UiModifier contentPadding = androidx.compose.foundation.layout.a_2.l(cardModifier, largeSpacing,
                    mediumSpacing);
            // The outer row, spaced 20 apart, holds the current-conditions row, a divider box and
            // a details column with wind and humidity. When hourly data exists, it also holds a
            // second divider and the hourly row.
            RowPolicy outerPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(20), centerVertically, composer,
                    54);
            int outerKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer);
            LocalMap outerLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier outerModifier = ModifierMaterializer.materialize(contentPadding, composer);
            NodeConstructor outerFactory = UiNodeOps.getConstructorFactory();
            if (!ComposeShortcuts.isValidApplier(composer.getApplier())) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(outerFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.updateNode(outerPolicy, UiNodeOps.getSetMeasurePolicy(), composer);
            RuntimeHelpers.updateNode(outerLocalMap, UiNodeOps.getSetLocalMap(), composer);
            NodeSetter outerKeySetter = UiNodeOps.getSetCompositeKeyHash();
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), outerKeyHash)) {
                KeyHashes.applyKeyHash(outerKeyHash, composer, outerKeyHash, outerKeySetter);
            }
            RuntimeHelpers.updateNode(outerModifier, UiNodeOps.getSetModifier(), composer);
            // The current-conditions row puts the condition icon next to an info column. Inside
            // that column, the temperature row aligns its children to the bottom, so the
            // temperature text and the place column share a bottom edge.
            RowPolicy currentPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(mediumSpacing),
                    centerVertically, composer, 54);
            int currentKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer);
            LocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier currentModifier = ModifierMaterializer.materialize(modifier, composer);
            NodeConstructor currentFactory = UiNodeOps.getConstructorFactory();
            if (!ComposeShortcuts.isValidApplier(composer.getApplier())) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(currentFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.updateNode(currentPolicy, UiNodeOps.getSetMeasurePolicy(), composer);
            RuntimeHelpers.updateNode(currentLocalMap, UiNodeOps.getSetLocalMap(), composer);
            NodeSetter currentKeySetter = UiNodeOps.getSetCompositeKeyHash();
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), currentKeyHash)) {
                KeyHashes.applyKeyHash(currentKeyHash, composer, currentKeyHash, currentKeySetter);
            }
            RuntimeHelpers.updateNode(currentModifier, UiNodeOps.getSetModifier(), composer);
            // Here the condition icon always keeps this fixed color; unlike WeatherCard, it does
            // not change with focus.
            long conditionColor = ColorFactory.color(4294951175L);
            IconComposables.icon(conditionIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 38),
                    conditionColor, composer, 3504, 0);
            ArrangementSpec top = Arrangements.top;
            ColumnPolicy infoPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
            int infoKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer);
            LocalMap infoLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier infoModifier = ModifierMaterializer.materialize(modifier, composer);
            NodeConstructor infoFactory = UiNodeOps.getConstructorFactory();
            if (!ComposeShortcuts.isValidApplier(composer.getApplier())) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(infoFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.updateNode(infoPolicy, UiNodeOps.getSetMeasurePolicy(), composer);
            RuntimeHelpers.updateNode(infoLocalMap, UiNodeOps.getSetLocalMap(), composer);
            NodeSetter infoKeySetter = UiNodeOps.getSetCompositeKeyHash();
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), infoKeyHash)) {
                KeyHashes.applyKeyHash(infoKeyHash, composer, infoKeyHash, infoKeySetter);
            }
            RuntimeHelpers.updateNode(infoModifier, UiNodeOps.getSetModifier(), composer);
            VerticalAlignment bottom = Alignments.bottom;
            ArrangementSpec startArrangement = Arrangements.start;
            RowPolicy temperaturePolicy = RowLayouts.rowMeasurePolicy(startArrangement, bottom, composer, 48);
            int temperatureKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer);
            LocalMap temperatureLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier temperatureModifier = ModifierMaterializer.materialize(modifier, composer);
            NodeConstructor temperatureFactory = UiNodeOps.getConstructorFactory();
            if (!ComposeShortcuts.isValidApplier(composer.getApplier())) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(temperatureFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.updateNode(temperaturePolicy, UiNodeOps.getSetMeasurePolicy(), composer);
            RuntimeHelpers.updateNode(temperatureLocalMap, UiNodeOps.getSetLocalMap(), composer);
            NodeSetter temperatureKeySetter = UiNodeOps.getSetCompositeKeyHash();
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), temperatureKeyHash)) {
                KeyHashes.applyKeyHash(temperatureKeyHash, composer, temperatureKeyHash, temperatureKeySetter);
            }
            RuntimeHelpers.updateNode(temperatureModifier, UiNodeOps.getSetModifier(), composer);
            String temperature = UiHelpers.withSuffix(weather.getCurrentTempC(), "\u00b0");
            long temperatureColor = BasicShape.white();
            long temperatureSize = TextUnits.sp(30);
            TextComposables.text(temperature, null, temperatureColor, temperatureSize, Weights.bold(), null,
                    TextUnits.sp(-1), null, 0L, 0, false, 0, 0, null, composer, 12782976, 0, 130898);
            Spacers.spacer(androidx.compose.foundation.layout.c_2.p(modifier, 8), composer);
            float smallSpacing = 4;
            UiModifier bottomPadding = androidx.compose.foundation.layout.a_2.o(modifier, 0.0F, 0.0F, 0.0F,
                    smallSpacing, 7);
            // The place column stacks the city row above the condition label.
            ColumnPolicy placePolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
            int placeKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer);
            LocalMap placeLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier placeModifier = ModifierMaterializer.materialize(bottomPadding, composer);
            NodeConstructor placeFactory = UiNodeOps.getConstructorFactory();
            if (!ComposeShortcuts.isValidApplier(composer.getApplier())) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(placeFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.updateNode(placePolicy, UiNodeOps.getSetMeasurePolicy(), composer);
            RuntimeHelpers.updateNode(placeLocalMap, UiNodeOps.getSetLocalMap(), composer);
            NodeSetter placeKeySetter = UiNodeOps.getSetCompositeKeyHash();
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), placeKeyHash)) {
                KeyHashes.applyKeyHash(placeKeyHash, composer, placeKeyHash, placeKeySetter);
            }
            RuntimeHelpers.updateNode(placeModifier, UiNodeOps.getSetModifier(), composer);
            RowPolicy cityPolicy = RowLayouts.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int cityKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer);
            LocalMap cityLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier cityModifier = ModifierMaterializer.materialize(modifier, composer);
            NodeConstructor cityFactory = UiNodeOps.getConstructorFactory();
            if (!ComposeShortcuts.isValidApplier(composer.getApplier())) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(cityFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.updateNode(cityPolicy, UiNodeOps.getSetMeasurePolicy(), composer);
            RuntimeHelpers.updateNode(cityLocalMap, UiNodeOps.getSetLocalMap(), composer);
            NodeSetter cityKeySetter = UiNodeOps.getSetCompositeKeyHash();
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), cityKeyHash)) {
                KeyHashes.applyKeyHash(cityKeyHash, composer, cityKeyHash, cityKeySetter);
            }
            RuntimeHelpers.updateNode(cityModifier, UiNodeOps.getSetModifier(), composer);
            // The city text comes from the snapshot, not from locationName; locationName only
            // decides between the loading and unavailable states.
            TextComposables.text(weather.getCityName(), null, BasicShape.white(), TextUnits.sp(13),
                    Weights.semiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            float iconGap = 6;
            Spacers.spacer(androidx.compose.foundation.layout.c_2.p(modifier, iconGap), composer);
            ImageVector pinIcon = PlaceIcons.locationPin();
            long pinColor = AppColor.withAlpha(BasicShape.white(), 0.45F);
            IconComposables.icon(pinIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 11), pinColor,
                    composer, 3504, 0);
            // Closes the city row; the condition label that follows is the second child of the
            // place column.
            composer.endNode();
            TextComposables.text(conditionLabel, null, AppColor.withAlpha(BasicShape.white(), 0.6F),
                    TextUnits.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            // These four endNode calls close, in order, the place column, the temperature row, the
            // info column and the current-conditions row. The divider box after them is a child of
            // the outer row.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
            float dividerWidth = 1;
            UiModifier dividerBase = androidx.compose.foundation.layout.c_2.p(modifier, dividerWidth);
            float dividerHeight = 40;
            BoxLayouts.box(androidx.compose.foundation.a_2.c(
                    androidx.compose.foundation.layout.c_2.g(dividerBase, dividerHeight),
                    AppColor.withAlpha(BasicShape.white(), 0.1F)), composer, 6);
            // The details column spaces its wind and humidity rows 4 apart. Both rows use the icon
            // value 14, a spacer of 6 and text at 0.85 alpha.
            ColumnPolicy detailsPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.spacedBy(smallSpacing), start,
                    composer, 6);
            int detailsKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer);
            LocalMap detailsLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier detailsModifier = ModifierMaterializer.materialize(modifier, composer);
            NodeConstructor detailsFactory = UiNodeOps.getConstructorFactory();
            if (!ComposeShortcuts.isValidApplier(composer.getApplier())) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(detailsFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.updateNode(detailsPolicy, UiNodeOps.getSetMeasurePolicy(), composer);
            RuntimeHelpers.updateNode(detailsLocalMap, UiNodeOps.getSetLocalMap(), composer);
            NodeSetter detailsKeySetter = UiNodeOps.getSetCompositeKeyHash();
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), detailsKeyHash)) {
                KeyHashes.applyKeyHash(detailsKeyHash, composer, detailsKeyHash, detailsKeySetter);
            }
            RuntimeHelpers.updateNode(detailsModifier, UiNodeOps.getSetModifier(), composer);
            RowPolicy windPolicy = RowLayouts.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int windKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer);
            LocalMap windLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier windModifier = ModifierMaterializer.materialize(modifier, composer);
            NodeConstructor windFactory = UiNodeOps.getConstructorFactory();
            if (!ComposeShortcuts.isValidApplier(composer.getApplier())) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(windFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.updateNode(windPolicy, UiNodeOps.getSetMeasurePolicy(), composer);
            RuntimeHelpers.updateNode(windLocalMap, UiNodeOps.getSetLocalMap(), composer);
            NodeSetter windKeySetter = UiNodeOps.getSetCompositeKeyHash();
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), windKeyHash)) {
                KeyHashes.applyKeyHash(windKeyHash, composer, windKeyHash, windKeySetter);
            }
            RuntimeHelpers.updateNode(windModifier, UiNodeOps.getSetModifier(), composer);
            ImageVector windIcon = PlayerUiUtils.windIcon();
            long windIconColor = AppColor.withAlpha(BasicShape.white(), 0.6F);
            IconComposables.icon(windIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, mediumSpacing),
                    windIconColor, composer, 3504, 0);
            Spacers.spacer(androidx.compose.foundation.layout.c_2.p(modifier, iconGap), composer);
            TextComposables.text(UiHelpers.withSuffix(weather.getWindKmh(), " km/h"), null,
                    AppColor.withAlpha(BasicShape.white(), 0.85F), TextUnits.sp(12), null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 3456, 0, 131058);
            // Closes the wind row; the humidity row is the next child of the details column.
            composer.endNode();
            RowPolicy humidityPolicy = RowLayouts.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int humidityKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer);
            LocalMap humidityLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier humidityModifier = ModifierMaterializer.materialize(modifier, composer);
            NodeConstructor humidityFactory = UiNodeOps.getConstructorFactory();
            if (!ComposeShortcuts.isValidApplier(composer.getApplier())) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(humidityFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.updateNode(humidityPolicy, UiNodeOps.getSetMeasurePolicy(), composer);
            RuntimeHelpers.updateNode(humidityLocalMap, UiNodeOps.getSetLocalMap(), composer);
            NodeSetter humidityKeySetter = UiNodeOps.getSetCompositeKeyHash();
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), humidityKeyHash)) {
                KeyHashes.applyKeyHash(humidityKeyHash, composer, humidityKeyHash, humidityKeySetter);
            }
            RuntimeHelpers.updateNode(humidityModifier, UiNodeOps.getSetModifier(), composer);
            ImageVector humidityIcon = DropIcons.waterDrop();
            long humidityIconColor = AppColor.withAlpha(BasicShape.white(), 0.6F);
            IconComposables.icon(humidityIcon, null,
                    androidx.compose.foundation.layout.c_2.m(modifier, mediumSpacing), humidityIconColor, composer,
                    3504, 0);
            Spacers.spacer(androidx.compose.foundation.layout.c_2.p(modifier, iconGap), composer);
            TextComposables.text(UiHelpers.withSuffix(weather.getHumidity(), " %"), null,
                    AppColor.withAlpha(BasicShape.white(), 0.85F), TextUnits.sp(12), null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 3456, 0, 131058);
            composer.endNode();
            // Closes the details column.
            composer.endNode();
            composer.startReplaceGroup(1866748351);
            // The second divider and the hourly row exist only for a non-empty hourly list, and
            // the replace group keeps later slots stable either way. Unlike WeatherCard, this card
            // draws every hourly entry, not just the first five.
            if (!weather.getHourly().isEmpty()) {
                BoxLayouts.box(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.p(modifier, dividerWidth), dividerHeight),
                        AppColor.withAlpha(BasicShape.white(), 0.1F)), composer, 6);
                RowPolicy hourlyPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(mediumSpacing),
                        Alignments.top, composer, 6);
                int hourlyKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer);
                LocalMap hourlyLocalMap = composer.getCurrentCompositionLocalMap();
                UiModifier hourlyModifier = ModifierMaterializer.materialize(modifier, composer);
                NodeConstructor hourlyFactory = UiNodeOps.getConstructorFactory();
                if (!ComposeShortcuts.isValidApplier(composer.getApplier())) {
                    RuntimeHelpers.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(hourlyFactory);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.updateNode(hourlyPolicy, UiNodeOps.getSetMeasurePolicy(), composer);
                RuntimeHelpers.updateNode(hourlyLocalMap, UiNodeOps.getSetLocalMap(), composer);
                NodeSetter hourlyKeySetter = UiNodeOps.getSetCompositeKeyHash();
                if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), hourlyKeyHash)) {
                    KeyHashes.applyKeyHash(hourlyKeyHash, composer, hourlyKeyHash, hourlyKeySetter);
                }
                RuntimeHelpers.updateNode(hourlyModifier, UiNodeOps.getSetModifier(), composer);
                composer.startReplaceGroup(117380100);
                // Each hour becomes its own centered column with the hour label, the condition
                // icon and the temperature; only the icon half of weatherCodeInfo is used.
                for (WeatherHour hour : weather.getHourly()) {
                    ImageVector hourIcon = (ImageVector) weatherCodeInfo(hour.getCode()).second;
                    HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                    ColumnPolicy hourPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, centerHorizontally,
                            composer, 48);
                    int hourKeyHash = RuntimeHelpers.currentCompositeKeyHash(composer);
                    LocalMap hourLocalMap = composer.getCurrentCompositionLocalMap();
                    UiModifier hourModifier = ModifierMaterializer.materialize(modifier, composer);
                    NodeConstructor hourFactory = UiNodeOps.getConstructorFactory();
                    if (!ComposeShortcuts.isValidApplier(composer.getApplier())) {
                        RuntimeHelpers.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(hourFactory);
                    } else {
                        composer.useNode();
                    }
                    RuntimeHelpers.updateNode(hourPolicy, UiNodeOps.getSetMeasurePolicy(), composer);
                    RuntimeHelpers.updateNode(hourLocalMap, UiNodeOps.getSetLocalMap(), composer);
                    NodeSetter hourKeySetter = UiNodeOps.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), hourKeyHash)) {
                        KeyHashes.applyKeyHash(hourKeyHash, composer, hourKeyHash, hourKeySetter);
                    }
                    RuntimeHelpers.updateNode(hourModifier, UiNodeOps.getSetModifier(), composer);
                    String hourLabel = hour.getHourLabel();
                    TextComposables.text(hourLabel, null, AppColor.withAlpha(BasicShape.white(), 0.5F),
                            TextUnits.sp(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0,
                            131058);
                    long hourIconColor = AppColor.withAlpha(BasicShape.white(), 0.85F);
                    IconComposables.icon(hourIcon, null, androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c_2.m(modifier, largeSpacing), 0.0F, 2, 0.0F, 0.0F,
                            13), hourIconColor, composer, 3504, 0);
                    String hourTemperature = UiHelpers.withSuffix(hour.getTempC(), "\u00b0");
                    long hourTemperatureColor = BasicShape.white();
                    long hourTemperatureSize = TextUnits.sp(12);
                    TextComposables.text(hourTemperature, null, hourTemperatureColor, hourTemperatureSize,
                            Weights.semiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0,
                            131026);
                    // Closes this hour's column before the next iteration opens another.
                    composer.endNode();
                }
                composer.endReplaceGroup();
                // Closes the hourly row; the replace group around the loop was closed just before
                // it.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the outer row, the first node opened for the loaded card.
            composer.endNode();
        }
        // Only the skipped path and the loaded path reach this point; every other path has already
        // stored its restarter and returned. The restarter gets the resolved locals with the
        // original $changed and $default, so defaults are applied again on restart.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WeatherWidgetRestarter(weather, location, clickAction, setLocationAction, compact,
                    $changed, $default, 3));
        }
    }

    // Maps a weather condition code to a label resource (0 when unknown) and an icon.
    public static final Pair weatherCodeInfo(int code) {
        // Codes match single values or ranges with an exclusive upper bound. 0 is clear, 1 and 2
        // partly, 3 overcast, 45 and 48 fog, 51–57 drizzle, 61–67 rain, 71–77 snow, 80–82 showers
        // and 95–99 storm. Any other code, such as 4, 58 or a negative one, gets label 0 and the
        // icon shared by overcast and fog.
        if (code == 0) {
            Integer label = R.string.weather_clear;
            ImageVector icon = SkyIcons.sunny();
            return new Pair(label, icon);
        }
        // Codes 1 and 2 bypass this whole block and reach the final return, sharing the sunny icon
        // with code 0 but getting the weather_partly label.
        if (code != 1 && code != 2) {
            if (code == 3) {
                Integer label = R.string.weather_overcast;
                ImageVector icon = android.support.v4.media.session.b_2.z();
                return new Pair(label, icon);
            }
            // 45 and 48 likewise skip the ranges and land on the fog return just after this block.
            if (code != 45 && code != 48) {
                // The upper bound is exclusive, so 57 counts as drizzle but 58 falls through every
                // range.
                if (51 <= code && code < 58) {
                    Integer label = R.string.weather_drizzle;
                    ImageVector icon = ActionIcons.rainy();
                    return new Pair(label, icon);
                }
                if (61 <= code && code < 68) {
                    Integer label = R.string.weather_rain;
                    ImageVector icon = ActionIcons.rainy();
                    return new Pair(label, icon);
                }
                if (71 <= code && code < 78) {
                    Integer label = R.string.weather_snow;
                    // The snow icon is built on first use and stored in the static field
                    // IconCache.acUnit; every later call returns that stored vector without
                    // rebuilding its path.
                    ImageVector snowIcon = IconCache.acUnit;
                    if (snowIcon == null) {
                        // A 24 by 24 vector holding one path filled with a solid black brush.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AcUnit", 24.0F, 24.0F, 24.0F,
                                24.0F, 0L, 0, false, 96);
                        SolidBrush fill = new SolidBrush(AppColor.black);
                        PathBuilder path = new PathBuilder(1);
                        // The path mixes absolute and relative commands on the 24-unit grid and is
                        // closed at the end; editing any coordinate changes the cached icon for
                        // every caller.
                        path.moveTo(22.0F, 11.0F);
                        path.horizontalLineToRelative(-4.17F);
                        path.lineToRelative(3.24F, -3.24F);
                        path.lineToRelative(-1.41F, -1.42F);
                        path.lineTo(15.0F, 11.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineTo(9.0F);
                        path.lineToRelative(4.66F, -4.66F);
                        path.lineToRelative(-1.42F, -1.41F);
                        path.lineTo(13.0F, 6.17F);
                        path.verticalLineTo(2.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(4.17F);
                        path.lineTo(7.76F, 2.93F);
                        path.lineTo(6.34F, 4.34F);
                        path.lineTo(11.0F, 9.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineTo(9.0F);
                        path.lineTo(4.34F, 6.34F);
                        path.lineTo(2.93F, 7.76F);
                        path.lineTo(6.17F, 11.0F);
                        path.horizontalLineTo(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(4.17F);
                        path.lineToRelative(-3.24F, 3.24F);
                        path.lineToRelative(1.41F, 1.42F);
                        path.lineTo(9.0F, 13.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.lineToRelative(-4.66F, 4.66F);
                        path.lineToRelative(1.42F, 1.41F);
                        path.lineTo(11.0F, 17.83F);
                        path.verticalLineTo(22.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-4.17F);
                        path.lineToRelative(3.24F, 3.24F);
                        path.lineToRelative(1.42F, -1.41F);
                        path.lineTo(13.0F, 15.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.lineToRelative(4.66F, 4.66F);
                        path.lineToRelative(1.41F, -1.42F);
                        path.lineTo(17.83F, 13.0F);
                        path.horizontalLineTo(22.0F);
                        path.close();
                        // The finished node list and its fill are added to the builder, and build
                        // produces the vector that is cached below.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        snowIcon = builder.build();
                        IconCache.acUnit = snowIcon;
                    }
                    return new Pair(label, snowIcon);
                }
                if (80 <= code && code < 83) {
                    Integer label = R.string.weather_showers;
                    ImageVector icon = ActionIcons.rainy();
                    return new Pair(label, icon);
                }
                if (95 <= code && code < 100) {
                    Integer label = R.string.weather_storm;
                    ImageVector icon = StormIcons.thunderstorm();
                    return new Pair(label, icon);
                }
                // Codes that match nothing fall through to here. The 0 label makes WeatherCard
                // leave out the condition text and makes WeatherWidget show an em dash.
                Integer label = 0;
                ImageVector icon = android.support.v4.media.session.b_2.z();
                return new Pair(label, icon);
            }
            Integer label = R.string.weather_fog;
            ImageVector icon = android.support.v4.media.session.b_2.z();
            return new Pair(label, icon);
        }
        Integer label = R.string.weather_partly;
        ImageVector icon = SkyIcons.sunny();
        return new Pair(label, icon);
    }
}
