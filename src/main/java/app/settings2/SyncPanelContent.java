/*
 * Draws the sync panel: a padded column holding a header row with an icon, a title and a
 * trial-or-standard description, then a full-width rounded button, then a status line. The button
 * background depends on syncEnabled, on a remembered focus flag and on isTrial. A focus handler
 * and the button's label content share that focus flag. Clicks go through a ConditionalAction
 * built from syncEnabled and the view model. The line under the button comes from the current
 * SyncUiState: a plan summary on success, a warning on error, nothing otherwise.
 */
package app.settings2;

import app.player.ui.ConditionalAction;
import com.evrino.pro.player.R;
import app.channel.ui.TopBarContent;
import core.Unit;
import functions.ActionCallback;
import functions.Function1;
import functions.Function2;
import app.graphics.AppColor;
import app.graphics.ColorUtils;
import lambdas.ComposableLambdaFactory;
import lang.Intrinsics;
import layout.Arrangement;
import layout.BoxLayouts;
import layout.ColumnPolicy;
import layout.ColumnRowLayout;
import layout.RowPolicy;
import layout.SpacerComposables;
import material.ButtonFrame;
import material.SettingsText;
import node.ComposeNodeFactories;
import node.ComposeNodeSetter;
import node.NodeSetter;
import app.ui.ComposeScreens;
import app.search.MessageBuilder;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.store.ComposerDefaults;
import app.store.CompositionLocal;
import app.store.CompositionLocalMap;
import app.store.EmptyState;
import app.store.MutableState;
import shapes.RoundedShape;
import shapes.Shapes;
import support.HashUtils;
import text.FontWeight;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import ui.Alignment;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;
import app.support.AppUtils;
import widgets.ButtonLabel;

/**
 * Each field is fixed at construction, but uiState is read on every non-skipped invoke, so the
 * status line reflects whatever value it holds at that moment.
 */
public final class SyncPanelContent implements Function2 {
    public final MutableState uiState;
    public final HomeViewModel viewModel;
    public final boolean syncEnabled;
    public final boolean isTrial;

