/*
 * Draws the code-entry activation UI and its integrity buttons as composable callbacks whose body
 * is picked by stage. Stage 1 draws a rounded frame with a key-event handler and nests a stage-0
 * instance built from its own fields as the frame's content. Stage 0 lays out a title, help text,
 * the entered code, a status line and a twelve-key keypad. Stage 2 stands apart and lays out retry
 * and quit buttons with a spacer between them. In stages 0 and 1, the code text and completion
 * flag live in two MutableState objects shared by the display, the keypad handlers and the frame's
 * key handler.
 */
package app.activation2;

import app.store.Composer;
import app.store.ComposeRuntimeKt;
import app.store.CompositionLocalMap;
import app.store.ComposerDefaults;
import app.store.MutableState;
import app.player.ui3.PlayerOverlayState;
import app.ui.ComposeScreens;
import app.ui2.DeviceTypeUtils;
import app.ui2.deviceInfo;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.graphics.AppColor;
import app.graphics.ColorUtils;
import app.support.AppUtils;
import app.core2.IconSet;
import app.render.FocusChangeLambda;
import c0.Arrangement;
import c0.ArrangementSpacing;
import c0.BoxLayouts;
import c0.BoxMeasurePolicy;
import c0.ColumnRowLayout;
import c0.ComposableRef;
import c0.SpacerComposables;
import c8.AppError;
import com.evrino.pro.player.R;
import d1.ComposableLambdaFactory;
import e9.Unit;
import f1.ButtonLabel;
import f9.CollectionsKt;
import g2.ComposeNodeFactories;
import g2.ComposeNodeSetter;
import g2.NodeSetter;
import h1.Alignment;
import h1.ComposedModifier;
import h1.Modifier;
import h1.ModifierCompanion;
import h1.Vertical;
import m0.HashUtils;
import m1.PlayerHandle;
import app.settings.IntegrityButtons;
import s0.ButtonFrame;
import s0.SettingsText;
import t9.ActionCallback;
import t9.Function1;
import t9.Function2;
import u2.FontSource;
import u2.FontWeight;
import u9.Intrinsics;
import a3.KeyboardOptions;
import i0.RoundedShape;
import i0.Shapes;
import java.util.List;

public final class PinScreenContent implements Function2 {
    // Selects which composable body invoke renders.
    public final int stage;
    /**
     * Its meaning depends on stage: in stages 0 and 1 it is a MutableState holding a Boolean that,
     * when true with no error, selects the incomplete-code message; in stage 2 it is the quit
     * button's click callback.
     */
    public final Object completeState;
    /**
     * Passed to every KeypadPressHandler in stages 0 and 1; in stage 2 it is wrapped in the retry
     * button's focus-change handler.
     */
    public final Function1 onRetry;
    /**
     * Stages 0 and 1: the code is accepted, which wins over every other status message. Stage 2:
     * third argument of the retry button.
     */
    public final boolean accepted;
    /**
     * Stages 0 and 1: a send is in progress, shown unless the code is already accepted. Stage 2:
     * third argument of the quit button.
     */
    public final boolean sending;
    /**
     * Stages 0 and 1: MutableState with the entered code string. Stage 2: a Function1 wrapped in
     * the quit button's focus-change handler.
     */
    public final Object codeState;
    /**
     * Focus requester attached to the 1 key in stage 0 and to the retry button in stage 2.
     */
    public final PlayerHandle modifier;
    /**
     * Click action given to every keypad handler and to the frame's key handler in stages 0 and 1;
     * in stage 2 it receives the constructor's onQuit argument and is used as the retry button's
     * action.
     */
    public final ActionCallback onPress;
    /**
     * An AppError or null in stages 0 and 1, selecting the error message and its colour; in stage
     * 2 a PlayerOverlayState that supplies the spacing and is passed to both buttons.
     */
    public final Object payload;

