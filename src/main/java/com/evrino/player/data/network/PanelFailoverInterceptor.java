package com.evrino.player.data.network;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tente la requête sur la **première origine** (url déjà bâtie par Retrofit, strictement
 * inchangée) ; en cas d'**erreur de connexion** (IOException) bascule sur les origines
 * suivantes en réécrivant l'origine de l'URL.
 *
 * Si aucune origine ne répond, la dernière erreur réseau rencontrée est renvoyée.
 * Aucun état mutable : chaque requête recommence par la première origine.
 */
public final class PanelFailoverInterceptor implements Interceptor {
    @Deprecated
    public static final String TAG = "PanelFailover";
    private static final Companion Companion = new Companion();
    public static final int $stable = 8;
    private final List<String> bases;

    public PanelFailoverInterceptor(List<String> bases) {
        this.bases = bases;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request req = chain.request();
        // An empty list means no failover, and the request goes through untouched.
        String original = CollectionsKt.firstOrNull(bases);
        if (original == null) {
            return chain.proceed(req);
        }

        // The first origin is always tried, so after the loop this holds at least its error.
        IOException lastError = null;
        int index = 0;
        // Origins are tried in list order. Only an IOException moves on, so any HTTP response,
        // including 4xx and 5xx, is returned as is.
        for (String base : bases) {
            int current = index++;
            String url;
            if (current == 0) {
                // Première origine : URL Retrofit inchangée.
                url = req.url().toString();
            } else {
                // Secours : rebase depuis la première origine.
                url = PanelFailover.INSTANCE.rebaser(req.url().toString(), original, base);
                // An URL that rebaser cannot map to this origin skips it without recording an
                // error.
                if (url == null) {
                    continue;
                }
            }
            try {
                Request newReq = req.newBuilder().url(url).build();
                return chain.proceed(newReq);
            } catch (IOException e) {
                lastError = e;
                Log.w(TAG, "Origine injoignable (" + base + ") : " + e.getMessage());
            }
        }
        // Toutes les origines testées échouent → dernière erreur réseau rencontrée.
        throw lastError != null ? lastError : new IOException("Aucune origine du panel n'a r\u00e9pondu");
    }

    public static final class Companion {
        private Companion() {}
    }
}
