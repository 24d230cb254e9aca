/*
 * Renders a PIN-entry dialog as composable content. With variant 0, invoke emits a layout node
 * holding a bold prompt, an optional default-PIN hint, PIN dots and a keypad driven by the shared
 * pinState, an optional error line, and a confirm button. Any other variant draws a rounded,
 * bordered frame whose content is a fresh variant-0 instance built from the same fields. The
 * keypad callbacks are kept in the composer's remembered slots so they survive recomposition, and
 * the one that captures onPinChange is rebuilt only when onPinChange changes.
 */
package app.settings2;

import com.evrino.pro.player.R;
import app.actions.StateCallbackLambda;
import app.border.ArticleJsonAdapter;
import app.checks.Intrinsics;
import app.core.Unit;
import app.errors.AppError;
import app.functions.ActionCallback;
import app.functions.Function1;
import app.functions.Function2;
import app.graphics.AppColor;
import app.graphics.ColorUtils;
import app.hashing.HashUtils;
import app.helpers.ButtonLabel;
import app.lambda.ComposableLambdaFactory;
import app.layout.Arrangement;
import app.layout.ColumnRowLayout;
import app.layout.ComposableRef;
import app.modifier.Alignment;
import app.modifier.ComposedModifier;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.Vertical;
import app.node.ComposeNodeCompanion;
import app.node.ComposeNodeFactories;
import app.node.ComposeNodeFactory;
import app.node.NodeSetter;
import app.settings.EpgMapper;
import app.shapes.RoundedShape;
import app.shapes.Shapes;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.store.ComposerDefaults;
import app.store.CompositionLocal;
import app.store.CompositionLocalMap;
import app.store.EmptyState;
import app.store.MutableState;
import app.support.AppUtils;
import app.text.FontWeight;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.ComposeScreens;
import app.ui.common.UiSupport;
import app.widgets.ButtonFrame;
import app.widgets.CardComposable;
import app.widgets.SettingsText;

public final class PinDialogContent implements Function2 {

    /**
     * When non-null, its titleRes and messageRes are both looked up and shown joined by a single
     * space. When null, the error line is not drawn.
     */
    public final AppError errorInfo;
    public final ActionCallback onConfirm;
    public final int variant;
    public final boolean showDefault;
    public final Function1 onPinChange;
    /**
     * Holds the current PIN as a String. It is read for the dots and the keypad, and both
     * remembered keypad callbacks capture it.
     */
    public final MutableState pinState;

