/*
 * Three composable bodies share this class, chosen by kind. Kind 0 draws the update card's inner
 * column from the current UpdateState: a spinner while checking, a progress bar while downloading,
 * an update row for the available, permission-required and failed states, or plain text for the
 * remaining states. Kind 1 wraps a new kind 0 instance, built from the same view model and status,
 * inside a rounded bordered card. Any other kind draws a full-width check button that is disabled
 * while checking or downloading and whose text colour follows a remembered focus flag. Every
 * action is a SessionCommand on the same AppUpdateViewModel; each uses its own code and is rebuilt
 * when the view model instance changes.
 */
package app.settings2;

import app.player.ui.PercentFractionProvider;
import app.player.ui.SessionCommand;
import com.evrino.pro.player.R;
import core.Unit;
import functions.ActionCallback;
import functions.Function1;
import functions.Function3;
import app.graphics.AppColor;
import app.ui.home.ButtonLabelRenderer;
import lambdas.ComposableLambdaFactory;
import lang.Intrinsics;
import layout.Arrangement;
import layout.BoxLayouts;
import layout.ColumnPolicy;
import layout.ColumnRowLayout;
import layout.ComposableTheme;
import layout.RowPolicy;
import layout.SpacerComposables;
import material.BorderStroke;
import material.ButtonColors;
import material.ButtonDefaults;
import material.CardComposable;
import material.DividerComposable;
import material.SettingsText;
import node.ComposeNodeFactories;
import node.ComposeNodeSetter;
import node.NodeSetter;
import app.ui.ComposeScreens;
import app.store.AnimatedState;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.store.ComposerDefaults;
import app.store.CompositionLocal;
import app.store.CompositionLocalMap;
import app.store.EmptyState;
import app.store.MutableState;
import app.ui.screens.PlayerUiUtils;
import app.settings.SettingsScreenKt;
import shapes.Shapes;
import app.search2.StringUtils;
import support.HashUtils;
import text.FontWeight;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import ui.Alignment;
import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;
import app.support.AppUtils;
import app.update.UpdateInfo;
import app.player2.AppUpdateViewModel;
import app.player2.Available;
import app.player2.CheckFailed;
import app.player2.Downloading;
import app.player2.Failed;
import app.player2.PermissionRequired;
import app.player2.UpdateChecking;
import app.player2.UpdateState;
import app.player2.UpdateUpToDate;
import widgets.ButtonLabel;

/**
 * The kind field picks which body render draws, so a single type can act as the card body, the
 * card frame or the check button.
 */
public final class UpdateCardContent implements Function3 {
    public final int kind;
    public final AppUpdateViewModel updateViewModel;
    public final AnimatedState updateStatus;

