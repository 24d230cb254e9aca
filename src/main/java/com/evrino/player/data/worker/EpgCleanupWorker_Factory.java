/*
 * Builds EpgCleanupWorker objects from the caller's context and parameters plus an EpgDao taken
 * from one untyped provider. get() calls newInstance, which calls the constructor.
 */
package com.evrino.player.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import com.evrino.player.data.database.EpgDao;

public final class EpgCleanupWorker_Factory {
    private final Provider<?> epgDaoProvider;

    public EpgCleanupWorker_Factory(Provider<?> epgDaoProvider) {
        this.epgDaoProvider = epgDaoProvider;
    }

    public EpgCleanupWorker get(Context appContext, WorkerParameters params) {
        // The provider is queried on every get(), and a value that is not an EpgDao fails this
        // cast with a ClassCastException.
        return newInstance(appContext, params, (EpgDao) epgDaoProvider.get());
    }

    public static EpgCleanupWorker_Factory create(Provider<?> epgDaoProvider) {
        return new EpgCleanupWorker_Factory(epgDaoProvider);
    }

    public static EpgCleanupWorker newInstance(Context appContext, WorkerParameters params,
            EpgDao epgDao) {
        return new EpgCleanupWorker(appContext, params, epgDao);
    }
}
