/*
 * Keeps the arguments of a SettingsScreen.Content call so the call can be replayed with a new
 * composer; invoke passes the stored items and callbacks through unchanged, along with the enabled
 * flag.
 */
package app.channel.ui;

import app.settings.SettingsScreen;

// Restart lambda that recomposes the screen content with the captured arguments.
public final class ScreenSectionContent implements t9.e_2 {
    public final int kind;
    public final t4.b_2 $items;
    public final t9.e_2 $onItemSelected;
    public final t9.c_2 $onItemClick;
    public final t9.c_2 $onItemFocus;
    public final t9.c_2 $onItemLongClick;
    public final boolean $enabled;
    public final int $changed;

    /**
     * i2 sets the kind and i the change mask; both kinds run the same call, so kind has no effect
     * on the result.
     */
    public ScreenSectionContent(t4.b_2 items, t9.e_2 onItemSelected, t9.c_2 onItemClick, t9.c_2 onItemFocus, t9.c_2 onItemLongClick, boolean z, int i, int i2) {
        this.kind = i2;
        this.$items = items;
        this.$onItemSelected = onItemSelected;
        this.$onItemClick = onItemClick;
        this.$onItemFocus = onItemFocus;
        this.$onItemLongClick = onItemLongClick;
        this.$enabled = z;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                // The low bit is forced on before v0.d_2.c0, so a stored value of 0 is passed on
                // as 1 and a value of 3 stays 3.
                int i = this.$changed | 1;
                SettingsScreen.Content(this.$items, this.$onItemSelected, this.$onItemClick, this.$onItemFocus, this.$onItemLongClick, this.$enabled, composer, v0.d_2.c0(i));
                break;
            default:
                v0.o_2 composer2 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int i2 = this.$changed | 1;
                SettingsScreen.Content(this.$items, this.$onItemSelected, this.$onItemClick, this.$onItemFocus, this.$onItemLongClick, this.$enabled, composer2, v0.d_2.c0(i2));
                break;
        }
        return e9.b0_2.a;
    }
}
