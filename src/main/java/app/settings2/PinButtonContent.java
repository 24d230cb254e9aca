/*
 * Draws a playlist's default-button content as a layout node that holds a leading mark and a bold
 * label. When isDefault is set, the mark is a 12-unit divider. Otherwise it is an icon: a star
 * when pinned, a check when selected, and else a star outline cached in StreamUiHelpers. The icon
 * and label share one tint rule: textPrimary when selectedPlaylist holds true or the playlist is
 * selected or pinned, and accentTint otherwise.
 */
package app.settings2;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;
import app.app.HashUtils;
import app.graphics.AppColor;
import app.graphics.ColorFilterTint;
import app.player.stream2.PathBuilder;
import app.settings.InfoScreenKt;
import app.settings.StreamUiHelpers;
import app.support.AppUtils;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.helpers.IptvComposables;
import com.evrino.pro.player.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.BoxLayouts;
import layout.BoxMeasurePolicy;
import material.DividerComposable;
import material.IconComposables;
import material.SettingsText;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactories;
import node.ComposeNodeSetter;
import node.NodeSetter;
import app.store.AnimatedState;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.store.CompositionLocalMap;
import app.store.MutableState;
import text.FontWeight;
import ui.Alignment;
import ui.ComposedModifier;
import ui.Horizontal;
import ui.Modifier;
import ui.ModifierCompanion;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

public final class PinButtonContent implements Function2 {
    public final long accentTint;
    public final boolean isDefault;
    public final boolean isPinned;
    public final boolean isSelected;
    /**
     * Both tint choices cast this state's value to Boolean, so it must hold a Boolean.
     */
    public final MutableState selectedPlaylist;

