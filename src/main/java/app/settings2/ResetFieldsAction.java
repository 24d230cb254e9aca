/*
 * Resets a dialog's inputs. It clears nameText and urlText to null, sets dialogVisible to an empty
 * string and then sets showDialog to false. Both variant values run the same steps.
 */
package app.settings2;

import app.settings.SettingsScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.store.MutableState;

public final class ResetFieldsAction implements Function0 {
    public final int variant;
    public final MutableState dialogVisible;
    public final MutableState nameText;
    public final MutableState showDialog;
    public final MutableState urlText;

    /**
     * The arguments map in order to nameText, urlText, dialogVisible and showDialog, with variant
     * last.
     */
    public ResetFieldsAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int variant) {
        this.variant = variant;
        this.nameText = mutableState;
        this.urlText = mutableState2;
        this.dialogVisible = mutableState3;
        this.showDialog = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.nameText.setValue(null);
                this.urlText.setValue(null);
                this.dialogVisible.setValue("");
                // showDialog is written last, after every field has been reset.
                SettingsScreenKt.setBoolState(this.showDialog, false);
                return Unit.INSTANCE;
            default:
                this.nameText.setValue(null);
                this.urlText.setValue(null);
                this.dialogVisible.setValue("");
                SettingsScreenKt.setBoolState(this.showDialog, false);
                return Unit.INSTANCE;
        }
    }
}
