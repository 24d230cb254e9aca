/*
 * Builds one of two network values on demand for a NetworkComponents owner, chosen by the index it
 * was created with. Index 0 derives an HTTP client from the owner's base client with its own
 * timeouts, connection pool and retry setting. Any other index builds a data source factory on
 * that derived client, with fixed default headers and the owner's bandwidth meter as transfer
 * listener.
 */
package app.player;

import androidx.media3.datasource.okhttp.OkHttpDataSource;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

public final class NetworkLazyFactory implements Function0 {
    public final int index;
    public final NetworkComponents owner;

    @Override
    public final Object invoke() {
        NetworkComponents components = this.owner;
        switch (this.index) {
            case 0 :
                // The builder starts from the base client's settings, and the overrides below
                // apply only to the new client, so the base client stays unchanged.
                OkHttpClient.Builder builder = components.okHttpClient.newBuilder();
                TimeUnit unit = TimeUnit.SECONDS;
                builder.connectTimeout(15L, unit);
                builder.readTimeout(12L, unit);
                // Keeps up to 15 idle connections, each for at most 3 minutes.
                builder.connectionPool(new ConnectionPool(15, 3L, TimeUnit.MINUTES));
                builder.retryOnConnectionFailure(true);
                return builder.build();
            // Every index other than 0 lands here, so an unexpected index yields a data source
            // factory rather than an error.
            default :
                Map headers = MapsKt.mapOf(TuplesKt.to("User-Agent", "VLC/3.0.20 LibVLC/3.0.20"), TuplesKt.to("Accept", "*/*"), TuplesKt.to("Connection", "Keep-Alive"));
                // Reading httpClientLazy runs index 0 on first use, so this factory wraps the
                // tuned client, not the raw one.
                return new OkHttpDataSource.Factory((OkHttpClient) components.httpClientLazy.getValue()).setDefaultRequestProperties(headers).setTransferListener(components.bandwidthMeter);
        }
    }

    public NetworkLazyFactory(NetworkComponents owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
