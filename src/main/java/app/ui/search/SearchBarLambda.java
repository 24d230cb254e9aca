/*
 * Draws the search bar's three icons as composable lambdas, and the variant fixed on each
 * singleton chooses which icon. Variant 0 draws a back arrow from a vector that is built on first
 * use and kept in the static AppUtils.cachedIconM, so later calls and any other users of that
 * field share one instance. Variant 1 draws the mic icon with a localized label, and any other
 * variant draws the search icon in the muted tint. Each branch first checks whether the composer
 * may skip this group.
 */
package app.ui.search;

import android.content.res.Resources;

import com.evrino.pro.player.R;

import app.crash.AppResources;

import app.core2.IconSet;

import app.graphics.AppColor;

import app.graphics.ColorFilterTint;

import app.player.stream2.PathBuilder;

import app.store.Composer;

import app.support.AppUtils;

import app.ui.ComposeScreens;

import lang.Unit;

import material.IconComposables;

import vector.ImageVector;

import vector.ImageVectorBuilder;

import vector.VectorDefaults;

import jvm.Intrinsics;

public final class SearchBarLambda implements functions.Function2 {
    /**
     * These three singletons are the only instances created in this class; SearchBarComposables
     * wraps each one in a ComposableBlock.
     */
    public static final SearchBarLambda arrowBackIcon = new SearchBarLambda(0);
    public static final SearchBarLambda voiceSearchLabel = new SearchBarLambda(1);
    public static final SearchBarLambda searchIcon = new SearchBarLambda(2);
    public final int variant;

    public SearchBarLambda(int i10) {
        this.variant = i10;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits of the change flags equal 2 and the composer reports
                // skipping, the group is skipped to its end and nothing is drawn; the same test
                // opens the other two branches.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ImageVector arrowBack = AppUtils.cachedIconM;
                    // A null cache triggers the one-time build; after that the stored vector is
                    // reused, so edits to the path below have no effect once the field is set.
                    if (arrowBack == null) {
                        // Builds the filled arrow-back vector once and caches it
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        ColorFilterTint fill = new ColorFilterTint(AppColor.defaultFill);
                        PathBuilder path = new PathBuilder(1);
                        // Traced in the 24-unit viewport: start at (20,11), go left to (7.83,11),
                        // up to (13.42,5.41), to (12,4), down-left to the tip at (4,12),
                        // down-right to (12,20), to (13.41,18.59), back to (7.83,13), right to
                        // (20,13), then up 2 to the start.
                        path.moveTo(20.0F, 11.0F);
                        path.horizontalLineTo(7.83F);
                        path.lineToRelative(5.59F, -5.59F);
                        path.lineTo(12.0F, 4.0F);
                        path.lineToRelative(-8.0F, 8.0F);
                        path.lineToRelative(8.0F, 8.0F);
                        path.lineToRelative(1.41F, -1.41F);
                        path.lineTo(7.83F, 13.0F);
                        path.horizontalLineTo(20.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        arrowBack = builder.build();
                        AppUtils.cachedIconM = arrowBack;
                    }
                    IconComposables.Icon(arrowBack, null, null, AppColor.iconTint, composer, 3120, 4);
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    ImageVector icon = ComposeScreens.getMicIcon();
                    Resources resources = AppResources.resources;
                    String string;
                    // Without loaded resources the icon gets an empty content description and
                    // drawing still goes ahead.
                    if (resources == null) {
                        string = "";
                    } else {
                        string = resources.getString(R.string.search_voice);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    }
                    IconComposables.Icon(icon, string, null, AppColor.iconTint, composer2, 3072, 4);
                    break;
                }
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    IconComposables.Icon(IconSet.getSearchIcon(), null, null, AppColor.mutedTint, composer3, 3120, 4);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
