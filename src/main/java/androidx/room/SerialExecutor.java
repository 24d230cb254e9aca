/*
 * Queues submitted runnables and passes them to an underlying executor, wrapping each one before
 * it is queued. kind chooses the wrapper and whether scheduleNext takes the lock itself.
 */
package androidx.room;

import androidx.media3.common.SerialRunnable;

import com.google.common.util.concurrent.ActionRunnable;

import jvm.Intrinsics;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {

    /**
     * Kind 0 wraps tasks with SerialRunnable and locks inside scheduleNext. Any other kind uses
     * ActionRunnable and does not lock there. Kind 1 also skips the executor null check.
     */
    public final int kind;

    public final Executor executor;

    public final ArrayDeque tasks;

    /**
     * Within this class only scheduleNext sets it, to the task last handed over or to null once it
     * finds the queue empty. A null value lets the next execute call start the chain again.
     */
    public Runnable active;

    public final Object lock;

    public SerialExecutor(Executor executor, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.executor = executor;
                this.tasks = new ArrayDeque();
                this.lock = new Object();
                break;
            default:
                Intrinsics.checkNotNullParameter(executor, "executor");
                this.executor = executor;
                this.tasks = new ArrayDeque();
                this.lock = new Object();
                break;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(runnable, "command");
                synchronized (this.lock) {
                    this.tasks.offer(new SerialRunnable(runnable, this, 11));
                    // Starts a task only when none is marked active; otherwise the new task waits
                    // in the queue.
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    this.tasks.add(new ActionRunnable(this, runnable, 12));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }

    /**
     * Reports whether queued tasks remain, reading under the same lock used for adding.
     */
    public boolean hasPending() {
        synchronized (this.lock) {
            return !this.tasks.isEmpty();
        }
    }

    public final void scheduleNext() {
        switch (this.kind) {
            case 0:
                boolean hasNext = true;
                synchronized (this.lock) {
                    Object next = this.tasks.poll();
                    Runnable runnable = (Runnable) next;
                    this.active = runnable;
                    if (next == null) {
                        hasNext = false;
                    }
                    if (hasNext) {
                        this.executor.execute(runnable);
                    }
                }
                break;
            default:
                // This branch does not synchronize, so callers must already hold lock, as execute
                // does.
                Runnable runnable = (Runnable) this.tasks.poll();
                this.active = runnable;
                if (runnable != null) {
                    this.executor.execute(runnable);
                }
                break;
        }
    }
}
