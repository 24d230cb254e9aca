/*
 * Packs many small deferred tasks into one Runnable: the constructor stores a type code d and two
 * objects, e and f, and run() casts them according to d. Types 0 to 11 each do one job, such as
 * delivering a future's outcome to a callback, draining a worker's task queue, invoking a method
 * through reflection, scheduling work, starting an animation or, through a(), registering
 * constraint tracking. Any other code runs f and then calls c() on e under its lock. Apart from
 * type 5, which replaces e with each next task, run() changes no state of its own, and toString()
 * gives extra detail only for type 0.
 */
package com.google.common.util.concurrent;

import android.animation.ValueAnimator;
import android.app.Application;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import androidx.work.impl.model.WorkSpec;

import animation.AnimationSpec;

import common.ToStringBuilder;
import common.TypefaceHolder;

import compat.LinkedValue;

import constraints.ConstraintWatcher;

import consumers.ValueConsumer;

import context.EmptyContext;

import continuations.SuspendedTask;

import coroutines.CancellableTask;
import coroutines.CoroutineBuilders;
import coroutines.PagingDataFactory;
import coroutines.StateNode;

import dispatch.DispatchHelper;
import dispatch.TaskWorker;

import app.concurrent.ExecutorDispatcher;

import foreground.ForegroundTracker;

import futures.DialogComposables;

import internal.FailureAccess;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.ui.screens.WorkLogger;

import app.ui.common.TypefaceCompatBase;

import scheduling.DelayedScheduler;

import app.support.AppUtils;

import typeface.TypefaceCallback;

import app.settings.ListUtils;

import views.InsetsHolder;
import views.ViewHelper;

public final class u_2 implements Runnable {
    public final int d;
    /**
     * Not final because type 5 overwrites it with the next queued task, so a re-dispatched
     * instance resumes from that task.
     */
    public Object e;
    public final Object f;

    /**
     * Used by type 11: it looks up the work spec whose id is e and does nothing when the spec is
     * missing or has no constraints. Otherwise, under the tracker's lock, the spec and the job
     * from ConstraintWatcher.watch are both stored under the same generational id, so the two maps
     * stay in step.
     */
    private final void a() {
        WorkSpec spec = ((ForegroundTracker) this.f).workManager.workSpecDao.getWorkSpec((String) this.e);
        if (spec != null && spec.hasConstraints()) {
            synchronized (((ForegroundTracker) this.f).lock) {
                ((ForegroundTracker) this.f).workSpecs.put(ListUtils.generationalId(spec), spec);
                ForegroundTracker tracker = (ForegroundTracker) this.f;
                PagingDataFactory job = ConstraintWatcher.watch(tracker.constraintsTracker, spec,
                        ((ExecutorDispatcher) tracker.taskExecutor).dispatcher, tracker);
                ((ForegroundTracker) this.f).jobs.put(ListUtils.generationalId(spec), job);
                return;
            }
        }
    }