    public PinDialogContent(boolean showDefault, AppError errorInfo, Function1 onPinChange, ActionCallback onConfirm, MutableState pinState, int variant) {
        this.variant = variant;
        this.showDefault = showDefault;
        this.errorInfo = errorInfo;
        this.onPinChange = onPinChange;
        this.onConfirm = onConfirm;
        this.pinState = pinState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        // Variant 0 draws the dialog body; any other variant wraps it in a rounded frame.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two bits of the second argument equal 2
                // and the composer reports it may skip. Any other flag value, such as 0 or 3,
                // composes the body again.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    float padding = 28;
                    // Applies a_2.k with 28 to the companion modifier, then
                    // AppUtils.fillPanelWidth with 320.
                    Modifier alpha = AppUtils.fillPanelWidth(androidx.compose.foundation.layout.a_2.k(ModifierCompanion.INSTANCE, padding), 320);
                    Vertical vertical = Alignment.centerVertically;
                    ComposableRef measurePolicy = ColumnRowLayout.rowMeasurePolicy(Arrangement.spacedBy(16), vertical, composer, 54);
                    int hashCode = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentLocals();
                    Modifier materialized = ComposedModifier.materialize(alpha, composer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory nodeFactory = ComposeNodeFactories.nodeConstructor;
                    // Opens a layout node, created on first insertion and reused afterward. It is
                    // closed by the endGroup(true) after the confirm button, so every child
                    // emitted in between belongs to it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeKt.updateNode(measurePolicy, ComposeNodeFactories.setMeasurePolicy, composer);
                    ComposeRuntimeKt.updateNode(localMap, ComposeNodeFactories.setLocals, composer);
                    NodeSetter setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                    // The composite key hash is applied only when inserting, or when the
                    // remembered value differs from the current compoundKeyHash, so an unchanged
                    // node is not rewritten.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                        HashUtils.applyCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
                    }
                    ComposeRuntimeKt.updateNode(materialized, ComposeNodeFactories.setModifier, composer);
                    String string = ComposeScreens.getString2(R.string.parental_enter_pin, composer);
                    CompositionLocal paletteLocal = PaletteIcons.localPalette;
                    SettingsText.text(string, null, ((AppThemePalette) composer.consume(paletteLocal)).textColor, AppUtils.dpOffsetFromInt(18), FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    // The optional hint sits in its own group, so the slot layout keeps the same
                    // shape whether showDefault is true or false.
                    composer.startGroup(413853204);
                    if (showDefault) {
                        SettingsText.text(ComposeScreens.getString2(R.string.p0_pin_defaut, composer), null, AppColor.withAlpha(((AppThemePalette) composer.consume(paletteLocal)).textColor, 0.8f), AppUtils.dpOffsetFromInt(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    }
                    composer.endGroup(false);
                    UiSupport.PinDots(0, 0, (String) pinState.getValue(), composer);
                    // The error line gets the same treatment under its own group key.
                    composer.startGroup(413860896);
                    AppError error = errorInfo;
                    if (error != null) {
                        SettingsText.text(ButtonLabel.concat(ComposeScreens.getString2(error.titleRes, composer), " ", ComposeScreens.getString2(error.messageRes, composer)), null, ColorUtils.fromArgb(4294937216L), AppUtils.dpOffsetFromInt(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    }
                    composer.endGroup(false);
                    String str = (String) pinState.getValue();
                    composer.startGroup(413871069);
                    // The digits callback depends only on pinState. It is created once, while the
                    // slot still holds the empty marker, and reused on every later pass.
                    Object rememberedInput = composer.rememberedValue();
                    EmptyState empty = ComposerDefaults.empty;
                    if (rememberedInput == empty) {
                        rememberedInput = new StateUpdateLambda(pinState, 6);
                        composer.updateRememberedValue(rememberedInput);
                    }
                    Function1 onDigitsChange = (Function1) rememberedInput;
                    // The submit callback captures onPinChange, unlike the digits callback. It is
                    // rebuilt whenever startGroupChanged reports a new onPinChange, as well as on
                    // first composition.
                    boolean pinChangeChanged = ButtonLabel.startGroupChanged(413872524, onPinChange, composer, false);
                    Object rememberedSubmit = composer.rememberedValue();
                    if (pinChangeChanged || rememberedSubmit == empty) {
                        rememberedSubmit = new StateCallbackLambda(onPinChange, pinState, 8);
                        composer.updateRememberedValue(rememberedSubmit);
                    }
                    Function1 onPinSubmit = (Function1) rememberedSubmit;
                    composer.endGroup(false);
                    UiSupport.PinKeypad(str, onDigitsChange, onPinSubmit, 0, composer, 48);
                    // onConfirm is handed straight to the button, and its label comes from
                    // PlaylistFetchBlock.confirmLabel.
                    CardComposable.button(onConfirm, null, false, null, null, null, PlaylistFetchBlock.confirmLabel, composer, 805306368, 510);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    // Frame styling uses a corner radius of 16, a fixed container colour, and a
                    // border of width 1 in the palette text colour at 10% alpha.
                    RoundedShape shape = Shapes.rounded(16);
                    long containerColor = ColorUtils.fromArgb(4280229663L);
                    CompositionLocal paletteLocal2 = PaletteIcons.localPalette;
                    AppThemePalette appThemePalette = (AppThemePalette) composer2.consume(paletteLocal2);
                    ArticleJsonAdapter border = EpgMapper.borderStroke(AppColor.withAlpha(appThemePalette.textColor, 0.1f), 1);
                    // The inner content is a new PinDialogContent with variant 0 and the same
                    // fields, so both variants share one body. The variant must stay 0 here,
                    // because any other value draws the frame again instead of the body.
                    ButtonFrame.frame(null, shape, containerColor, 0L, 0.0f, 0.0f, border, ComposableLambdaFactory.composableLambda(666568515, new PinDialogContent(this.showDefault, this.errorInfo, this.onPinChange, this.onConfirm, this.pinState, 0), composer2), composer2, 12583296, 57);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
