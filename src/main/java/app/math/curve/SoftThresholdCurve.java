/*
 * Decides how far a scroll should move so that an item's leading edge settles at a fixed share of
 * its container, and supplies the tween that animates the move. A disabled instance asks for no
 * movement at all.
 */
package app.math.curve;

import app.playlist.CubicEasing;
import app.playlist.FadeSpec;
import app.playlist.FadeSpecFactory;
import app.playlist.ProviderFour;
import app.scroll.CategoryFlowCollector;

import kotlin.jvm.internal.Intrinsics;

public final class SoftThresholdCurve implements CategoryFlowCollector {
    public final StatelessKey config;
    public final boolean enabled;
    public final FadeSpec interpolator;

    public SoftThresholdCurve(StatelessKey statelessKey, boolean enabled) {
        this.config = statelessKey;
        this.enabled = enabled;
        this.interpolator = FadeSpecFactory.tween(125, 2, new CubicEasing(0.25f, 0.1f, 0.25f));
    }

    // Moves the leading edge to 30% of the container, keeping an item that fits fully visible.
    @Override
    public final float scrollDistance(float offset, float size, float containerSize) {
        if (!this.enabled) {
            return 0.0f;
        }
        // size + offset - offset comes back to size, up to float rounding, so abs is the item's
        // length.
        float abs = Math.abs(size + offset - offset);
        boolean fits = abs <= containerSize;
        this.config.getClass();
        float target = 0.3f * containerSize - 0.0f * abs;
        // With containerSize 1000 the target is 300. An item of length 800 fits, and 700 < 800, so
        // the result is offset - 200, which puts the item's end on the container's end. An item of
        // length 500 gives offset - 300.
        return offset - (fits && containerSize - target < abs ? containerSize - abs : target);
    }

    @Override
    public final ProviderFour animationSpec() {
        return this.interpolator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SoftThresholdCurve)) {
            return false;
        }
        SoftThresholdCurve softThresholdCurve = (SoftThresholdCurve) obj;
        // The interpolator is left out because every instance builds it from the same values.
        return Intrinsics.areEqual(this.config, softThresholdCurve.config) && this.enabled == softThresholdCurve.enabled;
    }

    @Override
    public final int hashCode() {
        return (this.config.hashCode() * 31) + (this.enabled ? 1231 : 1237);
    }
}