    @Override
    public final void run() {
        int count = 0;
        Object value;
        int type = this.d;
        switch (type) {
            case 0:
                FutureCallback callback = (FutureCallback) this.f;
                Future future = (Future) this.e;
                // Fast path: a future that can report its failure directly lets the callback be
                // told without fetching the value.
                if (future instanceof FailureAccess) {
                    Throwable failure = ((FailureAccess) future).tryInternalFastPathGetFailure();
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                try {
                    value = DialogComposables.getUninterruptibly(future);
                } catch (ExecutionException ex) {
                    // ExecutionException is unwrapped so the callback receives the task's own
                    // exception; any other throwable from the fetch is passed on as it is.
                    callback.onFailure(ex.getCause());
                    return;
                } catch (Throwable th) {
                    callback.onFailure(th);
                    return;
                }
                // Called outside the try, so an exception thrown by onSuccess propagates to the
                // caller instead of being turned into an onFailure call.
                callback.onSuccess(value);
                return;
            case 1:
                ((androidx.core.app.b_2) this.e).a = this.f;
                return;
            case 2:
                ((Application) this.e).unregisterActivityLifecycleCallbacks((androidx.core.app.b_2) this.f);
                return;
            case 3:
                Object obj = this.f;
                Object obj2 = this.e;
                try {
                    // The three-argument method is used when present; otherwise the static method
                    // e of c_2 is invoked with two arguments and no reason string.
                    Method method = androidx.core.app.c_2.d;
                    if (method != null) {
                        method.invoke(obj2, new Object[]{obj, false, "AppCompat recreation"});
                        return;
                    } else {
                        androidx.core.app.c_2.e.invoke(obj2, new Object[]{obj, false});
                        return;
                    }
                } catch (RuntimeException e2) {
                    // Only a RuntimeException of exactly that class whose message starts with
                    // Unable to stop is rethrown; subclasses and other messages are swallowed.
                    // Exceptions thrown by the invoked method itself arrive wrapped in
                    // InvocationTargetException and so reach the logging branch below.
                    if (e2.getClass() == RuntimeException.class && e2.getMessage() != null && e2.getMessage().startsWith("Unable to stop")) {
                        throw e2;
                    }
                    return;
                } catch (Throwable th2) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th2);
                    return;
                }
            case 4:
                ((CancellableTask) this.f).finish((StateNode) this.e);
                return;
            case 5:
                TaskWorker worker = (TaskWorker) this.f;
                // Runs queued tasks; after 16 in a row the worker goes back to its dispatcher if one is needed
                do {
                    // A throwing task is reported to handleException and the loop carries on with
                    // the next one.
                    try {
                        ((Runnable) this.e).run();
                    } catch (Throwable th3) {
                        CoroutineBuilders.handleException(EmptyContext.INSTANCE, th3);
                    }
                    Runnable next = worker.nextTask();
                    if (next == null) {
                        return;
                    }
                    this.e = next;
                } while (++count < 16 || !DispatchHelper.isDispatchNeeded(worker.dispatcher, worker));
                // Re-queues this same Runnable on the worker's dispatcher instead of running more
                // tasks on the current thread.
                DispatchHelper.dispatch(worker.dispatcher, worker, this);
                return;
            case 6:
                // Resumes the continuation that AppUtils.intercepted returns for e with the value
                // that TypefaceCompatBase.failure builds from the throwable f.
                AppUtils.intercepted((SuspendedTask) this.e).resumeWith(TypefaceCompatBase.failure((Throwable) this.f));
                return;
            case 7:
                WorkLogger.get();
                int mode = DelayedScheduler.MODE;
                ((DelayedScheduler) this.f).scheduler.schedule((WorkSpec) this.e);
                return;
            case 8:
                TypefaceHolder holder = (TypefaceHolder) this.e;
                Typeface typeface = (Typeface) this.f;
                TypefaceCallback typefaceCallback = (TypefaceCallback) holder.callback;
                // A holder without a callback drops the typeface silently.
                if (typefaceCallback != null) {
                    typefaceCallback.onTypefaceReady(typeface);
                    return;
                }
                return;
            case 9:
                ((ValueConsumer) this.e).accept(this.f);
                return;
            case 10:
                ViewHelper.prepareView((View) this.e);
                ((ValueAnimator) this.f).start();
                return;
            case 11:
                a();
                return;
            default:
                // The finally block calls c() on e under e's h lock even when f throws; the
                // exception then still propagates.
                try {
                    ((Runnable) this.f).run();
                    return;
                } finally {
                    androidx.room.f0_2 executor = (androidx.room.f0_2) this.e;
                    synchronized (executor.h) {
                        executor.c();
                    }
                }
        }
    }

    @Override
    public String toString() {
        // Only type 0 gets a custom description naming the callback; every other type uses
        // Object's default.
        switch (this.d) {
            case 0:
                ToStringBuilder builder = new ToStringBuilder(u_2.class.getSimpleName());
                FutureCallback callback = (FutureCallback) this.f;
                // Appends the callback as an unnamed value to the builder's chain
                LinkedValue entry = new LinkedValue(9, false);
                ((LinkedValue) builder.tail).next = entry;
                // Advancing tail keeps the builder's chain ending at the newest entry.
                builder.tail = entry;
                entry.value = callback;
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * The boolean is ignored. Note the order: target comes before payload here, the reverse of the
     * three-argument constructor.
     */
    public u_2(int type, Object target, Object payload, boolean flag) {
        this.d = type;
        this.f = target;
        this.e = payload;
    }

    /**
     * Keeps only the view and the animator for type 10; the insets holder and animation spec are
     * not stored.
     */
    public u_2(View view, InsetsHolder insetsHolder, AnimationSpec animationSpec, ValueAnimator valueAnimator) {
        this.d = 10;
        this.e = view;
        this.f = valueAnimator;
    }

    /**
     * Argument order is payload, target, type: e gets the first argument and f the second.
     */
    public u_2(Object payload, Object target, int type) {
        this.d = type;
        this.e = payload;
        this.f = target;
    }
}
