package app.player.ui;

import app.activation.DefaultValueFactory;
import app.graphics.AppColor;
import app.search2.StringUtils;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.store.ComposerDefaults;
import app.store.ComposerScope;
import app.store.CompositionLocal;
import app.store.CompositionLocalMap;
import app.store.EmptyState;
import app.store.MutableState;
import app.support.AppUtils;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui2.ResponsiveLayoutContent;
import app.ui2.StateUpdater;
import buttons.ButtonLabel;
import dialogs.DialogComposables;
import fonts.FontWeight;
import functions.ActionCallback;
import functions.Function1;
import functions.Function2;
import handles.PlayerHandle;
import hashing.HashUtils;
import intrinsics.Intrinsics;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdaFactory;
import layout.Arrangement;
import layout.BoxLayouts;
import layout.BoxMeasurePolicy;
import layout.SpacerComposables;
import material.IconComposables;
import material.SettingsText;
import modifiers.Alignment;
import modifiers.ComposedModifier;
import modifiers.Horizontal;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import nodes.ComposeNodeCompanion;
import nodes.ComposeNodeFactories;
import nodes.ComposeNodeSetter;
import nodes.NodeSetter;
import shapes.Shapes;
import spacing.SpacingValue;
import vectors.ImageVector;

public abstract class ComposeUiHelpers {
    /**
     * Composition local through which Placeholder hands its banner holder down to the content.
     */
    public static final CompositionLocal ambientValues = new CompositionLocal(new DefaultValueFactory(20));

