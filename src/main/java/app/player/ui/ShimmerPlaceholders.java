/*
 * Draws a shimmer placeholder: a box clipped to a shape and filled with a horizontal gradient
 * whose band slides across it on an infinite animation. It decides from the flags whether to
 * redraw, resolves the default shape, and at the end registers a DispatchLambda holding its
 * arguments as the restart scope's update.
 */
package app.player.ui;

import animation.AnimatedFloatState;
import animation.Easings;
import animation.TransitionUtils;
import collections.ListUtils;
import app.graphics.AppColor;
import app.graphics.ColorUtils;
import graphics.GradientBrush;
import app.graphics.PainterFactory;
import layout.BoxLayouts2;
import modifier.Modifier;
import app.store.Composer;
import app.store.ComposerScope;
import shapes.Shapes;
import app.ui.screens.PlayerUiUtils;

import java.util.List;

public abstract class ShimmerPlaceholders {
    public static final long shimmerBackground = ColorUtils.colorOf(4280163870L);
    public static final long shimmerHighlight = ColorUtils.colorOf(4281216558L);
    public static final long shimmerSurface = ColorUtils.colorOf(4282006074L);

    public static final void shimmerPlaceholder(Modifier modifier, PainterFactory painterFactory, Composer composer, int i10) {
        int i11;
        composer.startRestartGroup(-1473879343);
        // When the caller leaves the modifier bits (6) empty, they are filled with 4 if the
        // modifier changed and 2 if it did not.
        if ((i10 & 6) == 0) {
            i11 = (composer.changed(modifier) ? 4 : 2) | i10;
        } else {
            i11 = i10;
        }
        int i12 = i11 | 16;
        PainterFactory painterFactory2;
        // Bit 16 is always added, and skipping requires the bits under 19 to read 18. An unchanged
        // modifier with flags 0 gives 2|16 = 18 and may skip; a changed one gives 20, which masks
        // to 16 and redraws.
        if ((i12 & 19) != 18 || !composer.isSkipping()) {
            composer.startDefaultsGroup();
            // The given painterFactory is kept only when flag bit 1 is set and defaults are still
            // valid; otherwise a rounded shape of 12 replaces it, whatever was passed.
            if ((i10 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                painterFactory2 = painterFactory;
            } else {
                painterFactory2 = Shapes.rounded(12);
            }
            composer.endDefaultsGroup();
            AnimatedFloatState animatedFloatStateAnimateFloat = TransitionUtils.animateFloat(TransitionUtils.rememberInfiniteTransition("shimmer", composer, 0), -600.0f, 1200.0f, TransitionUtils.repeatable(TransitionUtils.tween(1400, 2, Easings.LinearEasing), 1, 4), "shimmerX", composer, 29064, 0);
            long j10 = shimmerBackground;
            long j11 = shimmerHighlight;
            List listListOf = ListUtils.listOf(new AppColor[]{new AppColor(j10), new AppColor(j10), new AppColor(j11), new AppColor(shimmerSurface), new AppColor(j11), new AppColor(j10), new AppColor(j10)});
            // the gradient band slides horizontally with the animated offset
            BoxLayouts2.Box(androidx.compose.foundation.a_2.a(PlayerUiUtils.clipWithShape(modifier, painterFactory2), new GradientBrush(listListOf, null, PlayerUiUtils.packFloats(((Number) animatedFloatStateAnimateFloat.valueState.getValue()).floatValue(), 0.0f), PlayerUiUtils.packFloats(((Number) animatedFloatStateAnimateFloat.valueState.getValue()).floatValue() + 600.0f, 0.0f)), null, 6), composer, 0);
        } else {
            composer.skipToGroupEnd();
            painterFactory2 = painterFactory;
        }
        ComposerScope composerScopeEndRestartGroup = composer.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope = new DispatchLambda(i10, 1, modifier, painterFactory2);
        }
    }
}