    /**
     * Builds stage 2; the Function1 and ActionCallback arguments land in codeState and
     * completeState for the quit button.
     */
    public PinScreenContent(PlayerOverlayState playerOverlayState, boolean isAccepted, PlayerHandle focusRequester, Function1 keyHandler, ActionCallback onQuit, boolean isIntegrityBlocked, Function1 primaryAction, ActionCallback secondaryAction) {
        this.stage = 2;
        this.payload = playerOverlayState;
        this.accepted = isAccepted;
        this.modifier = focusRequester;
        this.onRetry = keyHandler;
        this.onPress = onQuit;
        this.sending = isIntegrityBlocked;
        this.codeState = primaryAction;
        this.completeState = secondaryAction;
    }

    /**
     * Builds stage 0; it shares its parameter types with the stage-1 constructor and differs only
     * in parameter order, so the order of the arguments decides which body invoke draws.
     */
    public PinScreenContent(boolean isAccepted, boolean isSending, AppError appError, MutableState codeValue, MutableState completeValue, PlayerHandle playerHandle, ActionCallback actionCallback, Function1 function1) {
        this.stage = 0;
        this.accepted = isAccepted;
        this.sending = isSending;
        this.payload = appError;
        this.codeState = codeValue;
        this.completeState = completeValue;
        this.modifier = playerHandle;
        this.onPress = actionCallback;
        this.onRetry = function1;
    }

    /**
     * Builds stage 1, the frame; its values are handed unchanged to the stage-0 instance it nests.
     */
    public PinScreenContent(boolean isAccepted, ActionCallback actionCallback, MutableState codeValue, MutableState completeValue, boolean isSending, AppError appError, PlayerHandle playerHandle, Function1 function1) {
        this.stage = 1;
        this.accepted = isAccepted;
        this.onPress = actionCallback;
        this.codeState = codeValue;
        this.completeState = completeValue;
        this.sending = isSending;
        this.payload = appError;
        this.modifier = playerHandle;
        this.onRetry = function1;
    }