    /**
     * Wraps content in a scope that provides one remembered banner holder through ambientValues.
     */
    public static final void Placeholder(ComposableLambda composableLambda, Composer composer, int changed) {
        composer.startRestartGroup(-1806747779);
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1430904017);
            Object rememberedValue = composer.rememberedValue();
            // The holder is created once per position in the composition and reused on later
            // passes.
            if (rememberedValue == ComposerDefaults.EMPTY) {
                rememberedValue = new ActionBannerHolder();
                composer.updateRememberedValue(rememberedValue);
            }
            ActionBannerHolder bannerHolder = (ActionBannerHolder) rememberedValue;
            composer.end(false);
            ComposeRuntimeKt.provide(ambientValues.provides(bannerHolder), ComposableLambdaFactory.composableLambda(1521974333, new ScreenBlock(composableLambda, bannerHolder, 0), composer), composer, 56);
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On restart, the same content and flags are passed back in.
            scope.block = new ResponsiveLayoutContent(composableLambda, changed, 1);
        }
    }

    /**
     * One action row made of an icon, a spacer and a label. Background, icon colour, text colour
     * and font weight all follow the remembered focus state.
     */
    public static final void ChannelRow(ActionMenu actionMenu, Modifier modifier, ActionCallback actionCallback, Composer composer, int changed) {
        composer.startRestartGroup(1904840175);
        // Each argument adds a two-bit value: 4, 32 or 256 when changed, 2, 16 or 128 when not.
        // Masked with 147, the sum equals 146 only when all three are unchanged and bit 0 of
        // changed is clear. Only then may the row be skipped.
        if (((changed | (composer.changed(actionMenu) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changedInstance(actionCallback) ? 256 : 128)) & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1289072853);
            Object rememberedValue = composer.rememberedValue();
            EmptyState emptyState = ComposerDefaults.EMPTY;
            if (rememberedValue == emptyState) {
                // Focus starts as false and survives recomposition.
                rememberedValue = ComposeRuntimeKt.mutableStateOf(Boolean.FALSE, EmptyState.DEFAULT_POLICY);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState focusedState = (MutableState) rememberedValue;
            composer.end(false);
            Modifier fullWidth = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 64);
            composer.startReplaceGroup(1289078250);
            long background = ((Boolean) focusedState.getValue()).booleanValue() ? ((AppThemePalette) composer.consume(PaletteIcons.paletteIcons)).highlight : AppColor.idleBackground;
            composer.end(false);
            Modifier withBackground = androidx.compose.foundation.a_2.b(fullWidth, background, Shapes.rounded(12));
            composer.startReplaceGroup(1289082731);
            Object rememberedValue2 = composer.rememberedValue();
            // The focus callback is created once, so the focus modifier receives the same instance
            // on every pass.
            if (rememberedValue2 == emptyState) {
                rememberedValue2 = new StateUpdater(focusedState, 5);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.end(false);
            Modifier clickable = androidx.compose.foundation.a_2.e(androidx.compose.ui.focus.a_2.c(withBackground, (Function1) rememberedValue2), false, null, actionCallback, 7);
            float padding = 16;
            Modifier padded = androidx.compose.foundation.layout.a_2.m(clickable, padding, 0.0f, 2);
            Horizontal horizontal = Alignment.rowAlignment;
            BoxMeasurePolicy measurePolicy = BoxLayouts.rowMeasurePolicy(Arrangement.start, horizontal, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(padded, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNodeSetter composeNodeSetter = ComposeNodeFactories.constructor;
            composer.startReusableNode();
            // A layout node is created on first insertion; later passes reuse the existing one.
            if (composer.inserting) {
                composer.createNode(composeNodeSetter);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.updateNode(measurePolicy, ComposeNodeFactories.setMeasurePolicy, composer);
            ComposeRuntimeKt.updateNode(localMap, ComposeNodeFactories.setLocalMap, composer);
            NodeSetter nodeSetter = ComposeNodeFactories.setKeyHash;
            // The key hash is written on insertion, or when the remembered value differs from it.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                HashUtils.applyCompositeKeyHash(keyHash, composer, keyHash, nodeSetter);
            }
            ComposeRuntimeKt.updateNode(materialized, ComposeNodeFactories.setModifier, composer);
            boolean booleanValue = ((Boolean) focusedState.getValue()).booleanValue();
            ImageVector imageVector = actionMenu.icone;
            composer.startReplaceGroup(-2087819066);
            long iconColor = booleanValue ? AppColor.focusedContent : ((AppThemePalette) composer.consume(PaletteIcons.paletteIcons)).secondaryText;
            composer.end(false);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            float iconSize = 28;
            IconComposables.Icon(imageVector, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, iconSize), iconColor, composer, 432, 0);
            SpacerComposables.Spacer(androidx.compose.foundation.layout.c_2.p(modifierCompanion, padding), composer);
            String str = actionMenu.libelle;
            long textColor = AppColor.focusedContent;
            composer.startReplaceGroup(-2087812188);
            if (!booleanValue) {
                textColor = ((AppThemePalette) composer.consume(PaletteIcons.paletteIcons)).primaryText;
            }
            composer.end(false);
            SettingsText.Text(str, null, textColor, AppUtils.dpOffsetFromInt(22), booleanValue ? FontWeight.focusedWeight : FontWeight.regularWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120786);
            // Closes the node opened by startReusableNode; the two must stay paired.
            composer.end(true);
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On restart, the same menu, modifier, callback and flags are passed back in.
            scope.block = new ComposableDispatcher(changed, 0, actionMenu, modifier, actionCallback);
        }
    }

    /**
     * Dialog section for a menu context. It remembers a player handle and an expanded state, and
     * launches an effect keyed on the context.
     */
    public static final void FavoriteSection(MenuContext menuContext, ActionCallback actionCallback, Composer composer, int changed) {
        composer.startRestartGroup(-1578611902);
        if ((((composer.changedInstance(menuContext) ? 4 : 2) | changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(665313268);
            boolean contextChanged = composer.changed(menuContext);
            Object rememberedValue = composer.rememberedValue();
            EmptyState emptyState = ComposerDefaults.EMPTY;
            // The handle is created again whenever the menu context changes.
            PlayerHandle handle = (PlayerHandle) (contextChanged || rememberedValue == emptyState ? ButtonLabel.rememberHandle(composer) : rememberedValue);
            composer.end(false);
            composer.startReplaceGroup(665317561);
            boolean contextChanged2 = composer.changed(menuContext);
            Object rememberedValue2 = composer.rememberedValue();
            // The expanded state resets to false whenever the menu context changes.
            if (contextChanged2 || rememberedValue2 == emptyState) {
                rememberedValue2 = ComposeRuntimeKt.mutableStateOf(Boolean.FALSE, EmptyState.DEFAULT_POLICY);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState expandedState = (MutableState) rememberedValue2;
            composer.end(false);
            composer.startReplaceGroup(665319978);
            boolean handleChanged = composer.changed(handle);
            Object rememberedValue3 = composer.rememberedValue();
            // The effect block is rebuilt only when the handle changes; the effect itself is keyed
            // on the menu context.
            if (handleChanged || rememberedValue3 == emptyState) {
                rememberedValue3 = new RetryJob(handle, null, 2);
                composer.updateRememberedValue(rememberedValue3);
            }
            composer.end(false);
            ComposeRuntimeKt.launchedEffect(menuContext, (Function2) rememberedValue3, composer);
            DialogComposables.DialogFrame(actionCallback, new SpacingValue(3), ComposableLambdaFactory.composableLambda(1662723609, new PlayerContentLambda(actionCallback, expandedState, menuContext, handle, 0), composer), composer, 438, 0);
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MenuSectionDispatcher(changed, 1, menuContext, actionCallback);
        }
    }

    /**
     * True only for a non-blank name that is not one of the reserved groups: recently added,
     * recently watched and "Favoris". Null or blank names give false.
     */
    public static final boolean isUserGroup(String str) {
        if (str == null || StringUtils.isBlank(str)) {
            return false;
        }
        Intrinsics.checkNotNullParameter(str, "name");
        return !(Intrinsics.areEqual(str, "__recent_added__") || Intrinsics.areEqual(str, "__recent_watched__") || Intrinsics.areEqual(str, "Favoris"));
    }
}
