/*
 * Renders one text string in one of eleven fixed styles chosen by kind, as composable content
 * taking a composer and changed flags. Every branch first checks whether the composer may skip.
 * Otherwise kinds 0, 4, 5 and 7 wrap the text in a centered box node, kind 2 puts it in a row
 * after a fixed symbol, kind 3 puts it in a scrolling column under a fixed heading, and the rest
 * emit the text alone. Branches that open a layout node close it with end(true) before returning
 * Unit.INSTANCE.
 */
package app.player.ui;

import androidx.compose.foundation.layout.a_2;

import app.graphics.AppColor;
import app.graphics.ColorUtils;
import app.settings.ComposeHelpers;
import app.store.Composer;
import app.store.ComposeRuntimeKt;
import app.store.CompositionLocalMap;
import app.support.AppUtils;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.layout.Arrangement;
import app.layout.BoxLayouts;
import app.layout.BoxLayouts2;
import app.layout.BoxMeasurePolicy;
import app.layout.ColumnRowLayout;
import app.layout.ComposableRef;
import app.measure.MeasurePolicy;
import app.core.Unit;
import app.node.ComposeNodeCompanion;
import app.node.ComposeNodeFactories;
import app.node.ComposeNodeSetter;
import app.node.NodeSetter;
import app.modifier.Alignment;
import app.modifier.ComposedModifier;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.hashing.HashUtils;
import app.material.SettingsText;
import app.functions.Function2;
import app.text.FontSource;
import app.text.FontWeight;
import app.text.style.TextAlignment;
import app.lang.Intrinsics;

public final class TextLabelContent implements Function2 {
    /**
     * The only content, rendered by every branch; theme colors come from the composer, not from
     * fields.
     */
    public final String text;
    /**
     * 0 through 9 each pick a specific style; any other value uses the dim body-text style of the
     * default branch.
     */
    public final int kind;

