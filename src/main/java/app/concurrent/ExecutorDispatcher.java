/*
 * Runs work on an executor built from the given ExecutorService and builds a coroutine scope on
 * that same executor. It also holds a main-looper Handler and an ExceptionHandler that receives
 * this dispatcher. execute passes work straight to that executor.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import androidx.room.f0_2;

import async.CoroutineBuilders;
import async.CoroutineScope;

import handlers.ExceptionHandler;

import java.util.concurrent.ExecutorService;

public final class ExecutorDispatcher implements ScopedRunner {

    public final f0_2 executor;
    public final Handler mainHandler;
    public final ExceptionHandler exceptionHandler;
    public final CoroutineScope scope;

    public ExecutorDispatcher(ExecutorService service) {
        // Bound to the main looper, so anything posted to it runs on the main thread, whichever
        // thread constructs this object.
        Handler handler = new Handler(Looper.getMainLooper());
        mainHandler = handler;
        ExceptionHandler ceh = new ExceptionHandler(2, this);
        exceptionHandler = ceh;

        f0_2 dbExecutor = new f0_2(service, 1);
        executor = dbExecutor;

        // Must come after executor is assigned, because createScope reads the field; moving it
        // earlier would pass null.
        scope = CoroutineBuilders.createScope(executor);
    }

    public final void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
