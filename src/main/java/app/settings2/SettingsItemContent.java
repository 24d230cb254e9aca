/*
 * Draws the content of one selectable settings option, with the variant choosing how the untyped
 * item is read. Variant 0 reads a Format2, 1 a Codec with a description, 2 a Category2 with a
 * description, 3 a TrackLanguageOption label, and any other value a SortMode with a description.
 * Every branch bolds the title when selected is true and otherwise uses a branch-specific weight.
 * The single-text branches emit one text with its own modifier; the others open a layout node, add
 * a title and a description, and close it with endGroup(true).
 */
package app.settings2;

import com.evrino.pro.player.R;
import app.catchup.Category2;
import app.catchup.Codec;
import app.catchup.Format2;
import app.catchup.SortMode;
import app.catchup.TrackLanguageOption;
import app.checks.Intrinsics;
import app.core.IllegalStateExceptionKt;
import app.core.Unit;
import app.functions.Function2;
import app.graphics.AppColor;
import app.hashing.HashUtils;
import app.layout.Arrangement;
import app.layout.ColumnRowLayout;
import app.layout.ComposableRef;
import app.layout.SpacerComposables;
import app.modifier.Alignment;
import app.modifier.ComposedModifier;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.Vertical;
import app.node.ComposeNodeCompanion;
import app.node.ComposeNodeFactories;
import app.node.ComposeNodeFactory;
import app.node.NodeSetter;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.store.CompositionLocalMap;
import app.support.AppUtils;
import app.text.FontWeight;
import app.textlayout.TextAlignment;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.ComposeScreens;
import app.widgets.SettingsText;

public final class SettingsItemContent implements Function2 {

    public final boolean selected;
    public final int variant;
    /**
     * Untyped option that each variant casts to its own type. An item of the wrong type for the
     * variant fails with ClassCastException at the cast.
     */
    public final Object item;

