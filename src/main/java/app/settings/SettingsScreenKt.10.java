package app.settings;

import app.activation.AsyncImage;
import app.brush.Gradients;
import app.channel.ui.ChannelRowWrapper;
import app.channel.ui.StreamRowComposable;
import app.collections.ListUtils;
import app.focus.FocusModifiers;
import app.functions.ActionCallback;
import app.functions.Function1;
import app.graphics.AppColor;
import app.graphics.ColorUtils;
import app.lambda.ComposableLambdas;
import app.lang.ObjectChecks;
import app.layout.Arrangement;
import app.layout.BoxLayouts2;
import app.layout.ColumnMeasurePolicy;
import app.layout.ColumnRowLayout;
import app.layout.HorizontalArrangement;
import app.layout.RowLayouts;
import app.layout.RowMeasurePolicy;
import app.layout.SpacerComposables;
import app.material.ButtonFrame;
import app.material.CardComposable;
import app.material.IconComposables;
import app.material.SettingsText;
import app.measure.MeasurePolicy;
import app.modifier.Alignment;
import app.modifier.ComposedModifier;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.VerticalAlignment;
import app.node.ComposeNodeCompanion;
import app.node.ComposeNodeFactories;
import app.node.NodeConstructor;
import app.node.NodeSetter;
import app.player.ui.FlagInvokeLambda;
import app.player.ui.LivePulseBadge;
import app.player.ui4.PlayerComposables;
import app.runtime.HashUtils;
import app.search.MessageBuilder;
import app.search2.StringUtils;
import app.settings2.SettingsInfoRow;
import app.settings2.SettingsLambda;
import app.settings2.ToggleAction;
import app.shape.RoundedShape;
import app.shape.Shapes;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.store.ComposerDefaults;
import app.store.ComposerScope;
import app.store.CompositionLocal;
import app.store.CompositionLocalMap;
import app.store.EmptyState;
import app.store.MutableState;
import app.text.FontWeight;
import app.theme.AppThemePalette;
import app.theme.FocusStyles;
import app.theme.PaletteIcons;
import app.detail.ui.TrailerSectionContent;
import app.ui.home.MappingLambda;
import app.ui.home.ValueUpdateLambda;
import app.ui.screens.PlayerUiUtils;
import app.ui.search.StateUpdater;
import app.units.TextUnits;
import app.vector.ImageVector;

import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;

public abstract class SettingsScreenKt {
    public static ImageVector sharedState;

    /**
     * Full-width stream row: a selectable card, an optional logo, then the number, name and group
     * text, and a secondary card whose content depends on active. onClick drives the first card
     * and onSecondaryClick drives the second.
     */
    public static final void StreamCard(Stream stream, boolean active, ActionCallback onClick, ActionCallback onSecondaryClick, Composer composer, int changed) {
        composer.startRestartGroup(2121014863);
        // Each parameter owns a group of bits in changed/dirty telling whether it differs from the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 (8) marks the argument's stability as uncertain, so it is compared by identity
            // instead of by equals. The result is 4 when the stream changed and 2 when it did not.
            dirty = (((changed & 8) == 0 ? composer.changed(stream) : composer.changedInstance(stream)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFlag(active) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onSecondaryClick) ? 2048 : 1024) : dirty;
        // Skip only when every parameter carries its "unchanged" bit and bit 0 is clear. 0x493
        // picks one "unchanged" bit per parameter plus bit 0, and 1170 (0x492) is those four
        // "unchanged" bits with bit 0 clear. If any argument changed, or the call is forced, the
        // body runs again.
        if ((dirty2 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.instance;
            Modifier rootModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            CompositionLocal paletteLocal = PaletteIcons.localPalette;
            // The backdrop is the palette background at 92% alpha, fading to transparent through
            // the gradient behind the row. The row is padded 24 by 20.
            long c10 = AppColor.withAlpha(((AppThemePalette) composer.consume(paletteLocal)).background, 0.92F);
            AppColor backdrop = new AppColor(c10);
            long transparent = AppColor.transparent;
            Modifier inner = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.a(rootModifier,
                    Gradients.gradient(ListUtils.listOf(new AppColor[]{backdrop, new AppColor(transparent)})), null, 6), 24, 20);

            MeasurePolicy measurePolicy = BoxLayouts2.boxMeasurePolicy(Alignment.boxDefault, false);

            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocals();
            Modifier innerModifier = ComposedModifier.materialize(inner, composer);
            ComposeNodeCompanion.instance.getClass();
            NodeConstructor constructor = ComposeNodeFactories.constructor;
            // A node is created only while inserting; otherwise the existing node is reused. The
            // setters below run in both cases so a reused node picks up the current policy, locals
            // and modifier.
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            NodeSetter nodeSetter = ComposeNodeFactories.setMeasurePolicy;
            ComposeRuntimeKt.update(measurePolicy, nodeSetter, composer);
            NodeSetter nodeSetter2 = ComposeNodeFactories.setLocals;
            ComposeRuntimeKt.update(localMap, nodeSetter2, composer);

            NodeSetter nodeSetter3 = ComposeNodeFactories.setCompositeKeyHash;
            // The composite key hash is written only on first insertion or when it differs from
            // the remembered one. This avoids a redundant node update on every recomposition.
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtils.applyKeyHash(
                        keyHash,
                        composer,
                        keyHash,
                        nodeSetter3
                );
            }

            NodeSetter nodeSetter4 = ComposeNodeFactories.setModifier;
            ComposeRuntimeKt.update(innerModifier, nodeSetter4, composer);

            VerticalAlignment verticalAlignment = Alignment.rowVertical;
            HorizontalArrangement arrangement = Arrangement.start;
            RowMeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48);

