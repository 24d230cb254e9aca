/*
 * Renders one of eleven small Compose UI blocks, chosen by the integer kind fixed at construction,
 * through the single Function2 entry point invoke(composer, changedFlags). The two untyped slots
 * arg0 and arg1 carry that block's inputs, and each branch casts them to the types it expects, so
 * a kind paired with the wrong arguments fails with a ClassCastException only when it is composed.
 * Each branch first checks whether the composer may skip unchanged content. Otherwise it emits
 * layout nodes in a fixed order: start a node, create or reuse it, set the measure policy, locals,
 * key hash and modifier, emit the children, then close the node group. Two vector icons are built
 * lazily into static fields on ComposeScreens and shared by all instances, and the default branch
 * wraps caller content in a MaterialTheme whose color scheme is remembered per palette.
 */
package app.player.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.account.Device;
import app.activation.AsyncImage;
import app.activation2.ActivationDimens;
import app.banner.BannerCallback;
import app.catchup.Codec;
import app.core.Unit;
import app.errors.AppError;
import app.functions.ActionCallback;
import app.functions.Function1;
import app.functions.Function2;
import app.geometry.BackgroundShape;
import app.graphics.AppColor;
import app.graphics.BitmapPainter;
import app.graphics.ColorFilterTint;
import app.graphics.ColorUtils;
import app.helpers.ComposeHelpers;
import app.home.ui.AccountScreens;
import app.imageload.ImageRequestBuilder;
import app.imageload.ImageRequestSetup;
import app.intrinsics.Intrinsics;
import app.lambda.ComposableLambda;
import app.lambda.ComposableLambdaFactory;
import app.layout.Arrangements;
import app.layout.BoxLayouts;
import app.layout.ColumnLayouts;
import app.layout.ColumnMeasurePolicy;
import app.layout.HorizontalArrangement;
import app.layout.RowLayouts;
import app.layout.RowMeasurePolicy;
import app.layout.Spacing;
import app.layout.SpacerComposables;
import app.layout.SurfaceComposables;
import app.material.ColorSchemes;
import app.material.Colors;
import app.material.DividerComposable;
import app.material.IconComposables;
import app.material.MaterialThemeComposables;
import app.material.SettingsText;
import app.measure.ContentScale;
import app.measure.MeasurePolicy;
import app.node.ComposeNodeFactories;
import app.node.NodeConstructor;
import app.node.NodeSetter;
import app.player.stream2.PathBuilder;
import app.player.ui3.PlayerOverlayState;
import app.search.MessageBuilder;
import app.search2.StringUtils;
import app.settings.ImageComposable;
import app.settings.IntegrityRows;
import app.shapes.Shapes;
import app.settings2.AddSourceContent;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.store.ComposerDefaults;
import app.store.CompositionLocal;
import app.store.CompositionLocalMap;
import app.store.EmptyState;
import app.store.MutableState;
import app.store.State;
import app.support.AppUtils;
import app.text.FontFamily;
import app.text.FontWeight;
import app.theme.AppTheme;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.theme.ThemeId;
import app.theme.ThemeSwitchMaps;
import app.tokens.ColorTokens;
import app.ui.ComposeScreens;
import app.ui.core.Alignment;
import app.ui.core.Alignments;
import app.ui.core.ComposedModifier;
import app.ui.core.EmptyModifier;
import app.ui.core.HorizontalAlignment;
import app.ui.core.Modifier;
import app.ui.core.VerticalAlignment;
import app.ui.screens.PlayerUiUtils;
import app.units.Dp;
import app.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.VectorDefaults;

import com.evrino.player.domain.model.Stream;
import com.evrino.pro.player.R;

/** Composable content blocks; {@code kind} selects which block is rendered. */
public final class ScreenBlock implements Function2 {
    /**
     * Never reassigned after construction, so one instance always renders the same block; invoke
     * switches on it every time it runs.
     */
    public final int kind;
    /**
     * First input of the selected block, with a type that depends on kind: Device for 1,
     * ActivationDimens for 2, Stream for 3 and 4, PlayerOverlayState for 5, Codec for 6, String
     * for 7, Bitmap for 8, String or ImageVector for 9, ActionCallback for 10, and the content
     * ComposableLambda for the theme branch.
     */
    public final Object arg0;
    /**
     * Second input: a Function1 for 1, the label String for 2, a Boolean MutableState for 3, 6 and
     * 9, the fallback text for 4, the fingerprint value for 5, the subtitle for 7, the String
     * handed to ImageComposable.Image for 8, a second ActionCallback for 10, and the
     * AppThemePalette for the theme branch.
     */
    public final Object arg1;

