/*
 * Renders one of eleven small Compose fragments, chosen by an integer fixed at construction: a box
 * holding a QR-style bitmap, a badge label, a reconnecting message, a privacy label row, four
 * icon-plus-label action rows, a copy label in two forms, and a parental PIN row with two icons.
 * The single invoke method takes a Composer and an integer of change flags. It skips the whole
 * fragment when those flags and the composer allow, and otherwise emits layout nodes and text or
 * icons whose colors depend on one MutableState captured in the constructor. The value type held
 * by that state differs by branch: a Bitmap, a PlayerUiState or a Boolean. The reset and PIN
 * branches build vector icons on first use and keep them in static fields that belong to other
 * classes, so later calls reuse them.
 */
package app.city;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import app.core.Unit;
import app.functions.Function2;
import app.graphics.AppColor;
import app.graphics.BitmapPainter;
import app.graphics.ColorFilterTint;
import app.graphics.ColorUtils;
import app.hashing.HashUtils;
import app.home.ui.AccountScreens;
import app.intrinsics.Intrinsics;
import app.label.ButtonLabel;
import app.layout.Arrangement;
import app.layout.BoxLayouts;
import app.layout.BoxLayouts2;
import app.layout.BoxMeasurePolicy;
import app.layout.SpacerComposables;
import app.material.CardComposable;
import app.material.IconComposables;
import app.material.SettingsText;
import app.measure.MeasurePolicy;
import app.modifier.Alignment;
import app.modifier.ComposedModifier;
import app.modifier.Horizontal;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.node.ComposeNodeCompanion;
import app.node.ComposeNodeFactories;
import app.node.ComposeNodeSetter;
import app.node.NodeSetter;
import app.player.stream2.PathBuilder;
import app.player2.PlayerUiState;
import app.search.MessageBuilder;
import app.settings.AppConfig;
import app.settings.ImageComposable;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.store.CompositionLocalMap;
import app.store.MutableState;
import app.support.AppUtils;
import app.text.FontWeight;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.ComposeScreens;
import app.ui.activation.ActivationScreens;
import app.ui.helpers.IptvComposables;
import app.ui.home.HomeScreenKt;
import app.ui.screens.PlayerUiUtils;
import app.vector.ArcToCommand;
import app.vector.CloseCommand;
import app.vector.CurveToCommand;
import app.vector.HorizontalLineToCommand;
import app.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.LineToCommand;
import app.vector.MoveToCommand;
import app.vector.RelativeLineToCommand;
import app.vector.VectorDefaults;

import com.evrino.pro.player.R;

import java.util.ArrayList;

/**
 * Implements Function2 so it can be called with a Composer and a Number of change flags. Every
 * branch returns Unit.INSTANCE. The branch is picked by variant alone, so one instance always
 * draws the same fragment, and only the state value changes what appears.
 */
