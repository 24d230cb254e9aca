/*
 * Draws one of two composables from the arguments stored at construction, when called as a
 * two-argument callback with a composer and an integer. The variant field picks the target: 0
 * calls UiSupport.PinKey, and any other value calls SettingsScreenKt.showDefaultTracks. Both get
 * the same two texts, two callbacks, the composer and the adjusted changed flags, and both return
 * VoidResult.instance.
 */
package app.player.ui;

import app.settings.SettingsScreenKt;
import app.store.RuntimeHelpers;
import app.store.UiComposer;
import app.ui.common.UiSupport;
import core.VoidResult;
import functions.PairCallback;
import functions.ValueCallback;

public final class ActionRowContent implements PairCallback {
    public final int variant;
    public final String firstText;
    public final String secondText;
    public final ValueCallback firstCallback;
    public final ValueCallback secondCallback;
    public final int changed;

    public ActionRowContent(String firstText, String secondText, ValueCallback firstCallback,
            ValueCallback secondCallback, int changed, int variant) {
        this.variant = variant;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object n) {
        // Only variant 0 has a case. Every other value leaves the switch and reaches the
        // showDefaultTracks call below.
        switch (this.variant) {
            case 0: {
                UiComposer uiComposer = (UiComposer)composer;
                ((Integer)n).getClass();
                // Bit 0 is set before updateChangedFlags, so an even changed value such as 4 goes
                // in as 5 and an odd value goes in unchanged.
                int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                UiSupport.PinKey(this.firstText, this.secondText, this.firstCallback, this.secondCallback, uiComposer, flags);
                return VoidResult.instance;
            }
        }
        UiComposer uiComposer2 = (UiComposer)composer;
        ((Integer)n).intValue();
        int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
        SettingsScreenKt.showDefaultTracks(this.firstText, this.secondText, this.firstCallback, this.secondCallback, uiComposer2, flags);
        return VoidResult.instance;
    }
}
