/*
 * Writes a crash log for each uncaught exception, then hands the same thread and throwable to the
 * previously installed handler when one was supplied. A failure of any Throwable type while
 * writing the log is only logged under the "CrashReporter" tag, so the chained handler still runs
 * and keeps its normal behaviour.
 */
package app.crash;

import android.content.Context;
import android.util.Log;

// -----------------------------------
// Gestion des crashs globaux
// -----------------------------------
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final Context context;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Context context,
                 Thread.UncaughtExceptionHandler defaultHandler) {
        this.context = context;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread,
                                  Throwable throwable) {
        // Écriture du crashlog : un échec est seulement journalisé
        try {
            CrashLog.writeCrashLog(context, thread, throwable);
        } catch (Throwable e) {
            Log.e("CrashReporter", "Échec écriture crashlog : " + e.getMessage());
        }

        // Transmet ensuite au handler précédent
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
