package app.settings;

import app.navigation.ActionInvoker;
import actions.ScaleOptionsRestarter;
import border.StrokeSpec;
import callbacks.ValueCallback;
import app.ui.helpers.IptvComposables;
import collections.EntryIterator;
import collections.EnumEntryList;
import com.evrino.pro.player.R;
import composable.ComposableLambdas;
import dialogs.DialogComposables;
import focusui.FocusStateLambda;
import functions.Callback0;
import functions.Callback1;
import graphics.Colors;
import graphics.ShapeDefaults;
import hashing.HashUtils;
import helpers.ComposeHelpers;
import java.util.List;
import layout.Arrangements;
import layout.BoxLayouts;
import layout.ColumnLayouts;
import layout.ColumnPolicy;
import layout.PaddingSpec;
import layout.RowLayouts;
import layout.RowPolicy;
import material.ButtonStyle;
import material.Buttons;
import material.IconComposables;
import material.Surfaces;
import material.Texts;
import measure.LayoutPolicy;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import app.player.ui4.AudioSubtitleSheetContent;
import playerui.AudioSubtitleSheetRestarter;
import app.player.ui4.PlayerComposables;
import res.ResourceHelpers;
import app.ui.search.StateUpdater;
import app.store.ComposeRuntimeKt;
import app.store.ComposerDefaults;
import runtime.ComposerSession;
import runtime.CompositionLocalValues;
import runtime.LocalKey;
import runtime.ObservableState;
import runtime.RestartScope;
import runtime.SentinelObject;
import settingsui.ScaleOptionContent;
import settingsui.ToggleChipContent;
import settingsui.ToggleChipRestarter;
import settingsui.ToggleInvokeLambda;
import shape.CornerShapes;
import shape.RoundedShape;
import strings.StringLoader;
import support.SupportUtils;
import text.TextWeight;
import app.theme.AppThemePalette;
import theme.ThemeLocals;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.ModifierCompanion;
import ui.UiModifier;
import ui.VerticalAlignment;
import util.Equality;
import vector.VectorIcon;
import video.VideoScale;

/**
 * This class holds the settings and player overlay composables. Each method reads and writes the
 * composer in a fixed group order that must stay balanced.
 */
public abstract class SettingsScreenKt {
    public static VectorIcon cachedIcon;