            int keyHash2 = composer.compoundKeyHash;
            CompositionLocalMap localMap2 = composer.currentLocals();
            Modifier rowModifier = ComposedModifier.materialize(modifier, composer);
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeRuntimeKt.update(rowMeasurePolicy, nodeSetter, composer);
            ComposeRuntimeKt.update(localMap2, nodeSetter2, composer);

            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), keyHash2)) {
                HashUtils.applyKeyHash(
                        keyHash2,
                        composer,
                        keyHash2,
                        nodeSetter3
                );
            }

            ComposeRuntimeKt.update(rowModifier, nodeSetter4, composer);

            composer.startReplaceGroup(1875298583);
            Object focusHolder = composer.rememberedValue();
            EmptyState empty = ComposerDefaults.empty;
            // Created once and remembered, so the focus modifier receives the same function
            // instance on every recomposition.
            if (focusHolder == empty) {
                focusHolder = new MappingLambda(19);
                composer.updateRememberedValue(focusHolder);
            }

            Function1 focusModifier = (Function1) focusHolder;
            composer.end(false);

            // dirty2 >> 6 & 0xe moves onClick's change bits (7..9) into the first-parameter slot
            // of card, so card can skip when the callback is unchanged.
            CardComposable.card(
                    onClick,
                    androidx.compose.ui.focus.a_2.a(modifier, focusModifier),
                    false,
                    null,
                    PlayerComposables.lambdaSpeedPanel,
                    composer,
                    dirty2 >> 6 & 0xe | 0x30000,
                    28
            );

            float spacing = 12;
            SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.p(modifier, spacing), composer);
            // The conditional logo sits in its own replace group, so toggling the branch between
            // frames does not shift the slots of the content after it.
            composer.startReplaceGroup(1875306059);

            // The logo and its trailing 12 spacer appear only for a non-blank logo. Without a
            // logo, the gap after the card is the single 12 spacer above.
            if (!StringUtils.isBlank(stream.getLogo())) {
                Modifier logoModifier = androidx.compose.foundation.layout.c_2.m(modifier, 36);
                AsyncImage.draw(stream.getLogo(), null, logoModifier, null, 0.0F, composer, 432, 2040);
                SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.p(modifier, spacing), composer);
            }

            composer.end(false);

            Modifier textModifier = MessageBuilder.weight(modifier, 1.0F);
            ColumnMeasurePolicy columnLayout = ColumnRowLayout.columnMeasurePolicy(Arrangement.top, Alignment.columnHorizontal, composer, 0);
            int keyHash3 = composer.compoundKeyHash;
            CompositionLocalMap localMap3 = composer.currentLocals();
            Modifier textInner = ComposedModifier.materialize(textModifier, composer);
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeRuntimeKt.update(columnLayout, nodeSetter, composer);
            ComposeRuntimeKt.update(localMap3, nodeSetter2, composer);

            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), keyHash3)) {
                HashUtils.applyKeyHash(
                        keyHash3,
                        composer,
                        keyHash3,
                        nodeSetter3
                );
            }

            ComposeRuntimeKt.update(textInner, nodeSetter4, composer);

            RowMeasurePolicy rowMeasurePolicy2 = RowLayouts.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48);
            int keyHash4 = composer.compoundKeyHash;
            CompositionLocalMap localMap4 = composer.currentLocals();
            Modifier rowText2 = ComposedModifier.materialize(modifier, composer);
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeRuntimeKt.update(rowMeasurePolicy2, nodeSetter, composer);
            ComposeRuntimeKt.update(localMap4, nodeSetter2, composer);

            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), keyHash4)) {
                HashUtils.applyKeyHash(
                        keyHash4,
                        composer,
                        keyHash4,
                        nodeSetter3
                );
            }

            ComposeRuntimeKt.update(rowText2, nodeSetter4, composer);

            composer.startReplaceGroup(1381525781);
            // The pulse badge and its 10 spacer appear only for LIVE streams.
            if (stream.getType() == StreamType.LIVE) {
                LivePulseBadge.LivePulseIndicator(
                        null,
                        composer,
                        0
                );
                SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.p(modifier, 10), composer);
            }

            composer.end(false);
            composer.startReplaceGroup(1381532220);

            // A channel prefix is shown only for numbers above zero; for example, channel 7
            // renders "7. " before the name. Zero or negative numbers show no prefix.
            if (stream.getChannelNumber() > 0) {
                String channelText = MessageBuilder.concat(stream.getChannelNumber(), ". ");
                long textSize = TextUnits.sp(16);
                SettingsText.text(
                        channelText,
                        null,
                        ((AppThemePalette) composer.consume(paletteLocal)).primary,
                        textSize,
                        FontWeight.titleWeight,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        199680,
                        0,
                        131026
                );
            }

            composer.end(false);

            String name = stream.getName();
            long nameFontSize = TextUnits.sp(18);
            FontWeight nameFontWeight = FontWeight.titleWeight;
            long nameColor = AppColor.foreground;
            SettingsText.text(
                    name,
                    null,
                    nameColor,
                    nameFontSize,
                    nameFontWeight,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    composer,
                    200064,
                    3120,
                    120786
            );

            composer.end(true);

            String group = stream.getGroup();
            long groupFontSize = TextUnits.sp(12);
            long c11 = AppColor.withAlpha(nameColor, 0.6F);
            SettingsText.text(
                    group,
                    null,
                    c11,
                    groupFontSize,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    composer,
                    3456,
                    3072,
                    122866
            );

            // Focus flag for the secondary card, remembered with an initial value of false.
            Object o2 = HashUtils.nextRememberedValue(1875342886, composer, true);
            if (o2 == empty) {
                o2 = ComposeRuntimeKt.mutableStateOf(Boolean.FALSE, EmptyState.structuralPolicy);
                composer.updateRememberedValue(o2);
            }

            MutableState focusedState = (MutableState) o2;
            // Remembered once so it keeps writing to the same focusedState across recompositions.
            Object o3 = HashUtils.nextRememberedValue(1875348291, composer, false);
            if (o3 == empty) {
                o3 = new ValueUpdateLambda(focusedState, 17);
                composer.updateRememberedValue(o3);
            }

            Function1 focusLambda = (Function1) o3;
            composer.end(false);
            // The secondary card gets a 15% foreground tint while focused and is transparent
            // otherwise.
            Modifier background = androidx.compose.foundation.a_2.b(
                    androidx.compose.ui.focus.a_2.c(modifier, focusLambda),
                    ((Boolean) focusedState.getValue()).booleanValue()
                            ? AppColor.withAlpha(nameColor, 0.15F)
                            : transparent,
                    Shapes.round
            );
            // dirty2 >> 9 & 0xe does the same for onSecondaryClick, whose bits sit at 10..12.
            CardComposable.card(
                    onSecondaryClick,
                    background,
                    false,
                    null,
                    ComposableLambdas.composableLambda(
                            99242321,
                            new TrailerSectionContent(active, 2),
                            composer
                    ),
                    composer,
                    dirty2 >> 9 & 0xe | 0x30000,
                    28
            );

            composer.end(true);
            composer.end(true);
        }
        // The scope is non-null only when something inside read state. It re-invokes this function
        // with the same arguments and the caller's original changed bits.
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new StreamRowComposable(stream, active, onClick, onSecondaryClick, changed, 1);
        }
    }

    /**
     * Toggle surface that hands the current checked value and onCheckedChange to both the click
     * action and the row content. The surface is tinted more strongly while focused.
     */
    public static final void ToggleButton(int changed, Function1 onCheckedChange, Composer composer, boolean checked) {
        composer.startRestartGroup(794435324);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedFlag(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onCheckedChange) ? 32 : 16) : dirty;
        // 0x13 covers checked, onCheckedChange and bit 0. 18 (0x12) means both arguments are
        // unchanged and the call is not forced.
        if ((dirty2 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1300098248);
            Object remembered = composer.rememberedValue();
            EmptyState empty = ComposerDefaults.empty;
            // The focus flag starts false and lives in the slot table, so it survives
            // recomposition but not removal of the composable.
            if (remembered == empty) {
                remembered = ComposeRuntimeKt.mutableStateOf(Boolean.FALSE, EmptyState.structuralPolicy);
                composer.updateRememberedValue(remembered);
            }
            MutableState focusedState = (MutableState) remembered;
            composer.end(false);

            RoundedShape shape = Shapes.rounded(12);
            long tint;
            float alpha;
            // Each branch opens its own replace group, so switching focus swaps groups cleanly.
            // Focused uses onSurface at 10% alpha, unfocused at 5%.
            if ((Boolean) focusedState.getValue()) {
                composer.startReplaceGroup(1300104848);
                tint = ((AppThemePalette) composer.consume(PaletteIcons.localPalette)).onSurface;
                alpha = 0.1F;
            } else {
                composer.startReplaceGroup(1300106097);
                tint = ((AppThemePalette) composer.consume(PaletteIcons.localPalette)).onSurface;
                alpha = 0.05F;
            }
            long containerColor = AppColor.withAlpha(tint, alpha);
            composer.end(false);

            Modifier baseModifier = androidx.compose.foundation.layout.c_2.e(ModifierCompanion.instance, 1.0F);
            composer.startReplaceGroup(1300109216);
            Object focusHandler = composer.rememberedValue();
            // Remembered once so the focus callback always writes to the same focusedState.
            if (focusHandler == empty) {
                focusHandler = new StateUpdater(focusedState, 19);
                composer.updateRememberedValue(focusHandler);
            }

            Function1 onFocusChanged = (Function1) focusHandler;
            composer.end(false);
            Modifier focusableModifier = FocusStyles.focusHighlight(
                    androidx.compose.foundation.f_2.c(androidx.compose.ui.focus.a_2.c(baseModifier, onFocusChanged), null, 3),
                    (Boolean) focusedState.getValue(),
                    shape,
                    0.0F,
                    composer,
                    12
            );

            composer.startReplaceGroup(1300101692);
            // The click action captures both onCheckedChange and checked. It is rebuilt when
            // onCheckedChange changed (0x70 slot equals 32) or checked changed (0xe slot equals
            // 4). Otherwise a stale checked value would be handed back on click.
            int invalid = ((dirty2 & 0x70) == 32 ? 1 : 0) | ((dirty2 & 0xe) != 4 ? 0 : 1);
            Object clickHolder = composer.rememberedValue();
            if (invalid != 0 || clickHolder == empty) {
                clickHolder = new ToggleAction(0, onCheckedChange, checked);
                composer.updateRememberedValue(clickHolder);
            }
            ActionCallback onClick = (ActionCallback) clickHolder;

            composer.end(false);

            // The surface uses the same rounded-12 shape as the focus highlight, so the highlight
            // outline matches the container.
            ButtonFrame.surface(
                    onClick,
                    focusableModifier,
                    false,
                    shape,
                    containerColor,
                    0L,
                    0.0F,
                    null,
                    null,
                    ComposableLambdas.composableLambda(
                            1475762759,
                            new SettingsInfoRow(0, onCheckedChange, checked),
                            composer
                    ),
                    composer,
                    0,
                    996
            );
        }

        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SettingsLambda(checked, onCheckedChange, changed, 0);
        }
    }

    /**
     * Full-width selectable header row. It shows the label and a check icon when selected, and
     * calls onClick when clicked.
     */
    public static final void HeaderRow(int changed, String label, ActionCallback onClick, Composer composer, boolean selected) {
        composer.startRestartGroup(798258396);
        // The label and onClick are always compared, even when the caller already knows their
        // state. Only selected honours the caller's 0x30 bits.
        int dirty = changed | (composer.changed(label) ? 4 : 2);
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changedFlag(selected) ? 32 : 16) : dirty)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 covers label, selected, onClick and the force bit 0. 146 (0x92) means all three are
        // unchanged and the call is not forced.
        if ((dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1098097110);
            Object remembered = composer.rememberedValue();
            EmptyState empty = ComposerDefaults.empty;
            if (remembered == empty) {
                remembered = ComposeRuntimeKt.mutableStateOf(Boolean.FALSE, EmptyState.structuralPolicy);
                composer.updateRememberedValue(remembered);
            }
            MutableState focusedState = (MutableState) remembered;
            composer.end(false);

            ModifierCompanion modifier = ModifierCompanion.instance;
            Modifier baseModifier = PlayerUiUtils.clipWithShape(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                    Shapes.rounded(8)
            );
            composer.startReplaceGroup(-1098091397);

            // Focus takes precedence: a focused row uses the palette primary color even when it is
            // selected. An unfocused selected row gets a 10% foreground tint, and any other row is
            // transparent.
            long bgColor = ((Boolean) focusedState.getValue()).booleanValue()
                    ? ((AppThemePalette) composer.consume(PaletteIcons.localPalette)).primary
                    : (selected
                        ? AppColor.withAlpha(AppColor.foreground, 0.1F)
                        : AppColor.transparent);

            composer.end(false);

            Modifier modifierWithBg = androidx.compose.foundation.a_2.b(
                    baseModifier,
                    bgColor,
                    ColorUtils.defaultShape
            );
            composer.startReplaceGroup(-1098084446);
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new ValueUpdateLambda(focusedState, 19);
                composer.updateRememberedValue(focusHandler);
            }

            Modifier pressModifier = FocusModifiers.onFocusChanged(composer, false, modifierWithBg, (Function1) focusHandler, -1098082859);

            // The click wrapper captures onClick, so it is rebuilt only when onClick's bits equal
            // 256 (changed). Otherwise the remembered instance keeps its identity across
            // recompositions.
            int invalid = (dirty2 & 0x380) == 256 ? 1 : 0;
            Object clickHolder = composer.rememberedValue();
            if (invalid != 0 || clickHolder == empty) {
                clickHolder = new FlagInvokeLambda(onClick, 22);
                composer.updateRememberedValue(clickHolder);
            }

            ActionCallback clickCallback = (ActionCallback) clickHolder;
            composer.end(false);

            // The click handler goes on after the background and focus modifiers, then the row is
            // padded 12 by 10 inside the clickable area.
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.e(
                            pressModifier,
                            false,
                            null,
                            clickCallback,
                            7
                    ),
                    12,
                    10
            );

            // spaceBetween pushes the label to the start and the check icon to the end.
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(
                    Arrangement.spaceBetween,
                    Alignment.rowVertical,
                    composer,
                    54
            );
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localsInRow = composer.currentLocals();
            Modifier rowModifier = ComposedModifier.materialize(paddedModifier, composer);
            ComposeNodeCompanion.instance.getClass();
            NodeConstructor constructor = ComposeNodeFactories.constructor;
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeRuntimeKt.update(rowPolicy, ComposeNodeFactories.setMeasurePolicy, composer);
            ComposeRuntimeKt.update(localsInRow, ComposeNodeFactories.setLocals, composer);

            NodeSetter nodeSetter = ComposeNodeFactories.setCompositeKeyHash;
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtils.applyKeyHash(
                        keyHash,
                        composer,
                        keyHash,
                        nodeSetter
                );
            }

            ComposeRuntimeKt.update(rowModifier, ComposeNodeFactories.setModifier, composer);

            long labelColor = AppColor.foreground;
            // dirty2 & 0xe forwards the label's change bits to the text, so the text can skip when
            // the label is unchanged.
            SettingsText.text(
                    label,
                    null,
                    labelColor,
                    TextUnits.sp(16),
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    dirty2 & 0xe | 0xd80,
                    0,
                    131058
            );

            composer.startReplaceGroup(-809308939);
            // The 18 check icon is drawn only for the selected row, in the same color as the
            // label.
            if (selected) {
                Modifier iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, 18);
                IconComposables.icon(
                        FocusStyles.checkIcon(),
                        null,
                        iconModifier,
                        labelColor,
                        composer,
                        3504,
                        0
                );
            }

            composer.end(false);
            composer.end(true);
        }

        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ChannelRowWrapper(label, selected, onClick, changed, 1);
        }
    }
}
