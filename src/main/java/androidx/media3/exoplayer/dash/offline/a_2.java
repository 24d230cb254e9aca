/*
 * Executor whose d chooses where tasks run: 0 runs the runnable at once on the calling thread, and
 * any other value hands it to the shared TaskExecutors io executor.
 */
package androidx.media3.exoplayer.dash.offline;

import executors.TaskExecutors;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
    public final int d;

    public a_2(int i) {
        this.d = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.d) {
            case 0:
                // Runs synchronously, so any exception thrown by the task reaches the caller of
                // execute.
                runnable.run();
                return;
            default:
                TaskExecutors.getInstance().delegate.ioExecutor.execute(runnable);
                return;
        }
    }
}