    /**
     * The second argument is the kind; the string is stored as given.
     */
    public TextLabelContent(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object $composer, Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer $this$Card = (Composer) $composer;
                // If the low two bits equal 2 and the composer reports skipping, the group is
                // skipped and nothing is rendered. Flags 6 (6 & 3 = 2) can skip; flags 7 (7 & 3 =
                // 3) always render.
                if ((((Number) obj).intValue() & 3) == 2 && $this$Card.getSkipping()) {
                    $this$Card.skipToGroupEnd();
                } else {
                    // A center-aligned box policy, installed on the node below through
                    // SET_MEASURE_POLICY.
                    MeasurePolicy measurePolicy = BoxLayouts2.boxMeasurePolicy(Alignment.CENTER, false);
                    // Read before the node starts, then written to it only when inserting or when
                    // the remembered value differs.
                    int keyHash = $this$Card.compoundKeyHash;
                    CompositionLocalMap localMap = $this$Card.getCurrentLocalMap();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // Modifier from a_2.l with 26 and 12, materialized against the composer for
                    // this box node.
                    Modifier materialized = ComposedModifier.materialize(a_2.l(modifierCompanion, 26, 12), $this$Card);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeSetter composeNodeSetter = ComposeNodeFactories.CONSTRUCTOR;
                    // Inserting creates a new node from the CONSTRUCTOR factory. Otherwise the
                    // node already at this position is reused, and its policy, local map and
                    // modifier are updated in place.
                    $this$Card.startReusableNode();
                    if ($this$Card.inserting) {
                        $this$Card.createNode(composeNodeSetter);
                    } else {
                        $this$Card.useNode();
                    }
                    ComposeRuntimeKt.updateNode(measurePolicy, ComposeNodeFactories.SET_MEASURE_POLICY, $this$Card);
                    ComposeRuntimeKt.updateNode(localMap, ComposeNodeFactories.SET_LOCAL_MAP, $this$Card);
                    NodeSetter setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
                    if ($this$Card.inserting || !Intrinsics.areEqual($this$Card.rememberedValue(), keyHash)) {
                        HashUtils.setCompositeKeyHash(keyHash, $this$Card, keyHash, setKeyHash);
                    }
                    ComposeRuntimeKt.updateNode(materialized, ComposeNodeFactories.SET_MODIFIER, $this$Card);
                    // White, semi-bold, 18 through dpOffsetFromInt.
                    SettingsText.render(this.text, null, AppColor.WHITE, AppUtils.dpOffsetFromInt(18), FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, $this$Card, 200064, 0, 131026);
                    // Pairs with the startReusableNode above; each opened node is closed by
                    // exactly one end(true).
                    $this$Card.end(true);
                }
                return unit;
            case 1:
                Composer $this$Card2 = (Composer) $composer;
                if ((((Number) obj).intValue() & 3) == 2 && $this$Card2.getSkipping()) {
                    $this$Card2.skipToGroupEnd();
                } else {
                    // No layout node here: the modifier from a_2.l with 24 and 12 goes straight to
                    // the text, which is white and semi-bold with 18.
                    SettingsText.render(this.text, a_2.l(ModifierCompanion.INSTANCE, 24, 12), AppColor.WHITE, AppUtils.dpOffsetFromInt(18), FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, $this$Card2, 200112, 0, 131024);
                }
                return unit;
            case 2:
                Composer $this$Card3 = (Composer) $composer;
                if ((((Number) obj).intValue() & 3) == 2 && $this$Card3.getSkipping()) {
                    $this$Card3.skipToGroupEnd();
                } else {
                    // Modifier from a_2.k with 14, materialized for the row.
                    Modifier paddedModifier = a_2.k(ModifierCompanion.INSTANCE, 14);
                    // Row children are spaced by 10 and centered vertically, so the symbol and the
                    // text sit side by side.
                    BoxMeasurePolicy rowPolicy = BoxLayouts.rowMeasurePolicy(Arrangement.spacedBy(10), Alignment.CENTER_VERTICALLY, $this$Card3, 6);
                    int keyHash2 = $this$Card3.compoundKeyHash;
                    CompositionLocalMap localMap2 = $this$Card3.getCurrentLocalMap();
                    Modifier materialized2 = ComposedModifier.materialize(paddedModifier, $this$Card3);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeSetter composeNodeSetter2 = ComposeNodeFactories.CONSTRUCTOR;
                    $this$Card3.startReusableNode();
                    if ($this$Card3.inserting) {
                        $this$Card3.createNode(composeNodeSetter2);
                    } else {
                        $this$Card3.useNode();
                    }
                    ComposeRuntimeKt.updateNode(rowPolicy, ComposeNodeFactories.SET_MEASURE_POLICY, $this$Card3);
                    ComposeRuntimeKt.updateNode(localMap2, ComposeNodeFactories.SET_LOCAL_MAP, $this$Card3);
                    NodeSetter setKeyHash2 = ComposeNodeFactories.SET_KEY_HASH;
                    if ($this$Card3.inserting || !Intrinsics.areEqual($this$Card3.rememberedValue(), keyHash2)) {
                        HashUtils.setCompositeKeyHash(keyHash2, $this$Card3, keyHash2, setKeyHash2);
                    }
                    ComposeRuntimeKt.updateNode(materialized2, ComposeNodeFactories.SET_MODIFIER, $this$Card3);
                    // The fixed symbol string with 16 and a color argument of 0L.
                    SettingsText.render("\u2696\ufe0f", null, 0L, AppUtils.dpOffsetFromInt(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, $this$Card3, 3078, 0, 131062);
                    // The text in white at 0.85 alpha, medium weight, 16, with a further 22
                    // through dpOffsetFromInt in a later argument.
                    SettingsText.render(this.text, null, AppColor.withAlpha(AppColor.WHITE, 0.85f), AppUtils.dpOffsetFromInt(16), FontWeight.MEDIUM, null, 0L, null, AppUtils.dpOffsetFromInt(22), 0, false, 0, 0, null, $this$Card3, 200064, 6, 130002);
                    // Closes the row node opened above.
                    $this$Card3.end(true);
                }
                return unit;
            case 3:
                Composer $this$Card4 = (Composer) $composer;
                if ((((Number) obj).intValue() & 3) == 2 && $this$Card4.getSkipping()) {
                    $this$Card4.skipToGroupEnd();
                } else {
                    // The scroll state comes from rememberScrollState with this composer. It is
                    // applied through verticalScroll to a modifier from a_2.k with 10.
                    Modifier scrollModifier = ComposeHelpers.verticalScroll(a_2.k(ModifierCompanion.INSTANCE, 10), ComposeHelpers.rememberScrollState($this$Card4));
                    // Column arranged from the top and aligned to the start, holding the heading
                    // above the text.
                    ComposableRef columnPolicy = ColumnRowLayout.columnMeasurePolicy(Arrangement.TOP, Alignment.START, $this$Card4, 0);
                    int keyHash3 = $this$Card4.compoundKeyHash;
                    CompositionLocalMap localMap3 = $this$Card4.getCurrentLocalMap();
                    Modifier materialized3 = ComposedModifier.materialize(scrollModifier, $this$Card4);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeSetter composeNodeSetter3 = ComposeNodeFactories.CONSTRUCTOR;
                    $this$Card4.startReusableNode();
                    if ($this$Card4.inserting) {
                        $this$Card4.createNode(composeNodeSetter3);
                    } else {
                        $this$Card4.useNode();
                    }
                    ComposeRuntimeKt.updateNode(columnPolicy, ComposeNodeFactories.SET_MEASURE_POLICY, $this$Card4);
                    ComposeRuntimeKt.updateNode(localMap3, ComposeNodeFactories.SET_LOCAL_MAP, $this$Card4);
                    NodeSetter setKeyHash3 = ComposeNodeFactories.SET_KEY_HASH;
                    if ($this$Card4.inserting || !Intrinsics.areEqual($this$Card4.rememberedValue(), keyHash3)) {
                        HashUtils.setCompositeKeyHash(keyHash3, $this$Card4, keyHash3, setKeyHash3);
                    }
                    ComposeRuntimeKt.updateNode(materialized3, ComposeNodeFactories.SET_MODIFIER, $this$Card4);
                    // Fixed heading in the palette's redPrimary, bold, with 11; the palette is
                    // read from the composer with consume.
                    SettingsText.render("DERNIER CRASH (build debug)", null, ((AppThemePalette) $this$Card4.consume(PaletteIcons.paletteIcons)).redPrimary, AppUtils.dpOffsetFromInt(11), FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, $this$Card4, 199686, 0, 131026);
                    // The text in a fixed ARGB color, monospace, with 8, and 10 in a later
                    // argument.
                    SettingsText.render(this.text, null, ColorUtils.fromArgb(4294954450L), AppUtils.dpOffsetFromInt(8), null, FontSource.MONOSPACE, 0L, null, AppUtils.dpOffsetFromInt(10), 0, false, 0, 0, null, $this$Card4, 3462, 6, 129970);
                    // Closes the column node.
                    $this$Card4.end(true);
                }
                return unit;
            case 4:
                Composer $this$Card5 = (Composer) $composer;
                if ((((Number) obj).intValue() & 3) == 2 && $this$Card5.getSkipping()) {
                    $this$Card5.skipToGroupEnd();
                } else {
                    MeasurePolicy measurePolicy4 = BoxLayouts2.boxMeasurePolicy(Alignment.CENTER, false);
                    int keyHash4 = $this$Card5.compoundKeyHash;
                    CompositionLocalMap localMap4 = $this$Card5.getCurrentLocalMap();
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                    // Modifier from a_2.m with 12, 0.0f and 2, materialized for the box.
                    Modifier materialized4 = ComposedModifier.materialize(a_2.m(modifierCompanion2, 12, 0.0f, 2), $this$Card5);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeSetter composeNodeSetter4 = ComposeNodeFactories.CONSTRUCTOR;
                    $this$Card5.startReusableNode();
                    if ($this$Card5.inserting) {
                        $this$Card5.createNode(composeNodeSetter4);
                    } else {
                        $this$Card5.useNode();
                    }
                    ComposeRuntimeKt.updateNode(measurePolicy4, ComposeNodeFactories.SET_MEASURE_POLICY, $this$Card5);
                    ComposeRuntimeKt.updateNode(localMap4, ComposeNodeFactories.SET_LOCAL_MAP, $this$Card5);
                    NodeSetter setKeyHash4 = ComposeNodeFactories.SET_KEY_HASH;
                    if ($this$Card5.inserting || !Intrinsics.areEqual($this$Card5.rememberedValue(), keyHash4)) {
                        HashUtils.setCompositeKeyHash(keyHash4, $this$Card5, keyHash4, setKeyHash4);
                    }
                    ComposeRuntimeKt.updateNode(materialized4, ComposeNodeFactories.SET_MODIFIER, $this$Card5);
                    // Text in the palette's labelText color with 15, and 1 in a later integer
                    // argument.
                    SettingsText.render(this.text, null, ((AppThemePalette) $this$Card5.consume(PaletteIcons.paletteIcons)).labelText, AppUtils.dpOffsetFromInt(15), null, null, 0L, null, 0L, 0, false, 1, 0, null, $this$Card5, 3072, 3072, 122866);
                    $this$Card5.end(true);
                }
                return unit;
            case 5:
                Composer $this$Card6 = (Composer) $composer;
                if ((((Number) obj).intValue() & 3) == 2 && $this$Card6.getSkipping()) {
                    $this$Card6.skipToGroupEnd();
                } else {
                    MeasurePolicy measurePolicy5 = BoxLayouts2.boxMeasurePolicy(Alignment.CENTER, false);
                    int keyHash5 = $this$Card6.compoundKeyHash;
                    CompositionLocalMap localMap5 = $this$Card6.getCurrentLocalMap();
                    // The box gets no extra modifier, only the materialized companion.
                    Modifier materialized5 = ComposedModifier.materialize(ModifierCompanion.INSTANCE, $this$Card6);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeSetter composeNodeSetter5 = ComposeNodeFactories.CONSTRUCTOR;
                    $this$Card6.startReusableNode();
                    if ($this$Card6.inserting) {
                        $this$Card6.createNode(composeNodeSetter5);
                    } else {
                        $this$Card6.useNode();
                    }
                    ComposeRuntimeKt.updateNode(measurePolicy5, ComposeNodeFactories.SET_MEASURE_POLICY, $this$Card6);
                    ComposeRuntimeKt.updateNode(localMap5, ComposeNodeFactories.SET_LOCAL_MAP, $this$Card6);
                    NodeSetter setKeyHash5 = ComposeNodeFactories.SET_KEY_HASH;
                    if ($this$Card6.inserting || !Intrinsics.areEqual($this$Card6.rememberedValue(), keyHash5)) {
                        HashUtils.setCompositeKeyHash(keyHash5, $this$Card6, keyHash5, setKeyHash5);
                    }
                    ComposeRuntimeKt.updateNode(materialized5, ComposeNodeFactories.SET_MODIFIER, $this$Card6);
                    // White, semi-bold, with 24, the largest value passed there among these
                    // branches.
                    SettingsText.render(this.text, null, AppColor.WHITE, AppUtils.dpOffsetFromInt(24), FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, $this$Card6, 200064, 0, 131026);
                    $this$Card6.end(true);
                }
                return unit;
            case 6:
                Composer $this$Card7 = (Composer) $composer;
                if ((((Number) obj).intValue() & 3) == 2 && $this$Card7.getSkipping()) {
                    $this$Card7.skipToGroupEnd();
                } else {
                    // Bare text with a modifier from a_2.l with 6 and 2: white, extra-bold, 10,
                    // with dpOffsetFromInt(1) in the argument after the font source.
                    SettingsText.render(this.text, a_2.l(ModifierCompanion.INSTANCE, 6, 2), AppColor.WHITE, AppUtils.dpOffsetFromInt(10), FontWeight.EXTRA_BOLD, null, AppUtils.dpOffsetFromInt(1), null, 0L, 0, false, 0, 0, null, $this$Card7, 12783024, 0, 130896);
                }
                return unit;
            case 7:
                Composer $this$Card8 = (Composer) $composer;
                if ((((Number) obj).intValue() & 3) == 2 && $this$Card8.getSkipping()) {
                    $this$Card8.skipToGroupEnd();
                } else {
                    // Centered box like kind 0, but here the modifier goes to the text instead of
                    // the box.
                    MeasurePolicy measurePolicy6 = BoxLayouts2.boxMeasurePolicy(Alignment.CENTER, false);
                    int keyHash6 = $this$Card8.compoundKeyHash;
                    CompositionLocalMap localMap6 = $this$Card8.getCurrentLocalMap();
                    ModifierCompanion modifierCompanion3 = ModifierCompanion.INSTANCE;
                    Modifier materialized6 = ComposedModifier.materialize(modifierCompanion3, $this$Card8);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeSetter composeNodeSetter6 = ComposeNodeFactories.CONSTRUCTOR;
                    $this$Card8.startReusableNode();
                    if ($this$Card8.inserting) {
                        $this$Card8.createNode(composeNodeSetter6);
                    } else {
                        $this$Card8.useNode();
                    }
                    ComposeRuntimeKt.updateNode(measurePolicy6, ComposeNodeFactories.SET_MEASURE_POLICY, $this$Card8);
                    ComposeRuntimeKt.updateNode(localMap6, ComposeNodeFactories.SET_LOCAL_MAP, $this$Card8);
                    NodeSetter setKeyHash6 = ComposeNodeFactories.SET_KEY_HASH;
                    if ($this$Card8.inserting || !Intrinsics.areEqual($this$Card8.rememberedValue(), keyHash6)) {
                        HashUtils.setCompositeKeyHash(keyHash6, $this$Card8, keyHash6, setKeyHash6);
                    }
                    ComposeRuntimeKt.updateNode(materialized6, ComposeNodeFactories.SET_MODIFIER, $this$Card8);
                    // The text gets a_2.l with 22 and 14: white, semi-bold, 18, with
                    // TextAlignment(3) and 1 in a later integer argument.
                    SettingsText.render(this.text, a_2.l(modifierCompanion3, 22, 14), AppColor.WHITE, AppUtils.dpOffsetFromInt(18), FontWeight.SEMI_BOLD, null, 0L, new TextAlignment(3), 0L, 0, false, 1, 0, null, $this$Card8, 200112, 3456, 118224);
                    $this$Card8.end(true);
                }
                return unit;
            case 8:
                Composer $this$Card9 = (Composer) $composer;
                if ((((Number) obj).intValue() & 3) == 2 && $this$Card9.getSkipping()) {
                    $this$Card9.skipToGroupEnd();
                } else {
                    // Bare text with a_2.l with 12 and 4: white, bold, 10.
                    SettingsText.render(this.text, a_2.l(ModifierCompanion.INSTANCE, 12, 4), AppColor.WHITE, AppUtils.dpOffsetFromInt(10), FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, $this$Card9, 200112, 0, 131024);
                }
                return unit;
            case 9:
                Composer $this$Card10 = (Composer) $composer;
                if ((((Number) obj).intValue() & 3) == 2 && $this$Card10.getSkipping()) {
                    $this$Card10.skipToGroupEnd();
                } else {
                    // c_2.e with 1.0f is applied before a_2.k with 12. The color is the palette's
                    // bodyText at 0.85 alpha, monospace, with 10 and 14 in a later argument.
                    SettingsText.render(this.text, a_2.k(androidx.compose.foundation.layout.c_2.e(ModifierCompanion.INSTANCE, 1.0f), 12), AppColor.withAlpha(((AppThemePalette) $this$Card10.consume(PaletteIcons.paletteIcons)).bodyText, 0.85f), AppUtils.dpOffsetFromInt(10), null, FontSource.MONOSPACE, 0L, null, AppUtils.dpOffsetFromInt(14), 0, false, 0, 0, null, $this$Card10, 3120, 6, 129968);
                }
                return unit;
            // Every kind outside 0 to 9, negative values included.
            default:
                Composer $this$Card11 = (Composer) $composer;
                if ((((Number) obj).intValue() & 3) == 2 && $this$Card11.getSkipping()) {
                    $this$Card11.skipToGroupEnd();
                } else {
                    // Palette bodyText at 0.3 alpha with 13 and no modifier.
                    SettingsText.render(this.text, null, AppColor.withAlpha(((AppThemePalette) $this$Card11.consume(PaletteIcons.paletteIcons)).bodyText, 0.3f), AppUtils.dpOffsetFromInt(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, $this$Card11, 3072, 0, 131058);
                }
                return unit;
        }
    }
}
