/*
 * Builds the content of the playlist switch confirmation in one of two layouts chosen by kind.
 * Kind 0 fills a FlowRow with two FavoriteToggle buttons: the playlist name wired to onConfirm,
 * and a back label wired to onCancel. Any other kind fills a padded column with a bold title, a
 * body text formatted with the playlist name, and a row of confirm and cancel ButtonFrame buttons
 * whose colours follow remembered focus flags. Both layouts skip all drawing when the flags report
 * no change and the composer is skipping. The callbacks and the player handle are set at
 * construction and never reassigned.
 */
package app.city;

import app.channel.ui.SidebarStateSetter;
import app.graphics.AppColor;
import app.home.ui.AccountScreens;
import app.playlist2.BorderStroke;
import app.settings.EpgMapper;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.store.ComposerDefaults;
import app.store.CompositionLocalMap;
import app.store.EmptyState;
import app.store.MutableState;
import app.support.AppUtils;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.ComposeScreens;
import app.ui.helpers.IptvComposables;
import app.ui.home.HomeComposables;
import app.ui.home.ValueUpdateLambda;
import com.evrino.pro.player.R;
import extensions.ModifierExtensions;
import functions.ActionCallback;
import functions.Function1;
import functions.Function3;
import handles.PlayerHandle;
import hashing.HashUtils;
import internal.Intrinsics;
import lambdas.ComposableLambda;
import lang.Unit;
import layout.Arrangement;
import layout.ColumnMeasurePolicy;
import layout.ColumnRowLayout;
import layout.ColumnScope;
import layout.FlowRowScope;
import layout.RowLayouts;
import layout.RowMeasurePolicy;
import layout.SpacerComposables;
import modifiers.Alignment;
import modifiers.ComposedModifier;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import nodes.ComposeNodeCompanion;
import nodes.ComposeNodeFactories;
import nodes.ComposeNodeSetter;
import nodes.NodeSetter;
import shapes.RoundedShape;
import shapes.Shapes;
import text.FontWeight;
import widgets.ButtonFrame;
import widgets.SettingsText;

public final class PlaylistSwitchContent implements Function3 {
    public final int kind;
    public final String playlistName;
    public final ActionCallback onConfirm;
    /**
     * Holds a PlayerHandle despite its name. Kind 0 passes it to the confirm toggle; the other
     * layout attaches it to the cancel button's modifier.
     */
    public final PlayerHandle modifier;
    public final ActionCallback onCancel;

    public PlaylistSwitchContent(String playlistName, ActionCallback actionCallback, PlayerHandle playerHandle, ActionCallback actionCallback2, int kind) {
        this.kind = kind;
        this.playlistName = playlistName;
        this.onConfirm = actionCallback;
        this.modifier = playerHandle;
        this.onCancel = actionCallback2;
    }

