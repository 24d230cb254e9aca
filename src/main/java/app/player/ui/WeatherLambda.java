/*
 * Two-argument callback capturing a weather snapshot, a title, two callbacks, an enabled flag and
 * two int flag words. It forwards them all to WeatherScreen.WeatherPanel, with the composer taken
 * from its first argument, and returns Unit whatever value kind holds.
 */
package app.player.ui;

import com.evrino.player.domain.model.WeatherSnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WeatherLambda implements Function2 {
    public final int kind;
    public final WeatherSnapshot snapshot;
    public final String title;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final boolean enabled;
    /**
     * Gets bit 0 set and goes through v0.d_2.c0 before the call; for example, 2 becomes 3.
     */
    public final int flagsA;
    /**
     * Passed to WeatherPanel unchanged as its last argument, after the v0.d_2.c0 result.
     */
    public final int flagsB;

    /**
     * The arguments are kept in the order WeatherPanel takes them, with the composer inserted
     * after enabled.
     */
    public WeatherLambda(WeatherSnapshot weatherSnapshot, String str, Function0 function0, Function0 function02, boolean enabled, int flagsA, int flagsB, int kind) {
        this.kind = kind;
        this.snapshot = weatherSnapshot;
        this.title = str;
        this.onFirst = function0;
        this.onSecond = function02;
        this.enabled = enabled;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    // Every kind renders the same weather panel.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int updateChangedFlags = v0.d_2.c0(this.flagsA | 1);
                WeatherScreen.WeatherPanel(this.snapshot, this.title, this.onFirst, this.onSecond, this.enabled, composer, updateChangedFlags, this.flagsB);
                break;
            case 1:
                int updateChangedFlags2 = v0.d_2.c0(this.flagsA | 1);
                WeatherScreen.WeatherPanel(this.snapshot, this.title, this.onFirst, this.onSecond, this.enabled, composer, updateChangedFlags2, this.flagsB);
                break;
            case 2:
                int updateChangedFlags3 = v0.d_2.c0(this.flagsA | 1);
                WeatherScreen.WeatherPanel(this.snapshot, this.title, this.onFirst, this.onSecond, this.enabled, composer, updateChangedFlags3, this.flagsB);
                break;
            default:
                int updateChangedFlags4 = v0.d_2.c0(this.flagsA | 1);
                WeatherScreen.WeatherPanel(this.snapshot, this.title, this.onFirst, this.onSecond, this.enabled, composer, updateChangedFlags4, this.flagsB);
                break;
        }
        return Unit.INSTANCE;
    }
}
