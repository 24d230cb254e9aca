/*
 * Draws a titled message with two labelled buttons inside a rounded container. One class serves
 * both layers. The default variant draws the container through ButtonFrame.Frame and gives it, as
 * content, a variant-0 copy of itself carrying the same strings, focus handle and callbacks.
 * Variant 0 lays out a column holding the bold title, the message at reduced alpha and a nested
 * node with the two buttons. Each branch redraws only when the flags or the composer state require
 * it.
 */
package app.player.ui;

import core.Unit;
import focus.PlayerHandle;
import functions.ActionCallback;
import functions.Function2;
import app.graphics.AppColor;
import app.graphics.ColorUtils;
import hash.HashUtils;
import intrinsics.Intrinsics;
import lambda.ComposableLambdaFactory;
import layout.ArrangementSpacing;
import layout.Arrangements;
import layout.BoxLayouts;
import layout.BoxMeasurePolicy;
import layout.ColumnMeasurePolicy;
import layout.ColumnRowLayout;
import layout.SpacingConfig;
import material.ButtonFrame;
import material.SettingsText;
import modifier.Alignments;
import modifier.ComposedModifier;
import modifier.Modifier;
import modifier.ModifierCompanion;
import node.ComposeNodeFactories;
import node.ComposeNodeSetter;
import node.NodeSetter;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.store.CompositionLocalMap;
import shapes.RoundedShape;
import shapes.Shapes;
import app.support.AppUtils;
import text.TextWeight;

public final class ChannelInfoRow implements Function2 {
    /**
     * Selects the branch in invoke: 0 draws the content, and any other value draws the container.
     */
    public final int variant;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final String title;
    public final PlayerHandle primaryFocus;
    public final ActionCallback onPrimary;
    public final String message;
    public final ActionCallback onSecondary;

    /**
     * Parameter order differs from field order; the default branch passes the fields back in
     * exactly this order when it builds its variant-0 content.
     */
    public ChannelInfoRow(String title, String message, String primaryLabel, PlayerHandle playerHandle, ActionCallback actionCallback, String secondaryLabel, ActionCallback actionCallback2, int i10) {
        this.variant = i10;
        this.title = title;
        this.message = message;
        this.primaryLabel = primaryLabel;
        this.primaryFocus = playerHandle;
        this.onPrimary = actionCallback;
        this.secondaryLabel = secondaryLabel;
        this.onSecondary = actionCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Drawing is skipped only when the low two flag bits equal 2 and the composer
                // reports it can skip: flags 2 may skip, while flags 0, 1 or 3 always redraw.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    float f10 = (float) 560;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier modifierPadding = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.q(modifierCompanion, 0.0f, f10, 1), 28);
                    float f16 = (float) 16;
                    // Column children are spaced 16 apart and aligned to the start edge; the same
                    // 16 is reused for the spacing between the buttons below.
                    ColumnMeasurePolicy columnMeasurePolicyRememberColumnMeasure = ColumnRowLayout.rememberColumnMeasure(Arrangements.spacedBy(f16), Alignments.START, composer, 6);
                    int currentCompositeKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier modifierMaterialize = ComposedModifier.materialize(modifierPadding, composer);
                    ComposeNodeSetter composeNodeSetter = ComposeNodeFactories.constructor;
                    // A node is created only while the composer is inserting; on recomposition the
                    // node already at this position is reused, and the setters below refresh its
                    // measure policy, locals, key hash and modifier.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeSetter);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                    ComposeRuntimeKt.updateNode(columnMeasurePolicyRememberColumnMeasure, setMeasurePolicy, composer);
                    NodeSetter setResolvedLocals = ComposeNodeFactories.setResolvedLocals;
                    ComposeRuntimeKt.updateNode(currentCompositionLocalMap, setResolvedLocals, composer);
                    NodeSetter nodeSetter = ComposeNodeFactories.setCompositeKeyHash;
                    // The key hash setter runs on insertion or when the remembered hash differs
                    // from the current one, so an unchanged hash is not rewritten on every pass.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        HashUtils.setCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, nodeSetter);
                    }
                    NodeSetter setModifier = ComposeNodeFactories.setModifier;
                    ComposeRuntimeKt.updateNode(modifierMaterialize, setModifier, composer);
                    long jTextPrimary = AppColor.TEXT_PRIMARY;
                    long jDpOffsetFromInt = AppUtils.dpOffsetFromInt(22);
                    // The title uses the primary text color, a measure built from 22 and bold
                    // weight.
                    SettingsText.Text(this.title, null, jTextPrimary, jDpOffsetFromInt, TextWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                    long jCopyAlpha = AppColor.copyAlpha(jTextPrimary, 0.82f);
                    long jDpOffsetFromInt2 = AppUtils.dpOffsetFromInt(16);
                    long jDpOffsetFromInt3 = AppUtils.dpOffsetFromInt(22);
                    // The message keeps the title's color at 0.82 alpha, with measures built from
                    // 16 and 22 and no weight given.
                    SettingsText.Text(this.message, null, jCopyAlpha, jDpOffsetFromInt2, null, null, 0L, null, jDpOffsetFromInt3, 0, false, 0, 0, null, composer, 3456, 6, 130034);
                    Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f);
                    // The second node opens inside the column with its own measure policy, 16
                    // spacing and top alignment, and goes through the same create-or-reuse steps.
                    BoxMeasurePolicy boxMeasurePolicyRememberFlowMeasure = BoxLayouts.rememberFlowMeasure(new ArrangementSpacing(f16, new SpacingConfig(2, 1)), Alignments.TOP, composer, 6);
                    int currentCompositeKeyHash2 = composer.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                    Modifier modifierMaterialize2 = ComposedModifier.materialize(modifierFillMaxWidth, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeSetter);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeKt.updateNode(boxMeasurePolicyRememberFlowMeasure, setMeasurePolicy, composer);
                    ComposeRuntimeKt.updateNode(currentCompositionLocalMap2, setResolvedLocals, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        HashUtils.setCompositeKeyHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, nodeSetter);
                    }
                    ComposeRuntimeKt.updateNode(modifierMaterialize2, setModifier, composer);
                    // the primary button takes the initial focus
                    Modifier modifierFocus = androidx.compose.ui.focus.a_2.b(modifierCompanion, this.primaryFocus);
                    android.support.v4.media.session.b_2.a(this.primaryLabel, modifierFocus, this.onPrimary, composer, 0);
                    // The secondary button gets the plain companion modifier with no focus link,
                    // and flag 48 instead of 0.
                    android.support.v4.media.session.b_2.a(this.secondaryLabel, modifierCompanion, this.onSecondary, composer, 48);
                    // These two ends match the two startReusableNode calls, inner node first;
                    // dropping either would leave the composer's groups unbalanced.
                    composer.endReplaceGroup(true);
                    composer.endReplaceGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    // The container uses a rounded shape of 16 and a fixed color, with Frame's
                    // other parameters left at zero or null.
                    RoundedShape roundedShape = Shapes.rounded(16);
                    long jContainerColor = ColorUtils.colorOf(4280229663L);
                    // The content is a new ChannelInfoRow with variant 0 and the same seven
                    // values, wrapped by composableLambda under a fixed key.
                    ButtonFrame.Frame(null, roundedShape, jContainerColor, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.composableLambda(1072101327, new ChannelInfoRow(this.title, this.message, this.primaryLabel, this.primaryFocus, this.onPrimary, this.secondaryLabel, this.onSecondary, 0), composer2), composer2, 12583296, 121);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