    public SyncPanelContent(boolean syncEnabled, boolean isTrial, HomeViewModel viewModel, MutableState uiState) {
        this.syncEnabled = syncEnabled;
        this.isTrial = isTrial;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Work is skipped only when the low two bits of the flags equal 2 and the composer allows
        // skipping. For example, flags 6 (binary 110) give 2 and may skip, while flags 1 give 1
        // and always draw.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            float panelPadding = 20;
            Modifier padded = androidx.compose.foundation.layout.a_2.k(modifier, panelPadding);
            ColumnPolicy panelPolicy = ColumnRowLayout.columnPolicy(Arrangement.spacedBy(12), Alignment.START, composer, 6);
            int panelKeyHash = composer.compoundKeyHash;
            CompositionLocalMap panelLocals = composer.currentCompositionLocalMap();
            Modifier panelModifier = ComposedModifier.materialize(padded, composer);
            ComposeNodeSetter constructor = ComposeNodeFactories.constructor;
            // While inserting, a fresh layout node is created from the shared factory; otherwise
            // the node already in this slot is reused. Because of this, each pass must emit the
            // same nodes in the same order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(panelPolicy, ComposeNodeFactories.setMeasurePolicy, composer);
            ComposeRuntimeKt.set(panelLocals, ComposeNodeFactories.setLocals, composer);
            NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
            // The key hash is written only on insert or when the remembered value no longer
            // matches, which avoids a redundant write on recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(panelKeyHash))) {
                HashUtils.updateKeyHash(panelKeyHash, composer, panelKeyHash, setKeyHash);
            }
            ComposeRuntimeKt.set(panelModifier, ComposeNodeFactories.setModifier, composer);
            RowPolicy headerPolicy = BoxLayouts.rowPolicy(Arrangement.START, Alignment.CENTER_VERTICALLY, composer, 48);
            int headerKeyHash = composer.compoundKeyHash;
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerModifier = ComposedModifier.materialize(modifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(headerPolicy, ComposeNodeFactories.setMeasurePolicy, composer);
            ComposeRuntimeKt.set(headerLocals, ComposeNodeFactories.setLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                HashUtils.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposeRuntimeKt.set(headerModifier, ComposeNodeFactories.setModifier, composer);
            SettingsText.text("🔄", null, 0L, AppUtils.sp(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
            float spacing = 10;
            SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.p(modifier, spacing), composer);
            // A weight of 1 lets the title column take whatever width is left after the icon and
            // the 10-unit spacer.
            Modifier weighted = MessageBuilder.weight(modifier, 1.0F);
            ColumnPolicy textPolicy = ColumnRowLayout.columnPolicy(Arrangement.TOP, Alignment.START, composer, 0);
            int textKeyHash = composer.compoundKeyHash;
            CompositionLocalMap textLocals = composer.currentCompositionLocalMap();
            Modifier textModifier = ComposedModifier.materialize(weighted, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(textPolicy, ComposeNodeFactories.setMeasurePolicy, composer);
            ComposeRuntimeKt.set(textLocals, ComposeNodeFactories.setLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(textKeyHash))) {
                HashUtils.updateKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            ComposeRuntimeKt.set(textModifier, ComposeNodeFactories.setModifier, composer);
            String title = ComposeScreens.stringResource(R.string.settings_sync_panel, composer);
            long titleSize = AppUtils.sp(15);
            FontWeight fontWeight = FontWeight.SEMI_BOLD;
            CompositionLocal paletteLocal = PaletteIcons.paletteIcons;
            SettingsText.text(title, null, ((AppThemePalette) composer.consume(paletteLocal)).textColor, titleSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            boolean trial = this.isTrial;
            // Each branch reads its string inside its own group key, so swapping between the trial
            // and standard text is tracked as a group change.
            String description = trial ? HashUtils.groupString(composer, -1640729279, R.string.set_sync_trial_desc, composer, false) : HashUtils.groupString(composer, -1640724229, R.string.set_sync_desc, composer, false);
            SettingsText.text(description, null, AppColor.withAlpha(((AppThemePalette) composer.consume(paletteLocal)).textColor, 0.55F), AppUtils.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            // The first end closes the text column and the second closes the header row; the outer
            // panel column stays open until the final end below.
            composer.end(true);
            composer.end(true);
            composer.startReplaceGroup(489174569);
            // The focus flag is created, starting false, only while the slot is empty, so later
            // passes get the same MutableState back.
            Object focusedValue = composer.rememberedValue();
            EmptyState emptyState = ComposerDefaults.EMPTY;
            if (focusedValue == emptyState) {
                focusedValue = ComposeRuntimeKt.mutableStateOf(Boolean.FALSE, EmptyState.policy);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.end(false);
            composer.startReplaceGroup(489177992);
            boolean enabled = this.syncEnabled;
            long background;
            // syncEnabled takes priority and gives a faint text-coloured fill whatever the focus.
            // Otherwise a focused button gets the full trial or non-trial colour and an unfocused
            // one gets that same colour at 20% alpha.
            if (enabled) {
                background = AppColor.withAlpha(((AppThemePalette) composer.consume(paletteLocal)).textColor, 0.1F);
            } else if ((Boolean) focused.getValue()) {
                background = trial ? ColorUtils.fromArgb(4294944550L) : ColorUtils.fromArgb(4279592384L);
            } else {
                background = trial ? AppColor.withAlpha(ColorUtils.fromArgb(4294944550L), 0.2F) : AppColor.withAlpha(ColorUtils.fromArgb(4279592384L), 0.2F);
            }
            composer.end(false);
            RoundedShape shape = Shapes.rounded(spacing);
            Modifier fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            composer.startReplaceGroup(489198728);
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == emptyState) {
                // The handler is remembered once together with the focus flag it writes, so focus
                // changes reach both this background and the label content.
                focusHandler = new TextFieldValueUpdater(focused, 5);
                composer.updateRememberedValue(focusHandler);
            }
            Modifier buttonModifier = ButtonLabel.focusModifier(composer, false, fullWidth, (Function1) focusHandler, 489193012);
            HomeViewModel model = this.viewModel;
            // Using | rather than || makes both change checks run on every pass, so each records
            // its slot consistently; the action is rebuilt when either input changes.
            boolean changed = composer.changed(enabled) | composer.changedInstance(model);
            Object clickAction = composer.rememberedValue();
            if (changed || clickAction == emptyState) {
                clickAction = new ConditionalAction(enabled, model, 1);
                composer.updateRememberedValue(clickAction);
            }
            ActionCallback onClick = (ActionCallback) clickAction;
            composer.end(false);
            // The label content gets enabled, trial and the focus flag, so it can react to the
            // same focus state as the background.
            ButtonFrame.surface(onClick, buttonModifier, false, shape, background, 0L, 0.0F, null, null, ComposableLambdaFactory.create(484638243, new TopBarContent(enabled, trial, focused, 1), composer), composer, 0, 996);
            SyncUiState syncUiState = (SyncUiState) this.uiState.getValue();
            // Only SuccessState and ErrorState produce text; every other state emits an empty
            // group so the slot structure stays aligned.
            if (syncUiState instanceof SuccessState) {
                composer.startReplaceGroup(-2012512853);
                SuccessState success = (SuccessState) syncUiState;
                String plan = success.status;
                // The hash match is confirmed with equals before a status is translated. "active",
                // "trial" and "lifetime" map to string resources, while any other status, such as
                // "expired", is shown as its raw value.
                int hashCode = plan.hashCode();
                if (hashCode == -1422950650) {
                    if (plan.equals("active")) {
                        plan = HashUtils.groupString(composer, 489276990, R.string.set_sub_active, composer, false);
                    } else {
                        composer.startReplaceGroup(489282829);
                        composer.end(false);
                    }
                } else if (hashCode == 110628630) {
                    if (plan.equals("trial")) {
                        plan = HashUtils.groupString(composer, 489272896, R.string.set_trial_active, composer, false);
                    } else {
                        composer.startReplaceGroup(489282829);
                        composer.end(false);
                    }
                } else if (hashCode == 960570313 && plan.equals("lifetime")) {
                    plan = HashUtils.groupString(composer, 489280232, R.string.p3_a_vie, composer, false);
                } else {
                    composer.startReplaceGroup(489282829);
                    composer.end(false);
                }
                // plan and the injected playlist count fill the format arguments of set_sync_ok, in that order.
                SettingsText.text(ComposeScreens.formatStringResource(R.string.set_sync_ok, new Object[]{plan, success.playlistsInjected}, composer), null, ColorUtils.fromArgb(4278249078L), AppUtils.sp(12), FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                composer.end(false);
            } else if (syncUiState instanceof ErrorState) {
                composer.startReplaceGroup(489300267);
                // Errors are shown as the warning prefix joined to the state's message, in a fixed
                // ARGB colour at 12 sp.
                SettingsText.text(ButtonLabel.concat("⚠️ ", ((ErrorState) syncUiState).message), null, ColorUtils.fromArgb(4294922834L), AppUtils.sp(12), FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2011276697);
                composer.end(false);
            }
            // This end closes the outer panel column opened at the top.
            composer.end(true);
        } else {
            // When skipping, the whole group is left as it was and nothing is redrawn.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