public final class PlayerScreenContent implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 9 each pick their own case, and any other int,
     * negatives included, falls to the default PIN row.
     */
    public final int variant;
    /**
     * Read in every branch despite its name. It must hold a Bitmap for variant 0 and a
     * PlayerUiState for variant 2, and a Boolean for all others. A value of the wrong type throws
     * ClassCastException at the cast. Variants 1, 4 to 9 and the default unbox the Boolean, so a
     * null there throws NullPointerException, while variant 0 tolerates null by drawing nothing.
     */
    public final MutableState $qrBitmap;

    /**
     * Stores both arguments without checks; note the order, state first and variant second, which
     * is the reverse of how invoke uses them.
     */
    public PlayerScreenContent(MutableState mutableState, int variant) {
        this.variant = variant;
        this.$qrBitmap = mutableState;
    }

    /**
     * Expects obj to be a Composer and obj2 a Number. Each branch either skips its group entirely
     * or emits a complete, balanced set of groups and nodes, because the composer must see every
     * start matched by an end.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier paddedRow;
        Modifier paddedBox;
        // Each variant renders a different small composable that shares the one captured state.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and the composer reports it may skip,
                // nothing is emitted and the composer jumps to the end of the current group. Any
                // other flag value, or a composer that cannot skip, forces the full body to run.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The same modifier value is used twice: once as the base for the outer box
                    // and once for the image inside it.
                    FillElement modifier = androidx.compose.foundation.layout.c_2.c;
                    // The result becomes the outer box's modifier; the image below gets the
                    // unmodified value.
                    paddedBox = androidx.compose.foundation.layout.a_2.k(modifier, 16);
                    // Box policy built from the box alignment with the boolean argument false; it
                    // is applied to the node as its measure policy.
                    MeasurePolicy measurePolicy = BoxLayouts2.boxPolicy(Alignment.boxAlignment, false);
                    // The key hash and the current locals are read before startNode so they
                    // describe the parent position; both are then written into the new node.
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap locals = composer.currentLocals();
                    // The modifier is materialized against this composer so composed modifiers
                    // resolve before being stored on the node.
                    Modifier materialized = ComposedModifier.materialize(paddedBox, composer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeSetter constructor = ComposeNodeFactories.constructor;
                    // startNode must come before createNode or useNode, and these must come before
                    // the setNodeValue calls, since each setter acts on the node now current. On
                    // first composition the composer is inserting and a node is created from the
                    // factory; on later passes the existing node is reused.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy and locals are written on every pass; setNodeValue
                    // decides whether the stored value actually changed.
                    ComposeRuntimeKt.setNodeValue(measurePolicy, ComposeNodeFactories.setMeasurePolicy, composer);
                    ComposeRuntimeKt.setNodeValue(locals, ComposeNodeFactories.setLocals, composer);
                    NodeSetter setKeyHash = ComposeNodeFactories.setKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, so an unchanged hash on recomposition causes
                    // no write.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        HashUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeRuntimeKt.setNodeValue(materialized, ComposeNodeFactories.setModifier, composer);
                    // A null bitmap is allowed: the box node is still emitted with its modifier,
                    // but it has no image child.
                    Bitmap bitmap = (Bitmap) this.$qrBitmap.getValue();
                    // The replace group is opened whether or not the bitmap exists, so the group
                    // structure stays the same shape across passes where the bitmap appears or
                    // disappears.
                    composer.startReplaceGroup(-347503416);
                    if (bitmap != null) {
                        // The content description comes from the cpt_scan string resource, and the
                        // painter wraps the bitmap read from state on this pass.
                        ImageComposable.image(new BitmapPainter(bitmap), ComposeScreens.getString2(R.string.cpt_scan, composer), modifier, composer, 384, 248);
                    }
                    // end(false) closes the replace group opened above; the following end(true)
                    // closes the box node started earlier. Swapping them would unbalance the
                    // groups.
                    composer.end(false);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            case 1:
                Composer badgeComposer = (Composer) obj;
                // Same skip rule as the other branches: low bits equal to 2 plus a skipping
                // composer skip the badge.
                if ((((Number) obj2).intValue() & 3) == 2 && badgeComposer.isSkipping()) {
                    badgeComposer.skipToGroupEnd();
                } else {
                    // The badge text is resolved before the replace group, so it is not part of
                    // the conditional color group.
                    String badgeText = ComposeScreens.getString2(R.string.home_playlist_active_badge, badgeComposer);
                    // The replace group wraps the theme lookup, which only happens on the false
                    // path, so the composer sees the same group either way.
                    badgeComposer.startReplaceGroup(1645714770);
                    float railWidth = HomeScreenKt.collapsedRailWidth;
                    long badgeColor = AppColor.highlight;
                    // Example: state true keeps AppColor.highlight; state false replaces it with
                    // the theme's redPrimary read from the palette composition local.
                    if (!((Boolean) this.$qrBitmap.getValue()).booleanValue()) {
                        badgeColor = ((AppThemePalette) badgeComposer.consume(PaletteIcons.paletteIcons)).redPrimary;
                    }
                    badgeComposer.end(false);
                    FontWeight fontWeight = FontWeight.labelWeight;
                    // Text gets the badge string, a modifier built from the bare companion with 8
                    // and 4, the chosen color, a size from dpOffsetFromInt(10) and the label
                    // weight; the trailing ints are passed through unchanged.
                    SettingsText.text(badgeText, androidx.compose.foundation.layout.a_2.l(ModifierCompanion.INSTANCE, 8, 4), badgeColor, AppUtils.dpOffsetFromInt(10), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, badgeComposer, 199728, 0, 131024);
                }
                return Unit.INSTANCE;
            case 2:
                Composer reconnectComposer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && reconnectComposer.isSkipping()) {
                    reconnectComposer.skipToGroupEnd();
                } else {
                    // The state must hold a PlayerUiState here; its reconnectAttempt is passed as
                    // the single format argument, so an attempt value of 3 is substituted into the
                    // player_reconnecting resource's placeholder.
                    String formattedString = ComposeScreens.getFormattedString(R.string.player_reconnecting, new Object[]{((PlayerUiState) this.$qrBitmap.getValue()).reconnectAttempt}, reconnectComposer);
                    long textColor = AppColor.highlight;
                    // Always drawn in AppColor.highlight at dpOffsetFromInt(16); this branch reads
                    // no theme, so it opens no replace group.
                    SettingsText.text(formattedString, androidx.compose.foundation.layout.a_2.l(ModifierCompanion.INSTANCE, 20, 10), textColor, AppUtils.dpOffsetFromInt(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, reconnectComposer, 3504, 0, 131056);
                }
                return Unit.INSTANCE;
            case 3:
                Composer privacyComposer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && privacyComposer.isSkipping()) {
                    privacyComposer.skipToGroupEnd();
                } else {
                    ModifierCompanion privacyBase = ModifierCompanion.INSTANCE;
                    // The row's modifier is derived from the bare companion with 16, not from the
                    // state.
                    paddedRow = androidx.compose.foundation.layout.a_2.k(privacyBase, 16);
                    Horizontal rowAlignment = Alignment.rowAlignment;
                    // Row policy with the standard arrangement and row alignment; the same
                    // construction appears in the default branch with the same arguments.
                    BoxMeasurePolicy privacyPolicy = BoxLayouts.rowPolicy(Arrangement.standard, rowAlignment, privacyComposer, 48);
                    int privacyKeyHash = privacyComposer.compoundKeyHash;
                    CompositionLocalMap privacyLocals = privacyComposer.currentLocals();
                    Modifier privacyMaterialized = ComposedModifier.materialize(paddedRow, privacyComposer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeSetter privacyConstructor = ComposeNodeFactories.constructor;
                    // Same node sequence as the box branch: start, create or reuse, then write
                    // policy, locals, key hash and modifier in that order.
                    privacyComposer.startNode();
                    if (privacyComposer.inserting) {
                        privacyComposer.createNode(privacyConstructor);
                    } else {
                        privacyComposer.useNode();
                    }
                    ComposeRuntimeKt.setNodeValue(privacyPolicy, ComposeNodeFactories.setMeasurePolicy, privacyComposer);
                    ComposeRuntimeKt.setNodeValue(privacyLocals, ComposeNodeFactories.setLocals, privacyComposer);
                    NodeSetter privacyKeySetter = ComposeNodeFactories.setKeyHash;
                    if (privacyComposer.inserting || !Intrinsics.areEqual(privacyComposer.rememberedValue(), privacyKeyHash)) {
                        HashUtils.updateKeyHash(privacyKeyHash, privacyComposer, privacyKeyHash, privacyKeySetter);
                    }
                    ComposeRuntimeKt.setNodeValue(privacyMaterialized, ComposeNodeFactories.setModifier, privacyComposer);
                    String privacyLabel = ComposeScreens.getString2(R.string.privacy_toggle, privacyComposer);
                    long privacyTextColor = AppColor.highlight;
                    // The label's weight modifier is built from the bare companion, not from the
                    // row's modifier, since it belongs to the child; a weight of 1.0f is the only
                    // weighted child in this row.
                    SettingsText.text(privacyLabel, MessageBuilder.weight(privacyBase, 1.0f), privacyTextColor, AppUtils.dpOffsetFromInt(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, privacyComposer, 3456, 0, 131056);
                    // The Boolean is passed as a boxed object without unboxing, so this branch
                    // does not itself fail on a null value. The second argument is a colors object
                    // built with the theme's redPrimary.
                    androidx.compose.material3.a_2.a((Boolean) this.$qrBitmap.getValue(), null, null, false, CardComposable.colors(0L, ((AppThemePalette) privacyComposer.consume(PaletteIcons.paletteIcons)).redPrimary, privacyComposer, 65533), privacyComposer, 48, 92);
                    // Closes the row node; this branch opens no replace group, so a single
                    // end(true) balances it.
                    privacyComposer.end(true);
                }
                return Unit.INSTANCE;
            case 4:
                Composer activationComposer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && activationComposer.isSkipping()) {
                    activationComposer.skipToGroupEnd();
                } else {
                    ModifierCompanion activationBase = ModifierCompanion.INSTANCE;
                    // The row's modifier reuses the paddedBox variable and is built from the
                    // companion with 20 and 10.
                    paddedBox = androidx.compose.foundation.layout.a_2.l(activationBase, 20, 10);
                    // Children are spaced by 8 through Arrangement.spacedBy(8), with the row
                    // alignment for vertical placement.
                    BoxMeasurePolicy activationPolicy = BoxLayouts.rowPolicy(Arrangement.spacedBy(8), Alignment.rowAlignment, activationComposer, 54);
                    int activationKeyHash = activationComposer.compoundKeyHash;
                    CompositionLocalMap activationLocals = activationComposer.currentLocals();
                    Modifier activationMaterialized = ComposedModifier.materialize(paddedBox, activationComposer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeSetter activationConstructor = ComposeNodeFactories.constructor;
                    activationComposer.startNode();
                    if (activationComposer.inserting) {
                        activationComposer.createNode(activationConstructor);
                    } else {
                        activationComposer.useNode();
                    }
                    ComposeRuntimeKt.setNodeValue(activationPolicy, ComposeNodeFactories.setMeasurePolicy, activationComposer);
                    ComposeRuntimeKt.setNodeValue(activationLocals, ComposeNodeFactories.setLocals, activationComposer);
                    NodeSetter activationKeySetter = ComposeNodeFactories.setKeyHash;
                    if (activationComposer.inserting || !Intrinsics.areEqual(activationComposer.rememberedValue(), activationKeyHash)) {
                        HashUtils.updateKeyHash(activationKeyHash, activationComposer, activationKeyHash, activationKeySetter);
                    }
                    ComposeRuntimeKt.setNodeValue(activationMaterialized, ComposeNodeFactories.setModifier, activationComposer);
                    // The check icon comes from IptvComposables; it is fetched each time this
                    // branch runs.
                    ImageVector checkIcon = IptvComposables.getCheckIcon();
                    long checkColor;
                    // Each branch opens a replace group with its own key, so flipping the Boolean
                    // changes which group the composer sees rather than reusing the previous one.
                    // Example: true yields textPrimary, false yields redPrimary.
                    if ((Boolean) this.$qrBitmap.getValue()) {
                        activationComposer.startReplaceGroup(-38990634);
                        checkColor = ((AppThemePalette) activationComposer.consume(PaletteIcons.paletteIcons)).textPrimary;
                    } else {
                        activationComposer.startReplaceGroup(-38989739);
                        checkColor = ((AppThemePalette) activationComposer.consume(PaletteIcons.paletteIcons)).redPrimary;
                    }
                    // Closes whichever of the two replace groups was opened; exactly one is opened
                    // per pass.
                    activationComposer.end(false);
                    // The icon has no content description and uses the color chosen above.
                    IconComposables.icon(checkIcon, null, androidx.compose.foundation.layout.c_2.m(activationBase, 16), checkColor, activationComposer, 432, 0);
                    String applyLabel = ComposeScreens.getString2(R.string.settings_activation_key_apply, activationComposer);
                    long applySize = AppUtils.dpOffsetFromInt(14);
                    FontWeight applyWeight = FontWeight.labelWeight;
                    long applyColor;
                    // The state is read a second time for the label; both reads happen in the same
                    // pass, so the icon and the label normally agree.
                    if ((Boolean) this.$qrBitmap.getValue()) {
                        activationComposer.startReplaceGroup(-38975754);
                        applyColor = ((AppThemePalette) activationComposer.consume(PaletteIcons.paletteIcons)).textPrimary;
                    } else {
                        activationComposer.startReplaceGroup(-38974859);
                        applyColor = ((AppThemePalette) activationComposer.consume(PaletteIcons.paletteIcons)).redPrimary;
                    }
                    activationComposer.end(false);
                    // The label passes a null modifier, leaving spacing to the row's arrangement.
                    SettingsText.text(applyLabel, null, applyColor, applySize, applyWeight, null, 0L, null, 0L, 0, false, 0, 0, null, activationComposer, 199680, 0, 131026);
                    // Closes the row node opened at the start of this branch.
                    activationComposer.end(true);
                }
                return Unit.INSTANCE;
            case 5:
                Composer copyComposer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && copyComposer.isSkipping()) {
                    copyComposer.skipToGroupEnd();
                } else {
                    ModifierCompanion copyBase = ModifierCompanion.INSTANCE;
                    copyComposer.startReplaceGroup(-1148920715);
                    // Example: true gives the theme's textPrimary; false gives a fixed color built
                    // by ColorUtils.fromLong from a literal constant. The palette is only read on
                    // the true path, inside the replace group.
                    long copyColor = ((Boolean) this.$qrBitmap.getValue()).booleanValue() ? ((AppThemePalette) copyComposer.consume(PaletteIcons.paletteIcons)).textPrimary : ColorUtils.fromLong(4280391411L);
                    copyComposer.end(false);
                    // The label is the literal string "Copier", not a string resource, so it does
                    // not follow the device language; variant 6 shows the same label from
                    // R.string.p3_copier.
                    SettingsText.text("Copier", androidx.compose.foundation.layout.a_2.l(copyBase, 14, 8), copyColor, AppUtils.dpOffsetFromInt(12), FontWeight.labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, copyComposer, 199734, 0, 131024);
                }
                return Unit.INSTANCE;
            case 6:
                Composer copyLabelComposer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && copyLabelComposer.isSkipping()) {
                    copyLabelComposer.skipToGroupEnd();
                } else {
                    // Unlike variant 5, this label comes from a resource and is resolved before
                    // the color group.
                    String copyLabel = ComposeScreens.getString2(R.string.p3_copier, copyLabelComposer);
                    long copyLabelSize = AppUtils.dpOffsetFromInt(12);
                    FontWeight copyLabelWeight = FontWeight.labelWeight;
                    copyLabelComposer.startReplaceGroup(1271671964);
                    ModifierCompanion copyLabelBase = ModifierCompanion.INSTANCE;
                    long copyLabelColor = AppColor.highlight;
                    // Example: true keeps AppColor.highlight, false switches to the theme's
                    // textPrimary; variant 1 uses redPrimary instead in the false case.
                    if (!((Boolean) this.$qrBitmap.getValue()).booleanValue()) {
                        copyLabelColor = ((AppThemePalette) copyLabelComposer.consume(PaletteIcons.paletteIcons)).textPrimary;
                    }
                    copyLabelComposer.end(false);
                    // Besides the same text and weight arguments, this call passes 1 in one of the
                    // later integer slots and different trailing flag ints than the other
                    // branches.
                    SettingsText.text(copyLabel, androidx.compose.foundation.layout.a_2.l(copyLabelBase, 8, 4), copyLabelColor, copyLabelSize, copyLabelWeight, null, 0L, null, 0L, 0, false, 1, 0, null, copyLabelComposer, 199728, 3456, 118736);
                }
                return Unit.INSTANCE;
            case 7:
                Composer deleteComposer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && deleteComposer.isSkipping()) {
                    deleteComposer.skipToGroupEnd();
                } else {
                    ModifierCompanion deleteBase = ModifierCompanion.INSTANCE;
                    // Row modifier from the companion with 10 and 6; variants 8 and 9 use the same
                    // values and the same spacedBy(4) arrangement.
                    Modifier deletePadding = androidx.compose.foundation.layout.a_2.l(deleteBase, 10, 6);
                    Horizontal deleteAlignment = Alignment.rowAlignment;
                    BoxMeasurePolicy deletePolicy = BoxLayouts.rowPolicy(Arrangement.spacedBy(4), deleteAlignment, deleteComposer, 54);
                    int deleteKeyHash = deleteComposer.compoundKeyHash;
                    CompositionLocalMap deleteLocals = deleteComposer.currentLocals();
                    Modifier deleteMaterialized = ComposedModifier.materialize(deletePadding, deleteComposer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeSetter deleteConstructor = ComposeNodeFactories.constructor;
                    deleteComposer.startNode();
                    if (deleteComposer.inserting) {
                        deleteComposer.createNode(deleteConstructor);
                    } else {
                        deleteComposer.useNode();
                    }
                    ComposeRuntimeKt.setNodeValue(deletePolicy, ComposeNodeFactories.setMeasurePolicy, deleteComposer);
                    ComposeRuntimeKt.setNodeValue(deleteLocals, ComposeNodeFactories.setLocals, deleteComposer);
                    NodeSetter deleteKeySetter = ComposeNodeFactories.setKeyHash;
                    if (deleteComposer.inserting || !Intrinsics.areEqual(deleteComposer.rememberedValue(), deleteKeyHash)) {
                        HashUtils.updateKeyHash(deleteKeyHash, deleteComposer, deleteKeyHash, deleteKeySetter);
                    }
                    ComposeRuntimeKt.setNodeValue(deleteMaterialized, ComposeNodeFactories.setModifier, deleteComposer);
                    // The delete icon comes from IptvComposables; its color follows the same
                    // true/false rule as the label below.
                    ImageVector deleteIcon = IptvComposables.getDeleteIcon();
                    long deleteIconColor;
                    // Two keyed replace groups, one per Boolean value: true yields textPrimary,
                    // false yields redPrimary.
                    if ((Boolean) this.$qrBitmap.getValue()) {
                        deleteComposer.startReplaceGroup(1272672207);
                        deleteIconColor = ((AppThemePalette) deleteComposer.consume(PaletteIcons.paletteIcons)).textPrimary;
                    } else {
                        deleteComposer.startReplaceGroup(1272673102);
                        deleteIconColor = ((AppThemePalette) deleteComposer.consume(PaletteIcons.paletteIcons)).redPrimary;
                    }
                    deleteComposer.end(false);
                    // Icon sized through the companion with 14 and drawn with no content
                    // description.
                    IconComposables.icon(deleteIcon, null, androidx.compose.foundation.layout.c_2.m(deleteBase, 14), deleteIconColor, deleteComposer, 432, 0);
                    String deleteLabel = ComposeScreens.getString2(R.string.btn_delete, deleteComposer);
                    // Label size comes from dpOffsetFromInt(11), smaller than the 14 used for the
                    // activation apply label.
                    long deleteSize = AppUtils.dpOffsetFromInt(11);
                    FontWeight deleteWeight = FontWeight.labelWeight;
                    long deleteTextColor;
                    // The state is read again for the text color with its own pair of group keys,
                    // separate from the icon's.
                    if ((Boolean) this.$qrBitmap.getValue()) {
                        deleteComposer.startReplaceGroup(1272683631);
                        deleteTextColor = ((AppThemePalette) deleteComposer.consume(PaletteIcons.paletteIcons)).textPrimary;
                    } else {
                        deleteComposer.startReplaceGroup(1272684526);
                        deleteTextColor = ((AppThemePalette) deleteComposer.consume(PaletteIcons.paletteIcons)).redPrimary;
                    }
                    deleteComposer.end(false);
                    SettingsText.text(deleteLabel, null, deleteTextColor, deleteSize, deleteWeight, null, 0L, null, 0L, 0, false, 0, 0, null, deleteComposer, 199680, 0, 131026);
                    // Closes the row node; the two inner replace groups were already closed, which
                    // keeps the nesting balanced.
                    deleteComposer.end(true);
                }
                return Unit.INSTANCE;
            case 8:
                Composer activateComposer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && activateComposer.isSkipping()) {
                    activateComposer.skipToGroupEnd();
                } else {
                    ModifierCompanion activateBase = ModifierCompanion.INSTANCE;
                    // Same row setup as the delete branch; only the icon, label resource and group
                    // keys differ.
                    Modifier activatePadding = androidx.compose.foundation.layout.a_2.l(activateBase, 10, 6);
                    Horizontal activateAlignment = Alignment.rowAlignment;
                    BoxMeasurePolicy activatePolicy = BoxLayouts.rowPolicy(Arrangement.spacedBy(4), activateAlignment, activateComposer, 54);
                    int activateKeyHash = activateComposer.compoundKeyHash;
                    CompositionLocalMap activateLocals = activateComposer.currentLocals();
                    Modifier activateMaterialized = ComposedModifier.materialize(activatePadding, activateComposer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeSetter activateConstructor = ComposeNodeFactories.constructor;
                    activateComposer.startNode();
                    if (activateComposer.inserting) {
                        activateComposer.createNode(activateConstructor);
                    } else {
                        activateComposer.useNode();
                    }
                    ComposeRuntimeKt.setNodeValue(activatePolicy, ComposeNodeFactories.setMeasurePolicy, activateComposer);
                    ComposeRuntimeKt.setNodeValue(activateLocals, ComposeNodeFactories.setLocals, activateComposer);
                    NodeSetter activateKeySetter = ComposeNodeFactories.setKeyHash;
                    if (activateComposer.inserting || !Intrinsics.areEqual(activateComposer.rememberedValue(), activateKeyHash)) {
                        HashUtils.updateKeyHash(activateKeyHash, activateComposer, activateKeyHash, activateKeySetter);
                    }
                    ComposeRuntimeKt.setNodeValue(activateMaterialized, ComposeNodeFactories.setModifier, activateComposer);
                    // The play-arrow icon comes from AccountScreens and is fetched on every pass.
                    ImageVector playIcon = AccountScreens.getPlayArrowIcon();
                    long playIconColor;
                    // true yields textPrimary, false yields redPrimary, each in its own keyed
                    // replace group.
                    if ((Boolean) this.$qrBitmap.getValue()) {
                        activateComposer.startReplaceGroup(1272310383);
                        playIconColor = ((AppThemePalette) activateComposer.consume(PaletteIcons.paletteIcons)).textPrimary;
                    } else {
                        activateComposer.startReplaceGroup(1272311278);
                        playIconColor = ((AppThemePalette) activateComposer.consume(PaletteIcons.paletteIcons)).redPrimary;
                    }
                    activateComposer.end(false);
                    IconComposables.icon(playIcon, null, androidx.compose.foundation.layout.c_2.m(activateBase, 14), playIconColor, activateComposer, 432, 0);
                    // The label comes from the btn_activate resource at size dpOffsetFromInt(11)
                    // with the label weight.
                    String activateLabel = ComposeScreens.getString2(R.string.btn_activate, activateComposer);
                    long activateSize = AppUtils.dpOffsetFromInt(11);
                    FontWeight activateWeight = FontWeight.labelWeight;
                    long activateTextColor;
                    // Second state read for the text color, again with a distinct pair of group
                    // keys.
                    if ((Boolean) this.$qrBitmap.getValue()) {
                        activateComposer.startReplaceGroup(1272322255);
                        activateTextColor = ((AppThemePalette) activateComposer.consume(PaletteIcons.paletteIcons)).textPrimary;
                    } else {
                        activateComposer.startReplaceGroup(1272323150);
                        activateTextColor = ((AppThemePalette) activateComposer.consume(PaletteIcons.paletteIcons)).redPrimary;
                    }
                    activateComposer.end(false);
                    SettingsText.text(activateLabel, null, activateTextColor, activateSize, activateWeight, null, 0L, null, 0L, 0, false, 0, 0, null, activateComposer, 199680, 0, 131026);
                    // Closes the row node opened for this action.
                    activateComposer.end(true);
                }
                return Unit.INSTANCE;
            case 9:
                Composer resetComposer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && resetComposer.isSkipping()) {
                    resetComposer.skipToGroupEnd();
                } else {
                    ModifierCompanion resetBase = ModifierCompanion.INSTANCE;
                    // Same row setup as the delete and activate branches.
                    Modifier resetPadding = androidx.compose.foundation.layout.a_2.l(resetBase, 10, 6);
                    Horizontal resetAlignment = Alignment.rowAlignment;
                    BoxMeasurePolicy resetPolicy = BoxLayouts.rowPolicy(Arrangement.spacedBy(4), resetAlignment, resetComposer, 54);
                    int resetKeyHash = resetComposer.compoundKeyHash;
                    CompositionLocalMap resetLocals = resetComposer.currentLocals();
                    Modifier resetMaterialized = ComposedModifier.materialize(resetPadding, resetComposer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeSetter resetConstructor = ComposeNodeFactories.constructor;
                    resetComposer.startNode();
                    if (resetComposer.inserting) {
                        resetComposer.createNode(resetConstructor);
                    } else {
                        resetComposer.useNode();
                    }
                    ComposeRuntimeKt.setNodeValue(resetPolicy, ComposeNodeFactories.setMeasurePolicy, resetComposer);
                    ComposeRuntimeKt.setNodeValue(resetLocals, ComposeNodeFactories.setLocals, resetComposer);
                    NodeSetter resetKeySetter = ComposeNodeFactories.setKeyHash;
                    if (resetComposer.inserting || !Intrinsics.areEqual(resetComposer.rememberedValue(), resetKeyHash)) {
                        HashUtils.updateKeyHash(resetKeyHash, resetComposer, resetKeyHash, resetKeySetter);
                    }
                    ComposeRuntimeKt.setNodeValue(resetMaterialized, ComposeNodeFactories.setModifier, resetComposer);
                    // The cached icon lives in a static field of AppConfig, so one built icon is
                    // shared by every instance and every composition.
                    ImageVector restartIcon = AppConfig.restartIcon;
                    // The icon is built once and cached for later compositions.
                    if (restartIcon == null) {
                        // The builder is named Filled.RestartAlt and given 24.0f for each of its
                        // four size arguments, and every path coordinate below lies within 0 to
                        // 24.
                        ImageVectorBuilder restartBuilder = new ImageVectorBuilder("Filled.RestartAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        long baseColor = AppColor.base;
                        ColorFilterTint restartFill = new ColorFilterTint(baseColor);
                        // Traced: the path starts at (12,5), goes up to (12,2), then to (8,6),
                        // then moves by (4,4) to land at (12,10), goes up to (12,7) and continues
                        // with relative curves before returning to (12,5) and closing.
                        PathBuilder restartPath = new PathBuilder(1);
                        restartPath.moveTo(12.0f, 5.0f);
                        restartPath.verticalLineTo(2.0f);
                        restartPath.lineTo(8.0f, 6.0f);
                        restartPath.lineToRelative(4.0f, 4.0f);
                        restartPath.verticalLineTo(7.0f);
                        restartPath.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                        restartPath.curveToRelative(0.0f, 2.97f, -2.17f, 5.43f, -5.0f, 5.91f);
                        restartPath.verticalLineToRelative(2.02f);
                        restartPath.curveToRelative(3.95f, -0.49f, 7.0f, -3.85f, 7.0f, -7.93f);
                        restartPath.curveTo(20.0f, 8.58f, 16.42f, 5.0f, 12.0f, 5.0f);
                        restartPath.close();
                        // Adds the first outline to the builder with the base-color fill and
                        // returns the fill used for the second outline.
                        ColorFilterTint secondFill = HashUtils.addPathWithFill(restartBuilder, restartPath.nodes, restartFill, baseColor);
                        // The second outline is assembled from explicit command objects rather
                        // than through PathBuilder; it starts at (6,13) and ends with a close
                        // command.
                        ArrayList arrayList = new ArrayList<>(32);
                        arrayList.add(new MoveToCommand(6.0f, 13.0f));
                        arrayList.add(new CurveToCommand(0.0f, -1.65f, 0.67f, -3.15f, 1.76f, -4.24f));
                        arrayList.add(new LineToCommand(6.34f, 7.34f));
                        arrayList.add(new ArcToCommand(4.9f, 8.79f, 4.0f, 10.79f, 4.0f, 13.0f));
                        arrayList.add(new CurveToCommand(0.0f, 4.08f, 3.05f, 7.44f, 7.0f, 7.93f));
                        arrayList.add(new HorizontalLineToCommand(-2.02f));
                        arrayList.add(new ArcToCommand(8.17f, 18.43f, 6.0f, 15.97f, 6.0f, 13.0f));
                        arrayList.add(CloseCommand.INSTANCE);
                        // The second outline is added after the first, so it is drawn over it.
                        ImageVectorBuilder.addPath(restartBuilder, arrayList, secondFill);
                        // build() is only reached when the cache was empty; after this assignment,
                        // later passes skip the whole block.
                        restartIcon = restartBuilder.build();
                        AppConfig.restartIcon = restartIcon;
                    }
                    resetComposer.startReplaceGroup(1272447331);
                    // true gives the theme's textPrimary; false gives a fixed color from
                    // ColorUtils.fromLong. The text color below uses the same constant, so the
                    // icon and the label match in both states.
                    long resetIconColor = ((Boolean) this.$qrBitmap.getValue()).booleanValue() ? ((AppThemePalette) resetComposer.consume(PaletteIcons.paletteIcons)).textPrimary : ColorUtils.fromLong(4294944550L);
                    resetComposer.end(false);
                    IconComposables.icon(restartIcon, null, androidx.compose.foundation.layout.c_2.m(resetBase, 14), resetIconColor, resetComposer, 432, 0);
                    // The label comes from the settings_reset resource.
                    String resetLabel = ComposeScreens.getString2(R.string.settings_reset, resetComposer);
                    long resetSize = AppUtils.dpOffsetFromInt(11);
                    FontWeight resetWeight = FontWeight.labelWeight;
                    // A second replace group with its own key wraps the text color lookup,
                    // mirroring the icon's.
                    resetComposer.startReplaceGroup(1272457443);
                    long resetTextColor = ((Boolean) this.$qrBitmap.getValue()).booleanValue() ? ((AppThemePalette) resetComposer.consume(PaletteIcons.paletteIcons)).textPrimary : ColorUtils.fromLong(4294944550L);
                    resetComposer.end(false);
                    SettingsText.text(resetLabel, null, resetTextColor, resetSize, resetWeight, null, 0L, null, 0L, 0, false, 0, 0, null, resetComposer, 199680, 0, 131026);
                    // Closes the row node for the reset action.
                    resetComposer.end(true);
                }
                return Unit.INSTANCE;
            default:
                Composer pinComposer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && pinComposer.isSkipping()) {
                    pinComposer.skipToGroupEnd();
                } else {
                    ModifierCompanion pinBase = ModifierCompanion.INSTANCE;
                    // Row modifier from the companion with 16; arrangement and alignment match the
                    // privacy branch.
                    Modifier pinPadding = androidx.compose.foundation.layout.a_2.k(pinBase, 16);
                    Horizontal pinAlignment = Alignment.rowAlignment;
                    BoxMeasurePolicy pinPolicy = BoxLayouts.rowPolicy(Arrangement.standard, pinAlignment, pinComposer, 48);
                    int pinKeyHash = pinComposer.compoundKeyHash;
                    CompositionLocalMap pinLocals = pinComposer.currentLocals();
                    Modifier pinMaterialized = ComposedModifier.materialize(pinPadding, pinComposer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeSetter pinConstructor = ComposeNodeFactories.constructor;
                    pinComposer.startNode();
                    if (pinComposer.inserting) {
                        pinComposer.createNode(pinConstructor);
                    } else {
                        pinComposer.useNode();
                    }
                    ComposeRuntimeKt.setNodeValue(pinPolicy, ComposeNodeFactories.setMeasurePolicy, pinComposer);
                    ComposeRuntimeKt.setNodeValue(pinLocals, ComposeNodeFactories.setLocals, pinComposer);
                    NodeSetter pinKeySetter = ComposeNodeFactories.setKeyHash;
                    if (pinComposer.inserting || !Intrinsics.areEqual(pinComposer.rememberedValue(), pinKeyHash)) {
                        HashUtils.updateKeyHash(pinKeyHash, pinComposer, pinKeyHash, pinKeySetter);
                    }
                    ComposeRuntimeKt.setNodeValue(pinMaterialized, ComposeNodeFactories.setModifier, pinComposer);
                    // The password icon is cached in a static field of PlayerUiUtils and built
                    // only while that field is null.
                    ImageVector passwordIcon = PlayerUiUtils.cachedPasswordIcon;
                    if (passwordIcon == null) {
                        ImageVectorBuilder passwordBuilder = new ImageVectorBuilder("Filled.Password", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int passwordFillType = VectorDefaults.defaultFillType;
                        ColorFilterTint passwordFill = new ColorFilterTint(AppColor.base);
                        // First subpath, traced: from (2,17) it moves right by 20 to (22,17), down
                        // by 2 to (22,19), back to (2,19) and up to (2,17), giving a 20-by-2 bar
                        // that closes.
                        PathBuilder passwordPath = new PathBuilder(1);
                        passwordPath.moveTo(2.0f, 17.0f);
                        passwordPath.horizontalLineToRelative(20.0f);
                        passwordPath.verticalLineToRelative(2.0f);
                        passwordPath.horizontalLineTo(2.0f);
                        passwordPath.verticalLineTo(17.0f);
                        passwordPath.close();
                        // The next three closed subpaths are the same shape shifted along x: the
                        // first is centered near x=4 (points at 3.15, 4 and 4.85), the second near
                        // x=12 and the third near x=20, eight units apart.
                        passwordPath.moveTo(3.15f, 12.95f);
                        passwordPath.lineTo(4.0f, 11.47f);
                        passwordPath.lineToRelative(0.85f, 1.48f);
                        passwordPath.lineToRelative(1.3f, -0.75f);
                        passwordPath.lineTo(5.3f, 10.72f);
                        passwordPath.horizontalLineTo(7.0f);
                        passwordPath.verticalLineToRelative(-1.5f);
                        passwordPath.horizontalLineTo(5.3f);
                        passwordPath.lineToRelative(0.85f, -1.47f);
                        passwordPath.lineTo(4.85f, 7.0f);
                        passwordPath.lineTo(4.0f, 8.47f);
                        passwordPath.lineTo(3.15f, 7.0f);
                        passwordPath.lineToRelative(-1.3f, 0.75f);
                        passwordPath.lineTo(2.7f, 9.22f);
                        passwordPath.horizontalLineTo(1.0f);
                        passwordPath.verticalLineToRelative(1.5f);
                        passwordPath.horizontalLineToRelative(1.7f);
                        passwordPath.lineTo(1.85f, 12.2f);
                        passwordPath.lineTo(3.15f, 12.95f);
                        passwordPath.close();
                        // Second shape, mirroring the first with x offset by 8; it starts at
                        // (9.85,12.2) and returns there before closing.
                        passwordPath.moveTo(9.85f, 12.2f);
                        passwordPath.lineToRelative(1.3f, 0.75f);
                        passwordPath.lineTo(12.0f, 11.47f);
                        passwordPath.lineToRelative(0.85f, 1.48f);
                        passwordPath.lineToRelative(1.3f, -0.75f);
                        passwordPath.lineToRelative(-0.85f, -1.48f);
                        passwordPath.horizontalLineTo(15.0f);
                        passwordPath.verticalLineToRelative(-1.5f);
                        passwordPath.horizontalLineToRelative(-1.7f);
                        passwordPath.lineToRelative(0.85f, -1.47f);
                        passwordPath.lineTo(12.85f, 7.0f);
                        passwordPath.lineTo(12.0f, 8.47f);
                        passwordPath.lineTo(11.15f, 7.0f);
                        passwordPath.lineToRelative(-1.3f, 0.75f);
                        passwordPath.lineToRelative(0.85f, 1.47f);
                        passwordPath.horizontalLineTo(9.0f);
                        passwordPath.verticalLineToRelative(1.5f);
                        passwordPath.horizontalLineToRelative(1.7f);
                        passwordPath.lineTo(9.85f, 12.2f);
                        passwordPath.close();
                        // Third shape, starting on the right edge at (23,9.22) and closing back at
                        // that point.
                        passwordPath.moveTo(23.0f, 9.22f);
                        passwordPath.horizontalLineToRelative(-1.7f);
                        passwordPath.lineToRelative(0.85f, -1.47f);
                        passwordPath.lineTo(20.85f, 7.0f);
                        passwordPath.lineTo(20.0f, 8.47f);
                        passwordPath.lineTo(19.15f, 7.0f);
                        passwordPath.lineToRelative(-1.3f, 0.75f);
                        passwordPath.lineToRelative(0.85f, 1.47f);
                        passwordPath.horizontalLineTo(17.0f);
                        passwordPath.verticalLineToRelative(1.5f);
                        passwordPath.horizontalLineToRelative(1.7f);
                        passwordPath.lineToRelative(-0.85f, 1.48f);
                        passwordPath.lineToRelative(1.3f, 0.75f);
                        passwordPath.lineTo(20.0f, 11.47f);
                        passwordPath.lineToRelative(0.85f, 1.48f);
                        passwordPath.lineToRelative(1.3f, -0.75f);
                        passwordPath.lineToRelative(-0.85f, -1.48f);
                        passwordPath.horizontalLineTo(23.0f);
                        passwordPath.verticalLineTo(9.22f);
                        passwordPath.close();
                        // All four subpaths are added as one path with a single base-color fill.
                        ImageVectorBuilder.addPath(passwordBuilder, passwordPath.nodes, passwordFill);
                        passwordIcon = passwordBuilder.build();
                        PlayerUiUtils.cachedPasswordIcon = passwordIcon;
                    }
                    pinComposer.startReplaceGroup(-503316668);
                    // The colors here are the reverse of the action rows: true gives
                    // AppColor.base, and false gives the theme's textPrimary.
                    long passwordIconColor = ((Boolean) this.$qrBitmap.getValue()).booleanValue() ? AppColor.base : ((AppThemePalette) pinComposer.consume(PaletteIcons.paletteIcons)).textPrimary;
                    pinComposer.end(false);
                    // Icon with no content description, no modifier and the chosen color.
                    IconComposables.icon(passwordIcon, null, null, passwordIconColor, pinComposer, 48, 4);
                    // The label string for parental_change_pin is obtained through
                    // ButtonLabel.stringAfterSpacer, which also receives the companion and 16.
                    String pinLabel = ButtonLabel.stringAfterSpacer(pinBase, 16, pinComposer, R.string.parental_change_pin, pinComposer);
                    pinComposer.startReplaceGroup(-503310972);
                    // Same rule as the icon: base when true, textPrimary when false, inside its
                    // own keyed replace group.
                    long pinTextColor = ((Boolean) this.$qrBitmap.getValue()).booleanValue() ? AppColor.base : ((AppThemePalette) pinComposer.consume(PaletteIcons.paletteIcons)).textPrimary;
                    pinComposer.end(false);
                    SettingsText.text(pinLabel, null, pinTextColor, 0L, FontWeight.labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, pinComposer, 196608, 0, 131034);
                    // A spacer given a 1.0f weight modifier sits between the label and the
                    // chevron; it is the only weighted child in this row.
                    SpacerComposables.spacer(MessageBuilder.weight(pinBase, 1.0f), pinComposer);
                    // The chevron is cached in ActivationScreens.replayIcon and built only while
                    // that field is null.
                    ImageVector chevronIcon = ActivationScreens.replayIcon;
                    if (chevronIcon == null) {
                        // Traced: the path goes from (10,6) to (8.59,7.41), then to the tip at
                        // (13.17,12), then by (-4.58,4.59) to (8.59,16.59), then to (10,18), then
                        // by (6,-6) to (16,12), and closes back to (10,6).
                        ImageVectorBuilder chevronBuilder = new ImageVectorBuilder("Filled.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int chevronFillType = VectorDefaults.defaultFillType;
                        ColorFilterTint chevronFill = new ColorFilterTint(AppColor.base);
                        ArrayList chevronNodes = new ArrayList<>(32);
                        chevronNodes.add(new MoveToCommand(10.0f, 6.0f));
                        chevronNodes.add(new LineToCommand(8.59f, 7.41f));
                        chevronNodes.add(new LineToCommand(13.17f, 12.0f));
                        chevronNodes.add(new RelativeLineToCommand(-4.58f, 4.59f));
                        chevronNodes.add(new LineToCommand(10.0f, 18.0f));
                        chevronNodes.add(new RelativeLineToCommand(6.0f, -6.0f));
                        chevronNodes.add(CloseCommand.INSTANCE);
                        ImageVectorBuilder.addPath(chevronBuilder, chevronNodes, chevronFill);
                        chevronIcon = chevronBuilder.build();
                        ActivationScreens.replayIcon = chevronIcon;
                    }
                    pinComposer.startReplaceGroup(-503304785);
                    // Example: true gives AppColor.base; false gives the theme's textPrimary with
                    // alpha 0.5 through AppColor.withAlpha, so the chevron is fainter than the
                    // label.
                    long chevronColor = ((Boolean) this.$qrBitmap.getValue()).booleanValue() ? AppColor.base : AppColor.withAlpha(((AppThemePalette) pinComposer.consume(PaletteIcons.paletteIcons)).textPrimary, 0.5f);
                    pinComposer.end(false);
                    IconComposables.icon(chevronIcon, null, null, chevronColor, pinComposer, 48, 4);
                    // Closes the row node; the three replace groups above were each closed right
                    // after their color was chosen.
                    pinComposer.end(true);
                }
                return Unit.INSTANCE;
        }
    }
}
