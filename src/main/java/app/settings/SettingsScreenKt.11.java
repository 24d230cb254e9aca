package app.settings;

import actions.SelectCallback;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;

import border.BorderStroke;
import clip.ClipModifier;
import collections.EntryIterator;
import com.evrino.pro.player.R;
import composition.CompositeKeyHash;
import app.city.StreamContentLambda;
import enums.EnumEntries;
import font.FontWeight;
import app.graphics.AppColor;
import graphics.Shapes;
import highlight.FocusHighlight;
import app.settings2.ScreenContentUpdate;
import app.settings2.SettingsItemContent;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lambda.ComposableLambdas;
import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.FlowLayoutKt;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SpacerKt;
import layoutscope.WeightModifier;
import material.SurfaceKt;
import material.TextKt;
import app.catchup.Codec;
import model.LiveNavigationMode;
import app.catchup.TrackLanguageOption;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactories;
import node.ComposeNodeSetter;
import node.NodeConstructor;
import res.Resources;
import app.store.Composer;
import runtime.ComposerConstants;
import app.store.CompositionLocal;
import app.store.CompositionLocalMap;
import app.store.MutableState;
import runtime.RecomposeScope;
import runtime.RuntimeKt;
import runtime.SharedMarker;
import app.player.ui.ActionRowContent;
import app.player.ui.DispatchLambda;
import app.player.ui.MultiCaseComposable;
import app.player.ui.ScreenBlock;
import shape.RoundedCornerShape;
import shape.RoundedCornerShapes;
import spacing.SpacedStrings;
import app.ui.search.StateUpdater;
import app.theme.AppThemePalette;
import theme.ThemeLocals;
import tracking.FocusStateUpdater;
import ui.Alignment;
import ui.ComposedModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import units.TextUnits;
import vector.ImageVector;

public abstract class SettingsScreenKt {

    public static ImageVector sharedState;

