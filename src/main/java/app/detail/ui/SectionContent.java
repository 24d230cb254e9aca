/*
 * Two-argument composable body that draws a flag and action pair. Kind 0 draws
 * DetailComposables2.ToggleChip with c0(1), while kind 1 and every other kind call p0.b_2.q with
 * c0(55). The second invoke argument is not read.
 */
package app.detail.ui;

public final class SectionContent implements t9.e_2 {
    public final int kind;
    public final boolean flag;
    public final t9.a_2 action;

    public SectionContent(boolean z, t9.a_2 actionCallback, int i, int i_2) {
        this.kind = i_2;
        this.flag = z;
        this.action = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        v0.o_2 composer = (v0.o_2) obj;
        switch (kind) {
            case 0: {
                int changedFlags = v0.d_2.c0(1);
                DetailComposables2.ToggleChip(this.flag, this.action, composer, changedFlags);
                break;
            }
            case 1: {
                int changedFlags = v0.d_2.c0(55);
                p0.b_2.q(this.flag, this.action, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = v0.d_2.c0(55);
                p0.b_2.q(this.flag, this.action, composer, changedFlags);
                break;
            }
        }
        return e9.b0_2.a;
    }
}
