/*
 * Static helpers, each wrapping a single call on time values or views.
 */
package app.player.ui;

import android.view.View;

import platform.AutofillView;

import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;

public abstract class ViewUtils {
    /**
     * Counts whole days from the first value to the second; one day earlier gives -1.
     */
    public static long daysBetween(Temporal temporal, Temporal temporal2) {
        return ChronoUnit.DAYS.between(temporal, temporal2);
    }

    public static void setViewFocusable(int i10, View view) {
        view.setFocusable(i10);
    }

    public static void showAutofillView(AutofillView autofillView) {
        autofillView.setImportantForAutofill(1);
    }
}
