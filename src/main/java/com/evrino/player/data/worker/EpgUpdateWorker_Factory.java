/*
 * Builds EpgUpdateWorker objects from the caller's context and parameters plus six dependencies:
 * playlist, EPG and stream DAOs, an OkHttpClient, the settings store and the playback tracker.
 * get() queries each provider once per call, casts the result and passes the values to
 * newInstance, which hands them to the constructor in the same order. create and the constructor
 * take the providers in that order as well.
 */
package com.evrino.player.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.evrino.player.data.player.PlaybackActivityTracker;
import com.evrino.player.data.settings.SettingsDataStore;

import dagger.internal.Provider;

import com.evrino.player.data.database.EpgDao;
import com.evrino.player.data.database.PlaylistDao;
import com.evrino.player.data.database.StreamDao;

import okhttp3.OkHttpClient;

public final class EpgUpdateWorker_Factory {
    /**
     * Each field keeps the untyped provider it was given, and only get() decides which type each
     * one is cast to.
     */
    private final Provider<?> playlistDaoProvider;

    private final Provider<?> epgDaoProvider;

    private final Provider<?> streamDaoProvider;

    private final Provider<?> okHttpClientProvider;

    private final Provider<?> settingsDataStoreProvider;

    private final Provider<?> playbackActivityProvider;

    /**
     * All six providers share the type Provider<?>, so swapping two arguments still compiles. The mismatch
     * only shows up as a ClassCastException in get().
     */
    public EpgUpdateWorker_Factory(Provider<?> playlistDaoProvider,
            Provider<?> epgDaoProvider, Provider<?> streamDaoProvider,
            Provider<?> okHttpClientProvider, Provider<?> settingsDataStoreProvider,
            Provider<?> playbackActivityProvider) {
        this.playlistDaoProvider = playlistDaoProvider;
        this.epgDaoProvider = epgDaoProvider;
        this.streamDaoProvider = streamDaoProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.settingsDataStoreProvider = settingsDataStoreProvider;
        this.playbackActivityProvider = playbackActivityProvider;
    }

    public EpgUpdateWorker get(Context appContext, WorkerParameters params) {
        // Provider calls run left to right in argument order, and each result is cast at once, so
        // the first mismatched provider throws before the worker is built.
        return newInstance(appContext, params, (PlaylistDao) playlistDaoProvider.get(), (EpgDao) epgDaoProvider.get(), (StreamDao) streamDaoProvider.get(), (OkHttpClient) okHttpClientProvider.get(), (SettingsDataStore) settingsDataStoreProvider.get(), (PlaybackActivityTracker) playbackActivityProvider.get());
    }

    public static EpgUpdateWorker_Factory create(Provider<?> playlistDaoProvider,
            Provider<?> epgDaoProvider, Provider<?> streamDaoProvider,
            Provider<?> okHttpClientProvider, Provider<?> settingsDataStoreProvider,
            Provider<?> playbackActivityProvider) {
        return new EpgUpdateWorker_Factory(playlistDaoProvider, epgDaoProvider, streamDaoProvider, okHttpClientProvider, settingsDataStoreProvider, playbackActivityProvider);
    }

    public static EpgUpdateWorker newInstance(Context appContext, WorkerParameters params,
            PlaylistDao playlistDao, EpgDao epgDao, StreamDao streamDao, OkHttpClient okHttpClient,
            SettingsDataStore settingsDataStore, PlaybackActivityTracker playbackActivity) {
        // newInstance takes typed arguments, so calling it directly skips the providers and the
        // casts.
        return new EpgUpdateWorker(appContext, params, playlistDao, epgDao, streamDao, okHttpClient, settingsDataStore, playbackActivity);
    }
}
