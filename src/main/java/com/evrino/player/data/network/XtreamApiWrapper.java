package com.evrino.player.data.network;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

/**
 * Wrapper qui crée des instances [XtreamApi] pour des panels
 * Xtream Codes dynamiques.
 */
public final class XtreamApiWrapper {
    public static final int $stable = 8;
    private final OkHttpClient okHttpClient;
    private final Json json;
    // Client OkHttp dédié Xtream avec interceptor au lieu de surcharger le client global
    private final Lazy<OkHttpClient> xtreamClient;
    // Cache des API créées (key = baseUrl)
    private final ConcurrentHashMap<String, XtreamApi> apiCache;

    public XtreamApiWrapper(OkHttpClient okHttpClient, Json json) {
        this.okHttpClient = okHttpClient;
        this.json = json;
        // Built on first use from the shared client. It keeps that client's settings and
        // interceptors and adds longer timeouts and the retry interceptor, leaving the shared
        // client unchanged.
        xtreamClient = LazyKt.lazy(() -> this.okHttpClient.newBuilder()
                .connectTimeout(45L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new XtreamRetryInterceptor())
                .build());
        apiCache = new ConcurrentHashMap<>();
    }

    private OkHttpClient getXtreamClient() {
        return xtreamClient.getValue();
    }

    /**
     * Crée une API pour un base URL donné (avec cache)
     */
    public final XtreamApi createApi(String baseUrl) {
        // Normaliser l'URL (s'assurer qu'elle se termine par /)
        String normalizedUrl = StringsKt.endsWith(baseUrl, "/", false) ? baseUrl : baseUrl.concat("/");

        XtreamApi api = apiCache.get(normalizedUrl);
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(normalizedUrl)
                    .client(getXtreamClient())
                    .addConverterFactory(KotlinSerializationConverterFactory.create(json, MediaType.get("application/json")))
                    .build()
                    .create(XtreamApi.class);
            // Two threads may both build an API on a miss. putIfAbsent keeps the first one stored
            // and the other is dropped.
            XtreamApi existing = apiCache.putIfAbsent(normalizedUrl, api);
            if (existing != null) {
                api = existing;
            }
        }
        return api;
    }

    public final Json getJson() {
        return json;
    }

    /**
     * Retries the same request on an IOException or a 5xx response, up to maxRetries extra
     * attempts. The default of 3 gives 4 calls in all.
     */
    public static final class XtreamRetryInterceptor implements Interceptor {
        private final int maxRetries;

        public XtreamRetryInterceptor() {
            this(3);
        }

        public XtreamRetryInterceptor(int maxRetries) {
            this.maxRetries = maxRetries;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            Response response = null;
            IOException lastException = null;
            int attempt = 0;
            while (attempt <= maxRetries) {
                try {
                    response = chain.proceed(request);
                    // Un code 5xx est considéré comme retentable
                    if (response.code() < 500) {
                        return response;
                    }
                } catch (IOException e) {
                    lastException = e;
                    response = null;
                }
                attempt++;
                // No close and no sleep after the last attempt, so a final 5xx response is
                // returned to the caller still open.
                if (attempt <= maxRetries) {
                    // Fermer la réponse pour libérer les ressources avant le retry
                    if (response != null) {
                        response.close();
                        response = null;
                    }
                    // Waits 500, 1000, then 2000 ms before retries 1, 2 and 3, blocking the
                    // calling thread.
                    long backoff = (1L << (attempt - 1)) * 500L; // backoff exponentiel simple
                    try {
                        Thread.sleep(backoff);
                    } catch (InterruptedException ie) {
                        // Restores the interrupt flag and stops retrying.
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
            // Null when the last attempt threw or the wait before a retry was interrupted; the
            // last IOException, if any, is rethrown.
            if (response == null) {
                throw lastException != null ? lastException : new IOException("Xtream: retries \u00e9puis\u00e9s");
            }
            return response;
        }
    }
}
