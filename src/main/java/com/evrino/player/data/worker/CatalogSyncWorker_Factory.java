/*
 * Builds CatalogSyncWorker objects from the caller's context and parameters plus a
 * PlaylistRepository and a PlaybackActivityTracker, taken from two untyped providers. get()
 * queries both providers on each call, casts the results and passes everything to newInstance,
 * which calls the constructor. create is a static shortcut for the constructor and takes the
 * providers in the same order.
 */
package com.evrino.player.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.evrino.player.data.player.PlaybackActivityTracker;
import com.evrino.player.data.repository.PlaylistRepository;

import dagger.internal.Provider;

public final class CatalogSyncWorker_Factory {
    private final Provider<?> repositoryProvider;

    private final Provider<?> playbackActivityProvider;

    public CatalogSyncWorker_Factory(Provider<?> repositoryProvider,
            Provider<?> playbackActivityProvider) {
        this.repositoryProvider = repositoryProvider;
        this.playbackActivityProvider = playbackActivityProvider;
    }

    public CatalogSyncWorker get(Context appContext, WorkerParameters params) {
        // Both providers are declared as Provider<?>, so one supplied in the wrong slot fails only
        // here, with a ClassCastException, when its result is cast.
        return newInstance(appContext, params, (PlaylistRepository) repositoryProvider.get(),
                (PlaybackActivityTracker) playbackActivityProvider.get());
    }

    public static CatalogSyncWorker_Factory create(Provider<?> repositoryProvider,
            Provider<?> playbackActivityProvider) {
        return new CatalogSyncWorker_Factory(repositoryProvider, playbackActivityProvider);
    }

    /**
     * Arguments are positional. The PlaybackActivityTracker from playbackActivityProvider goes in as the last
     * constructor argument.
     */
    public static CatalogSyncWorker newInstance(Context appContext, WorkerParameters params,
            PlaylistRepository repository, PlaybackActivityTracker vodEnabled) {
        return new CatalogSyncWorker(appContext, params, repository, vodEnabled);
    }
}
