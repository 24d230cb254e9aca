/*
 * Stores the arguments of DetailComposablesKt.ActionButton and replays that call from invoke with
 * the composer it receives, returning e9.b0_2.a.
 */
package app.detail.ui;

public final class ForwardedContent implements t9.e_2 {
    public final int $$default;
    public final int $$changed;
    public final u1.e_2 label;
    public final t9.a_2 onClick;
    public final String onDismiss;
    public final t9.a_2 selected;
    public final h1.o_2 subtitle;
    public final boolean subtitleColor;
    public final String subtitleFlow;
    public final String viewModel;

    /**
     * Values are forwarded in this constructor's order, which matches the ActionButton parameter
     * order used in invoke.
     */
    public ForwardedContent(u1.e_2 label, String viewModel, String onDismiss, h1.o_2 subtitle, boolean subtitleColor, String subtitleFlow, t9.a_2 onClick, t9.a_2 selected, int changed, int defaults) {
        this.label = label;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
        this.subtitleFlow = subtitleFlow;
        this.onClick = onClick;
        this.selected = selected;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only $$changed gets its lowest bit set (6 becomes 7) before v0.d_2.c0. $$default is
        // forwarded exactly as stored, and the incoming changed argument is ignored.
        int updatedChanged = v0.d_2.c0(this.$$changed | 1);
        DetailComposablesKt.ActionButton(this.label, this.viewModel, this.onDismiss, this.subtitle, this.subtitleColor, this.subtitleFlow, this.onClick, this.selected, (v0.o_2) composer, updatedChanged, this.$$default);
        return e9.b0_2.a;
    }
}
