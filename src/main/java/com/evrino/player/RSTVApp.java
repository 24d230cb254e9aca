package com.evrino.player;

import android.app.Application;
import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.crash.CrashHandler;
import app.crash.CrashLog;
import app.di.RstvAppEntryPoint;
import app.di.SingletonCImpl;

import com.evrino.player.data.identity.DeviceIdentity;
import com.evrino.player.data.update.AppUpdateManager;
import com.evrino.player.data.worker.EpgCleanupWorker;
import com.evrino.player.data.worker.MaintenanceWorker;
import com.evrino.player.data.worker.UpdateCheckWorker;
import com.evrino.player.util.PrivacyConsent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The application class that the generated code in app/di names. It creates the singleton
 * component (SingletonCImpl over ApplicationContextModule) on first use, as Hilt's generated base
 * class does, hands the worker factories of that component to WorkManager, installs the crash
 * handler, loads the privacy choice, schedules the daily background work and starts its background
 * start-up work.
 */
public final class RSTVApp extends Application implements GeneratedComponentManagerHolder, Configuration.Provider {
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new SingletonCImpl(new ApplicationContextModule(RSTVApp.this)));

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // RstvAppEntryPoint declares no members: the application has nothing injected, but the
        // component must be the one installed for RSTVApp.
        RstvAppEntryPoint entryPoint = (RstvAppEntryPoint) generatedComponent();
        super.onCreate();
        // A crash is written to the local crash log, then handed to the previous handler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, Thread.getDefaultUncaughtExceptionHandler()));
        // The privacy choice is loaded before anything reads it: the consent screen that AppRoot
        // shows while it is undecided, the pending crash report below and every other report.
        PrivacyConsent.INSTANCE.init(this);
        // The update check, the EPG clean-up and the database maintenance run once a day, through
        // the WorkManager that getWorkManagerConfiguration sets up. KEEP: a start leaves a period
        // already under way; each first runs a day after it is first scheduled.
        WorkManager workManager = WorkManager.getInstance(this);
        schedule(workManager, UpdateCheckWorker.UNIQUE_NAME, UpdateCheckWorker.class);
        schedule(workManager, EPG_CLEANUP_NAME, EpgCleanupWorker.class);
        schedule(workManager, MAINTENANCE_NAME, MaintenanceWorker.class);
        // Off the main thread: the device id, the purge of a downloaded update file, then the
        // pending crash report sent under that id. Each step has its own try, so one failure does
        // not stop the others; a failed id lookup leaves it empty, and nothing is sent then.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> {
                    String deviceId = "";
                    try {
                        deviceId = DeviceIdentity.INSTANCE.current(this);
                    } catch (Throwable ignored) {
                    }
                    try {
                        AppUpdateManager.Companion.purgerApkObsoleteStatique(this);
                    } catch (Throwable ignored) {
                    }
                    try {
                        CrashLog.sendCrashReport(this, deviceId);
                    } catch (Throwable ignored) {
                    }
                    return Unit.INSTANCE;
                });
    }

    /** The unique names of the daily EPG clean-up and database maintenance. */
    public static final String EPG_CLEANUP_NAME = "epg_cleanup_periodic";
    public static final String MAINTENANCE_NAME = "maintenance_periodic";

    private static void schedule(WorkManager workManager, String name, Class<? extends ListenableWorker> worker) {
        workManager.enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(worker, 1, TimeUnit.DAYS).setInitialDelay(1, TimeUnit.DAYS).build());
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(new ComponentWorkerFactory((SingletonCImpl) generatedComponent())).build();
    }

    /**
     * Builds each worker through the assisted factory that the singleton component provides for it
     * (ids 0 and 15 to 18). As with Hilt's worker factory, a factory serves the worker whose class
     * name its interface carries (Worker_AssistedFactory); other workers are left to WorkManager.
     */
    static final class ComponentWorkerFactory extends WorkerFactory {
        private final List<Provider<?>> factories;

        ComponentWorkerFactory(SingletonCImpl component) {
            factories = Arrays.asList(component.catalogSyncWorkerFactory, component.epgUpdateWorkerFactory,
                    component.epgCleanupWorkerFactory, component.updateCheckWorkerFactory, component.maintenanceWorkerFactory);
        }

        @Override
        public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
            for (Provider<?> provider : factories) {
                Object factory = provider.get();
                for (Class<?> type : factory.getClass().getInterfaces()) {
                    if (type.getName().equals(workerClassName + "_AssistedFactory")) {
                        return ((WorkerAssistedFactory<?>) factory).create(context, workerParameters);
                    }
                }
            }
            return null;
        }
    }
}
