package app.settings;

import app.catchup.SortMode;
import app.channel.ui.StreamListContent;
import app.city.ParentalStatusContent;
import app.city.PlayerScreenContent;
import app.collections.EnumEntriesIterator;
import app.compose.ComposableLambda;
import app.compose.ComposableLambdaFactory;
import app.compose.layout.Arrangement;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.ColumnRowLayout;
import app.compose.layout.SpacerComposables;
import app.compose.node.ComposeNodeFactories;
import app.compose.node.NodeFactory;
import app.compose.node.NodeSetter;
import app.compose.ui.Alignment;
import app.compose.ui.ComposedModifier;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.detail.ui.StateActions;
import app.enums.EnumEntries;
import app.error.AppError;
import app.graphics.AppColor;
import app.lang.ObjectChecks;
import app.player.ui.ComposableDispatcher;
import app.player.ui.MultiActionLambda;
import app.player2.ParentalControlViewModel;
import app.playlist2.BorderStroke;
import app.search2.SearchAction;
import app.search2.SectionUpdater;
import app.settings2.SettingsItemContent;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.store.ComposerDefaults;
import app.store.ComposerScope;
import app.store.CompositionLocal;
import app.store.CompositionLocalMap;
import app.store.EmptyState;
import app.store.MutableState;
import app.store.ObservableState;
import app.support.AppUtils;
import app.text.TextWeight;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.ComposeScreens;
import app.ui.cards.CardModifiers;
import app.ui.components.ButtonFrame;
import app.ui.components.SettingsText;
import app.ui.functions.ActionCallback;
import app.ui.functions.Function1;
import app.ui.functions.Function2;
import app.ui.helpers.ButtonLabel;
import app.ui.search.StateUpdater;
import app.ui.shapes.RoundedShape;
import app.ui.shapes.Shapes;
import app.util.HashUtils;
import app.vector.VectorIcon;

import com.evrino.pro.player.R;

/**
 * Settings sections built directly on the composer. Every start call has a matching end, and group
 * keys are fixed integers, because the slot table matches remembered values by position and key on
 * every recomposition.
 */
public abstract class SettingsScreenKt {
    public static VectorIcon cachedTextStyle;
    public static VectorIcon sharedState;
    public static boolean dialogKeyListenerChecked;

