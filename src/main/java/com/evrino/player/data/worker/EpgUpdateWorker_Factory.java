package com.evrino.player.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.player.CacheWindow;
import app.settings3.SettingsStore;

import c9.d_2;

import com.evrino.player.data.database.EpgDao;
import com.evrino.player.data.database.PlaylistDao;
import com.evrino.player.data.database.StreamDao;

import wa.a0;

public final class EpgUpdateWorker_Factory {
    private final d_2 playlistDaoProvider;

    private final d_2 epgDaoProvider;

    private final d_2 streamDaoProvider;

    private final d_2 okHttpClientProvider;

    private final d_2 settingsDataStoreProvider;

    private final d_2 playbackActivityProvider;

    /**
     * All six providers share the type d_2, so swapping two arguments still compiles. The mismatch
     * only shows up as a ClassCastException in get().
     */
    public EpgUpdateWorker_Factory(d_2 playlistDaoProvider,
            d_2 epgDaoProvider, d_2 streamDaoProvider,
            d_2 okHttpClientProvider, d_2 settingsDataStoreProvider,
            d_2 playbackActivityProvider) {
        this.playlistDaoProvider = playlistDaoProvider;
        this.epgDaoProvider = epgDaoProvider;
        this.streamDaoProvider = streamDaoProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.settingsDataStoreProvider = settingsDataStoreProvider;
        this.playbackActivityProvider = playbackActivityProvider;
    }

    /**
     * Each provider is queried on every call, and the cast order must match the newInstance
     * parameter order.
     */
    public EpgUpdateWorker get(Context appContext, WorkerParameters params) {
        return newInstance(appContext, params, (PlaylistDao) playlistDaoProvider.get(), (EpgDao) epgDaoProvider.get(), (StreamDao) streamDaoProvider.get(), (a0) okHttpClientProvider.get(), (SettingsStore) settingsDataStoreProvider.get(), (CacheWindow) playbackActivityProvider.get());
    }

    public static EpgUpdateWorker_Factory create(d_2 playlistDaoProvider,
            d_2 epgDaoProvider, d_2 streamDaoProvider,
            d_2 okHttpClientProvider, d_2 settingsDataStoreProvider,
            d_2 playbackActivityProvider) {
        return new EpgUpdateWorker_Factory(playlistDaoProvider, epgDaoProvider, streamDaoProvider, okHttpClientProvider, settingsDataStoreProvider, playbackActivityProvider);
    }

    /**
     * Parameter order mirrors the EpgUpdateWorker constructor. Reordering here needs the same
     * change in get().
     */
    public static EpgUpdateWorker newInstance(Context appContext, WorkerParameters params,
            PlaylistDao playlistDao, EpgDao epgDao, StreamDao streamDao, a0 okHttpClient,
            SettingsStore settingsDataStore, CacheWindow playbackActivity) {
        return new EpgUpdateWorker(appContext, params, playlistDao, epgDao, streamDao, okHttpClient, settingsDataStore, playbackActivity);
    }
}
