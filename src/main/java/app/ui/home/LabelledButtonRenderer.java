/*
 * Stores title, subtitle, icon URL, the two callbacks and alpha for
 * ActivationScreenKt.ActivationContent and replays them on each invoke with the composer it
 * receives.
 */
package app.ui.home;

public final class LabelledButtonRenderer implements t9.e_2 {
    public final String title;
    public final String subtitle;
    public final String iconUrl;
    public final t9.c_2 onClick;
    public final t9.a_2 icon;
    public final float alpha;

    public LabelledButtonRenderer(String title, String subtitle, String iconUrl, t9.c_2 onClick, t9.a_2 icon, float alpha, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.onClick = onClick;
        this.icon = icon;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = v0.d_2.c0(1);
        ActivationScreenKt.ActivationContent(title, subtitle, iconUrl, onClick, icon, alpha, composer, changed);
        return e9.b0_2.a;
    }
}