    public SettingsItemContent(int variant, Object item, boolean selected) {
        this.variant = variant;
        this.item = item;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean selected = this.selected;
        Object item = this.item;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // The variant decides which kind of option the item is and how its row is drawn.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Skipped only when the low two bits of the second argument are 2 and the composer
                // allows skipping. The same test guards every branch.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // i is reused to hold a string resource id. Format2 ordinal 0 picks
                    // settings_live_back_exit and 1 picks settings_live_back_groups.
                    switch (((Format2) item).ordinal()) {
                        case 0:
                            i = R.string.settings_live_back_exit;
                            break;
                        case 1:
                            i = R.string.settings_live_back_groups;
                            break;
                        default:
                            // Without this throw, i would still hold the variant number 0 and be
                            // looked up as a string resource.
                            throw new IllegalStateExceptionKt();
                    }
                    // The a_2.l(…, 16, 12) modifier goes straight onto the text, since this branch
                    // emits no container node. The weight is BOLD when selected and NORMAL
                    // otherwise.
                    SettingsText.text(ComposeScreens.getString2(i, composer), androidx.compose.foundation.layout.a_2.l(modifierCompanion, 16, 12), ((AppThemePalette) composer.consume(PaletteIcons.localPalette)).textColor, AppUtils.dpOffsetFromInt(14), selected ? FontWeight.BOLD : FontWeight.NORMAL, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131024);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    Modifier modifierL = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 18, 14);
                    Vertical vertical = Alignment.centerVertically;
                    // Children use Arrangement.start and are centered vertically.
                    ComposableRef measurePolicy = ColumnRowLayout.rowMeasurePolicy(Arrangement.start, vertical, composer2, 48);
                    int hashCode = composer2.compoundKeyHash;
                    CompositionLocalMap localMap = composer2.currentLocals();
                    Modifier materialized = ComposedModifier.materialize(modifierL, composer2);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory nodeFactory = ComposeNodeFactories.nodeConstructor;
                    // Opens the node that holds the title, spacer and description. It is created
                    // when inserting, reused otherwise, and closed by endGroup(true) at the end of
                    // this branch.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeRuntimeKt.updateNode(measurePolicy, ComposeNodeFactories.setMeasurePolicy, composer2);
                    ComposeRuntimeKt.updateNode(localMap, ComposeNodeFactories.setLocals, composer2);
                    NodeSetter setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                    // The key hash is written only on insertion, or when the remembered value no
                    // longer equals compoundKeyHash.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hashCode))) {
                        HashUtils.applyCompositeKeyHash(hashCode, composer2, hashCode, setKeyHash);
                    }
                    ComposeRuntimeKt.updateNode(materialized, ComposeNodeFactories.setModifier, composer2);
                    Codec codec = (Codec) item;
                    // The title is size 15, BOLD when selected and MEDIUM otherwise.
                    SettingsText.text(ComposeScreens.getString2(codec.titleRes, composer2), null, ((AppThemePalette) composer2.consume(PaletteIcons.localPalette)).textColor, AppUtils.dpOffsetFromInt(15), selected ? FontWeight.BOLD : FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131026);
                    // A spacer built with c_2.g(…, 4) separates the title from the description.
                    SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 4), composer2);
                    // The description follows the codec ordinal: 0 picks video_scale_fit_desc, 1
                    // picks video_scale_zoom_desc and 2 picks video_scale_fill_desc. Any further
                    // ordinal throws IllegalStateExceptionKt instead of showing the wrong text.
                    switch (codec.ordinal()) {
                        case 0:
                            i = R.string.video_scale_fit_desc;
                            break;
                        case 1:
                            i = R.string.video_scale_zoom_desc;
                            break;
                        case 2:
                            i = R.string.video_scale_fill_desc;
                            break;
                        default:
                            throw new IllegalStateExceptionKt();
                    }
                    // The description is size 11, dimmed to 55% alpha of the palette text colour,
                    // and laid out with TextAlignment(3).
                    SettingsText.text(ComposeScreens.getString2(i, composer2), null, AppColor.withAlpha(((AppThemePalette) composer2.consume(PaletteIcons.localPalette)).textColor, 0.55f), AppUtils.dpOffsetFromInt(11), null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer2, 3072, 0, 130546);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.isSkipping()) {
                    Modifier modifierL2 = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 16, 12);
                    // Uses Alignment.top with Arrangement.start, unlike the codec branch, which
                    // centers vertically.
                    ComposableRef measurePolicy2 = ColumnRowLayout.rowMeasurePolicy(Arrangement.start, Alignment.top, composer3, 0);
                    int hashCode2 = composer3.compoundKeyHash;
                    CompositionLocalMap localMap2 = composer3.currentLocals();
                    Modifier materialized2 = ComposedModifier.materialize(modifierL2, composer3);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory nodeFactory2 = ComposeNodeFactories.nodeConstructor;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    ComposeRuntimeKt.updateNode(measurePolicy2, ComposeNodeFactories.setMeasurePolicy, composer3);
                    ComposeRuntimeKt.updateNode(localMap2, ComposeNodeFactories.setLocals, composer3);
                    NodeSetter setKeyHash2 = ComposeNodeFactories.setCompositeKeyHash;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(hashCode2))) {
                        // This is the same insert-or-changed test as in the codec branch, applied
                        // to this branch's own hash.
                        HashUtils.applyCompositeKeyHash(hashCode2, composer3, hashCode2, setKeyHash2);
                    }
                    ComposeRuntimeKt.updateNode(materialized2, ComposeNodeFactories.setModifier, composer3);
                    Category2 category = (Category2) item;
                    // The title is BOLD when selected and SEMI_BOLD otherwise.
                    SettingsText.text(ComposeScreens.getString2(category.titleRes, composer3), null, ((AppThemePalette) composer3.consume(PaletteIcons.localPalette)).textColor, AppUtils.dpOffsetFromInt(15), selected ? FontWeight.BOLD : FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131026);
                    SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 4), composer3);
                    // The description takes the palette's secondaryTextColor instead of an
                    // alpha-reduced text colour. It also gets a second dpOffsetFromInt(16) value
                    // in the ninth argument.
                    SettingsText.text(ComposeScreens.getString2(category.descriptionRes, composer3), null, ((AppThemePalette) composer3.consume(PaletteIcons.localPalette)).secondaryTextColor, AppUtils.dpOffsetFromInt(12), null, null, 0L, null, AppUtils.dpOffsetFromInt(16), 0, false, 0, 0, null, composer3, 3072, 6, 130034);
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.isSkipping()) {
                    // Single text for a track language label, using the a_2.l(…, 14, 8) modifier
                    // and size 13. It is BOLD when selected and NORMAL otherwise, and no container
                    // node is emitted.
                    SettingsText.text(ComposeScreens.getString2(((TrackLanguageOption) item).labelRes, composer4), androidx.compose.foundation.layout.a_2.l(modifierCompanion, 14, 8), ((AppThemePalette) composer4.consume(PaletteIcons.localPalette)).textColor, AppUtils.dpOffsetFromInt(13), selected ? FontWeight.BOLD : FontWeight.NORMAL, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 3120, 0, 131024);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.isSkipping()) {
                    Modifier modifierL3 = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 16, 12);
                    ComposableRef measurePolicy3 = ColumnRowLayout.rowMeasurePolicy(Arrangement.start, Alignment.top, composer5, 0);
                    int hashCode3 = composer5.compoundKeyHash;
                    CompositionLocalMap localMap3 = composer5.currentLocals();
                    Modifier materialized3 = ComposedModifier.materialize(modifierL3, composer5);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory nodeFactory3 = ComposeNodeFactories.nodeConstructor;
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeFactory3);
                    } else {
                        composer5.useNode();
                    }
                    ComposeRuntimeKt.updateNode(measurePolicy3, ComposeNodeFactories.setMeasurePolicy, composer5);
                    ComposeRuntimeKt.updateNode(localMap3, ComposeNodeFactories.setLocals, composer5);
                    NodeSetter setKeyHash3 = ComposeNodeFactories.setCompositeKeyHash;
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(hashCode3))) {
                        HashUtils.applyCompositeKeyHash(hashCode3, composer5, hashCode3, setKeyHash3);
                    }
                    ComposeRuntimeKt.updateNode(materialized3, ComposeNodeFactories.setModifier, composer5);
                    // Every variant above 3 lands here, so the item must be a SortMode.
                    SortMode sortMode = (SortMode) item;
                    SettingsText.text(ComposeScreens.getString2(sortMode.titleRes, composer5), null, ((AppThemePalette) composer5.consume(PaletteIcons.localPalette)).textColor, AppUtils.dpOffsetFromInt(15), selected ? FontWeight.BOLD : FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 3072, 0, 131026);
                    // Unlike the category branch, no spacer separates the two texts, and the
                    // description uses the palette text colour at 65% alpha.
                    SettingsText.text(ComposeScreens.getString2(sortMode.descriptionRes, composer5), null, AppColor.withAlpha(((AppThemePalette) composer5.consume(PaletteIcons.localPalette)).textColor, 0.65f), AppUtils.dpOffsetFromInt(12), null, null, 0L, null, AppUtils.dpOffsetFromInt(16), 0, false, 0, 0, null, composer5, 3072, 6, 130034);
                    // Closes the node opened by startNode above, so the composer's group stack
                    // stays balanced.
                    composer5.endGroup(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
