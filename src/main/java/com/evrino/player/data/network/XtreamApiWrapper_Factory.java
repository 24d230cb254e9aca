package com.evrino.player.data.network;

import c9.d_2;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

/**
 * Builds a new XtreamApiWrapper on every get(), reading both providers each time. Each wrapper has
 * its own API cache and its own lazily built client.
 */
public final class XtreamApiWrapper_Factory implements d_2 {
    private final d_2 okHttpClientProvider;
    private final d_2 jsonProvider;

    public XtreamApiWrapper_Factory(d_2 okHttpClientProvider, d_2 jsonProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.jsonProvider = jsonProvider;
    }

    public static XtreamApiWrapper_Factory create(d_2 okHttpClientProvider, d_2 jsonProvider) {
        return new XtreamApiWrapper_Factory(okHttpClientProvider, jsonProvider);
    }

    public static XtreamApiWrapper newInstance(OkHttpClient okHttpClient, Json json) {
        return new XtreamApiWrapper(okHttpClient, json);
    }

    @Override
    public XtreamApiWrapper get() {
        return newInstance((OkHttpClient) okHttpClientProvider.get(), (Json) jsonProvider.get());
    }
}