    public static final void showVideoScaleOptions(VideoScale selectedScale, Callback1 onSelect, ComposerSession composer, int changed) {
        composer.startRestartGroup(1701929437);
        // Each parameter gets a 3-bit slot. Bit 1 or 2 is set in slot 0 for selectedScale, and bit
        // 4 or 5 in slot 1 for onSelect; the higher value means "changed". For example, a new
        // scale with the same onSelect gives 4|16 = 20.
        int dirty = changed | (composer.changed(selectedScale) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16);
        // 0x13 keeps bit 0 plus the "same" bits of both slots. The result equals 18 (0x12) only
        // when neither argument changed and bit 0 is clear, so 20 from the example fails the test
        // and the body runs.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 12 is also the chip corner radius below, so changing it changes both gap and
            // rounding.
            float spacing = 12;
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.Start, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalValues columnLocals = composer.currentCompositionLocalMap();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiModifier columnModifier = ComposedModifiers.materialize(modifier, composer);
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            ComposeRuntimeKt.set(columnPolicy, setMeasurePolicy, composer);
            NodeSetter setLocalMap = NodeSetters.SetCompositionLocalMap;
            ComposeRuntimeKt.set(columnLocals, setLocalMap, composer);
            NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered one, which avoids a node update on every recomposition.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                HashUtils.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SetModifier;
            ComposeRuntimeKt.set(columnModifier, setModifier, composer);
            String title = ResourceHelpers.stringResource(R.string.settings_video_scale, composer);
            LocalKey localPalette = ThemeLocals.LocalPalette;
            Texts.Text(title, null, ((AppThemePalette) composer.consume(localPalette)).textPrimary, SupportUtils.sp(18), TextWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131026);
            Texts.Text(ResourceHelpers.stringResource(R.string.settings_video_scale_desc, composer), null, Colors.withAlpha(((AppThemePalette) composer.consume(localPalette)).textPrimary, 0.6F),
                    SupportUtils.sp(13), null, null, 0L, null, SupportUtils.sp(18), 0, false, 0, 0, null, composer, 3072, 6, 130034);
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(10), Alignments.Top, composer, 6);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalValues rowLocals = composer.currentCompositionLocalMap();
            UiModifier rowModifier = ComposedModifiers.materialize(modifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(rowPolicy, setMeasurePolicy, composer);
            ComposeRuntimeKt.set(rowLocals, setLocalMap, composer);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                HashUtils.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeRuntimeKt.set(rowModifier, setModifier, composer);
            composer.startReplaceGroup(-1661101287);
            EnumEntryList scales = VideoScale.ENTRIES;
            EntryIterator iterator = new EntryIterator(4, scales);
            // One focusable chip per scale option
            while (iterator.hasNext()) {
                VideoScale scale = (VideoScale) iterator.next();
                // Groups are matched by position, so each loop pass gets its own remembered focus
                // flag. Reordering or adding VideoScale entries shifts which chip inherits which
                // stored state.
                composer.startReplaceGroup(-1899755980);
                Object focusedValue = composer.rememberedValue();
                SentinelObject empty = ComposerDefaults.EmptyValue;
                // EmptyValue appears only on the first composition of this slot. The flag is then
                // created once and kept across recompositions, so focus is not reset on every
                // redraw.
                if (focusedValue == empty) {
                    focusedValue = ComposeRuntimeKt.mutableStateOf(Boolean.FALSE, SentinelObject.structuralPolicy);
                    composer.updateRememberedValue(focusedValue);
                }
                ObservableState focused = (ObservableState) focusedValue;
                composer.endGroup(false);
                // Identity comparison is enough because each scale is a single enum constant.
                boolean selected = selectedScale == scale;
                RoundedShape shape = CornerShapes.rounded(spacing);
                long containerColor;
                // Selection takes precedence over focus. A selected chip keeps the primary fill
                // even while focused, and only unselected chips show the focus tint.
                if (selected) {
                    // Each branch opens a group with its own key, so switching between selected,
                    // focused and idle swaps the slots instead of misreading the other branch's
                    // data.
                    composer.startReplaceGroup(-1899746340);
                    containerColor = ((AppThemePalette) composer.consume(ThemeLocals.LocalPalette)).primary;
                    composer.endGroup(false);
                } else if ((Boolean) focused.getValue()) {
                    composer.startReplaceGroup(-1899744067);
                    containerColor = Colors.withAlpha(((AppThemePalette) composer.consume(ThemeLocals.LocalPalette)).textPrimary, 0.15F);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1899741923);
                    containerColor = Colors.withAlpha(((AppThemePalette) composer.consume(ThemeLocals.LocalPalette)).textPrimary, 0.06F);
                    composer.endGroup(false);
                }
                float borderWidth = 1;
                long borderColor;
                if (selected) {
                    composer.startReplaceGroup(-1899735780);
                    borderColor = ((AppThemePalette) composer.consume(ThemeLocals.LocalPalette)).primary;
                    composer.endGroup(false);
                } else if ((Boolean) focused.getValue()) {
                    composer.startReplaceGroup(-1899733380);
                    borderColor = Colors.withAlpha(((AppThemePalette) composer.consume(ThemeLocals.LocalPalette)).textPrimary, 0.5F);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1899731139);
                    borderColor = Colors.withAlpha(((AppThemePalette) composer.consume(ThemeLocals.LocalPalette)).textPrimary, 0.12F);
                    composer.endGroup(false);
                }
                // borderWidth stays 1 in every state; only the colour shows selection (primary),
                // focus (50% text) or idle (12% text).
                StrokeSpec border = BorderStrokes.of(borderColor, borderWidth);
                composer.startReplaceGroup(-1899727410);
                // The focus callback has no changing inputs, so it is built once and reused.
                // Rebuilding it would hand the modifier a new instance on every pass.
                Object focusCallbackValue = composer.rememberedValue();
                if (focusCallbackValue == empty) {
                    focusCallbackValue = new FocusStateLambda(focused, 12);
                    composer.updateRememberedValue(focusCallbackValue);
                }
                Callback1 onFocusChanged = (Callback1) focusCallbackValue;
                composer.endGroup(false);
                UiModifier focusModifier = androidx.compose.ui.focus.a_2.c(modifier, onFocusChanged);
                composer.startReplaceGroup(-1899751420);
                // The non-short-circuit | is deliberate. composer.changed(scale) must run on every
                // pass so the composer reads its slots in the same order each time. (dirty & 0x70)
                // == 32 means onSelect was reported changed.
                boolean selectChanged = (dirty & 0x70) == 32 | composer.changed(scale);
                Object selectValue = composer.rememberedValue();
                if (selectChanged || selectValue == empty) {
                    selectValue = new ValueCallback(onSelect, scale, 24);
                    composer.updateRememberedValue(selectValue);
                }
                Callback0 selectCallback = (Callback0) selectValue;
                composer.endGroup(false);
                Surfaces.Surface(selectCallback, focusModifier, false, shape, containerColor, 0L, 0.0F, border, null, ComposableLambdas.rememberLambda(1535073245, new ScaleOptionContent(1, scale, selected), composer),
                        composer, 0, 740);
            }
            // This must balance the loop's replace group and the row and column nodes opened
            // above. A group added or removed in this method has to be matched here.
            ComposeHelpers.endGroups(composer, false, true, true);
        }
        // The restart scope is null when nothing read here can invalidate it. The restarter
        // re-invokes the method with the caller's original changed bits, not dirty.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScaleOptionsRestarter(changed, 11, selectedScale, onSelect);
        }
    }

    public static final void showPlaylistSheet(List audioTracks, List subtitleTracks, int selectedAudioIndex, int selectedSubtitleIndex, Callback1 onSubtitleSelected, Callback1 onAudioSelected, long syncOffsetMs, Callback1 onSubtitlePlaylistSelected,
            Callback0 onAudioPlaylistSelected, Callback0 onClosePlaylist, ComposerSession composer, int changed) {
        composer.startRestartGroup(-1092428958);
        // Ten arguments take ten 3-bit slots from bit 1 up. onClosePlaylist is the last one, at
        // bits 28 and 29. Adding a parameter shifts nothing before it, but every mask below must
        // then cover the new slot.
        int dirty = changed | (composer.changedInstance(audioTracks) ? 4 : 2) | (composer.changedInstance(subtitleTracks) ? 32 : 16) | (composer.changedInt(selectedAudioIndex) ? 256 : 128) | (composer.changedInt(selectedSubtitleIndex) ? 2048 : 1024)
                | (composer.changedInstance(onSubtitleSelected) ? 16384 : 8192) | (composer.changedInstance(onAudioSelected) ? 131072 : 65536) | (composer.changedLong(syncOffsetMs) ? 1048576 : 524288)
                | (composer.changedInstance(onSubtitlePlaylistSelected) ? 8388608 : 4194304) | (composer.changedInstance(onAudioPlaylistSelected) ? 67108864 : 33554432)
                | (composer.changedInstance(onClosePlaylist) ? 536870912 : 268435456);
        // 0x12492493 selects bit 0 and the "same" bit of all ten slots. 306783378 is 0x12492492,
        // so skipping needs every argument unchanged. One changed track list or callback is enough
        // to rebuild the dialog.
        if ((0x12492493 & dirty) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DialogComposables.Dialog(onClosePlaylist, null,
                    ComposableLambdas.rememberLambda(-483598741, new AudioSubtitleSheetContent(selectedSubtitleIndex, selectedAudioIndex, 1, syncOffsetMs, audioTracks, subtitleTracks, onAudioPlaylistSelected, onClosePlaylist, onAudioSelected, onSubtitleSelected, onSubtitlePlaylistSelected), composer), composer,
                    dirty >> 27 & 0xe | 0x180, 2);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AudioSubtitleSheetRestarter(selectedAudioIndex, selectedSubtitleIndex, changed, syncOffsetMs, audioTracks, subtitleTracks, onAudioPlaylistSelected, onClosePlaylist, onSubtitleSelected, onAudioSelected, onSubtitlePlaylistSelected);
        }
    }

    public static final void loadFullPlaylistOption(Callback0 onClick, ComposerSession composer, int changed) {
        composer.startRestartGroup(1698894770);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1088270831);
            Object focusedValue = composer.rememberedValue();
            SentinelObject empty = ComposerDefaults.EmptyValue;
            if (focusedValue == empty) {
                focusedValue = ComposeRuntimeKt.mutableStateOf(Boolean.FALSE, SentinelObject.structuralPolicy);
                composer.updateRememberedValue(focusedValue);
            }
            ObservableState focused = (ObservableState) focusedValue;
            composer.endGroup(false);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiModifier fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            long background;
            // The group is opened inside both branches but closed once below; each branch must
            // open exactly one group.
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(1088276087);
                background = ((AppThemePalette) composer.consume(ThemeLocals.LocalPalette)).primary;
            } else {
                composer.startReplaceGroup(1088277207);
                background = Colors.withAlpha(((AppThemePalette) composer.consume(ThemeLocals.LocalPalette)).surface, 0.9F);
            }
            composer.endGroup(false);
            // 14 is both the row spacing and the corner radius. The background and border shapes
            // must use the same radius or the border will not follow the fill.
            float spacing = 14;
            UiModifier backgroundModifier = androidx.compose.foundation.a_2.b(fullWidth, background, CornerShapes.rounded(spacing));
            // When the option is focused the border width drops to 0 and the primary background
            // marks focus instead.
            float borderWidth = ((Boolean) focused.getValue()).booleanValue() ? (float) 0 : 1;
            LocalKey localPalette = ThemeLocals.LocalPalette;
            StrokeSpec stroke = BorderStrokes.of(Colors.withAlpha(((AppThemePalette) composer.consume(localPalette)).primary, 0.5F), borderWidth);
            RoundedShape shape = CornerShapes.rounded(spacing);
            UiModifier borderedModifier = border(backgroundModifier, stroke.width, stroke.brush, shape);
            composer.startReplaceGroup(1088285735);
            Object focusCallbackValue = composer.rememberedValue();
            if (focusCallbackValue == empty) {
                focusCallbackValue = new FocusStateLambda(focused, 24);
                composer.updateRememberedValue(focusCallbackValue);
            }
            Callback1 onFocusChanged = (Callback1) focusCallbackValue;
            composer.endGroup(false);
            UiModifier focusableModifier = androidx.compose.foundation.f_2.c(androidx.compose.ui.focus.a_2.c(borderedModifier, onFocusChanged), null, 3);
            composer.startReplaceGroup(1088288122);
            // Only a changed onClick forces a new ActionInvoker; otherwise the remembered one is
            // reused.
            boolean onClickChanged = (dirty & 0xe) == 4;
            Object clickValue = composer.rememberedValue();
            if (onClickChanged || clickValue == empty) {
                clickValue = new ActionInvoker(onClick, 29);
                composer.updateRememberedValue(clickValue);
            }
            Callback0 clickAction = (Callback0) clickValue;
            composer.endGroup(false);
            UiModifier contentModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.e(focusableModifier, false, null,
                    clickAction, 7), 18, 16);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spacedBy(spacing), centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalValues rowLocals = composer.currentCompositionLocalMap();
            UiModifier rowModifier = ComposedModifiers.materialize(contentModifier, composer);
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            ComposeRuntimeKt.set(rowPolicy, setMeasurePolicy, composer);
            NodeSetter setLocalMap = NodeSetters.SetCompositionLocalMap;
            ComposeRuntimeKt.set(rowLocals, setLocalMap, composer);
            NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                HashUtils.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SetModifier;
            ComposeRuntimeKt.set(rowModifier, setModifier, composer);
            VectorIcon icon = ResourceHelpers.getCloudDownloadIcon();
            long iconTint;
            // Icon tint inverts with focus: text colour on the primary background, primary colour
            // on the surface background.
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(-1861855785);
                iconTint = ((AppThemePalette) composer.consume(localPalette)).textPrimary;
            } else {
                composer.startReplaceGroup(-1861854890);
                iconTint = ((AppThemePalette) composer.consume(localPalette)).primary;
            }
            composer.endGroup(false);
            IconComposables.Icon(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 26), iconTint, composer, 432, 0);
            UiModifier textColumnModifier = ComposeHelpers.weight(modifier, 1.0F);
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalValues columnLocals = composer.currentCompositionLocalMap();
            UiModifier columnModifier = ComposedModifiers.materialize(textColumnModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(columnPolicy, setMeasurePolicy, composer);
            ComposeRuntimeKt.set(columnLocals, setLocalMap, composer);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                HashUtils.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeRuntimeKt.set(columnModifier, setModifier, composer);
            Texts.Text(ResourceHelpers.stringResource(R.string.settings_load_full_playlist, composer), null, ((AppThemePalette) composer.consume(localPalette)).textPrimary, SupportUtils.sp(16), TextWeight.Medium,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            Texts.Text(StringLoader.loadString(modifier, 2, composer, R.string.p3_load_all_desc, composer), null, Colors.withAlpha(((AppThemePalette) composer.consume(localPalette)).textPrimary, 0.6F),
                    SupportUtils.sp(12), null, null, 0L, null, SupportUtils.sp(16), 0, false, 0, 0, null, composer, 3072, 6, 130034);
            // This closes the text column, then the row, in reverse order of opening.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StateUpdater(changed, 5, onClick);
        }
    }

    public static final void toggleChip(int changed, Callback1 onClick, ComposerSession composer, boolean enabled) {
        composer.startRestartGroup(-1503628193);
        int dirty;
        // A non-zero value in bits 1-2 means the caller already knows whether enabled changed. The
        // composer is asked only when the caller left the slot at 0.
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // The same rule applies to onClick in bits 4-5. The slots follow the parameter order
        // enabled then onClick, not the order in the signature.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }

        // 19 is 0x13: bit 0 plus both "same" bits. This mirrors the skip test in
        // showVideoScaleOptions.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1884736313);
            Object rememberedValue = composer.rememberedValue();
            SentinelObject emptyValue = ComposerDefaults.EmptyValue;
            if (rememberedValue == emptyValue) {
                rememberedValue = ComposeRuntimeKt.mutableStateOf(Boolean.FALSE, SentinelObject.structuralPolicy);
                composer.updateRememberedValue(rememberedValue);
            }
            ObservableState isFocused = (ObservableState) rememberedValue;
            composer.endGroup(false);
            RoundedShape shape = CornerShapes.rounded(12);
            long textColor;
            float alpha;
            // Focused chips use 10% text colour and idle chips 5%. The group is opened inside each
            // branch and closed once after the if.
            if ((Boolean) isFocused.getValue()) {
                composer.startReplaceGroup(1884742913);
                textColor = ((AppThemePalette) composer.consume(ThemeLocals.LocalPalette)).textPrimary;
                alpha = 0.1F;
            } else {
                composer.startReplaceGroup(1884744162);
                textColor = ((AppThemePalette) composer.consume(ThemeLocals.LocalPalette)).textPrimary;
                alpha = 0.05F;
            }
            long chipColor = Colors.withAlpha(textColor, alpha);
            composer.endGroup(false);
            UiModifier fullWidth = androidx.compose.foundation.layout.c_2.e(ModifierCompanion.INSTANCE, 1.0F);
            composer.startReplaceGroup(1884747281);
            Object focusCallbackValue = composer.rememberedValue();
            if (focusCallbackValue == emptyValue) {
                focusCallbackValue = new FocusStateLambda(isFocused, 23);
                composer.updateRememberedValue(focusCallbackValue);
            }
            Callback1 onFocusChanged = (Callback1) focusCallbackValue;
            composer.endGroup(false);

            UiModifier chipModifier = IptvComposables.premiumCardModifier(
                    androidx.compose.foundation.f_2.c(androidx.compose.ui.focus.a_2.c(fullWidth, onFocusChanged), null, 3),
                    (Boolean) isFocused.getValue(),
                    shape, 0.0F, composer, 12);

            composer.startReplaceGroup(1884739757);
            // The click action captures both onClick and enabled, so it is rebuilt when either
            // slot reports a change.
            boolean callbacksChanged = (dirty & 0x70) == 32 | (dirty & 0xe) == 4;
            Object rememberedValue2 = composer.rememberedValue();
            if (callbacksChanged || rememberedValue2 == emptyValue) {
                rememberedValue2 = new ToggleInvokeLambda(1, onClick, enabled);
                composer.updateRememberedValue(rememberedValue2);
            }

            Callback0 clickAction = (Callback0) rememberedValue2;
            composer.endGroup(false);

            Surfaces.Surface(
                    clickAction, chipModifier, false, shape, chipColor,
                    0L, 0.0F, null, null,
                    ComposableLambdas.rememberLambda(-193886348, new ToggleChipContent(1, onClick, enabled), composer),
                    composer, 0, 996);

        }

        RestartScope endRestartGroup = composer.endRestartGroup();

        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ToggleChipRestarter(enabled, onClick, changed, 1);
        }
    }

    public static final void showLockedContent(Callback0 onUnlockClick, ComposerSession composer, int changed) {
        composer.startRestartGroup(-1073091099);
        // onUnlockClick is never compared here. Skipping relies only on the caller's bits, where 2
        // means "same", so when the caller passes 0 the overlay always recomposes.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The overlay is 90% black, so the content behind it stays faintly visible.
            UiModifier overlayModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, Colors.withAlpha(Colors.Black, 0.9F),
                    ShapeDefaults.Rectangle);
            LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.Center, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalValues boxLocals = composer.currentCompositionLocalMap();
            UiModifier boxModifier = ComposedModifiers.materialize(overlayModifier, composer);
            NodeConstructor constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            ComposeRuntimeKt.set(boxPolicy, setMeasurePolicy, composer);
            NodeSetter setLocalMap = NodeSetters.SetCompositionLocalMap;
            ComposeRuntimeKt.set(boxLocals, setLocalMap, composer);
            NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), boxKeyHash)) {
                HashUtils.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SetModifier;
            ComposeRuntimeKt.set(boxModifier, setModifier, composer);
            HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.spacedBy(16), centerHorizontally, composer, 54);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalValues columnLocals = composer.currentCompositionLocalMap();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiModifier columnModifier = ComposedModifiers.materialize(modifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(columnPolicy, setMeasurePolicy, composer);
            ComposeRuntimeKt.set(columnLocals, setLocalMap, composer);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                HashUtils.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeRuntimeKt.set(columnModifier, setModifier, composer);
            VectorIcon lockIcon = SupportUtils.getLockIcon();
            long white = Colors.White;
            IconComposables.Icon(lockIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 64), white, composer, 3504, 0);
            Texts.Text(ResourceHelpers.stringResource(R.string.player_locked_content, composer), null, white, SupportUtils.sp(20), TextWeight.Medium, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 200064, 0, 131026);
            PaddingSpec contentPadding = ButtonStyle.ContentPadding;
            Buttons.Button(onUnlockClick, null, false, null, ButtonStyle.buttonColors(((AppThemePalette) composer.consume(ThemeLocals.LocalPalette)).primary, 0L, 0L, composer, 14), null, null, null,
                    PlayerComposables.unlockButtonContent, composer, 805306374, 494);
            // This closes the column, then the box, in reverse order of opening.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StateUpdater(changed, 3, onUnlockClick);
        }
    }
}
