/*
 * A Function3 composable body with two layouts, chosen by variant. Variant 0 fills a FlowRow with
 * three settings rows: add M3U, add Xtream and the gift-code entry. Any other variant draws a
 * full-width rounded Button inside a lazy-list item and gives both callbacks to its content
 * lambda. Both layouts draw the container and border from the current palette's textPrimary at low
 * alpha. Each branch casts its arguments to its own scope type and skips its body when the
 * composer allows it.
 */
package app.settings2;

import animation.LazyItemScope;
import app.dialog.DialogComposables;
import app.graphics.AppColor;
import app.graphics.ColorFilterTint;
import app.player.stream2.PathBuilder;
import app.player.ui.MasterPlaylistRenderer1;
import app.playlist2.Brush;
import app.settings.BrushFactory;
import app.settings.SettingsScreenKt;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.ComposeScreens;
import app.ui.activation.ActivationScreens;
import com.evrino.pro.player.R;
import composable.ComposableLambdaFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.FlowRowScope;
import material.ButtonFrame;
import app.store.Composer;
import shapes.RoundedShape;
import shapes.Shapes;
import ui.Modifier;
import ui.ModifierCompanion;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

/**
 * One class serves two call sites, and the variant fixed at construction decides which scope type
 * invoke expects.
 */
public final class AddSourceContent implements Function3 {
    /**
     * Variant 0 selects the FlowRow rows, and every other value selects the lazy-item button.
     */
    public final int variant;
    public final Function0 onAddM3u;
    public final Function0 onAddXtream;

    /**
     * The arguments come callbacks first and variant last, which is not the field order.
     */
    public AddSourceContent(Function0 onAddM3u, Function0 onAddXtream, int variant) {
        this.variant = variant;
        this.onAddM3u = onAddM3u;
        this.onAddXtream = onAddXtream;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function0 onAddXtream = this.onAddXtream;
        Function0 onAddM3u = this.onAddM3u;
        switch (variant) {
            case 0:
                FlowRowScope FlowRow = (FlowRowScope) scope;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // A null receiver fails this check before any row is composed.
                Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
                // The body is skipped only when the masked changed flags equal 16 and the composer
                // reports it is skipping. Otherwise all three rows are emitted again.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Both add rows build their icon through ActivationScreens.buildAddIcon on
                    // every pass through this branch.
                    SettingsScreenKt.SettingsRow(0, ComposeScreens.getString2(R.string.btn_add_m3u, composer), onAddM3u, ActivationScreens.buildAddIcon(), composer);
                    SettingsScreenKt.SettingsRow(0, ComposeScreens.getString2(R.string.btn_add_xtream, composer), onAddXtream, ActivationScreens.buildAddIcon(), composer);
                    String giftCodeLabel = ComposeScreens.getString2(R.string.btn_enter_gift_code, composer);
                    // The redeem icon is built once and cached
                    ImageVector imageVector = DialogComposables._redeemIcon;
                    // Only the first composition that finds the field null pays for building the
                    // path below.
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Redeem", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.DefaultFillType;
                        ColorFilterTint colorFilterTint = new ColorFilterTint(AppColor.defaultColor);
                        PathBuilder pathBuilder = new PathBuilder(1);
                        pathBuilder.moveTo(20.0f, 6.0f);
                        pathBuilder.horizontalLineTo(-2.18f);
                        pathBuilder.curveToRelative(0.11f, -0.31f, 0.18f, -0.65f, 0.18f, -1.0f);
                        pathBuilder.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                        pathBuilder.curveToRelative(-1.05f, 0.0f, -1.96f, 0.54f, -2.5f, 1.35f);
                        pathBuilder.lineToRelative(-0.5f, 0.67f);
                        pathBuilder.lineToRelative(-0.5f, -0.68f);
                        pathBuilder.curveTo(10.96f, 2.54f, 10.05f, 2.0f, 9.0f, 2.0f);
                        pathBuilder.curveTo(7.34f, 2.0f, 6.0f, 3.34f, 6.0f, 5.0f);
                        pathBuilder.curveToRelative(0.0f, 0.35f, 0.07f, 0.69f, 0.18f, 1.0f);
                        pathBuilder.lineTo(4.0f, 6.0f);
                        pathBuilder.curveToRelative(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f);
                        pathBuilder.lineTo(2.0f, 19.0f);
                        pathBuilder.curveToRelative(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineTo(16.0f);
                        pathBuilder.curveToRelative(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
                        pathBuilder.lineTo(22.0f, 8.0f);
                        pathBuilder.curveToRelative(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(15.0f, 4.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder.arcToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder.arcToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder.arcToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(9.0f, 4.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder.arcToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder.arcToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder.arcToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(20.0f, 19.0f);
                        pathBuilder.lineTo(4.0f, 19.0f);
                        pathBuilder.verticalLineTo(-2.0f);
                        pathBuilder.horizontalLineTo(16.0f);
                        pathBuilder.verticalLineTo(2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(20.0f, 14.0f);
                        pathBuilder.lineTo(4.0f, 14.0f);
                        pathBuilder.lineTo(4.0f, 8.0f);
                        pathBuilder.horizontalLineTo(5.08f);
                        pathBuilder.lineTo(7.0f, 10.83f);
                        pathBuilder.lineTo(8.62f, 12.0f);
                        pathBuilder.lineTo(11.0f, 8.76f);
                        pathBuilder.lineToRelative(1.0f, -1.36f);
                        pathBuilder.lineToRelative(1.0f, 1.36f);
                        pathBuilder.lineTo(15.38f, 12.0f);
                        pathBuilder.lineTo(17.0f, 10.83f);
                        pathBuilder.lineTo(14.92f, 8.0f);
                        pathBuilder.lineTo(20.0f, 8.0f);
                        pathBuilder.verticalLineTo(6.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, colorFilterTint);
                        imageVector = imageVectorBuilder.build();
                        // The vector is stored in the static field DialogComposables._redeemIcon,
                        // so every later read of that field gets this instance.
                        DialogComposables._redeemIcon = imageVector;
                    }
                    SettingsScreenKt.SettingsRow(0, giftCodeLabel, onAddM3u, imageVector, composer);
                }
                return unit;
            default:
                LazyItemScope item = (LazyItemScope) scope;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The container uses textPrimary at 0.03 alpha, and the border brush uses the
                    // same color at 0.08 alpha with width 1.
                    long containerColor = AppColor.withAlpha(((AppThemePalette) composer2.consume(PaletteIcons.LocalIptvPalette)).textPrimary, 0.03f);
                    RoundedShape roundedShape = Shapes.roundedShape(16);
                    Modifier modifier = androidx.compose.foundation.layout.c_2.e(ModifierCompanion.INSTANCE, 1.0f);
                    Brush brush = BrushFactory.toBrush(AppColor.withAlpha(((AppThemePalette) composer2.consume(PaletteIcons.LocalIptvPalette)).textPrimary, 0.08f), 1);
                    // The content lambda receives both callbacks, with MasterPlaylistRenderer1
                    // built in its variant 10.
                    Function2 composableLambda = ComposableLambdaFactory.createLambda(-1162874844, new MasterPlaylistRenderer1(onAddM3u, onAddXtream, 10), composer2);
                    ButtonFrame.Button(modifier, roundedShape, containerColor, 0L, 0.0f, 0.0f, brush, composableLambda, composer2, 12582918, 56);
                }
                return unit;
        }
    }
}
