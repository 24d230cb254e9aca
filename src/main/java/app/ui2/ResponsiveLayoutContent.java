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
     * i is not stored. The restart always passes updateChangedFlags(7) as its flags instead.
     */
    public ResponsiveLayoutContent(ComposableLambda composableLambda, int i, int i2) {
        this.variant = i2;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 re-enters DeviceTypeUtils.ProvideDeviceType, and any other value re-enters
        // ComposeUiHelpers.ActionBannerHost. obj2 is cast only, so a non-Number throws.
        switch (this.variant) {
            case 0:
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                DeviceTypeUtils.ProvideDeviceType(this.content, (Composer) obj, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(7);
                ComposeUiHelpers.ActionBannerHost(this.content, (Composer) obj, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