    /**
     * The arguments are the layout scope, the Composer and the changed flags. Drawing is skipped
     * only when flags & 17 equals 16 and the composer is skipping: 16 while skipping calls
     * skipToGroupEnd, while 17 or 0 always draw.
     */
    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                FlowRowScope flowRowScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Throws if the FlowRow scope is null; the scope is not used after this check.
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Only this first toggle receives the player handle; the back toggle passes
                    // null in that position.
                    AccountScreens.FavoriteToggle(this.playlistName, this.onConfirm, null, false, this.modifier, false, composer, 0, 44);
                    AccountScreens.FavoriteToggle(ComposeScreens.getString2(R.string.cpt_btn_retour, composer), this.onCancel, null, false, null, false, composer, 0, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Equality policy for the two focus flags remembered below.
                EmptyState policy = EmptyState.equalityPolicy;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$PremiumGlassSurface");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    float padding = 24;
                    ModifierCompanion base = ModifierCompanion.INSTANCE;
                    // The column's modifier is the base modifier padded by 24. The title, the
                    // spacers and the button row become its children in drawing order.
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(base, padding);
                    ColumnMeasurePolicy columnPolicy = ColumnRowLayout.columnMeasurePolicy(Arrangement.top, Alignment.columnHorizontal, composer, 0);
                    int i = composer.compoundKeyHash;
                    CompositionLocalMap compositionLocalMapM = composer.currentCompositionLocalMap();
                    Modifier modifierC = ComposedModifier.materialize(paddedModifier, composer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeSetter composeNodeSetter = ComposeNodeFactories.factory;
                    // Opens the column node: a new node is created while the composer is
                    // inserting, otherwise the existing one is reused. The matching
                    // composer.end(true) is the last call of this branch.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeSetter);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are pushed into
                    // the node in this order. The key hash is reapplied only when inserting, or
                    // when the remembered value differs from the current compound key hash.
                    NodeSetter nodeSetter = ComposeNodeFactories.setMeasurePolicy;
                    ComposeRuntimeKt.set(columnPolicy, nodeSetter, composer);
                    NodeSetter nodeSetter2 = ComposeNodeFactories.setLocalMap;
                    ComposeRuntimeKt.set(compositionLocalMapM, nodeSetter2, composer);
                    NodeSetter nodeSetter3 = ComposeNodeFactories.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                        HashUtils.applyKeyHash(i, composer, i, nodeSetter3);
                    }
                    NodeSetter nodeSetter4 = ComposeNodeFactories.setModifier;
                    ComposeRuntimeKt.set(modifierC, nodeSetter4, composer);
                    String title = ComposeScreens.getString2(R.string.home_playlist_switch_confirm_title, composer);
                    long j = AppColor.foreground;
                    // The title is drawn bold in the foreground colour, with 20 converted by
                    // AppUtils.dpOffsetFromInt; the trailing ints are forwarded as they are.
                    SettingsText.draw(title, null, j, AppUtils.dpOffsetFromInt(20), FontWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                    SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(base, 10), composer);
                    // The body text puts playlistName into the formatted resource and draws it at
                    // 0.7 alpha of the foreground colour.
                    SettingsText.draw(ComposeScreens.getFormattedString(R.string.home_playlist_switch_confirm_body, new Object[]{this.playlistName}, composer), null, AppColor.withAlpha(j, 0.7f), AppUtils.dpOffsetFromInt(14), null, null, 0L, null, AppUtils.dpOffsetFromInt(20), 0, false, 0, 0, null, composer, 3456, 6, 130034);
                    SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(base, 22), composer);
                    float f = 12;
                    // The row of two buttons is spaced by 12, the same f later used for the corner
                    // radius. It gets its own node, closed by the first of the two end(true)
                    // calls.
                    RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.spacedBy(f), Alignment.rowVertical, composer, 6);
                    int i2 = composer.compoundKeyHash;
                    CompositionLocalMap compositionLocalMapM2 = composer.currentCompositionLocalMap();
                    Modifier modifierC2 = ComposedModifier.materialize(base, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeSetter);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeKt.set(rowPolicy, nodeSetter, composer);
                    ComposeRuntimeKt.set(compositionLocalMapM2, nodeSetter2, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                        HashUtils.applyKeyHash(i2, composer, i2, nodeSetter3);
                    }
                    ComposeRuntimeKt.set(modifierC2, nodeSetter4, composer);
                    // Each remember block sits in its own replace group closed by end(false). A
                    // slot holding ComposerDefaults.empty means nothing is stored yet, so the
                    // value is created once and reused on later passes. Moving or adding these
                    // blocks changes which stored value each one reads.
                    composer.startReplaceGroup(2146630984);
                    Object objM = composer.rememberedValue();
                    EmptyState empty = ComposerDefaults.empty;
                    if (objM == empty) {
                        objM = ComposeRuntimeKt.mutableStateOf(Boolean.FALSE, policy);
                        composer.updateRememberedValue(objM);
                    }
                    // True while the confirm button has focus; it raises the background from 0.06
                    // to 0.14 alpha of the foreground colour.
                    MutableState confirmFocused = (MutableState) objM;
                    composer.end(false);
                    RoundedShape roundedShapeB = Shapes.rounded(f);
                    float backgroundAlpha;
                    if (((Boolean) confirmFocused.getValue()).booleanValue()) {
                        backgroundAlpha = 0.14f;
                    } else {
                        backgroundAlpha = 0.06f;
                    }
                    long jC = AppColor.withAlpha(j, backgroundAlpha);
                    // The confirm border is 1 wide, in the foreground colour at 0.12 alpha; the
                    // cancel button gets no border.
                    BorderStroke border = EpgMapper.border(AppColor.withAlpha(j, 0.12f), 1);
                    Modifier modifierO = ModifierExtensions.fill(base, 1.0f);
                    composer.startReplaceGroup(2146647910);
                    Object objM2 = composer.rememberedValue();
                    if (objM2 == empty) {
                        // Focus callback that writes into confirmFocused. It is remembered, so the
                        // same instance is reused on every pass.
                        objM2 = new SidebarStateSetter(confirmFocused, 29);
                        composer.updateRememberedValue(objM2);
                    }
                    Function1 onConfirmFocus = (Function1) objM2;
                    composer.end(false);
                    // The confirm modifier is full width. The focus callback is attached first,
                    // then focusHighlight is drawn from the current focus flag with the same
                    // rounded shape.
                    Modifier confirmModifier = IptvComposables.focusHighlight(androidx.compose.ui.focus.a_2.c(modifierO, onConfirmFocus), ((Boolean) confirmFocused.getValue()).booleanValue(), roundedShapeB, 0.0f, composer, 12);
                    ComposableLambda composableLambda = HomeComposables.confirmContent;
                    ButtonFrame.draw(this.onConfirm, confirmModifier, false, roundedShapeB, jC, 0L, 0.0f, border, null, composableLambda, composer, 100663296, 740);
                    composer.startReplaceGroup(2146666920);
                    Object objM3 = composer.rememberedValue();
                    if (objM3 == empty) {
                        objM3 = ComposeRuntimeKt.mutableStateOf(Boolean.FALSE, policy);
                        composer.updateRememberedValue(objM3);
                    }
                    MutableState cancelFocused = (MutableState) objM3;
                    composer.end(false);
                    RoundedShape roundedShapeB2 = Shapes.rounded(f);
                    long jRedPrimary;
                    // The cancel colour is the theme's redPrimary when focused and the same colour
                    // at 0.85 alpha otherwise. Each branch opens its own replace group, so both
                    // close with the single end(false) below.
                    if (((Boolean) cancelFocused.getValue()).booleanValue()) {
                        composer.startReplaceGroup(2146675952);
                        jRedPrimary = ((AppThemePalette) composer.consume(PaletteIcons.localPalette)).redPrimary;
                    } else {
                        composer.startReplaceGroup(2146677169);
                        jRedPrimary = AppColor.withAlpha(((AppThemePalette) composer.consume(PaletteIcons.localPalette)).redPrimary, 0.85f);
                    }
                    composer.end(false);
                    // The player handle is attached to the cancel button's full-width modifier
                    // before the focus callback is added.
                    Modifier modifierO2 = androidx.compose.ui.focus.a_2.b(ModifierExtensions.fill(base, 1.0f), this.modifier);
                    composer.startReplaceGroup(2146683559);
                    Object objM4 = composer.rememberedValue();
                    if (objM4 == empty) {
                        objM4 = new ValueUpdateLambda(cancelFocused, 0);
                        composer.updateRememberedValue(objM4);
                    }
                    Function1 onCancelFocus = (Function1) objM4;
                    composer.end(false);
                    Modifier cancelModifier = IptvComposables.focusHighlight(androidx.compose.ui.focus.a_2.c(modifierO2, onCancelFocus), ((Boolean) cancelFocused.getValue()).booleanValue(), roundedShapeB2, 0.0f, composer, 12);
                    ComposableLambda composableLambda2 = HomeComposables.cancelContent;
                    ButtonFrame.draw(this.onCancel, cancelModifier, false, roundedShapeB2, jRedPrimary, 0L, 0.0f, null, null, composableLambda2, composer, 0, 996);
                    // Closes the row node first, then the column node, in reverse order of
                    // opening.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