    /**
     * Kinds 1 to 10 select the matching block (kind 0, ActionBannerHost's content, is
     * ComposeUiHelpers.BannerBlock). Any other kind falls through to the theme block,
     * which needs arg0 to be a ComposableLambda and arg1 an AppThemePalette.
     */
    public ScreenBlock(Object arg0, Object arg1, int kind) {
        // Values are stored as given with no type check, so a wrong combination only surfaces
        // later, when invoke casts them.
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    /**
     * Kind 10 block: a column with 16 dp padding on every side and 10 dp between children, holding
     * a localized title and a Surface whose content lambda receives the ActionCallbacks from arg0
     * and arg1. It takes the same Composer and changed-flags pair as invoke and uses the same skip
     * check and node-emission order as the inline branches.
     */
    private final Object renderHeader(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Only the low two bits of the changed flags are tested. If they equal 2 and the composer
        // reports it may skip, the previous output is kept through skipToGroupEnd. Example: flags
        // 6 give 6 & 3 = 2 and can skip, while flags 3 or 0 always render.
        if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float dp = 16;
            Modifier paddedModifier = PaddingKt.padding(EmptyModifier.INSTANCE, dp);
            Spacing spacing = Arrangements.spacedBy(10);
            ActionCallback actionCallback = (ActionCallback) this.arg0;
            ActionCallback actionCallback2 = (ActionCallback) this.arg1;
            // The measure policy, compound key hash, current locals and materialized modifier are
            // all captured before startNode, because they describe the node about to be opened at
            // this position in the composition.
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(spacing, Alignments.start, composer, 6);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposedModifier.materialize(paddedModifier, composer);
            NodeConstructor constructor = ComposeNodeFactories.Constructor;
            // On first composition (inserting) a fresh layout node is made from the shared
            // constructor; on recomposition the node already at this position is reused, and the
            // setters that follow update it in place.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(columnPolicy, ComposeNodeFactories.SetMeasurePolicy, composer);
            ComposeRuntimeKt.set(localMap, ComposeNodeFactories.SetLocals, composer);
            NodeSetter setCompositeKeyHash = ComposeNodeFactories.SetCompositeKeyHash;
            // The key hash is written only when the node is new or the remembered hash differs
            // from the current one, so an unchanged position skips the update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            // The modifier is set last, after policy, locals and key hash, which is the same order
            // every node in this class follows.
            ComposeRuntimeKt.set(materialized, ComposeNodeFactories.SetModifier, composer);
            String title = ComposeScreens.getString2(R.string.label_playlists, composer);
            long fontSize = AppUtils.dpOffsetFromInt(15);
            FontWeight semiBold = FontWeight.semiBold;
            // The title is 15 in size, semi-bold, and colored with textPrimary from the
            // PaletteIcons.palette composition local, so it follows whatever palette an enclosing
            // provider supplies. The trailing integers are passed through unchanged to
            // SettingsText.Text.
            SettingsText.Text(title, null, ((AppThemePalette) composer.consume(PaletteIcons.palette)).textPrimary, fontSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            float dp2 = 8;
            // The Surface gets two 8 dp spacedBy arrangements and a composable lambda under the
            // stable group key -787489047, so the composer can match the same lambda across
            // recompositions; AddSourceContent receives both callbacks in the order arg0 then
            // arg1.
            SurfaceComposables.Surface(null, Arrangements.spacedBy(dp2), Arrangements.spacedBy(dp2), 0, 0, null, ComposableLambdaFactory.composableLambda(-787489047, new AddSourceContent(actionCallback, actionCallback2, 0), composer), composer, 1573296, 57);
            // Closes the column opened by startNode. Throughout this class every startNode is
            // closed by endGroup(true) and every startReplaceGroup by endGroup(false); mismatching
            // them would corrupt the group structure.
            composer.endGroup(true);
        }
        // Unit is returned whether the block was skipped or drawn.
        return Unit.INSTANCE;
    }

    /**
     * Entry point for every kind: p0 must be the Composer and p1 a Number holding the changed
     * flags. The result is always Unit.INSTANCE, so callers use it only for its effect on the
     * composition.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Sentinel that rememberedValue returns for a slot with nothing stored yet; the remember
        // blocks in kind 3 and the theme branch compare against it to decide whether to build a
        // new value.
        EmptyState emptyState = ComposerDefaults.empty;
        switch (this.kind) {
            // Kind 1, device entry: a column with 18 dp horizontal and 12 dp vertical padding
            // showing the device name and, when a timestamp exists, a muted second line.
            case 1: {
                Composer composer2 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier paddedModifier = PaddingKt.padding(EmptyModifier.INSTANCE, 18, 12);
                    Device device = (Device) this.arg0;
                    Function1 function1 = (Function1) this.arg1;
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer2, 0);
                    int keyHash = composer2.compoundKeyHash;
                    CompositionLocalMap localMap = composer2.currentLocalMap();
                    Modifier materialized = ComposedModifier.materialize(paddedModifier, composer2);
                    NodeConstructor constructor = ComposeNodeFactories.Constructor;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeRuntimeKt.set(columnPolicy, ComposeNodeFactories.SetMeasurePolicy, composer2);
                    ComposeRuntimeKt.set(localMap, ComposeNodeFactories.SetLocals, composer2);
                    NodeSetter setCompositeKeyHash = ComposeNodeFactories.SetCompositeKeyHash;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer2, keyHash, setCompositeKeyHash);
                    }
                    ComposeRuntimeKt.set(materialized, ComposeNodeFactories.SetModifier, composer2);
                    String deviceName = device.nom;
                    CompositionLocal paletteLocal = PaletteIcons.palette;
                    // The name is drawn at size 19 in the palette's textPrimary; the field nom is
                    // used as it stands.
                    SettingsText.Text(deviceName, null, ((AppThemePalette) composer2.consume(paletteLocal)).textPrimary, AppUtils.dpOffsetFromInt(19), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                    // The optional line lives in its own replace group, so adding or removing it
                    // between compositions does not shift the slots of whatever follows.
                    composer2.startReplaceGroup(1398452086);
                    long seenAt = device.vuLe;
                    // A vuLe of zero or less means no timestamp and only the name is shown. A
                    // positive value such as 5000 is passed to function1, whose result is cast to
                    // String and drawn at size 15 in textMuted.
                    if (seenAt > 0L) {
                        Object seenLabel = function1.invoke(seenAt);
                        SettingsText.Text((String) seenLabel, null, ((AppThemePalette) composer2.consume(paletteLocal)).textMuted, AppUtils.dpOffsetFromInt(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                    }
                    // Closes the replace group first, then the column node, the reverse of the
                    // order they were opened.
                    composer2.endGroup(false);
                    composer2.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                ActivationDimens activationDimens = (ActivationDimens) this.arg0;
                // The scale is read before the skip check, so arg0 is cast on every call, even a
                // skipped one.
                float scale = activationDimens.layoutScale;
                if ((intValue & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Horizontal padding is ButtonLabel.clamp applied to 18, the scaled 14 ×
                    // layoutScale and 12; vertical padding is clamp applied to 12, 10 ×
                    // layoutScale and 8. With layoutScale 1.0 the scaled inputs are 14 and 10, and
                    // with 0.5 they are 7 and 5.
                    Dp scaledPadding = new Dp(14.0f * scale);
                    float dp = 12;
                    Modifier paddedModifier = PaddingKt.padding(EmptyModifier.INSTANCE,
                            ((Dp) ButtonLabel.clamp(18, scaledPadding, new Dp(dp))).value,
                            ((Dp) ButtonLabel.clamp(dp, new Dp(scale * 10.0f), new Dp(8))).value);
                    // fieldValue from ActivationDimens is passed as the font size, so text size
                    // follows the activation layout, not a constant.
                    long fieldValue = activationDimens.fieldValue;
                    FontWeight medium = FontWeight.medium;
                    long textPrimary = ((AppThemePalette) composer3.consume(PaletteIcons.palette)).textPrimary;
                    // Letter spacing is textScale × 0.3, packed by packLongWithFloat into the long
                    // form Text expects; textScale 1.0 gives 0.3, and 2.0 gives 0.6.
                    long letterSpacing = AppUtils.packLongWithFloat(4294967296L, activationDimens.textScale * 0.3f);
                    // arg1 is the label, drawn with medium weight, the default font family and
                    // textPrimary with the padding built above; it is cast to String without a
                    // check.
                    SettingsText.Text((String) this.arg1, paddedModifier, textPrimary, fieldValue, medium, FontFamily.DEFAULT, letterSpacing, null, 0L, 2, false, 2, 0, null, composer3, 196608, 48, 120592);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3, stream row: a thumbnail box with an optional selection overlay, a
                // watched badge and a progress bar, then a 24 dp gap, a weighted text column and,
                // when selected, a trailing play arrow. The Boolean in arg1's MutableState drives
                // both the overlay and the arrow.
                Composer composer4 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    float dp = 12;
                    EmptyModifier companion = EmptyModifier.INSTANCE;
                    Modifier paddedModifier = PaddingKt.padding(companion, dp);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    Stream stream = (Stream) this.arg0;
                    State selectedState = (MutableState) this.arg1;
                    HorizontalArrangement start = Arrangements.start;
                    RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(start, centerVertically, composer4, 48);
                    int keyHash = composer4.compoundKeyHash;
                    CompositionLocalMap localMap = composer4.currentLocalMap();
                    Modifier materialized = ComposedModifier.materialize(paddedModifier, composer4);
                    NodeConstructor constructor = ComposeNodeFactories.Constructor;
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    // The node setters are kept in locals because this branch opens seven nodes
                    // and passes the same setters to each.
                    NodeSetter setMeasurePolicy = ComposeNodeFactories.SetMeasurePolicy;
                    ComposeRuntimeKt.set(rowPolicy, setMeasurePolicy, composer4);
                    NodeSetter setLocals = ComposeNodeFactories.SetLocals;
                    ComposeRuntimeKt.set(localMap, setLocals, composer4);
                    NodeSetter setCompositeKeyHash = ComposeNodeFactories.SetCompositeKeyHash;
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer4, keyHash, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = ComposeNodeFactories.SetModifier;
                    ComposeRuntimeKt.set(materialized, setModifier, composer4);
                    // The thumbnail has a fixed size of 180 × 101 dp and is clipped to an 8 dp
                    // rounded shape before the background is added, so the fill and the image both
                    // stay inside the rounded corners.
                    Modifier clippedModifier = PlayerUiUtils.clipWithShape(SizeKt.size(companion, 180, 101), Shapes.rounded(8));
                    long background = AppColor.background;
                    BackgroundShape defaultShape = ColorUtils.defaultShape;
                    Modifier thumbnailModifier = BackgroundKt.background(clippedModifier, background, defaultShape);
                    Alignment topStart = Alignments.topStart;
                    // Box children start at the top start; the later overlay, badge and progress
                    // bar use box.align to place themselves within this box.
                    MeasurePolicy thumbnailPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
                    int keyHash2 = composer4.compoundKeyHash;
                    CompositionLocalMap localMap2 = composer4.currentLocalMap();
                    Modifier materialized2 = ComposedModifier.materialize(thumbnailModifier, composer4);
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    ComposeRuntimeKt.set(thumbnailPolicy, setMeasurePolicy, composer4);
                    ComposeRuntimeKt.set(localMap2, setLocals, composer4);
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), keyHash2)) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash2, composer4, keyHash2, setCompositeKeyHash);
                    }
                    ComposeRuntimeKt.set(materialized2, setModifier, composer4);
                    String logo = stream.getLogo();
                    FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
                    // The logo loads with crop scaling across the whole box, so it fills the 180 ×
                    // 101 area and overflow is cut off rather than letterboxed.
                    AsyncImage.Image(logo, null, fillMaxSize, ContentScale.crop, 0.0f, composer4, 1573296, 1976);
                    // The selection overlay sits inside its own replace group so its presence or
                    // absence does not disturb the slots of the badge and progress bar that
                    // follow.
                    composer4.startReplaceGroup(565056082);
                    // The state's value is cast to Boolean, so the MutableState must hold a
                    // Boolean; the overlay is emitted only while it is true.
                    boolean selected = (Boolean) selectedState.getValue();
                    BoxScopeInstance box = BoxScopeInstance.INSTANCE;
                    if (selected) {
                        long accent = AppColor.accent;
                        // The overlay fills the thumbnail with the accent color at 30 % alpha,
                        // tinting the image rather than hiding it.
                        Modifier overlayModifier = BackgroundKt.background(fillMaxSize, AppColor.withAlpha(accent, 0.3f), defaultShape);
                        MeasurePolicy overlayPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
                        int keyHash3 = composer4.compoundKeyHash;
                        CompositionLocalMap localMap3 = composer4.currentLocalMap();
                        Modifier materialized3 = ComposedModifier.materialize(overlayModifier, composer4);
                        composer4.startNode();
                        if (composer4.inserting) {
                            composer4.createNode(constructor);
                        } else {
                            composer4.useNode();
                        }
                        ComposeRuntimeKt.set(overlayPolicy, setMeasurePolicy, composer4);
                        ComposeRuntimeKt.set(localMap3, setLocals, composer4);
                        if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), keyHash3)) {
                            ComposeHelpers.updateCompositeKeyHash(keyHash3, composer4, keyHash3, setCompositeKeyHash);
                        }
                        ComposeRuntimeKt.set(materialized3, setModifier, composer4);
                        // The play icon is built once and cached.
                        ImageVector playIcon = ComposeScreens.playCircleIcon;
                        // The null check runs on every composition, but the path is built only the
                        // first time; the static ComposeScreens.playCircleIcon is then shared by
                        // every instance and every row.
                        if (playIcon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PlayCircleFilled", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                    false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            ColorFilterTint fill = new ColorFilterTint(accent);
                            // On a 24 × 24 viewport the path draws a full circle of radius 10
                            // around 12,12, then a second closed shape, a right-pointing triangle
                            // with corners 10,16.5, 10,7.5 and 16,12.
                            PathBuilder path = ComposeHelpers.pathStartingAt(12.0f, 2.0f);
                            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                            path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                            path.close();
                            path.moveTo(10.0f, 16.5f);
                            path.verticalLineToRelative(-9.0f);
                            path.lineToRelative(6.0f, 4.5f);
                            path.lineToRelative(-6.0f, 4.5f);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            playIcon = builder.build();
                            ComposeScreens.playCircleIcon = playIcon;
                        }
                        long iconTint = AppColor.text;
                        // The 42 dp icon is centered in the overlay box and tinted with
                        // AppColor.text, while its path was built with an accent fill.
                        IconComposables.Icon(playIcon, null, SizeKt.size(box.align(companion, Alignments.center), 42), iconTint,
                                composer4, 3120, 0);
                        // Closes the overlay node, then the replace group that contained it.
                        composer4.endGroup(true);
                    }
                    composer4.endGroup(false);
                    composer4.startReplaceGroup(565072232);
                    // The badge test cross-multiplies instead of dividing, so it stays in long
                    // arithmetic: duration 1000 with position 920 gives 92000 ≥ 92000 and shows
                    // the badge, while position 919 gives 91900 and does not. A duration of 0
                    // never shows it.
                    long watchPosition = stream.getWatchPosition();
                    long watchDuration = stream.getWatchDuration();
                    // Badge for streams watched to at least 92 %.
                    if (watchDuration > 0L && watchPosition * 100 >= watchDuration * 92) {
                        // The badge is aligned to the box's top start with 6 dp padding on every
                        // side.
                        ComposeScreens.VersionLabel(PaddingKt.padding(box.align(companion, topStart), 6), composer4, 0);
                    }
                    composer4.endGroup(false);
                    composer4.startReplaceGroup(565082071);
                    // The bar appears only when both position and duration are positive, which
                    // keeps the division below from dividing by zero. Example: position 30 and
                    // duration 120 give a progress of 0.25.
                    if (stream.getWatchPosition() > 0L && stream.getWatchDuration() > 0L) {
                        float progress = (float) stream.getWatchPosition() / stream.getWatchDuration();
                        composer4.startReplaceGroup(565089250);
                        // The remembered object is rebuilt only when progress changes or the slot
                        // is still empty, so equal progress across recompositions hands the
                        // Divider the same instance.
                        boolean progressChanged = composer4.changed(progress);
                        Object rememberedProgress = composer4.rememberedValue();
                        if (progressChanged || rememberedProgress == emptyState) {
                            rememberedProgress = new SearchState(progress, 1);
                            composer4.updateRememberedValue(rememberedProgress);
                        }
                        ActionCallback progressCallback = (ActionCallback) rememberedProgress;
                        composer4.endGroup(false);
                        // The bar spans the full width at the bottom of the thumbnail, 4 dp high,
                        // using the palette's redPrimary and the accent at 50 % alpha as its two
                        // colors.
                        DividerComposable.Divider(progressCallback,
                                SizeKt.height(SizeKt.fillMaxWidth(box.align(companion, Alignments.bottomCenter), 1.0f), 4),
                                ((AppThemePalette) composer4.consume(PaletteIcons.palette)).redPrimary,
                                AppColor.withAlpha(AppColor.accent, 0.5f), 0, 0.0f, null, composer4, 3072);
                    }
                    // Closes the progress group, then the thumbnail box node.
                    composer4.endGroup(false);
                    composer4.endGroup(true);
                    SpacerComposables.Spacer(SizeKt.width(companion, 24), composer4);
                    // A weight of 1 lets the text column take whatever row width is left after the
                    // thumbnail, the 24 dp spacer and the optional trailing icon.
                    Modifier weightedModifier = MessageBuilder.weight(companion, 1.0f);
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer4, 0);
                    int keyHash4 = composer4.compoundKeyHash;
                    CompositionLocalMap localMap4 = composer4.currentLocalMap();
                    Modifier materialized4 = ComposedModifier.materialize(weightedModifier, composer4);
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    ComposeRuntimeKt.set(columnPolicy, setMeasurePolicy, composer4);
                    ComposeRuntimeKt.set(localMap4, setLocals, composer4);
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), keyHash4)) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash4, composer4, keyHash4, setCompositeKeyHash);
                    }
                    ComposeRuntimeKt.set(materialized4, setModifier, composer4);
                    // The episode label is emitted inside a nested row that is vertically
                    // centered, like the outer row.
                    RowMeasurePolicy episodeRowPolicy = RowLayouts.rowMeasurePolicy(start, centerVertically, composer4, 48);
                    int keyHash5 = composer4.compoundKeyHash;
                    CompositionLocalMap localMap5 = composer4.currentLocalMap();
                    Modifier materialized5 = ComposedModifier.materialize(companion, composer4);
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    ComposeRuntimeKt.set(episodeRowPolicy, setMeasurePolicy, composer4);
                    ComposeRuntimeKt.set(localMap5, setLocals, composer4);
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), keyHash5)) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash5, composer4, keyHash5, setCompositeKeyHash);
                    }
                    ComposeRuntimeKt.set(materialized5, setModifier, composer4);
                    // A null episode becomes an empty string before formatting, so ui_episode_n
                    // always gets a String argument; an episode of 3 is passed as "3".
                    Object episode = stream.getEpisode();
                    String episodeLabel = ComposeScreens.getFormattedString(R.string.ui_episode_n,
                            new Object[]{(episode == null ? "" : episode).toString()}, composer4);
                    long redPrimary = ((AppThemePalette) composer4.consume(PaletteIcons.palette)).redPrimary;
                    FontWeight bold = FontWeight.bold;
                    // The episode label is bold, size 12, in the palette's redPrimary, with letter
                    // spacing from dpOffsetFromInt(1).
                    SettingsText.Text(episodeLabel, null, redPrimary, AppUtils.dpOffsetFromInt(12), bold, null, AppUtils.dpOffsetFromInt(1), null, 0L, 0, false, 0, 0, null, composer4,
                            12782592, 0, 130898);
                    composer4.endGroup(true);
                    String name = stream.getName();
                    long textColor = AppColor.text;
                    // The stream name is drawn at size 18, medium weight, in AppColor.text, the
                    // same color used later for the trailing arrow.
                    SettingsText.Text(name, null, textColor, AppUtils.dpOffsetFromInt(18), FontWeight.medium, null, 0L, null, 0L, 2, false, 1, 0, null, composer4,
                            200064, 3120, 120786);
                    composer4.startReplaceGroup(565138839);
                    // The overview is drawn only for a non-empty string, with 4 dp of top padding,
                    // in textDim at size 14. Since length() is called directly, getOverview is
                    // expected to return a non-null value.
                    if (stream.getOverview().length() > 0) {
                        String overview = stream.getOverview();
                        long textDim = AppColor.textDim;
                        long overviewSize = AppUtils.dpOffsetFromInt(14);
                        SettingsText.Text(overview, PaddingKt.padding$default(companion, 0.0f, 4, 0.0f, 0.0f, 13), textDim,
                                overviewSize, null, null, 0L, null, 0L, 2, false, 2, 0, null, composer4, 3504, 3120, 120816);
                    }
                    composer4.endGroup(false);
                    // Closes the text column node; the row stays open for the trailing icon.
                    composer4.endGroup(true);
                    // The trailing arrow has its own replace group so the row keeps a stable slot
                    // layout whether or not the stream is selected. It carries 16 dp of end
                    // padding only.
                    composer4.startReplaceGroup(-1277553845);
                    if ((Boolean) selectedState.getValue()) {
                        IconComposables.Icon(AccountScreens.getPlayArrowIcon(), null,
                                PaddingKt.padding$default(companion, 0.0f, 0.0f, 16, 0.0f, 11), textColor, composer4,
                                3504, 0);
                    }
                    composer4.endGroup(false);
                    // Closes the outer row node opened at the start of this branch.
                    composer4.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            // Kind 4, logo tile: when the logo is not blank it loads as an image with fit scaling
            // and 4 dp padding; otherwise the fallback text from arg1 is centered in a full-size
            // box at size 10, semi-bold. The two paths use different replace-group keys, so
            // switching between them discards the other path's content.
            case 4: {
                Composer composer5 = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                Stream stream2 = (Stream) this.arg0;
                if ((intValue & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else if (!StringUtils.isBlank(stream2.getLogo())) {
                    composer5.startReplaceGroup(166282960);
                    // The request builder is created with the Android Context from LocalContext.
                    // The logo becomes its data, and ImageRequestSetup.configure runs on it before
                    // build.
                    ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder((Context) composer5.consume(AndroidCompositionLocals_androidKt.LocalContext));
                    imageRequestBuilder.data = stream2.getLogo();
                    ImageRequestSetup.configure(imageRequestBuilder);
                    AsyncImage.Image(imageRequestBuilder.build(), null,
                            PaddingKt.padding(SizeKt.FillWholeMaxSize, 4),
                            ContentScale.fit, 0.0f, composer5, 1573296, 1976);
                    composer5.endGroup(false);
                } else {
                    composer5.startReplaceGroup(166890994);
                    FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
                    Alignment center = Alignments.center;
                    String str = (String) this.arg1;
                    MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(center, false);
                    int keyHash = composer5.compoundKeyHash;
                    CompositionLocalMap localMap = composer5.currentLocalMap();
                    Modifier materialized = ComposedModifier.materialize(fillMaxSize, composer5);
                    NodeConstructor constructor = ComposeNodeFactories.Constructor;
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(constructor);
                    } else {
                        composer5.useNode();
                    }
                    ComposeRuntimeKt.set(boxPolicy, ComposeNodeFactories.SetMeasurePolicy, composer5);
                    ComposeRuntimeKt.set(localMap, ComposeNodeFactories.SetLocals, composer5);
                    NodeSetter setCompositeKeyHash = ComposeNodeFactories.SetCompositeKeyHash;
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer5, keyHash, setCompositeKeyHash);
                    }
                    ComposeRuntimeKt.set(materialized, ComposeNodeFactories.SetModifier, composer5);
                    SettingsText.Text(str, null, AppColor.text, AppUtils.dpOffsetFromInt(10), FontWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer5,
                            200064, 0, 131026);
                    // Closes the centering box node, then the replace group for the fallback path.
                    composer5.endGroup(true);
                    composer5.endGroup(false);
                }
                return Unit.INSTANCE;
            }
            // Kind 5, integrity details: three rows in fixed order (support, fingerprint, device
            // model), each drawn with the same PlayerOverlayState. sectionSpacing is read before
            // the skip check and passed to ButtonLabel.labelText for the second and third labels,
            // while the first label comes straight from getString2.
            case 5: {
                Composer composer6 = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                PlayerOverlayState playerOverlayState = (PlayerOverlayState) this.arg0;
                float sectionSpacing = playerOverlayState.sectionSpacing;
                if ((intValue & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    IntegrityRows.IntegrityInfoRow(playerOverlayState, ComposeScreens.getString2(R.string.integrity_support_label, composer6), AppError.SUPPORT.value, composer6, 0);
                    // The fingerprint value is arg1 cast to String.
                    IntegrityRows.IntegrityInfoRow(playerOverlayState, ButtonLabel.labelText(EmptyModifier.INSTANCE, sectionSpacing, composer6, R.string.integrity_fingerprint_label, composer6), (String) this.arg1, composer6,
                            384);
                    String deviceLabel = ButtonLabel.labelText(EmptyModifier.INSTANCE, sectionSpacing, composer6, R.string.integrity_device_label, composer6);
                    String model = Build.MODEL;
                    // Build.MODEL supplies the device value; a null model shows an em dash
                    // instead.
                    IntegrityRows.IntegrityInfoRow(playerOverlayState, deviceLabel, model == null ? "\u2014" : model, composer6, 0);
                }
                return Unit.INSTANCE;
            }
            // Kind 6, codec option: a row with 12 dp horizontal and 8 dp vertical padding and 6 dp
            // between items, holding an 18 dp aspect-ratio icon and the label named by
            // codec.labelResId.
            case 6: {
                Composer composer7 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    Modifier paddedModifier = PaddingKt.padding(EmptyModifier.INSTANCE, 12, 8);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    Spacing spacing = Arrangements.spacedBy(6);
                    Codec codec = (Codec) this.arg0;
                    State selectedState = (MutableState) this.arg1;
                    RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(spacing, centerVertically, composer7, 54);
                    int keyHash = composer7.compoundKeyHash;
                    CompositionLocalMap localMap = composer7.currentLocalMap();
                    Modifier materialized = ComposedModifier.materialize(paddedModifier, composer7);
                    NodeConstructor constructor = ComposeNodeFactories.Constructor;
                    composer7.startNode();
                    if (composer7.inserting) {
                        composer7.createNode(constructor);
                    } else {
                        composer7.useNode();
                    }
                    ComposeRuntimeKt.set(rowPolicy, ComposeNodeFactories.SetMeasurePolicy, composer7);
                    ComposeRuntimeKt.set(localMap, ComposeNodeFactories.SetLocals, composer7);
                    NodeSetter setCompositeKeyHash = ComposeNodeFactories.SetCompositeKeyHash;
                    if (composer7.inserting || !Intrinsics.areEqual(composer7.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer7, keyHash, setCompositeKeyHash);
                    }
                    ComposeRuntimeKt.set(materialized, ComposeNodeFactories.SetModifier, composer7);
                    // The aspect ratio icon is built once and cached.
                    ImageVector aspectRatioIcon = ComposeScreens.aspectRatioIcon;
                    if (aspectRatioIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.AspectRatio", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        ColorFilterTint fill = new ColorFilterTint(AppColor.accent);
                        // On a 24 × 24 viewport the path draws two corner brackets, one at the
                        // lower right ending at 19,17 and one at the upper left starting at 5,7.
                        // It then draws an outer frame from 1,3 to 23,21 with rounded corners and
                        // an inner rectangle from 3,4.99 to 21,19.01.
                        PathBuilder path = new PathBuilder(1);
                        path.moveTo(19.0f, 12.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(3.0f);
                        path.horizontalLineToRelative(-3.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(5.0f);
                        path.verticalLineToRelative(-5.0f);
                        path.close();
                        path.moveTo(7.0f, 9.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.lineTo(10.0f, 7.0f);
                        path.lineTo(5.0f, 7.0f);
                        path.verticalLineToRelative(5.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.lineTo(7.0f, 9.0f);
                        path.close();
                        path.moveTo(21.0f, 3.0f);
                        path.lineTo(3.0f, 3.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(14.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(18.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(23.0f, 5.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        path.moveTo(21.0f, 19.01f);
                        path.lineTo(3.0f, 19.01f);
                        path.lineTo(3.0f, 4.99f);
                        path.horizontalLineToRelative(18.0f);
                        path.verticalLineToRelative(14.02f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        aspectRatioIcon = builder.build();
                        // Stored in a static field, so every instance and every codec row shares
                        // the icon once it is built.
                        ComposeScreens.aspectRatioIcon = aspectRatioIcon;
                    }
                    // Icon and label share one tint rule: full AppColor.text when the state is
                    // true, and the same color at 85 % alpha when false, so only the alpha changes
                    // with selection.
                    long iconTint = ((Boolean) selectedState.getValue()).booleanValue() ? AppColor.text : AppColor.withAlpha(AppColor.text, 0.85f);
                    IconComposables.Icon(aspectRatioIcon, null, SizeKt.size(EmptyModifier.INSTANCE, 18), iconTint, composer7, 432, 0);
                    SettingsText.Text(ComposeScreens.getString2(codec.labelResId, composer7), null,
                            ((Boolean) selectedState.getValue()).booleanValue() ? AppColor.text : AppColor.withAlpha(AppColor.text, 0.85f),
                            AppUtils.dpOffsetFromInt(13), FontWeight.normal, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 199680, 0, 131026);
                    composer7.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            // Kind 7, centered heading: a column with 20 dp horizontal and 16 dp vertical padding,
            // with arg0 as the title at 15 semi-bold, a 4 dp spacer, and arg1 as the subtitle at
            // 12 in text color at 60 % alpha.
            case 7: {
                Composer composer8 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    Modifier paddedModifier = PaddingKt.padding(EmptyModifier.INSTANCE, 20, 16);
                    HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                    String str3 = (String) this.arg0;
                    String str4 = (String) this.arg1;
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer8, 48);
                    int keyHash = composer8.compoundKeyHash;
                    CompositionLocalMap localMap = composer8.currentLocalMap();
                    Modifier materialized = ComposedModifier.materialize(paddedModifier, composer8);
                    NodeConstructor constructor = ComposeNodeFactories.Constructor;
                    composer8.startNode();
                    if (composer8.inserting) {
                        composer8.createNode(constructor);
                    } else {
                        composer8.useNode();
                    }
                    ComposeRuntimeKt.set(columnPolicy, ComposeNodeFactories.SetMeasurePolicy, composer8);
                    ComposeRuntimeKt.set(localMap, ComposeNodeFactories.SetLocals, composer8);
                    NodeSetter setCompositeKeyHash = ComposeNodeFactories.SetCompositeKeyHash;
                    if (composer8.inserting || !Intrinsics.areEqual(composer8.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer8, keyHash, setCompositeKeyHash);
                    }
                    ComposeRuntimeKt.set(materialized, ComposeNodeFactories.SetModifier, composer8);
                    long text = AppColor.text;
                    FontWeight semiBold = FontWeight.semiBold;
                    SettingsText.Text(str3, null, text, AppUtils.dpOffsetFromInt(15), semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 200064, 0,
                            131026);
                    SpacerComposables.Spacer(SizeKt.height(EmptyModifier.INSTANCE, 4), composer8);
                    SettingsText.Text(str4, null, AppColor.withAlpha(text, 0.6f), AppUtils.dpOffsetFromInt(12), null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer8, 3456, 0, 131058);
                    composer8.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            // Kind 8: arg0's Bitmap is wrapped in a new BitmapPainter on each composition and
            // shown in a 220 dp square, with the 10 dp padding applied inside that size; arg1 is
            // passed as the second argument of ImageComposable.Image.
            case 8: {
                Composer composer9 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    Bitmap bitmap = (Bitmap) this.arg0;
                    ImageComposable.Image(new BitmapPainter(bitmap), (String) this.arg1,
                            PaddingKt.padding(SizeKt.size(EmptyModifier.INSTANCE, 220), 10), composer9, 384, 248);
                }
                return Unit.INSTANCE;
            }
            // Kind 9, tab or chip content: a centered box whose single child depends on arg0's
            // runtime type, colored with the accent while arg1's state is true and with the plain
            // text color otherwise.
            case 9: {
                Composer composer10 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    Alignment center = Alignments.center;
                    State selectedState = (MutableState) this.arg1;
                    MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(center, false);
                    int keyHash = composer10.compoundKeyHash;
                    CompositionLocalMap localMap = composer10.currentLocalMap();
                    Modifier materialized = ComposedModifier.materialize(EmptyModifier.INSTANCE, composer10);
                    NodeConstructor constructor = ComposeNodeFactories.Constructor;
                    composer10.startNode();
                    if (composer10.inserting) {
                        composer10.createNode(constructor);
                    } else {
                        composer10.useNode();
                    }
                    ComposeRuntimeKt.set(boxPolicy, ComposeNodeFactories.SetMeasurePolicy, composer10);
                    ComposeRuntimeKt.set(localMap, ComposeNodeFactories.SetLocals, composer10);
                    NodeSetter setCompositeKeyHash = ComposeNodeFactories.SetCompositeKeyHash;
                    if (composer10.inserting || !Intrinsics.areEqual(composer10.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer10, keyHash, setCompositeKeyHash);
                    }
                    ComposeRuntimeKt.set(materialized, ComposeNodeFactories.SetModifier, composer10);
                    Object content = this.arg0;
                    // A String becomes semi-bold text at size 14 and an ImageVector becomes an 18
                    // dp icon. Each type has its own group key, so changing arg0 from text to icon
                    // replaces the child rather than reusing it.
                    if (content instanceof String) {
                        composer10.startReplaceGroup(-1047784206);
                        SettingsText.Text((String) content, null, ((Boolean) selectedState.getValue()).booleanValue() ? AppColor.accent : AppColor.text,
                                AppUtils.dpOffsetFromInt(14), FontWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 199680, 0,
                                131026);
                        composer10.endGroup(false);
                    } else if (content instanceof ImageVector) {
                        composer10.startReplaceGroup(1878705775);
                        ImageVector icon = (ImageVector) content;
                        long iconTint = ((Boolean) selectedState.getValue()).booleanValue() ? AppColor.accent : AppColor.text;
                        IconComposables.Icon(icon, null, SizeKt.size(EmptyModifier.INSTANCE, 18), iconTint, composer10, 432, 0);
                        composer10.endGroup(false);
                    } else {
                        // Any other content, including null, still opens and closes an empty group
                        // with its own key, so the slot structure stays consistent even though
                        // nothing is drawn.
                        composer10.startReplaceGroup(1878891682);
                        composer10.endGroup(false);
                    }
                    composer10.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            // Kind 10 is handled in renderHeader, which gets the same Composer and flags.
            case 10:
                return renderHeader(p0, p1);
            // Theme branch for any other kind, including 11: builds a color scheme from arg1's
            // palette, remembers it, and renders arg0's content lambda inside MaterialTheme with
            // AppTheme.typography.
            default: {
                Composer composer11 = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                AppThemePalette appThemePalette = (AppThemePalette) this.arg1;
                if ((intValue & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    composer11.startReplaceGroup(690151650);
                    // The scheme is keyed on the palette, so it is rebuilt only when a different
                    // palette arrives or the slot is still empty.
                    boolean paletteChanged = composer11.changed(appThemePalette);
                    Object rememberedColors = composer11.rememberedValue();
                    if (paletteChanged || rememberedColors == emptyState) {
                        ThemeId themeId = appThemePalette.themeId;
                        // ThemeSwitchMaps turns the theme id's ordinal into a switch index. Index
                        // 1 builds a darkColors scheme from palette fields, and every other value
                        // builds a full Colors object that also takes fixed ColorTokens for the
                        // remaining roles.
                        switch (ThemeSwitchMaps.$SwitchMap$app$theme$ThemeId[themeId.ordinal()]) {
                            case 1: {
                                long redPrimary = appThemePalette.redPrimary;
                                long white = AppColor.text;
                                long surface = appThemePalette.surface;
                                long textPrimary = appThemePalette.textPrimary;
                                long amberPrimary = appThemePalette.amberPrimary;
                                long cyan = appThemePalette.cyan;
                                long amberLight = appThemePalette.amberLight;
                                long elevated = appThemePalette.elevated;
                                long textSecondary = appThemePalette.textSecondary;
                                long stroke2 = appThemePalette.stroke2;
                                long stroke1 = appThemePalette.stroke1;
                                // Arguments are positional; redPrimary leads and AppColor.text
                                // fills several positions, as do surface and textPrimary, so those
                                // roles share a color. Reordering these arguments would silently
                                // move colors between roles.
                                rememberedColors = ColorSchemes.darkColors(redPrimary, white, surface, textPrimary, amberPrimary, white, surface,
                                        textPrimary, cyan, amberLight, textPrimary, elevated, textPrimary, surface, textSecondary,
                                        ColorUtils.colorOf(4292030255L), white, stroke2, stroke1, -214426608);
                                break;
                            }
                            default: {
                                long redPrimary = appThemePalette.redPrimary;
                                long white = AppColor.text;
                                long redDeep = appThemePalette.redDeep;
                                long amberPrimary = appThemePalette.amberPrimary;
                                long onSecondary = ColorUtils.colorOf(4279896576L);
                                long amberDeep = appThemePalette.amberDeep;
                                long cyan = appThemePalette.cyan;
                                long amberLight = appThemePalette.amberLight;
                                long textPrimary = appThemePalette.textPrimary;
                                long elevated = appThemePalette.elevated;
                                long surface = appThemePalette.surface;
                                long textSecondary = appThemePalette.textSecondary;
                                long stroke2 = appThemePalette.stroke2;
                                long stroke1 = appThemePalette.stroke1;
                                long errorColor = ColorUtils.colorOf(4294923376L);
                                CompositionLocal colorsLocal = ColorSchemes.localColors;
                                long inversePrimary = ColorTokens.inversePrimary;
                                long onTertiary = ColorTokens.onTertiary;
                                long tertiaryContainer = ColorTokens.tertiaryContainer;
                                long onTertiaryContainer = ColorTokens.onTertiaryContainer;
                                long inverseSurface = ColorTokens.inverseSurface;
                                long inverseOnSurface = ColorTokens.inverseOnSurface;
                                long errorContainer = ColorTokens.errorContainer;
                                long onErrorContainer = ColorTokens.onErrorContainer;
                                long scrim = ColorTokens.scrim;
                                long surfaceBright = ColorTokens.surfaceBright;
                                long surfaceContainerHigh = ColorTokens.surfaceContainerHigh;
                                long surfaceContainerHighest = ColorTokens.surfaceContainerHighest;
                                long surfaceContainerLow = ColorTokens.surfaceContainerLow;
                                long surfaceContainerLowest = ColorTokens.surfaceContainerLowest;
                                long surfaceDim = ColorTokens.surfaceDim;
                                long surfaceContainer = ColorTokens.surfaceContainer;
                                // The arguments here are positional too: redPrimary appears twice,
                                // and AppColor.text and textPrimary several times each. The roles
                                // no palette field supplies come from the ColorTokens gathered
                                // just above.
                                rememberedColors = new Colors(redPrimary, white, redDeep, white, inversePrimary, amberPrimary, onSecondary,
                                        amberDeep, white, cyan, onTertiary, tertiaryContainer, onTertiaryContainer, amberLight,
                                        textPrimary, elevated, textPrimary, surface, textSecondary, redPrimary, inverseSurface,
                                        inverseOnSurface, errorColor, white, errorContainer, onErrorContainer, stroke2, stroke1, scrim,
                                        surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                                        surfaceContainerLow, surfaceContainerLowest, surfaceDim);
                                break;
                            }
                        }
                        // Storing the result lets later compositions with an equal palette reuse
                        // this Colors instance instead of rebuilding it.
                        composer11.updateRememberedValue(rememberedColors);
                    }
                    Colors colors = (Colors) rememberedColors;
                    composer11.endGroup(false);
                    // arg0 is cast to ComposableLambda and composed as MaterialTheme's content, so
                    // everything it draws sees these colors.
                    MaterialThemeComposables.MaterialTheme(colors, null, AppTheme.typography, (ComposableLambda) this.arg0, composer11, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ScreenBlock(AppThemePalette appThemePalette, ComposableLambda composableLambda) {
        // Convenience constructor for the theme block: kind 11 matches no case label, so invoke
        // takes the default branch. The parameter order is the reverse of the fields, with the
        // palette given first but stored in arg1.
        this.kind = 11;
        this.arg1 = appThemePalette;
        this.arg0 = composableLambda;
    }
}
