/*
 * Holds one captured text and draws it in one of three composable bodies, picked by kind. Kind 0
 * draws the text with default styling in a Button's column scope. Kind 1 emits a box node that
 * holds the text in the palette's secondary text colour. Any other kind emits a column node
 * holding an app version row with the text as its value, the crash section and a dimmed
 * disclaimer. Each branch takes a scope, a Composer and an Int of changed flags, and skips its
 * whole body when those flags and the composer allow it.
 */
package app.player.ui;

import androidx.compose.foundation.layout.FillElement;

import com.evrino.pro.player.R;

import animation.LazyItemScope;
import app.graphics.AppColor;
import app.settings.SettingsScreenKt;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.store.CompositionLocalMap;
import app.support.AppUtils;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.UiResources;
import functions.Function3;
import hashing.HashUtils;
import intrinsics.Intrinsics;
import lang.Unit;
import layout.Arrangement;
import layout.BoxLayouts2;
import layout.ColumnRowLayout;
import layout.ColumnScope;
import layout.ComposableRef;
import layout.GlassSurfaceScope;
import material.SettingsText;
import measure.MeasurePolicy;
import modifiers.Alignment;
import modifiers.ComposedModifier;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import nodes.ComposeNodeCompanion;
import nodes.ComposeNodeFactories;
import nodes.ComposeNodeSetter;
import nodes.NodeSetter;

public final class ComposeSectionLambda implements Function3 {
    public final int kind;
    public final String text;

    /**
     * invoke switches on kind: 0 and 1 have their own branches, and every other value takes the
     * last branch.
     */
    public ComposeSectionLambda(String str, int kind) {
        this.kind = kind;
        this.text = str;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Button");
                // The test (flags & 17) == 16 holds only when bit 4 is set and bit 0 is clear;
                // even then the body is skipped only while the composer is skipping. For example,
                // 16 can skip, while 17 or 0 always draw.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the text is given; every other argument stays zero, null or false.
                    SettingsText.Text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            case 1:
                GlassSurfaceScope glassSurfaceScope = (GlassSurfaceScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(glassSurfaceScope, "$this$PremiumGlassSurface");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    MeasurePolicy measurePolicy = BoxLayouts2.boxMeasurePolicy(Alignment.boxAlignment, false);
                    // The key hash, the current locals and the materialized modifier are read
                    // before the node opens, so they come from the enclosing group.
                    int keyHash = composer2.compoundKeyHash;
                    CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifier.materialize(fillElement, composer2);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeSetter composeNodeSetter = ComposeNodeFactories.constructor;
                    // This opening is matched by composer.end(true) at the end of the branch. A
                    // new node is created when inserting; otherwise the existing node is reused in
                    // place.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(composeNodeSetter);
                    } else {
                        composer2.useNode();
                    }
                    ComposeRuntimeKt.updateNode(measurePolicy, ComposeNodeFactories.setMeasurePolicy, composer2);
                    ComposeRuntimeKt.updateNode(localMap, ComposeNodeFactories.setLocalMap, composer2);
                    NodeSetter nodeSetter = ComposeNodeFactories.setKeyHash;
                    // The key hash is written on insert, or when the remembered slot value differs
                    // from it, so an unchanged node skips the write.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                        HashUtils.applyCompositeKeyHash(keyHash, composer2, keyHash, nodeSetter);
                    }
                    ComposeRuntimeKt.updateNode(materialized, ComposeNodeFactories.setModifier, composer2);
                    // The colour is read from the palette provided through
                    // PaletteIcons.paletteIcons at this point in the tree.
                    long textColor = ((AppThemePalette) composer2.consume(PaletteIcons.paletteIcons)).secondaryText;
                    SettingsText.Text(this.text, null, textColor, AppUtils.dpOffsetFromInt(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                    // Closes the box node opened above; without this, the composer's node stack
                    // would stay unbalanced.
                    composer2.end(true);
                }
                return unit;
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Modifier fullWidth = androidx.compose.foundation.layout.c_2.e(ModifierCompanion.INSTANCE, 1.0f);
                    // The same spacing value of 8 goes to the modifier call and to
                    // Arrangement.spacedBy, so both gaps stay equal if it is changed.
                    float spacing = 8;
                    Modifier padded = androidx.compose.foundation.layout.a_2.o(fullWidth, 0.0f, spacing, 0.0f, 0.0f, 13);
                    // The column places its children with the shared spacing between them.
                    ComposableRef columnPolicy = ColumnRowLayout.columnMeasurePolicy(Arrangement.spacedBy(spacing), Alignment.columnAlignment, composer3, 6);
                    int keyHash2 = composer3.compoundKeyHash;
                    CompositionLocalMap localMap2 = composer3.currentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifier.materialize(padded, composer3);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeSetter composeNodeSetter2 = ComposeNodeFactories.constructor;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(composeNodeSetter2);
                    } else {
                        composer3.useNode();
                    }
                    ComposeRuntimeKt.updateNode(columnPolicy, ComposeNodeFactories.setMeasurePolicy, composer3);
                    ComposeRuntimeKt.updateNode(localMap2, ComposeNodeFactories.setLocalMap, composer3);
                    NodeSetter nodeSetter2 = ComposeNodeFactories.setKeyHash;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(keyHash2))) {
                        HashUtils.applyCompositeKeyHash(keyHash2, composer3, keyHash2, nodeSetter2);
                    }
                    ComposeRuntimeKt.updateNode(materialized2, ComposeNodeFactories.setModifier, composer3);
                    // The version row pairs the label_app_version string with the captured text as
                    // its value.
                    SettingsScreenKt.infoRow(UiResources.getString2(R.string.label_app_version, composer3), this.text, 0L, composer3, 48, 4);
                    // The crash section follows the version row and is given flags of 0.
                    SettingsScreenKt.showCrashSection(0, composer3);
                    // The disclaimer uses the palette's primary text colour at alpha 0.35,
                    // together with values from dpOffsetFromInt(12) and dpOffsetFromInt(18).
                    SettingsText.Text(UiResources.getString2(R.string.disclaimer_text, composer3), null, AppColor.withAlpha(((AppThemePalette) composer3.consume(PaletteIcons.paletteIcons)).primaryText, 0.35f), AppUtils.dpOffsetFromInt(12), null, null, 0L, null, AppUtils.dpOffsetFromInt(18), 0, false, 0, 0, null, composer3, 3072, 6, 130034);
                    // Closes the column node, after all three children are emitted.
                    composer3.end(true);
                }
                return unit;
        }
    }
}