    public static final void showLiveNavigation(
            final boolean useLegacyFormat,
            final Function1 onLegacyFormatToggle,
            final LiveNavigationMode currentPlaybackFormat,
            final boolean useShortendEpgRows,
            final boolean useSingleEpg,
            final Function1 onPlaybackFormatSelect,
            final Function1 onShortEpgChange,
            final Function1 onSingleEpgToggle,
            Composer $composer,
            final int $changed
    ) {
        HorizontalAlignment start = Alignment.start;
        // Renders the live-navigation settings block: a title, a description, the single-EPG
        // toggle, the legacy-format toggle, one selectable card per LiveNavigationMode, and a row
        // holding the short-EPG-rows switch.
        $composer.startRestartGroup(-145910082);
        int $dirty;

        // Each parameter owns a 3-bit slot in $changed and $dirty. 4 means changed, 2 means
        // unchanged. A slot the caller already filled is kept as is, and only empty slots are
        // checked against the composer.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(useLegacyFormat) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onLegacyFormatToggle) ? 32 : 16;
        }

        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(currentPlaybackFormat) ? 256 : 128;
        }

        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(useShortendEpgRows) ? 2048 : 1024;
        }

        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(useSingleEpg) ? 16384 : 8192;
        }

        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onPlaybackFormatSelect) ? 131072 : 65536;
        }

        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onShortEpgChange) ? 1048576 : 524288;
        }

        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onSingleEpgToggle) ? 8388608 : 4194304;
        }

        // Nothing changed since the last composition: skip this group.
        if ((0x492493 & $dirty) == 4793490 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier$iv = ModifierCompanion.instance;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifier$iv, 1.0F);
            // The outer column is opened here and closed by the last end(true) in this branch.
            // Every node and group opened below must be closed before it.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, start, $composer, 0);
            int keyHash = $composer.compoundKeyHash;
            CompositionLocalMap localMap$iv = $composer.currentCompositionLocalMap();
            Modifier materialized$iv$iv = ComposedModifier.materialize(fillMaxWidth, $composer);
            ComposeNodeCompanion.instance.getClass();
            NodeConstructor factory$iv$iv$iv = ComposeNodeFactories.constructor;
            $composer.startReusableNode();

            if ($composer.inserting) {
                $composer.createNode(factory$iv$iv$iv);
            } else {
                $composer.useNode();
            }

            RuntimeKt.set(columnPolicy, ComposeNodeFactories.setMeasurePolicy, $composer);
            RuntimeKt.set(localMap$iv, ComposeNodeFactories.setResolvedLocals, $composer);

            ComposeNodeSetter setKeyHash = ComposeNodeFactories.setCompositeKeyHash;

            // The key hash is written only on first insertion or when the remembered value
            // differs, which avoids a redundant node update on every recomposition.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                CompositeKeyHash.update(keyHash, $composer, keyHash, setKeyHash);
            }

            RuntimeKt.set(materialized$iv$iv, ComposeNodeFactories.setModifier, $composer);

            String string = Resources.stringResource(R.string.settings_live_navigation, $composer);
            CompositionLocal paletteLocal = ThemeLocals.palette;
            TextKt.Text(string, null, ((AppThemePalette) $composer.consume(paletteLocal)).textPrimary, TextUnits.sp(18),
                    FontWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
            float smallGap = 4;
            TextKt.Text(SpacedStrings.spacedString(modifier$iv, smallGap, $composer, R.string.settings_live_navigation_desc,
                    $composer), null, AppColor.withAlpha(((AppThemePalette) $composer.consume(paletteLocal)).textPrimary, 0.6F),
                    TextUnits.sp(13), null, null, 0L, null, TextUnits.sp(18), 0, false, 0, 0, null, $composer, 3072, 6, 130034);
            float mediumGap = 12;
            SpacerKt.Spacer(SizeKt.height(modifier$iv, mediumGap), $composer);
            // Moves the slots of useSingleEpg (bits 13–15, shifted right by 12 to bits 1–3) and
            // onSingleEpgToggle (bits 22–24, shifted right by 18 to bits 4–6) into the low
            // positions of the callee's change flags, so the child can skip on its own.
            toggleChip($dirty >> 12 & 0xe | $dirty >> 18 & 0x70, onSingleEpgToggle, $composer, useSingleEpg);
            SpacerKt.Spacer(SizeKt.height(modifier$iv, mediumGap), $composer);
            SettingsScreen(0, $composer);
            SpacerKt.Spacer(SizeKt.height(modifier$iv, mediumGap), $composer);
            // useLegacyFormat and onLegacyFormatToggle already occupy the first two slots, so mask
            // 0x7e passes them through unshifted.
            ToggleButton($dirty & 0x7e, onLegacyFormatToggle, $composer, useLegacyFormat);
            float largeGap = 16;
            SpacerKt.Spacer(SizeKt.height(modifier$iv, largeGap), $composer);
            // This replace group wraps the whole card loop. It must be closed by the end(false)
            // after the loop and before the next spacer.
            $composer.startReplaceGroup(2064554534);

            EnumEntries entries = LiveNavigationMode.entries;
            entries.getClass();
            EntryIterator iterator = new EntryIterator(4, entries);
            while (iterator.hasNext()) {
                // One card is emitted per LiveNavigationMode entry. The remembered values inside
                // the loop are positional, so each entry keeps its own focus state as long as the
                // entry order does not change.
                LiveNavigationMode item$iv = (LiveNavigationMode) iterator.next();
                $composer.startReplaceGroup(-368269090);
                // The empty sentinel appears only on first composition. After that, the same
                // MutableState is returned, so focus survives recomposition.
                Object it$iv = $composer.rememberedValue();
                SharedMarker empty = ComposerConstants.empty;

                if (it$iv == empty) {
                    it$iv = RuntimeKt.mutableStateOf(Boolean.FALSE, SharedMarker.defaultPolicy);
                    $composer.updateRememberedValue(it$iv);
                }
                MutableState focusedState = (MutableState) it$iv;
                $composer.end(false);
                boolean isSelected$iv;

                // Reference comparison is enough for enum constants. A null currentPlaybackFormat
                // leaves every card unselected.
                if (currentPlaybackFormat == item$iv) {
                    isSelected$iv = true;
                } else {
                    isSelected$iv = false;
                }

                RoundedCornerShape shape = RoundedCornerShapes.rounded(mediumGap);
                long bgColor$iv;

                // Background precedence is selected, then focused, then idle. Each branch reads
                // the palette inside its own replace group so the group structure stays consistent
                // when the branch changes.
                if (isSelected$iv) {
                    $composer.startReplaceGroup(-368259481);
                    bgColor$iv = AppColor.withAlpha(((AppThemePalette) $composer.consume(ThemeLocals.palette)).redPrimary, 0.85F);
                    $composer.end(false);
                } else if ((Boolean) focusedState.getValue()) {
                    $composer.startReplaceGroup(-368257756);
                    bgColor$iv = ((AppThemePalette) $composer.consume(ThemeLocals.palette)).surfaceHighlight;
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(-368255833);
                    bgColor$iv = AppColor.withAlpha(((AppThemePalette) $composer.consume(ThemeLocals.palette)).textPrimary, 0.05F);
                    $composer.end(false);
                }

                Modifier padded = PaddingKt.m(SizeKt.fillMaxWidth(modifier$iv, 1.0F), 0.0F, smallGap, 1);
                $composer.startReplaceGroup(-368248906);
                Object it$iv3 = $composer.rememberedValue();

                if (it$iv3 == empty) {
                    // The focus listener is remembered once and always writes into this card's
                    // focusedState.
                    it$iv3 = new StateUpdater(focusedState, 14);
                    $composer.updateRememberedValue(it$iv3);
                }
                Function1 onFocusChanged$iv = (Function1) it$iv3;
                $composer.end(false);
                Modifier focusable = FocusableKt.c(FocusChangedModifierKt.onFocusChanged(padded, onFocusChanged$iv), null, 3);
                boolean variantFocus$iv$iv;

                // The focus border is drawn only for a focused card that is not selected, because
                // the selected card is already marked by its red background.
                if ((Boolean) focusedState.getValue() && !isSelected$iv) {
                    variantFocus$iv$iv = true;
                } else {
                    variantFocus$iv$iv = false;
                }

                Modifier modifier$iv2 = FocusHighlight.focusBorder(focusable, variantFocus$iv$iv, shape, 0.0F, $composer, 12);
                $composer.startReplaceGroup(-368263268);
                // Mask 0x70000 isolates the slot of onPlaybackFormatSelect (bits 16–18). Comparing
                // it with 131072 (4 shifted left by 15) detects a changed callback. Either that or
                // a changed item rebuilds the remembered callback, so a tap never uses a stale
                // callback or item.
                boolean invalid = ($dirty & 0x70000) == 131072 | $composer.changed(item$iv);
                Object it$iv4 = $composer.rememberedValue();

                if (invalid || it$iv4 == empty) {
                    it$iv4 = new SelectCallback(onPlaybackFormatSelect, item$iv, 26);
                    $composer.updateRememberedValue(it$iv4);
                }
                Function0 onAction$iv2 = (Function0) it$iv4;
                $composer.end(false);
                SurfaceKt.Surface(onAction$iv2, modifier$iv2, false, shape, bgColor$iv, 0L, 0.0F, null, null,
                        ComposableLambdas.composableLambda(1653640943, new SettingsItemContent(0, item$iv, isSelected$iv), $composer),
                        $composer, 0, 996);
            }

            // Closes the loop's replace group opened before the loop.
            $composer.end(false);
            SpacerKt.Spacer(SizeKt.height(modifier$iv, mediumGap), $composer);
            Modifier clipped = ClipModifier.clip(SizeKt.fillMaxWidth(modifier$iv, 1.0F), RoundedCornerShapes.rounded(mediumGap));
            CompositionLocal paletteLocal2 = ThemeLocals.palette;
            Modifier modifier2 = PaddingKt.k(BackgroundKt.b(clipped,
                    AppColor.withAlpha(((AppThemePalette) $composer.consume(paletteLocal2)).textPrimary, 0.05F),
                    Shapes.rectangle), largeGap);
            // The row places the explanatory texts on the left and the switch on the right, with
            // space between them.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spaceBetween, Alignment.centerVertically, $composer, 54);
            int keyHash2 = $composer.compoundKeyHash;
            CompositionLocalMap localMap$iv3 = $composer.currentCompositionLocalMap();
            Modifier materialized$iv3 = ComposedModifier.materialize(modifier2, $composer);
            ComposeNodeCompanion.instance.getClass();
            NodeConstructor factory$iv$iv3 = ComposeNodeFactories.constructor;
            $composer.startReusableNode();

            if ($composer.inserting) {
                $composer.createNode(factory$iv$iv3);
            } else {
                $composer.useNode();
            }

            ComposeNodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            RuntimeKt.set(rowPolicy, setMeasurePolicy, $composer);
            ComposeNodeSetter setResolvedLocals = ComposeNodeFactories.setResolvedLocals;
            RuntimeKt.set(localMap$iv3, setResolvedLocals, $composer);
            ComposeNodeSetter modifier$iv$iv3 = ComposeNodeFactories.setCompositeKeyHash;

            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash2)) {
                CompositeKeyHash.update(keyHash2, $composer, keyHash2, modifier$iv$iv3);
            }

            ComposeNodeSetter setModifier = ComposeNodeFactories.setModifier;
            RuntimeKt.set(materialized$iv3, setModifier, $composer);

            // The weighted column takes the width the switch leaves over, so long descriptions
            // wrap instead of pushing the switch out of the row.
            Modifier weight$iv$iv = PaddingKt.o(WeightModifier.weight(modifier$iv, 1.0F), 0.0F, 0.0F, largeGap, 0.0F, 11);
            ColumnMeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.top, start, $composer, 0);
            int keyHash3 = $composer.compoundKeyHash;
            CompositionLocalMap localMap$iv4 = $composer.currentCompositionLocalMap();
            Modifier materialized$iv$iv2 = ComposedModifier.materialize(weight$iv$iv, $composer);
            // Reuses the row's node constructor and setters. Both column and row are built with
            // the same factory.
            $composer.startReusableNode();

            if ($composer.inserting) {
                $composer.createNode(factory$iv$iv3);
            } else {
                $composer.useNode();
            }

            RuntimeKt.set(columnPolicy2, setMeasurePolicy, $composer);
            RuntimeKt.set(localMap$iv4, setResolvedLocals, $composer);

            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash3)) {
                CompositeKeyHash.update(keyHash3, $composer, keyHash3, modifier$iv$iv3);
            }

            RuntimeKt.set(materialized$iv$iv2, setModifier, $composer);

            TextKt.Text(Resources.stringResource(R.string.settings_live_single_ok, $composer), null,
                    ((AppThemePalette) $composer.consume(paletteLocal2)).textPrimary, TextUnits.sp(15), FontWeight.semiBold,
                    null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
            TextKt.Text(Resources.stringResource(R.string.settings_live_single_ok_desc, $composer), null,
                    AppColor.withAlpha(((AppThemePalette) $composer.consume(paletteLocal2)).textPrimary, 0.6F),
                    TextUnits.sp(12), null, null, 0L, null, TextUnits.sp(16), 0, false, 0, 0, null, $composer, 3072, 6, 130034);
            // Closes the inner text column. The two following end(true) calls close the row and
            // then the outer column, in that order.
            $composer.end(true);
            // Forwards the slot of useShortendEpgRows (bits 10–12, shifted right by 9 to bits 1–3)
            // and of onShortEpgChange (bits 19–21, shifted right by 15 to bits 4–6).
            androidx.compose.material3.a_2.a(useShortendEpgRows, onShortEpgChange, null, false, null, $composer,
                    $dirty >> 9 & 0xe | $dirty >> 15 & 0x70, 124);
            $composer.end(true);
            $composer.end(true);
        }

        // A null scope means nothing here can be recomposed on its own. Otherwise the block
        // captures every argument and the caller's $changed so this function can rerun alone.
        RecomposeScope it$iv2 = $composer.endRestartGroup();

        if (it$iv2 != null) {
            it$iv2.block = new ScreenContentUpdate(useLegacyFormat, onLegacyFormatToggle, currentPlaybackFormat, useShortendEpgRows, useSingleEpg, onPlaybackFormatSelect, onShortEpgChange, onSingleEpgToggle, $changed);
        }
    }

    // ── Option group ─────────────────────────────────────────────────────────

    public static final void showOptionGroup(
            final String label,
            final List<String> options,
            final String selected,
            final Function1 onSelect,
            Composer $composer,
            final int $changed
    ) {
        $composer.startRestartGroup(-730059851);
        int $dirty;

        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(options) ? 32 : 16;
        }

        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(selected) ? 256 : 128;
        }

        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onSelect) ? 2048 : 1024;
        }

        // Mask 0x493 covers bit 0 and the low bit of the four slots. The value 1170 (0x492) means
        // all four arguments are unchanged and recomposition is not forced.
        if (($dirty & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier$iv = ModifierCompanion.instance;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifier$iv, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, $composer, 0);
            int keyHash = $composer.compoundKeyHash;
            CompositionLocalMap localMap$iv = $composer.currentCompositionLocalMap();
            Modifier materialized$iv$iv = ComposedModifier.materialize(fillMaxWidth, $composer);
            ComposeNodeCompanion.instance.getClass();
            NodeConstructor factory$iv$iv$iv = ComposeNodeFactories.constructor;
            $composer.startReusableNode();

            if ($composer.inserting) {
                $composer.createNode(factory$iv$iv$iv);
            } else {
                $composer.useNode();
            }

            RuntimeKt.set(columnPolicy, ComposeNodeFactories.setMeasurePolicy, $composer);
            RuntimeKt.set(localMap$iv, ComposeNodeFactories.setResolvedLocals, $composer);

            ComposeNodeSetter modifier$iv$iv = ComposeNodeFactories.setCompositeKeyHash;

            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                CompositeKeyHash.update(keyHash, $composer, keyHash, modifier$iv$iv);
            }

            RuntimeKt.set(materialized$iv$iv, ComposeNodeFactories.setModifier, $composer);

            TextKt.Text(label, null, AppColor.withAlpha(((AppThemePalette) $composer.consume(ThemeLocals.palette)).textPrimary, 0.85F),
                    TextUnits.sp(15), FontWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                    $dirty & 0xe | 0x30c00, 0, 131026);
            float spacing = 8;
            SpacerKt.Spacer(SizeKt.height(modifier$iv, spacing), $composer);
            FlowLayoutKt.FlowRow(null, Arrangement.spacedBy(spacing), Arrangement.spacedBy(spacing), 0, 0, null,
                    ComposableLambdas.composableLambda(-535091206, new StreamContentLambda(options, selected, onSelect, 5), $composer),
                    $composer, 1573296, 57);
            $composer.end(true);
        }

        RecomposeScope it$iv = $composer.endRestartGroup();
        if (it$iv != null) {
            it$iv.block = new MultiCaseComposable(label, options, selected, onSelect, $changed, 9);
        }
    }

    /**
     * Renders a focusable card for one Codec. Its background and border turn to the palette's red
     * while focused.
     */
    public static final void showSelectableItem(
            final Codec lang,
            final Function0 onClick,
            Composer $composer,
            final int $changed
    ) {
        $composer.startRestartGroup(1718970320);
        int $dirty;

        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(lang) ? 4 : 2);
        } else {
            $dirty = $changed;
        }

        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 32 : 16;
        }

        // Two parameters, so mask 0x13 and expected value 18 (0x12) mean both are unchanged and
        // recomposition is not forced.
        if (($dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceGroup(1345268307);
            Object it$iv = $composer.rememberedValue();
            SharedMarker value$iv = ComposerConstants.empty;

            if (it$iv == value$iv) {
                it$iv = RuntimeKt.mutableStateOf(Boolean.FALSE, SharedMarker.defaultPolicy);
                $composer.updateRememberedValue(it$iv);
            }
            MutableState focusedState = (MutableState) it$iv;
            $composer.end(false);
            RoundedCornerShape shape = RoundedCornerShapes.rounded(10);
            $composer.startReplaceGroup(1345272623);
            // Both background and border read the same remembered focus state, so they always
            // switch together.
            long bgColor = ((Boolean) focusedState.getValue()).booleanValue()
                    ? ((AppThemePalette) $composer.consume(ThemeLocals.palette)).redPrimary
                    : AppColor.withAlpha(AppColor.neutral, 0.1F);
            $composer.end(false);
            float borderWidth = 1;
            $composer.startReplaceGroup(1345275823);
            long borderColor = ((Boolean) focusedState.getValue()).booleanValue()
                    ? ((AppThemePalette) $composer.consume(ThemeLocals.palette)).redPrimary
                    : AppColor.withAlpha(AppColor.neutral, 0.2F);
            $composer.end(false);
            BorderStroke _border$iv = BorderHelpers.borderStroke(borderColor, borderWidth);
            $composer.startReplaceGroup(1345279243);
            Object it$iv2 = $composer.rememberedValue();

            if (it$iv2 == value$iv) {
                it$iv2 = new FocusStateUpdater(focusedState, 20);
                $composer.updateRememberedValue(it$iv2);
            }
            Function1 onFocusChanged$iv = (Function1) it$iv2;
            $composer.end(false);

            SurfaceKt.Surface(onClick, FocusChangedModifierKt.onFocusChanged(ModifierCompanion.instance, onFocusChanged$iv), false,
                    shape, bgColor, 0L, 0.0F, _border$iv, null,
                    ComposableLambdas.composableLambda(-1861282011, new ScreenBlock(lang, focusedState, 6), $composer),
                    $composer, $dirty >> 3 & 0xe, 740);
        }

        RecomposeScope it$iv3 = $composer.endRestartGroup();
        if (it$iv3 != null) {
            it$iv3.block = new DispatchLambda($changed, 7, lang, onClick);
        }
    }

    /**
     * Renders the default-tracks section: a title, a description, and one option group each for
     * subtitle and audio language.
     */
    public static final void showDefaultTracks(
            final String defaultSubLang,
            final String defaultAudioLang,
            final Function1 onSubLangChanged,
            final Function1 onAudioLangChanged,
            Composer $composer,
            final int $changed
    ) {
        $composer.startRestartGroup(-1838458017);
        int $dirty;

        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(defaultSubLang) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(defaultAudioLang) ? 32 : 16;
        }

        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onSubLangChanged) ? 256 : 128;
        }

        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onAudioLangChanged) ? 2048 : 1024;
        }

        if (($dirty & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier$iv = ModifierCompanion.instance;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifier$iv, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, $composer, 0);
            int keyHash = $composer.compoundKeyHash;
            CompositionLocalMap localMap$iv = $composer.currentCompositionLocalMap();
            Modifier materialized$iv$iv = ComposedModifier.materialize(fillMaxWidth, $composer);
            ComposeNodeCompanion.instance.getClass();
            NodeConstructor factory$iv$iv$iv = ComposeNodeFactories.constructor;
            $composer.startReusableNode();

            if ($composer.inserting) {
                $composer.createNode(factory$iv$iv$iv);
            } else {
                $composer.useNode();
            }

            RuntimeKt.set(columnPolicy, ComposeNodeFactories.setMeasurePolicy, $composer);
            RuntimeKt.set(localMap$iv, ComposeNodeFactories.setResolvedLocals, $composer);

            ComposeNodeSetter modifier$iv$iv = ComposeNodeFactories.setCompositeKeyHash;

            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                CompositeKeyHash.update(keyHash, $composer, keyHash, modifier$iv$iv);
            }

            RuntimeKt.set(materialized$iv$iv, ComposeNodeFactories.setModifier, $composer);

            String string = Resources.stringResource(R.string.settings_default_tracks, $composer);
            CompositionLocal this_$iv = ThemeLocals.palette;
            TextKt.Text(string, null, ((AppThemePalette) $composer.consume(this_$iv)).textPrimary, TextUnits.sp(18),
                    FontWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
            TextKt.Text(SpacedStrings.spacedString(modifier$iv, 4, $composer, R.string.settings_default_tracks_desc, $composer),
                    null, AppColor.withAlpha(((AppThemePalette) $composer.consume(this_$iv)).textPrimary, 0.6F),
                    TextUnits.sp(13), null, null, 0L, null, TextUnits.sp(18), 0, false, 0, 0, null, $composer, 3072, 6, 130034);
            float gap = 12;
            String str = SpacedStrings.spacedString(modifier$iv, gap, $composer, R.string.settings_default_subtitle, $composer);
            List subtitleChoices = TrackLanguageOption.subtitleLanguages;
            // The caller's slot bits are remapped to showOptionGroup's slot layout. Slot 2 is
            // selected (0x380) and slot 3 is onSelect (0x1c00). The label and options slots stay
            // 0, so the callee compares those itself.
            int shiftedDirty = $dirty << 3;
            // defaultSubLang moves from slot 0 to slot 2 (shifted left by 6), and onSubLangChanged
            // moves from slot 2 to slot 3 (shifted left by 3).
            showOptionGroup(str, subtitleChoices, defaultSubLang, onSubLangChanged, $composer,
                    $dirty << 6 & 0x380 | shiftedDirty & 0x1c00);
            showOptionGroup(SpacedStrings.spacedString(modifier$iv, gap, $composer, R.string.settings_default_audio, $composer),
                    TrackLanguageOption.audioLanguages, defaultAudioLang, onAudioLangChanged, $composer,
                    shiftedDirty & 0x380 | $dirty & 0x1c00);
            $composer.end(true);
        }

        RecomposeScope it$iv = $composer.endRestartGroup();
        if (it$iv != null) {
            it$iv.block = new ActionRowContent(defaultSubLang, defaultAudioLang, onSubLangChanged, onAudioLangChanged, $changed, 1);
        }
    }
}
