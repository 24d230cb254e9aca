/*
 * Holds the shared network pieces for playback: the base HTTP client passed in, the bandwidth
 * meter singleton for the context, and two lazy values built by NetworkLazyFactory. Index 0 builds
 * the tuned HTTP client, and index 1 builds the data source factory, which reads the first lazy
 * and so builds the client on first use.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;

public final class NetworkComponents {
    public final OkHttpClient okHttpClient;
    public final Lazy httpClientLazy;
    public final DefaultBandwidthMeter bandwidthMeter;
    public final Lazy dataSourceFactoryLazy;

    public final Object lock;
    public final LinkedHashMap cache;

    public NetworkComponents(Context context, OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        this.bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context);
        this.lock = new Object();
        this.cache = new LinkedHashMap();
        // Nothing is built here, because the factories read fields only on the first getValue
        // call.
        this.httpClientLazy = LazyKt.lazy(new NetworkLazyFactory(this, 0));
        this.dataSourceFactoryLazy = LazyKt.lazy(new NetworkLazyFactory(this, 1));
    }
}
