/*
 * Composes either a centered box with a gradient background around the stored content, or the
 * stored content alone, depending on the variant. Both paths first check the incoming change flags
 * and skip the whole group when the composer allows it. The box path follows the runtime's node
 * steps in a fixed order: start the node, create or reuse it, apply the measure policy, local map,
 * compound hash and modifier, run the children, then end the node.
 */
package app.player.ui;

import app.brush.BrushFactory;
import app.collections.CollectionsKt;
import app.compose.box.BoxLayouts2;
import app.compose.layout.MeasurePolicy;
import app.compose.node.ComposeNodeFactories;
import app.compose.node.ComposeNodeSetter;
import app.compose.node.NodeSetter;
import app.compose.runtime.ComposableLambda;
import app.compose.ui.Alignment;
import app.compose.ui.ComposedModifier;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.functional.Function2;
import app.graphics.AppColor;
import app.hash.HashUtils;
import app.internal.Intrinsics;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.store.CompositionLocalMap;
import app.util.Unit;

public final class ColumnLayoutLambda implements Function2 {

    /**
     * 0 builds the gradient box; any other value invokes the content directly with flags 0.
     */
    public final int variant;
    public final ComposableLambda content;

    public ColumnLayoutLambda(ComposableLambda composableLambda, int i) {
        this.variant = i;
        this.content = composableLambda;
    }

    @Override // app.functional.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                final Composer composer = (Composer) obj;
                // Skipping happens only when the low two bits of the flag argument equal 2 and the
                // composer reports it can skip. For example, flags 6 (binary 110) give 2 and may
                // skip, while 7 gives 3 and always recomposes.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkippable()) {
                    // Box filled with a gradient from a faint tint to the end color.
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(ModifierCompanion.INSTANCE, BrushFactory.createBrush(CollectionsKt.listOf(new AppColor[]{new AppColor(AppColor.withAlpha(AppColor.baseColor, 0.06f)), new AppColor(AppColor.gradientEnd)})), null, 6), 0);
                    final ComposableLambda composableLambda = this.content;
                    MeasurePolicy measurePolicy = BoxLayouts2.boxMeasurePolicy(Alignment.center, false);
                    // The hash and local map are captured before startNode and are applied to the
                    // node after it is created or reused.
                    int compositeKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier materializedModifier = ComposedModifier.materializeModifier(paddedModifier, composer);
                    ComposeNodeSetter composeNodeSetter = ComposeNodeFactories.CONSTRUCTOR;
                    composer.startNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(composeNodeSetter);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeKt.setNode(measurePolicy, ComposeNodeFactories.SET_MEASURE_POLICY, composer);
                    ComposeRuntimeKt.setNode(localMap, ComposeNodeFactories.SET_LOCAL_MAP, composer);
                    NodeSetter nodeSetter = ComposeNodeFactories.SET_COMPOUND_HASH;
                    // The compound hash is written only when inserting or when the remembered hash
                    // differs, so an unchanged recomposition does not repeat the update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.getRememberedHash(), Integer.valueOf(compositeKeyHash))) {
                        HashUtils.updateIfChanged(compositeKeyHash, composer, compositeKeyHash, nodeSetter);
                    }
                    ComposeRuntimeKt.setNode(materializedModifier, ComposeNodeFactories.SET_MODIFIER, composer);
                    // The children run after every setter, so they compose inside the fully
                    // configured node. The endNode call must pair with startNode above.
                    composableLambda.invoke(androidx.compose.foundation.layout.b_2.a, composer, 6);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                final Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.isSkippable()) {
                    this.content.invoke(composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
