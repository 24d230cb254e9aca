/*
 * Builds MaintenanceWorker objects from the caller's context and parameters plus an AppDatabase,
 * an EpgDao and a PlaybackActivityTracker, drawn from three untyped providers. get() queries all
 * three on each call and hands the cast values to newInstance, which calls the constructor in the
 * same argument order.
 */
package com.evrino.player.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.evrino.player.data.player.PlaybackActivityTracker;

import dagger.internal.Provider;

import com.evrino.player.data.database.AppDatabase;
import com.evrino.player.data.database.EpgDao;

public final class MaintenanceWorker_Factory {
    private final Provider<?> databaseProvider;

    private final Provider<?> epgDaoProvider;

    private final Provider<?> playbackActivityProvider;

    /**
     * The three providers share the type Provider<?>, so a wrong order only fails at runtime, when get()
     * casts each result.
     */
    public MaintenanceWorker_Factory(Provider<?> databaseProvider,
            Provider<?> epgDaoProvider, Provider<?> playbackActivityProvider) {
        this.databaseProvider = databaseProvider;
        this.epgDaoProvider = epgDaoProvider;
        this.playbackActivityProvider = playbackActivityProvider;
    }

    public MaintenanceWorker get(Context appContext, WorkerParameters params) {
        // The database provider is called first, then the DAO provider, then the tracker provider,
        // and a failing cast stops the call before any worker exists.
        return newInstance(appContext, params, (AppDatabase) databaseProvider.get(), (EpgDao) epgDaoProvider.get(), (PlaybackActivityTracker) playbackActivityProvider.get());
    }

    public static MaintenanceWorker_Factory create(Provider<?> databaseProvider,
            Provider<?> epgDaoProvider, Provider<?> playbackActivityProvider) {
        return new MaintenanceWorker_Factory(databaseProvider, epgDaoProvider, playbackActivityProvider);
    }

    /**
     * Takes typed arguments, so a caller that already holds the dependencies can build a worker
     * without any provider.
     */
    public static MaintenanceWorker newInstance(Context appContext, WorkerParameters params,
            AppDatabase database, EpgDao epgDao, PlaybackActivityTracker playbackActivity) {
        return new MaintenanceWorker(appContext, params, database, epgDao, playbackActivity);
    }
}
