/*
 * Renders one of four labelled, enableable button composables picked by an integer kind, and acts
 * as the two-argument content lambda that a composer invokes. The label, enabled flag and click
 * callback are fixed at construction and passed unchanged to whichever composable the kind
 * selects.
 */
package app.channel.ui;

import app.detail.ui.DetailComposables2;
import app.settings.ComposeScreens;
import app.settings2.SidebarPanelKt;
import app.ui.screens.PlayerUiUtils;

public final class ActionButtonContent implements t9.e_2
{
    /**
     * Selects the target: 0 is CategoryChip, 1 is TrailerButton, 2 is FilterOption, and any other
     * value is StyleOption.
     */
    public final int kind;
    public final String label;
    public final boolean enabled;
    public final t9.a_2 onClick;

    public ActionButtonContent(String label, boolean enabled, t9.a_2 onClick, int flags, int kind)
    {
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /**
     * Always sets kind 1, so instances built through this constructor draw a TrailerButton.
     */
    public ActionButtonContent(boolean enabled, String label, t9.a_2 onClick, int flags)
    {
        this.kind = 1;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        switch (this.kind)
        {
            case 0:
            {
                final v0.o_2 composer1 = (v0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                // The changed argument above is unboxed but its value is dropped; the cast still
                // fails if the argument is not an Integer.
                final int changedValue1 = v0.d_2.c0(1);
                PlayerUiUtils.CategoryChip(changedValue1, this.label, this.onClick, composer1, this.enabled);
                break;
            }
            case 1:
            {
                final v0.o_2 composer2 = (v0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                // Only this branch passes 385 through v0.d_2.c0; the other three branches pass 1.
                final int changedValue2 = v0.d_2.c0(385);
                DetailComposables2.TrailerButton(changedValue2, this.label, this.onClick, composer2, this.enabled);
                break;
            }
            case 2:
            {
                final v0.o_2 composer3 = (v0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                final int changedValue3 = v0.d_2.c0(1);
                ComposeScreens.FilterOption(changedValue3, this.label, this.onClick, composer3, this.enabled);
                break;
            }
            default:
            {
                final v0.o_2 composer4 = (v0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                final int changedValue4 = v0.d_2.c0(1);
                SidebarPanelKt.StyleOption(changedValue4, this.label, this.onClick, composer4, this.enabled);
                break;
            }
        }
        // Every kind returns the same shared e9.b0_2.a object.
        return e9.b0_2.a;
    }
}