    /**
     * Parental control section: a title, a description, an optional default PIN hint, two bordered
     * buttons, and a dialog that shows only while editing is on.
     */
    public static final void parentalControlSection(ParentalControlViewModel viewModel, Composer composer, int changedFlags) {
        // Under the never-equal policy, every write to these states notifies readers, even when
        // the new value equals the old one.
        EmptyState policy = EmptyState.neverEqual;
        composer.startGroup(-774554536);
        // Bit 4 means the view model instance changed and bit 2 means it did not. The body is
        // skipped only when the parameter is known to be unchanged and the composer allows
        // skipping.
        int dirty = changedFlags | (composer.changedInstance(viewModel) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState isFocused = ComposeRuntimeKt.collectAsState(viewModel.focusFlow, composer);
            ObservableState isVisible = ComposeRuntimeKt.collectAsState(viewModel.visibleFlow, composer);
            composer.startReplaceableGroup(591324690);
            Object editingValue = composer.rememberedValue();
            EmptyState emptyState = ComposerDefaults.empty;
            // On first composition the slot holds the empty sentinel, so a fresh state is created
            // and stored. Later passes reuse the stored state, which keeps its value.
            if (editingValue == emptyState) {
                editingValue = ComposeRuntimeKt.createMutableState(Boolean.FALSE, policy);
                composer.updateRememberedValue(editingValue);
            }
            MutableState isEditing = (MutableState) editingValue;
            Object keyedValue = HashUtils.switchGroupAndRemember(591326517, composer, false);
            if (keyedValue == emptyState) {
                // The dialog mode key starts as "TOGGLE". The dialog branch below shows the
                // confirm dialog for exactly this value and the PIN change dialog for any other
                // value.
                keyedValue = ComposeRuntimeKt.createMutableState("TOGGLE", policy);
                composer.updateRememberedValue(keyedValue);
            }
            MutableState localKey = (MutableState) keyedValue;
            composer.endReplaceableGroup(false);
            // The 24 is used twice: as the column padding and as the height of the spacer after
            // the texts.
            float padding = 24;
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.k(companion, padding);
            ColumnMeasurePolicy measurePolicy = ColumnRowLayout.measure(Arrangement.top, Alignment.start, composer, 0);
            int keyHash = composer.compositeKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier composed = ComposedModifier.materialize(columnModifier, composer);
            NodeFactory constructor = ComposeNodeFactories.constructor;
            composer.startReusableNode();
            // On first insertion a new layout node is created. Otherwise the existing node at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(measurePolicy, ComposeNodeFactories.setMeasurePolicy, composer);
            ComposeRuntimeKt.set(localMap, ComposeNodeFactories.setCompositionLocalMap, composer);
            NodeSetter setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids a redundant node update on each pass.
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtils.setNodeValue(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntimeKt.set(composed, ComposeNodeFactories.setModifier, composer);
            String title = ComposeScreens.getString2(R.string.settings_parental, composer);
            long titleSize = AppUtils.toSp(24);
            SettingsText.text(title, null, ThemeColors.onSurface(composer), titleSize, TextWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // The 16 is used both as the description's padding and as the gap between the two
            // buttons.
            float spacing = 16;
            SettingsText.text(ButtonLabel.labelWithPadding(companion, spacing, composer, R.string.parental_description, composer), null, AppColor.withAlpha(ThemeColors.onSurface(composer), 0.6F), 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            composer.startReplaceableGroup(-65073773);
            // The default PIN hint is shown only while the visibility flow's latest value is true.
            if ((Boolean) isVisible.getValue()) {
                SettingsText.text(ButtonLabel.labelWithPadding(companion, 8, composer, R.string.p0_pin_defaut, composer), null, ThemeColors.onSurface(composer), AppUtils.toSp(16), TextWeight.semiBold, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            }
            composer.endReplaceableGroup(false);
            SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(companion, padding), composer);
            composer.startReplaceableGroup(-65064527);
            Object focusValue = composer.rememberedValue();
            if (focusValue == emptyState) {
                focusValue = ComposeRuntimeKt.createMutableState(Boolean.FALSE, policy);
                composer.updateRememberedValue(focusValue);
            }
            MutableState isFocused2 = (MutableState) focusValue;
            composer.endReplaceableGroup(false);
            float cornerRadius = 12;
            RoundedShape rounded = Shapes.rounded(cornerRadius);
            long surfaceColor;
            // Each branch opens its own group key. If focus flips between passes, the other
            // branch's slots are then not reused by mistake.
            if ((Boolean) isFocused2.getValue()) {
                composer.startReplaceableGroup(-65057606);
                surfaceColor = ThemeColors.onSurface(composer);
            } else {
                composer.startReplaceableGroup(-65056326);
                surfaceColor = AppColor.withAlpha(ThemeColors.onSurface(composer), 0.05F);
            }
            composer.endReplaceableGroup(false);
            float borderWidth = 2;
            long borderColor;
            // Border precedence: local focus wins with the full surface colour. Next comes the
            // primary colour when isActive holds for the collected focus flow. Otherwise a faint
            // outline at 10% alpha is used.
            if ((Boolean) isFocused2.getValue()) {
                composer.startReplaceableGroup(-65053766);
                borderColor = ThemeColors.onSurface(composer);
                composer.endReplaceableGroup(false);
            } else if (!isActive(isFocused)) {
                composer.startReplaceableGroup(-65051143);
                borderColor = AppColor.withAlpha(ThemeColors.onSurface(composer), 0.1F);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-65052391);
                borderColor = ThemeColors.primary(composer);
                composer.endReplaceableGroup(false);
            }
            BorderStroke border = ThemeColors.borderStroke(borderColor, borderWidth);
            Modifier fillWidth = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
            composer.startReplaceableGroup(-65048724);
            Object focusHandler = composer.rememberedValue();
            // The focus handler only captures a remembered state whose identity never changes, so
            // it is created once and never rebuilt.
            if (focusHandler == emptyState) {
                focusHandler = new StateUpdater(isFocused2, 7);
                composer.updateRememberedValue(focusHandler);
            }
            Modifier buttonModifier = ButtonLabel.clickable(composer, false, fillWidth, (Function1) focusHandler, -65062146);
            Object clickHandler = composer.rememberedValue();
            if (clickHandler == emptyState) {
                clickHandler = new StateActions(localKey, isEditing, 5);
                composer.updateRememberedValue(clickHandler);
            }
            ActionCallback onClick = (ActionCallback) clickHandler;
            composer.endReplaceableGroup(false);
            ButtonFrame.frame(onClick, buttonModifier, false, rounded, surfaceColor, 0L, 0.0F, border, null, ComposableLambdaFactory.rememberLambda(1138502297, new PlayerScreenContent(isFocused, isFocused2, 2), composer), composer,
                    6, 740);
            SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(companion, spacing), composer);
            // The second button keeps a focus flag separate from the first, so each one highlights
            // on its own.
            composer.startReplaceableGroup(-64999855);
            Object focusValue3 = composer.rememberedValue();
            if (focusValue3 == emptyState) {
                focusValue3 = ComposeRuntimeKt.createMutableState(Boolean.FALSE, policy);
                composer.updateRememberedValue(focusValue3);
            }
            MutableState isFocused3 = (MutableState) focusValue3;
            composer.endReplaceableGroup(false);
            RoundedShape rounded2 = Shapes.rounded(cornerRadius);
            long surfaceColor2;
            if ((Boolean) isFocused3.getValue()) {
                composer.startReplaceableGroup(-64992934);
                surfaceColor2 = ThemeColors.onSurface(composer);
            } else {
                composer.startReplaceableGroup(-64991654);
                surfaceColor2 = AppColor.withAlpha(ThemeColors.onSurface(composer), 0.05F);
            }
            composer.endReplaceableGroup(false);
            long borderColor2;
            if ((Boolean) isFocused3.getValue()) {
                composer.startReplaceableGroup(-64989094);
                borderColor2 = ThemeColors.onSurface(composer);
            } else {
                composer.startReplaceableGroup(-64987815);
                borderColor2 = AppColor.withAlpha(ThemeColors.onSurface(composer), 0.1F);
            }
            composer.endReplaceableGroup(false);
            BorderStroke border2 = ThemeColors.borderStroke(borderColor2, borderWidth);
            Modifier fillWidth2 = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
            composer.startReplaceableGroup(-64985396);
            Object focusHandler2 = composer.rememberedValue();
            if (focusHandler2 == emptyState) {
                focusHandler2 = new StateUpdater(isFocused3, 8);
                composer.updateRememberedValue(focusHandler2);
            }
            Modifier buttonModifier2 = ButtonLabel.clickable(composer, false, fillWidth2, (Function1) focusHandler2, -64997474);
            Object clickHandler2 = composer.rememberedValue();
            if (clickHandler2 == emptyState) {
                clickHandler2 = new StateActions(localKey, isEditing, 6);
                composer.updateRememberedValue(clickHandler2);
            }
            ActionCallback onClick2 = (ActionCallback) clickHandler2;
            composer.endReplaceableGroup(false);
            ComposableLambda content2 = ComposableLambdaFactory.rememberLambda(1922241936, new ParentalStatusContent(isFocused3, 10), composer);
            ButtonFrame.frame(onClick2, buttonModifier2, false, rounded2, surfaceColor2, 0L, 0.0F, border2, null, content2, composer, 6, 740);
            // Closes the column node and opens the group for the dialog error state.
            Object errorValue = HashUtils.switchGroupAndRemember(591457925, composer, true);
            if (errorValue == emptyState) {
                // The error starts as null. Both dialogs receive whatever error value is stored at
                // the moment of composition.
                errorValue = ComposeRuntimeKt.createMutableState(null, policy);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;
            composer.endReplaceableGroup(false);
            // Nothing is composed here while editing is off, so neither dialog is present.
            if ((Boolean) isEditing.getValue()) {
                if (ObjectChecks.areEqual((String) localKey.getValue(), "TOGGLE")) {
                    composer.startReplaceableGroup(1155562155);
                    AppError appError = (AppError) errorState.getValue();
                    // The confirm dialog receives the current value of the visibility flow as its
                    // enabled flag.
                    boolean currentlyEnabled = (Boolean) isVisible.getValue();
                    composer.startReplaceableGroup(591469802);
                    // A 4 in the view model's flag bits means it is known to have changed.
                    // Otherwise the composer is asked directly.
                    boolean viewModelChanged = (dirty & 0xe) == 4 || composer.changedInstance(viewModel);
                    boolean invalid = composer.changed(isFocused) | viewModelChanged;
                    Object confirmValue = composer.rememberedValue();
                    // The confirm handler captures the view model and the collected focus state.
                    // It is rebuilt when either changes, so it never acts on a stale instance.
                    if (invalid || confirmValue == emptyState) {
                        confirmValue = new StreamListContent(viewModel, isFocused, isEditing, errorState, 7);
                        composer.updateRememberedValue(confirmValue);
                    }
                    Function1 onConfirm = (Function1) confirmValue;
                    // The dismiss handler only holds remembered states, so the first instance
                    // stays valid for the whole life of the section.
                    Object dismissValue = HashUtils.switchGroupAndRemember(591479546, composer, false);
                    if (dismissValue == emptyState) {
                        dismissValue = new StateActions(isEditing, errorState, 7);
                        composer.updateRememberedValue(dismissValue);
                    }
                    ActionCallback onDismiss = (ActionCallback) dismissValue;
                    composer.endReplaceableGroup(false);
                    confirmDialog(onConfirm, onDismiss, appError, currentlyEnabled, composer, 48);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(1156080289);
                    AppError appError2 = (AppError) errorState.getValue();
                    composer.startReplaceableGroup(591485059);
                    // The submit handler captures the view model, so it is rebuilt whenever the
                    // instance changes.
                    boolean invalid2 = (dirty & 0xe) == 4 || composer.changedInstance(viewModel);
                    Object submitValue = composer.rememberedValue();
                    if (invalid2 || submitValue == emptyState) {
                        submitValue = new ComposableDispatcher(viewModel, isEditing, errorState);
                        composer.updateRememberedValue(submitValue);
                    }
                    Function2 onSubmit = (Function2) submitValue;
                    Object dismissValue2 = HashUtils.switchGroupAndRemember(591493594, composer, false);
                    if (dismissValue2 == emptyState) {
                        dismissValue2 = new StateActions(isEditing, errorState, 8);
                        composer.updateRememberedValue(dismissValue2);
                    }
                    ActionCallback onDismiss2 = (ActionCallback) dismissValue2;
                    composer.endReplaceableGroup(false);
                    changePinDialog(onSubmit, onDismiss2, appError2, composer, 48);
                    composer.endReplaceableGroup(false);
                }
            }
        }
        // Null means this pass created no restart scope. When a scope exists, the updater keeps
        // the same arguments so the section can be recomposed alone.
        ComposerScope end = composer.endRestartGroup();
        if (end != null) {
            end.updater = new SectionUpdater(viewModel, changedFlags, 8);
        }
    }

    /**
     * Zapper delay picker: one card per SortMode entry, in entry order. The card equal to the
     * current value is drawn as selected.
     */
    public static final void zapperDelayOptions(SortMode currentZapperDelay, Function1 onDelaySelected, Composer composer, int changedFlags) {
        composer.startGroup(1804604349);
        // The first parameter uses flag bits 4/2 and the callback uses 32/16. Masking with 0x13
        // and comparing with 18 (2 | 16) skips only when both are known to be unchanged.
        int dirty = changedFlags | (composer.changed(currentZapperDelay) ? 4 : 2) | (composer.changedInstance(onDelaySelected) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.skipping()) {
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier columnModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
            ColumnMeasurePolicy measurePolicy = ColumnRowLayout.measure(Arrangement.top, Alignment.start, composer, 0);
            int keyHash = composer.compositeKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier composed = ComposedModifier.materialize(columnModifier, composer);
            NodeFactory constructor = ComposeNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(measurePolicy, ComposeNodeFactories.setMeasurePolicy, composer);
            ComposeRuntimeKt.set(localMap, ComposeNodeFactories.setCompositionLocalMap, composer);
            NodeSetter setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtils.setNodeValue(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntimeKt.set(composed, ComposeNodeFactories.setModifier, composer);
            String title = ComposeScreens.getString2(R.string.p1l_zapper_delai, composer);
            CompositionLocal compositionLocal = PaletteIcons.paletteIcons;
            SettingsText.text(title, null, ((AppThemePalette) composer.consume(compositionLocal)).textPrimary, AppUtils.toSp(18), TextWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131026);
            float smallSpacing = 4;
            SettingsText.text(ButtonLabel.labelWithPadding(companion, smallSpacing, composer, R.string.settings_zapper_dwell_desc, composer), null, AppColor.withAlpha(((AppThemePalette) composer.consume(compositionLocal)).textPrimary, 0.6F),
                    AppUtils.toSp(13), null, null, 0L, null, AppUtils.toSp(18), 0, false, 0, 0, null, composer, 3072, 6, 130034);
            float cornerRadius = 12;
            // The gap above the list reuses the 12 defined as the corner radius, so changing the
            // radius also changes this gap.
            SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(companion, cornerRadius), composer);
            composer.startReplaceableGroup(-693690125);
            EnumEntries entries = SortMode.entries;
            EnumEntriesIterator iterator = new EnumEntriesIterator(4, entries);
            while (iterator.hasNext()) {
                SortMode mode = (SortMode) iterator.next();
                // This group repeats with the same key for each entry, so each card's focus state
                // is tied to its position in the list. Reordering the entries would move focus
                // flags to other modes.
                composer.startReplaceableGroup(-754719334);
                Object focusValue = composer.rememberedValue();
                EmptyState emptyState = ComposerDefaults.empty;
                if (focusValue == emptyState) {
                    focusValue = ComposeRuntimeKt.createMutableState(Boolean.FALSE, EmptyState.neverEqual);
                    composer.updateRememberedValue(focusValue);
                }
                MutableState isFocused = (MutableState) focusValue;
                composer.endReplaceableGroup(false);
                // Enum constants are singletons, so identity comparison picks out exactly one
                // selected card, or none when the current value is null.
                boolean isSelected = currentZapperDelay == mode;
                RoundedShape rounded = Shapes.rounded(cornerRadius);
                long bgColor;
                // Selection wins over focus for the background. A focused card that is already
                // selected keeps the red fill.
                if (isSelected) {
                    composer.startReplaceableGroup(-754710269);
                    bgColor = AppColor.withAlpha(((AppThemePalette) composer.consume(PaletteIcons.paletteIcons)).redPrimary, 0.85F);
                    composer.endReplaceableGroup(false);
                } else if ((Boolean) isFocused.getValue()) {
                    composer.startReplaceableGroup(-754708544);
                    bgColor = ((AppThemePalette) composer.consume(PaletteIcons.paletteIcons)).elevated;
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-754706621);
                    bgColor = AppColor.withAlpha(((AppThemePalette) composer.consume(PaletteIcons.paletteIcons)).textPrimary, 0.05F);
                    composer.endReplaceableGroup(false);
                }
                Modifier paddedModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(companion, 1.0F),
                        0.0F, smallSpacing, 1);
                composer.startReplaceableGroup(-754699694);
                Object focusHandler = composer.rememberedValue();
                if (focusHandler == emptyState) {
                    focusHandler = new StateUpdater(isFocused, 15);
                    composer.updateRememberedValue(focusHandler);
                }
                Function1 onFocusChanged = (Function1) focusHandler;
                composer.endReplaceableGroup(false);
                Modifier focusableModifier = androidx.compose.foundation.f_2.c(androidx.compose.ui.focus.a_2.c(paddedModifier, onFocusChanged), null, 3);
                // The premium highlight is applied only to a focused card that is not selected, so
                // the two looks never stack.
                boolean highlighted = (Boolean) isFocused.getValue() && !isSelected;
                Modifier cardModifier = CardModifiers.premiumCardModifier(focusableModifier, highlighted, rounded, 0.0F, composer, 12);
                composer.startReplaceableGroup(-754713684);
                // A 32 in the callback's bits means a new callback arrived. Together with a mode
                // change, this forces a new click action, so a click never calls an old callback.
                boolean callbackChanged = (dirty & 0x70) == 32;
                boolean invalid = composer.changed(mode) | callbackChanged;
                Object clickValue = composer.rememberedValue();
                if (invalid || clickValue == emptyState) {
                    clickValue = new SearchAction(onDelaySelected, mode, 27);
                    composer.updateRememberedValue(clickValue);
                }
                ActionCallback onClick = (ActionCallback) clickValue;
                composer.endReplaceableGroup(false);
                ButtonFrame.frame(onClick, cardModifier, false, rounded, bgColor, 0L, 0.0F, null, null, ComposableLambdaFactory.rememberLambda(294481210, new SettingsItemContent(4, mode, isSelected), composer),
                        composer, 0, 996);
            }
            composer.endReplaceableGroup(false);
            // The true flag also ends the column node opened above, after the last entry's card.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new MultiActionLambda(changedFlags, 12, currentZapperDelay, onDelaySelected);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
