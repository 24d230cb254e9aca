/*
 * Recomposes one of three settings widgets with captured arguments, picked by mode: 0 is a toggle
 * button, 1 is a toggle chip, and anything else is a channel number item labelled with a string.
 * The four-argument constructor starting with value always sets mode 2; the other constructor
 * takes mode explicitly along with a toggle callback.
 */
package app.settings2;

import app.core.Unit;
import app.functions.Function1;
import app.functions.Function2;
import app.settings.SettingsScreenKt;
import app.store.ComposeRuntimeKt;
import app.store.Composer;

public final class SettingsLambda implements Function2 {
    public final int mode;
    public final int value;
    public final Object argument;
    public final boolean selected;

    /**
     * changed is not stored, so items built here pass the same fixed flags in the default branch.
     */
    public SettingsLambda(int value, int changed, String argument, boolean selected) {
        this.mode = 2;
        this.value = value;
        this.argument = argument;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Function1 onToggle = (Function1) this.argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // value doubles as the changed flags here. OR-ing in 1 sets bit 0 before
                // updateChangedFlags adjusts the flags; for example, value 4 becomes 5.
                SettingsScreenKt.ToggleButton(ComposeRuntimeKt.updateChangedFlags(this.value | 1), onToggle, composer, this.selected);
                break;
            case 1:
                Function1 onChipToggle = (Function1) this.argument;
                Composer chipComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                SettingsScreenKt.toggleChip(ComposeRuntimeKt.updateChangedFlags(this.value | 1), onChipToggle, chipComposer, this.selected);
                break;
            default:
                String label = (String) this.argument;
                Composer itemComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = ComposeRuntimeKt.updateChangedFlags(391);
                SidebarPanelKt.ChannelNumberItem(this.value, label, this.selected, itemComposer, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    public SettingsLambda(boolean selected, Function1 onToggle, int value, int mode) {
        this.mode = mode;
        this.selected = selected;
        this.argument = onToggle;
        this.value = value;
    }
}
