package com.evrino.player.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.player.CacheWindow;

import c9.d_2;

import com.evrino.player.data.database.AppDatabase;
import com.evrino.player.data.database.EpgDao;

public final class MaintenanceWorker_Factory {
    private final d_2 databaseProvider;

    private final d_2 epgDaoProvider;

    private final d_2 playbackActivityProvider;

    /**
     * The three providers share the type d_2, so a wrong order only fails at runtime, when get()
     * casts each result.
     */
    public MaintenanceWorker_Factory(d_2 databaseProvider,
            d_2 epgDaoProvider, d_2 playbackActivityProvider) {
        this.databaseProvider = databaseProvider;
        this.epgDaoProvider = epgDaoProvider;
        this.playbackActivityProvider = playbackActivityProvider;
    }

    /**
     * Providers are queried on every call. A provider of the wrong type fails here with
     * ClassCastException.
     */
    public MaintenanceWorker get(Context appContext, WorkerParameters params) {
        return newInstance(appContext, params, (AppDatabase) databaseProvider.get(), (EpgDao) epgDaoProvider.get(), (CacheWindow) playbackActivityProvider.get());
    }

    public static MaintenanceWorker_Factory create(d_2 databaseProvider,
            d_2 epgDaoProvider, d_2 playbackActivityProvider) {
        return new MaintenanceWorker_Factory(databaseProvider, epgDaoProvider, playbackActivityProvider);
    }

    public static MaintenanceWorker newInstance(Context appContext, WorkerParameters params,
            AppDatabase database, EpgDao epgDao, CacheWindow playbackActivity) {
        return new MaintenanceWorker(appContext, params, database, epgDao, playbackActivity);
    }
}
