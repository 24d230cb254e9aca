package app.ui2;

import app.player.ui.ComposeUiHelpers;

import e9.b0_2;

// Restart block that re-runs a content-wrapping composable on recomposition.
public final class ResponsiveLayoutContent implements t9.e_2 {
    public final int variant;
    public final d1.c_2 content;

    /**
     * i is not stored. The restart always passes v0.d_2.c0(7) as its flags instead.
     */
    public ResponsiveLayoutContent(d1.c_2 composableLambda, int i, int i2) {
        this.variant = i2;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 re-enters DeviceTypeUtils.ProvideDeviceType, and any other value re-enters
        // ComposeUiHelpers.ProvideContent. obj2 is cast only, so a non-Number throws.
        switch (this.variant) {
            case 0:
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = v0.d_2.c0(7);
                DeviceTypeUtils.ProvideDeviceType(this.content, (v0.o_2) obj, iUpdateChangedFlags);
                return b0_2.a;
            default:
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = v0.d_2.c0(7);
                ComposeUiHelpers.ProvideContent(this.content, (v0.o_2) obj, iUpdateChangedFlags2);
                return b0_2.a;
        }
    }
}