    public UpdateCardContent(AppUpdateViewModel appUpdateViewModel, AnimatedState animatedState, int i) {
        this.kind = i;
        this.updateViewModel = appUpdateViewModel;
        this.updateStatus = animatedState;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        EmptyState emptyState = ComposerDefaults.EMPTY;
        AnimatedState status = this.updateStatus;
        AppUpdateViewModel appUpdateViewModel = this.updateViewModel;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                // The mask 17 keeps bits 0 and 4, and skipping is possible only when the result is
                // exactly 16. For example, flags 18 give 16 and may skip, while flags 17 give 17
                // and always draw.
                if ((changedFlags & 17) != 16 || !composer.getSkipping()) {
                    Modifier cardModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.k(companion, 16), 1.0F);
                    ColumnPolicy columnPolicy = ColumnRowLayout.columnPolicy(Arrangement.TOP, Alignment.START, composer, 0);
                    int columnKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifier.materialize(cardModifier, composer);
                    ComposeNodeSetter constructor = ComposeNodeFactories.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeKt.set(columnPolicy, ComposeNodeFactories.setMeasurePolicy, composer);
                    ComposeRuntimeKt.set(columnLocals, ComposeNodeFactories.setLocals, composer);
                    NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        HashUtils.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ComposeRuntimeKt.set(columnModifier, ComposeNodeFactories.setModifier, composer);
                    // The status is read once per pass and exactly one branch runs. Each branch
                    // has its own replace group key, so a change of state replaces that subtree
                    // instead of reusing slots from another branch.
                    UpdateState value = (UpdateState) status.getValue();
                    if (value instanceof UpdateChecking) {
                        composer.startReplaceGroup(-240043323);
                        RowPolicy rowPolicy = BoxLayouts.rowPolicy(Arrangement.START, Alignment.CENTER_VERTICALLY, composer, 48);
                        int rowKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifier.materialize(companion, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntimeKt.set(rowPolicy, ComposeNodeFactories.setMeasurePolicy, composer);
                        ComposeRuntimeKt.set(rowLocals, ComposeNodeFactories.setLocals, composer);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                            HashUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        ComposeRuntimeKt.set(rowModifier, ComposeNodeFactories.setModifier, composer);
                        // An 18-unit circular indicator in the accent colour sits beside the
                        // checking text, which follows a 12-unit spacer.
                        Modifier indicatorSize = androidx.compose.foundation.layout.c_2.m(companion, 18);
                        CompositionLocal paletteLocal = PaletteIcons.paletteIcons;
                        DividerComposable.circularProgress(indicatorSize, ((AppThemePalette) composer.consume(paletteLocal)).accentColor, 2, 0L, 0, composer, 390, 24);
                        SettingsText.text(ButtonLabel.stringAfterSpacer(companion, 12, composer, R.string.update_checking, composer), null, ((AppThemePalette) composer.consume(paletteLocal)).textColor, AppUtils.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        // The true end closes the row node and the false end closes the replace
                        // group opened for this branch.
                        composer.end(true);
                        composer.end(false);
                    } else if (value instanceof Downloading) {
                        composer.startReplaceGroup(-239193861);
                        Downloading downloading = (Downloading) value;
                        // The download's progress value fills the single argument of
                        // update_downloading_fmt.
                        String progressText = ComposeScreens.formatStringResource(R.string.update_downloading_fmt, new Object[]{downloading.progress}, composer);
                        CompositionLocal paletteLocal = PaletteIcons.paletteIcons;
                        SettingsText.text(progressText, null, ((AppThemePalette) composer.consume(paletteLocal)).textColor, AppUtils.sp(15), FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                        SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(companion, 10), composer);
                        composer.startReplaceGroup(-2085911207);
                        // The progress provider is rebuilt whenever the Downloading value changes,
                        // so a new progress value yields a new provider; an unchanged value reuses
                        // the remembered one.
                        boolean changed = composer.changedValue(value);
                        Object progressValue = composer.rememberedValue();
                        if (changed || progressValue == emptyState) {
                            progressValue = new PercentFractionProvider(downloading, 1);
                            composer.updateRememberedValue(progressValue);
                        }
                        ActionCallback progress = (ActionCallback) progressValue;
                        composer.end(false);
                        DividerComposable.linearProgress(progress, PlayerUiUtils.clip(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(companion, 1.0F), 8), Shapes.rounded(4)), ((AppThemePalette) composer.consume(paletteLocal)).accentColor, AppColor.withAlpha(((AppThemePalette) composer.consume(paletteLocal)).textColor, 0.1F), 0, 0.0F, null, composer, 0);
                        composer.end(false);
                    } else if (value instanceof Available) {
                        composer.startReplaceGroup(-2085892932);
                        UpdateInfo updateInfo = ((Available) value).info;
                        String versionName = updateInfo.versionName;
                        // When isBlank reports versionName as blank, the numeric versionCode is
                        // shown instead. For example, an empty name with code 42 displays "42".
                        String version = StringUtils.isBlank(versionName) ? String.valueOf(updateInfo.versionCode) : versionName;
                        String releaseNotes = updateInfo.releaseNotes;
                        boolean forced = updateInfo.forced;
                        composer.startReplaceGroup(-2085882422);
                        // Code 6 is the action for an available update. It is rebuilt only when a
                        // different view model instance arrives; otherwise the remembered command
                        // is reused.
                        boolean changed = composer.changedInstance(appUpdateViewModel);
                        Object command = composer.rememberedValue();
                        if (changed || command == emptyState) {
                            command = new SessionCommand(appUpdateViewModel, 6);
                            composer.updateRememberedValue(command);
                        }
                        ActionCallback onAction = (ActionCallback) command;
                        composer.end(false);
                        // The available case passes no message, while the permission and failure
                        // cases below pass one to the same row.
                        SettingsScreenKt.updateAvailableRow(version, releaseNotes, forced, null, onAction, composer, 3072);
                        composer.end(false);
                    } else if (value instanceof PermissionRequired) {
                        composer.startReplaceGroup(-2085875959);
                        UpdateInfo updateInfo = ((PermissionRequired) value).info;
                        String versionName = updateInfo.versionName;
                        String version = StringUtils.isBlank(versionName) ? String.valueOf(updateInfo.versionCode) : versionName;
                        String releaseNotes = updateInfo.releaseNotes;
                        boolean forced = updateInfo.forced;
                        // Apart from its fixed permission message and command code 7, this branch
                        // builds the same version, notes and forced values as the available case.
                        String message = ComposeScreens.stringResource(R.string.update_permission_needed, composer);
                        composer.startReplaceGroup(-2085864054);
                        boolean changed = composer.changedInstance(appUpdateViewModel);
                        Object command = composer.rememberedValue();
                        if (changed || command == emptyState) {
                            command = new SessionCommand(appUpdateViewModel, 7);
                            composer.updateRememberedValue(command);
                        }
                        ActionCallback onAction = (ActionCallback) command;
                        composer.end(false);
                        SettingsScreenKt.updateAvailableRow(version, releaseNotes, forced, message, onAction, composer, 0);
                        composer.end(false);
                    } else if (value instanceof Failed) {
                        composer.startReplaceGroup(-2085857772);
                        Failed failed = (Failed) value;
                        UpdateInfo updateInfo = failed.info;
                        String versionName = updateInfo.versionName;
                        String version = StringUtils.isBlank(versionName) ? String.valueOf(updateInfo.versionCode) : versionName;
                        String releaseNotes = updateInfo.releaseNotes;
                        boolean forced = updateInfo.forced;
                        // For a failure, the row message comes from the failure reason and the
                        // action uses command code 8.
                        String message = ComposeScreens.messageFor(failed.reason, composer);
                        composer.startReplaceGroup(-2085843542);
                        boolean changed = composer.changedInstance(appUpdateViewModel);
                        Object command = composer.rememberedValue();
                        if (changed || command == emptyState) {
                            command = new SessionCommand(appUpdateViewModel, 8);
                            composer.updateRememberedValue(command);
                        }
                        ActionCallback onAction = (ActionCallback) command;
                        composer.end(false);
                        SettingsScreenKt.updateAvailableRow(version, releaseNotes, forced, message, onAction, composer, 0);
                        composer.end(false);
                    } else if (value instanceof UpdateUpToDate) {
                        composer.startReplaceGroup(-2085837483);
                        // Up to date is plain text in the text colour at 75% alpha.
                        SettingsText.text(ComposeScreens.stringResource(R.string.update_up_to_date, composer), null, AppColor.withAlpha(((AppThemePalette) composer.consume(PaletteIcons.paletteIcons)).textColor, 0.75F), AppUtils.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        composer.end(false);
                    } else if (value instanceof CheckFailed) {
                        composer.startReplaceGroup(-2085821218);
                        // A failed check is shown in the accent colour and, unlike the other text
                        // states, passes an extra sp(21) argument.
                        SettingsText.text(ComposeScreens.stringResource(R.string.update_check_failed, composer), null, ((AppThemePalette) composer.consume(PaletteIcons.paletteIcons)).accentColor, AppUtils.sp(15), null, null, 0L, null, AppUtils.sp(21), 0, false, 0, 0, null, composer, 3072, 6, 130034);
                        composer.end(false);
                    } else {
                        // Any other UpdateState value falls back to the general updates
                        // description at 55% alpha.
                        composer.startReplaceGroup(-2085810407);
                        SettingsText.text(ComposeScreens.stringResource(R.string.settings_updates_desc, composer), null, AppColor.withAlpha(((AppThemePalette) composer.consume(PaletteIcons.paletteIcons)).textColor, 0.55F), AppUtils.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        composer.end(false);
                    }
                    // This end closes the column node opened at the start of kind 0.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                if ((changedFlags & 17) != 16 || !composer.getSkipping()) {
                    // The border uses the text colour at only 5% alpha, so the card outline stays
                    // faint.
                    BorderStroke border = CardComposable.cardBorder(AppColor.withAlpha(((AppThemePalette) composer.consume(PaletteIcons.paletteIcons)).textColor, 0.05F), composer);
                    // The content is a new kind 0 instance with the same view model and status, so
                    // the card and its body always read the same state.
                    CardComposable.card(null, Shapes.rounded(12), border, null, ComposableLambdaFactory.create(-1160990324, new UpdateCardContent(appUpdateViewModel, status, 0), composer), composer, 196608, 25);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                if ((changedFlags & 17) != 16 || !composer.getSkipping()) {
                    // The button is disabled while a check or download is running and enabled for
                    // every other state.
                    boolean busy = status.getValue() instanceof UpdateChecking || status.getValue() instanceof Downloading;
                    composer.startReplaceGroup(-1506116723);
                    // The focus flag starts false and is created only while its slot is empty, so
                    // it persists across passes.
                    Object focusedValue = composer.rememberedValue();
                    if (focusedValue == emptyState) {
                        focusedValue = ComposeRuntimeKt.mutableStateOf(Boolean.FALSE, EmptyState.policy);
                        composer.updateRememberedValue(focusedValue);
                    }
                    MutableState focused = (MutableState) focusedValue;
                    composer.end(false);
                    boolean enabled = !busy;
                    ComposableTheme contentPadding = ButtonDefaults.CONTENT_PADDING;
                    long contentColor;
                    // Focus switches the content colour from accent to text colour, and each
                    // choice has its own group key so the branches stay distinct.
                    if ((Boolean) focused.getValue()) {
                        composer.startReplaceGroup(-1506108394);
                        contentColor = ((AppThemePalette) composer.consume(PaletteIcons.paletteIcons)).textColor;
                    } else {
                        composer.startReplaceGroup(-1506107499);
                        contentColor = ((AppThemePalette) composer.consume(PaletteIcons.paletteIcons)).accentColor;
                    }
                    composer.end(false);
                    ButtonColors colors = ButtonDefaults.colors(contentColor, 0L, AppColor.withAlpha(((AppThemePalette) composer.consume(PaletteIcons.paletteIcons)).textColor, 0.12F), composer, 10);
                    Modifier fullWidth = androidx.compose.foundation.layout.c_2.e(companion, 1.0F);
                    composer.startReplaceGroup(-1506100475);
                    Object focusHandler = composer.rememberedValue();
                    if (focusHandler == emptyState) {
                        // The handler is remembered once with the focus flag it updates; that flag
                        // drives both the content colour and the label.
                        focusHandler = new TextFieldValueUpdater(focused, 10);
                        composer.updateRememberedValue(focusHandler);
                    }
                    Modifier buttonModifier = ButtonLabel.focusModifier(composer, false, fullWidth, (Function1) focusHandler, -1506114135);
                    // Code 9 is the button's action, rebuilt only when the view model instance
                    // changes.
                    boolean changed = composer.changedInstance(appUpdateViewModel);
                    Object command = composer.rememberedValue();
                    if (changed || command == emptyState) {
                        command = new SessionCommand(appUpdateViewModel, 9);
                        composer.updateRememberedValue(command);
                    }
                    ActionCallback callback = (ActionCallback) command;
                    composer.end(false);
                    // The label renderer gets the focus flag, so it can follow the same focus
                    // state as the button colours.
                    CardComposable.button(callback, buttonModifier, enabled, null, colors, null, null, null, ComposableLambdaFactory.create(-750553909, new ButtonLabelRenderer(focused, 9), composer), composer, 805306368, 488);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
