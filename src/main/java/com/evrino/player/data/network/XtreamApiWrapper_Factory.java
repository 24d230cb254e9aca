/*
 * Provider for XtreamApiWrapper that holds providers for the OkHttp client and the Json instance,
 * and builds a wrapper from both each time get() is called.
 */
package com.evrino.player.data.network;

import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

public final class XtreamApiWrapper_Factory implements Provider<XtreamApiWrapper> {
    private final Provider<?> okHttpClientProvider;
    private final Provider<?> jsonProvider;

    public XtreamApiWrapper_Factory(Provider<?> okHttpClientProvider, Provider<?> jsonProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.jsonProvider = jsonProvider;
    }

    public static XtreamApiWrapper_Factory create(Provider<?> okHttpClientProvider, Provider<?> jsonProvider) {
        return new XtreamApiWrapper_Factory(okHttpClientProvider, jsonProvider);
    }

    public static XtreamApiWrapper newInstance(OkHttpClient okHttpClient, Json json) {
        return new XtreamApiWrapper(okHttpClient, json);
    }

    @Override
    public XtreamApiWrapper get() {
        // Both provider results are untyped and cast here. Nothing is cached, so each call creates
        // a separate wrapper with its own API cache and its own lazily built client.
        return newInstance((OkHttpClient) okHttpClientProvider.get(), (Json) jsonProvider.get());
    }
}