    public PinButtonContent(boolean isDefault, boolean isPinned, boolean isSelected, long accentTint, MutableState mutableState) {
        this.isDefault = isDefault;
        this.isPinned = isPinned;
        this.isSelected = isSelected;
        this.accentTint = accentTint;
        this.selectedPlaylist = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body is skipped only when the masked changed flags equal 2 and the composer reports
        // it is skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier padded = a_2.l(ModifierCompanion.INSTANCE, 10, 6);
            Horizontal horizontal = Alignment.START;
            BoxMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Arrangement.spacedBy(4), horizontal, composer, 54);
            // The key hash and the local map are read before the node is emitted, so they describe
            // this position in the composition.
            int currentCompoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(padded, composer);
            // Emits the row's layout node
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNodeSetter composeNodeSetter = ComposeNodeFactories.CONSTRUCTOR;
            // A new node is created only while inserting. On recomposition the existing node is
            // reused, and the setters below update it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeSetter);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(measurePolicy, ComposeNodeFactories.SET_MEASURE_POLICY, composer);
            ComposeRuntimeKt.set(compositionLocalMap, ComposeNodeFactories.SET_LOCAL_MAP, composer);
            NodeSetter nodeSetter = ComposeNodeFactories.SET_KEY_HASH;
            // The key hash is written only on insert or when the stored slot differs from it, so
            // an unchanged recomposition skips the write.
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(currentCompoundKeyHash))) {
                HashUtils.updateKeyHash(currentCompoundKeyHash, composer, currentCompoundKeyHash, nodeSetter);
            }
            ComposeRuntimeKt.set(materialized, ComposeNodeFactories.SET_MODIFIER, composer);
            boolean isDefault = this.isDefault;
            boolean isPinned = this.isPinned;
            boolean isSelected = this.isSelected;
            long accentTint = this.accentTint;
            AnimatedState selectedState = this.selectedPlaylist;
            // The vector stays null in the default branch, which draws a divider and no Icon.
            ImageVector imageVector = null;
            if (isDefault) {
                composer.startReplaceGroup(795001042);
                long textPrimary = ((AppThemePalette) composer.consume(PaletteIcons.LocalIptvPalette)).textPrimary;
                DividerComposable.Divider(c_2.m(ModifierCompanion.INSTANCE, 12), textPrimary, 2, 0L, 0, composer, 390, 24);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(795380761);
                // Pinned is checked before selected: when both are true the star is shown, not the
                // check.
                if (isPinned) {
                    imageVector = InfoScreenKt.getStarIcon();
                } else if (isSelected) {
                    imageVector = IptvComposables.getCheckIcon();
                } else {
                    // The star outline icon is built once and cached
                    if (StreamUiHelpers._starBorderIcon == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.StarBorder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.DefaultFillType;
                        ColorFilterTint colorFilterTint = new ColorFilterTint(AppColor.defaultColor);
                        PathBuilder pathBuilder = new PathBuilder(1);
                        pathBuilder.moveTo(22.0f, 9.24f);
                        pathBuilder.lineToRelative(-7.19f, -0.62f);
                        pathBuilder.lineTo(12.0f, 2.0f);
                        pathBuilder.lineTo(9.19f, 8.63f);
                        pathBuilder.lineTo(2.0f, 9.24f);
                        pathBuilder.lineToRelative(5.46f, 4.73f);
                        pathBuilder.lineTo(5.82f, 21.0f);
                        pathBuilder.lineTo(12.0f, 17.27f);
                        pathBuilder.lineTo(18.18f, 21.0f);
                        pathBuilder.lineToRelative(-1.63f, -7.03f);
                        pathBuilder.lineTo(22.0f, 9.24f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 15.4f);
                        pathBuilder.lineToRelative(-3.76f, 2.27f);
                        pathBuilder.lineToRelative(1.0f, -4.28f);
                        pathBuilder.lineToRelative(-3.32f, -2.88f);
                        pathBuilder.lineToRelative(4.38f, -0.38f);
                        pathBuilder.lineTo(12.0f, 6.1f);
                        pathBuilder.lineToRelative(1.71f, 4.04f);
                        pathBuilder.lineToRelative(4.38f, 0.38f);
                        pathBuilder.lineToRelative(-3.32f, 2.88f);
                        pathBuilder.lineToRelative(1.0f, 4.28f);
                        pathBuilder.lineTo(12.0f, 15.4f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, colorFilterTint);
                        imageVector = imageVectorBuilder.build();
                        StreamUiHelpers._starBorderIcon = imageVector;
                    } else {
                        imageVector = StreamUiHelpers._starBorderIcon;
                    }
                }
                // The tint lookup has its own replace group, which is closed right after the tint
                // is chosen.
                composer.startReplaceGroup(1272599830);
                // For example, when the playlist is not pinned, not selected and the state is
                // false, the tint is accentTint. If any one of the three is true, the tint is the
                // palette's textPrimary.
                long iconTint = ((Boolean) selectedState.getValue()).booleanValue() || isSelected || isPinned ? ((AppThemePalette) composer.consume(PaletteIcons.LocalIptvPalette)).textPrimary : accentTint;
                composer.endGroup(false);
                IconComposables.Icon(imageVector, null, c_2.m(ModifierCompanion.INSTANCE, 14), iconTint, composer, 432, 0);
                // Closes the non-default replace group that was opened before the icon was chosen.
                composer.endGroup(false);
            }
            String stringResource;
            // The label checks pinned and selected before isDefault. A playlist that is both
            // default and pinned therefore shows the divider mark with the pinned label.
            if (isPinned) {
                stringResource = HashUtils.stringResource(composer, 1272613150, R.string.pl_default_pinned, composer, false);
            } else if (isSelected) {
                stringResource = HashUtils.stringResource(composer, 1272617850, R.string.pl_default_ok, composer, false);
            } else if (isDefault) {
                // This branch makes no resource lookup: it opens and closes an empty group and
                // uses a fixed literal label.
                composer.startReplaceGroup(796572383);
                composer.endGroup(false);
                stringResource = "\u2026";
            } else {
                stringResource = HashUtils.stringResource(composer, 1272624603, R.string.pl_set_default, composer, false);
            }
            long fontSize = AppUtils.dpOffsetFromInt(11);
            FontWeight fontWeight = FontWeight.BOLD;
            composer.startReplaceGroup(1272632150);
            // The label repeats the icon's tint expression in its own group, so the label and icon
            // always get the same color.
            long textColor = ((Boolean) selectedState.getValue()).booleanValue() || isSelected || isPinned ? ((AppThemePalette) composer.consume(PaletteIcons.LocalIptvPalette)).textPrimary : accentTint;
            composer.endGroup(false);
            SettingsText.Text(stringResource, null, textColor, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // Ends the node's outer group; every replace group opened inside has already been
            // closed.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
