/*
 * Captures every argument of a movie row call so the row can be recomposed later with a Composer.
 * Invoke ignores its second argument and passes the captured list, map, two callbacks and flag
 * straight through. It derives the changed flags from the captured value with bit 0 set.
 */
package app.player.ui;

import app.functional.Function1;
import app.functional.Function2;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.util.Unit;

import java.util.List;
import java.util.Map;

public final class ContentListLambda implements Function2 {

    public final int variant;
    public final List items;
    public final Map map;
    public final Function1 first;
    public final Function1 second;
    public final boolean flag;
    /**
     * Base change flags; invoke ORs in 1, so a captured 4 becomes 5 before updateChangedFlags.
     */
    public final int changed;
    public final int defaults;

    /**
     * The parameter order differs from the field order: the last int is the variant, and the two
     * before it are changed and defaults.
     */
    public ContentListLambda(List list, Map map, Function1 function1, Function1 function12, boolean z, int i, int i2, int i3) {
        this.variant = i3;
        this.items = list;
        this.map = map;
        this.first = function1;
        this.second = function12;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    // Every variant renders the same row.
    @Override // app.functional.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                WeatherScreen.MovieRow(this.items, this.map, this.first, this.second, this.flag, (Composer) obj, ComposeRuntimeKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 1:
                WeatherScreen.MovieRow(this.items, this.map, this.first, this.second, this.flag, (Composer) obj, ComposeRuntimeKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            default:
                WeatherScreen.MovieRow(this.items, this.map, this.first, this.second, this.flag, (Composer) obj, ComposeRuntimeKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
