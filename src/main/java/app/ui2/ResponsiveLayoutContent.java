package app.ui2;

import app.player.ui.ComposeUiHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart block that re-runs a content-wrapping composable on recomposition.
public final class ResponsiveLayoutContent implements Function2 {
    public final int variant;
    public final ComposableLambda content;

    /**
     * changed is not stored. The restart always passes updateChangedFlags(7) as its flags instead.
     */
    public ResponsiveLayoutContent(ComposableLambda content, int changed, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Variant 0 re-enters DeviceTypeUtils.ProvideDeviceType, and any other value re-enters
        // ComposeUiHelpers.ActionBannerHost. flags is cast only, so a non-Number throws.
        switch (this.variant) {
            case 0:
                ((Number) flags).intValue();
                DeviceTypeUtils.ProvideDeviceType(this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                ((Number) flags).intValue();
                ComposeUiHelpers.ActionBannerHost(this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
