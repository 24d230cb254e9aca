/*
 * Two-argument callback that calls SettingsScreenKt.settingRow with the stored title, subtitle and
 * colour and with the slot it receives. The integer argument is only checked by getClass, which
 * throws NullPointerException if it is null.
 */
package app.settings2;

import app.settings.SettingsScreenKt;

public final class StatusLabelContent implements t9.e_2 {
    public final String title;
    public final String subtitle;
    public final long colorValue;
    public final int changedFlags;
    public final int defaultFlags;

    public StatusLabelContent(String title, String subtitle, long colorValue,
                              int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.colorValue = colorValue;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object slotObj, Object slotObj2) {
        v0.o_2 slot = (v0.o_2) slotObj;
        ((Integer) slotObj2).getClass();

        // Bit 0 of changedFlags is forced on before the value goes through v0.d_2.c0. defaultFlags
        // is passed to settingRow as stored.
        int changed = v0.d_2.c0(changedFlags | 1);
        SettingsScreenKt.settingRow(title, subtitle, colorValue, slot, changed, defaultFlags);
        return e9.b0_2.a;
    }
}