    @Override // t9.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.stage) {
            case 0:
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // f is 16 on compact devices and 40 otherwise, and feeds the outer modifier
                    // together with 28.
                    float f = ((deviceInfo) composer.consume(DeviceTypeUtils.DeviceTypeLocal)).isCompact() ? 16 : 40;
                    Modifier modifierPadding = androidx.compose.foundation.layout.a_2.l(ModifierCompanion.INSTANCE, f, 28);
                    Vertical verticalCenter = Alignment.verticalCenter;
                    ArrangementSpacing arrangementSpacingSpacedBy = Arrangement.spacedBy(12);
                    ComposableRef composableRefLayout = ColumnRowLayout.layout(arrangementSpacingSpacedBy, verticalCenter, composer, 54);
                    int iCurrentCompoundKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier modifierMaterialize = ComposedModifier.materialize(modifierPadding, composer);
                    ComposeNodeSetter constructor = ComposeNodeFactories.CONSTRUCTOR;
                    // Opens the outer layout node: a new node is created when inserting, otherwise
                    // the existing one is reused; it is closed by the endGroup(true) after the
                    // keypad.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeKt.set(composableRefLayout, ComposeNodeFactories.SET_MEASURE_POLICY, composer);
                    ComposeRuntimeKt.set(compositionLocalMapCurrentCompositionLocalMap, ComposeNodeFactories.SET_LOCAL_MAP, composer);
                    NodeSetter nodeSetter = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
                    // The composite key hash is written only on first insertion or when the
                    // remembered value differs from the current hash, so an unchanged hash
                    // triggers no update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iCurrentCompoundKeyHash))) {
                        HashUtils.setCompositeKeyHash(iCurrentCompoundKeyHash, composer, iCurrentCompoundKeyHash, nodeSetter);
                    }
                    ComposeRuntimeKt.set(modifierMaterialize, ComposeNodeFactories.SET_MODIFIER, composer);
                    String stringResource2 = ComposeScreens.getString2(R.string.d1265_code_titre, composer);
                    long jDpOffsetFromInt = AppUtils.dpOffsetFromInt(26);
                    FontWeight fontWeight = FontWeight.bold;
                    SettingsText.text(stringResource2, null, AppColor.primaryText, jDpOffsetFromInt, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                    SettingsText.text(ComposeScreens.getString2(R.string.d1265_code_aide, composer), null, ((AppThemePalette) composer.consume(PaletteIcons.paletteIcons)).textSecondary, AppUtils.dpOffsetFromInt(16), null, null, 0L, new KeyboardOptions(3), 0L, 0, false, 0, 0, null, composer, 3072, 0, 130546);
                    String str = (String) ((MutableState) this.codeState).getValue();
                    // Shows 12 slots in groups of four, with a dash for each digit not yet entered.
                    StringBuilder sb = new StringBuilder();
                    // Example: an entered code 12345 yields 1234, two spaces, 5 and three dashes,
                    // two spaces, then four dashes; characters past the twelfth are not shown and
                    // an empty code shows twelve dashes.
                    for (int i = 0; i < 12; i++) {
                        sb.append(i < str.length() ? str.charAt(i) : (char) 8211);
                        if (i == 3 || i == 7) {
                            sb.append("  ");
                        }
                    }
                    String string = sb.toString();
                    SettingsText.text(string, null, AppColor.primaryText, AppUtils.dpOffsetFromInt(30), FontWeight.medium, FontSource.defaultFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 130962);
                    String strStringResource;
                    // Status text priority: accepted, then sending, then the AppError's message,
                    // then the incomplete message when completeState is true, else an empty
                    // string.
                    if (this.accepted) {
                        strStringResource = ButtonLabel.stringResource(composer, 615943595, R.string.p0_code_accepte, composer, false);
                    } else if (this.sending) {
                        strStringResource = ButtonLabel.stringResource(composer, 615945900, R.string.d1265_code_envoi, composer, false);
                    } else {
                        AppError appError2 = (AppError) this.payload;
                        if (appError2 != null) {
                            // The error branch opens its own group around the resource lookup,
                            // keeping its slots apart from the other branches.
                            composer.startGroup(615948450);
                            strStringResource = ComposeScreens.getString2(appError2.messageId, composer);
                            composer.endGroup(false);
                        } else if (((Boolean) ((MutableState) this.completeState).getValue()).booleanValue()) {
                            strStringResource = ButtonLabel.stringResource(composer, 615950544, R.string.d1265_code_incomplet, composer, false);
                        } else {
                            // An empty group is still emitted so this branch has the same group
                            // shape as the other branches.
                            composer.startGroup(1914669755);
                            composer.endGroup(false);
                            strStringResource = "";
                        }
                    }
                    // The colour condition mirrors the message choice: the non-secondary colour
                    // applies exactly when the AppError message is the one shown.
                    composer.startGroup(615956158);
                    // Error messages use the alert colour; every other status uses the secondary text colour.
                    long argb = (this.payload == null || this.accepted || this.sending) ? ((AppThemePalette) composer.consume(PaletteIcons.paletteIcons)).textSecondary : ColorUtils.fromArgb(4294948009L);
                    composer.endGroup(false);
                    SettingsText.text(strStringResource, androidx.compose.foundation.layout.c_2.g(ModifierCompanion.INSTANCE, 24), argb, AppUtils.dpOffsetFromInt(16), null, null, 0L, new KeyboardOptions(3), 0L, 0, false, 0, 0, null, composer, 3120, 0, 130544);
                    // Key labels in row order; row r, column c reads index r*3+c, so row 3 gives
                    // indexes 9, 10 and 11: the erase key, 0 and the confirm key.
                    List listListOf = CollectionsKt.listOf((Object[]) new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "⌫", "0", "✓"});
                    composer.startGroup(615968207);
                    // Each of the four rows is its own layout node, opened here and closed by
                    // endGroup(true), holding three keys.
                    for (int i2 = 0; i2 < 4; i2++) {
                        BoxMeasurePolicy boxMeasurePolicy = BoxLayouts.box(Arrangement.spacedBy(12), Alignment.center, composer, 6);
                        int iCurrentCompoundKeyHash2 = composer.compoundKeyHash;
                        CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                        Modifier modifierMaterialize2 = ComposedModifier.materialize(ModifierCompanion.INSTANCE, composer);
                        ComposeNodeSetter constructor2 = ComposeNodeFactories.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor2);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntimeKt.set(boxMeasurePolicy, ComposeNodeFactories.SET_MEASURE_POLICY, composer);
                        ComposeRuntimeKt.set(compositionLocalMapCurrentCompositionLocalMap2, ComposeNodeFactories.SET_LOCAL_MAP, composer);
                        NodeSetter nodeSetter2 = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iCurrentCompoundKeyHash2))) {
                            HashUtils.setCompositeKeyHash(iCurrentCompoundKeyHash2, composer, iCurrentCompoundKeyHash2, nodeSetter2);
                        }
                        ComposeRuntimeKt.set(modifierMaterialize2, ComposeNodeFactories.SET_MODIFIER, composer);
                        composer.startGroup(2098958952);
                        for (int i3 = 0; i3 < 3; i3++) {
                            String str2 = (String) listListOf.get((i2 * 3) + i3);
                            String stringResource;
                            // The erase and confirm keys get labels from string resources; digit
                            // keys use their own character as the label.
                            if (Intrinsics.areEqual(str2, "⌫")) {
                                stringResource = ButtonLabel.stringResource(composer, 2098966445, R.string.d1265_code_effacer, composer, false);
                            } else if (Intrinsics.areEqual(str2, "✓")) {
                                stringResource = ButtonLabel.stringResource(composer, 2098969229, R.string.d1265_code_valider, composer, false);
                            } else {
                                composer.startGroup(2098972003);
                                composer.endGroup(false);
                                stringResource = str2;
                            }
                            // The "1" key takes the initial focus.
                            Modifier modifierKey = Intrinsics.areEqual(str2, "1") ? androidx.compose.ui.focus.a_2.b(ModifierCompanion.INSTANCE, this.modifier) : ModifierCompanion.INSTANCE;
                            composer.startGroup(2098977650);
                            // The press handler is rebuilt only when the key, the sending flag,
                            // onPress or onRetry change; otherwise the remembered instance is
                            // reused, so each key keeps the same callback across recompositions.
                            boolean zChanged = composer.changed(str2) | composer.changed(this.sending) | composer.changed(this.onPress) | composer.changed(this.onRetry);
                            Object objRememberedValue = composer.rememberedValue();
                            if (zChanged || objRememberedValue == ComposerDefaults.EMPTY) {
                                // Each handler gets the key string and both MutableState holders,
                                // the same ones the code display and status line read.
                                objRememberedValue = new KeypadPressHandler(str2, this.sending, this.onPress, (MutableState) this.codeState, (MutableState) this.completeState, this.onRetry);
                                composer.updateRememberedValue(objRememberedValue);
                            }
                            ActionCallback onKeyPress = (ActionCallback) objRememberedValue;
                            composer.endGroup(false);
                            IconSet.keypadKey(str2, stringResource, modifierKey, onKeyPress, composer, 0);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    // Stage 1 frame: rounded corners of 16 and a fixed container colour; the outer
                    // modifier uses 560, plus a second value of 12 on compact devices and 0
                    // otherwise.
                    RoundedShape shapeRounded = Shapes.rounded(16);
                    long containerColor = ColorUtils.fromArgb(4279505944L);
                    Modifier modifierM = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.q(ModifierCompanion.INSTANCE, 0.0f, 560, 1), ((deviceInfo) composer2.consume(DeviceTypeUtils.DeviceTypeLocal)).isCompact() ? (float) 12 : 0, 0.0f, 2);
                    composer2.startGroup(-1320174118);
                    // The key handler depends only on accepted and onPress and is rebuilt when
                    // either changes; it gets the same MutableState holders as the keypad.
                    boolean zChanged2 = composer2.changed(this.accepted) | composer2.changed(this.onPress);
                    Object objRememberedValue3 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue3 == ComposerDefaults.EMPTY) {
                        objRememberedValue3 = new KeyEventHandler(0, this.onPress, (MutableState) this.codeState, (MutableState) this.completeState, this.accepted);
                        composer2.updateRememberedValue(objRememberedValue3);
                    }
                    Function1 keyHandler = (Function1) objRememberedValue3;
                    composer2.endGroup(false);
                    // The key handler wraps the frame's modifier, and the frame content is a
                    // stage-0 instance built from this one's fields, so both stages share the same
                    // state holders and callbacks.
                    ButtonFrame.frame(androidx.compose.ui.input.key.a_2.b(modifierM, keyHandler), shapeRounded, containerColor, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.composableLambda(124194572, new PinScreenContent(this.accepted, this.sending, (AppError) this.payload, (MutableState) this.codeState, (MutableState) this.completeState, this.modifier, this.onPress, this.onRetry), composer2), composer2, 12583296, 120);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // In stage 2, payload is always the PlayerOverlayState from the first constructor,
                // so this cast holds.
                PlayerOverlayState playerOverlayState = (PlayerOverlayState) this.payload;
                Composer composer3 = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Function1 function1 = (Function1) this.codeState;
                if ((changed & 3) != 2 || !composer3.isSkipping()) {
                    String strStringResource2 = ComposeScreens.getString2(R.string.integrity_btn_retry, composer3);
                    // The retry button receives the focus requester, and its focus handler wraps
                    // onRetry.
                    Modifier modifierFocus = androidx.compose.ui.focus.a_2.b(ModifierCompanion.INSTANCE, this.modifier);
                    composer3.startGroup(2022565260);
                    Function1 function13 = this.onRetry;
                    // FocusChangeLambda instances are remembered and rebuilt only when the wrapped
                    // function changes.
                    boolean zChanged3 = composer3.changed(function13);
                    Object objRememberedValue4 = composer3.rememberedValue();
                    if (zChanged3 || objRememberedValue4 == ComposerDefaults.EMPTY) {
                        objRememberedValue4 = new FocusChangeLambda(4, function13);
                        composer3.updateRememberedValue(objRememberedValue4);
                    }
                    Function1 retryFocusHandler = (Function1) objRememberedValue4;
                    composer3.endGroup(false);
                    // The retry button gets accepted as its third argument, true as its fourth and
                    // onPress as its action.
                    IntegrityButtons.IntegrityButton(playerOverlayState, strStringResource2, this.accepted, true, androidx.compose.ui.focus.a_2.c(modifierFocus, retryFocusHandler), this.onPress, composer3, 3072);
                    // The gap between the two buttons comes from the overlay state's spacing
                    // value.
                    SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.p(ModifierCompanion.INSTANCE, playerOverlayState.spacing), composer3);
                    String strStringResource3 = ComposeScreens.getString2(R.string.integrity_btn_quit, composer3);
                    composer3.startGroup(2022577067);
                    boolean zChanged4 = composer3.changed(function1);
                    Object objRememberedValue5 = composer3.rememberedValue();
                    if (zChanged4 || objRememberedValue5 == ComposerDefaults.EMPTY) {
                        objRememberedValue5 = new FocusChangeLambda(5, function1);
                        composer3.updateRememberedValue(objRememberedValue5);
                    }
                    Function1 quitFocusHandler = (Function1) objRememberedValue5;
                    composer3.endGroup(false);
                    // The quit button gets sending as its third argument, false as its fourth, no
                    // focus requester, and completeState as its action.
                    IntegrityButtons.IntegrityButton(playerOverlayState, strStringResource3, this.sending, false, androidx.compose.ui.focus.a_2.c(ModifierCompanion.INSTANCE, quitFocusHandler), (ActionCallback) this.completeState, composer3, 3072);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
