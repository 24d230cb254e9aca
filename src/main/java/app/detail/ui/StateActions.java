/*
 * Zero-argument action whose effect on its two state holders depends on kind. Kinds 0–3 clear
 * both. Kind 4 loads a Boolean from shared preferences into first and resets second to false.
 * Kinds 5 and 6 write a command string into first and pass second to p0.d_2.B with true. All other
 * kinds pass first to p0.d_2.B with false and clear second.
 */
package app.detail.ui;

import android.content.SharedPreferences;

import app.ui.ComposeScreens;

import app.store.t0_2;

public final class StateActions implements t9.a_2 {

    public final int kind;
    public final t0_2 first;
    public final t0_2 second;

    public StateActions(t0_2 first, t0_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                // Both holders are set to null, so their readers must accept null.
                this.first.setValue(null);
                this.second.setValue(null);
                break;
            case 4:
                SharedPreferences st = ComposeScreens.preferences;
                boolean selectedItem = false;
                // The result is true only when the stored int "v" is at least 1 and the stored
                // boolean "suivi" is true. Missing preferences count as v=0, which gives false;
                // for example, v=3 with suivi=false also gives false.
                if (((st != null ? st.getInt("v", 0) : 0) < 1 ? 0 : 1) != 0) {
                    SharedPreferences prefs = ComposeScreens.preferences;
                    if (prefs != null ? prefs.getBoolean("suivi", false) : false) {
                        selectedItem = true;
                    }
                }
                this.first.setValue(selectedItem);
                this.second.setValue(Boolean.FALSE);
                break;
            case 5:
                // The literal "TOGGLE" distinguishes this kind from kind 6, which writes "CHANGE".
                this.first.setValue("TOGGLE");
                p0.d_2.B(this.second, true);
                break;
            case 6:
                this.first.setValue("CHANGE");
                p0.d_2.B(this.second, true);
                break;
            case 7:
            case 8:
            case 9:
            // Negative kinds and any value above 6 land here as well.
            default:
                p0.d_2.B(this.first, false);
                this.second.setValue(null);
                break;
        }
        return e9.b0_2.a;
    }
}
