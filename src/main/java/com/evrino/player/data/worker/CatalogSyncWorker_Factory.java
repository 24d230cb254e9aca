package com.evrino.player.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.player.CacheWindow;
import app.playlist3.PlaylistRepository;

import c9.d_2;

public final class CatalogSyncWorker_Factory {
    private final d_2 repositoryProvider;

    private final d_2 playbackActivityProvider;

    public CatalogSyncWorker_Factory(d_2 repositoryProvider,
            d_2 playbackActivityProvider) {
        this.repositoryProvider = repositoryProvider;
        this.playbackActivityProvider = playbackActivityProvider;
    }

    /**
     * Providers are queried on every call and their results are cast. A provider of another type
     * fails here with ClassCastException.
     */
    public CatalogSyncWorker get(Context appContext, WorkerParameters params) {
        return newInstance(appContext, params, (PlaylistRepository) repositoryProvider.get(),
                (CacheWindow) playbackActivityProvider.get());
    }

    public static CatalogSyncWorker_Factory create(d_2 repositoryProvider,
            d_2 playbackActivityProvider) {
        return new CatalogSyncWorker_Factory(repositoryProvider, playbackActivityProvider);
    }

    /**
     * Arguments are positional. The CacheWindow from playbackActivityProvider goes in as the last
     * constructor argument.
     */
    public static CatalogSyncWorker newInstance(Context appContext, WorkerParameters params,
            PlaylistRepository repository, CacheWindow vodEnabled) {
        return new CatalogSyncWorker(appContext, params, repository, vodEnabled);
    }
}
