package app.player;

import android.content.Context;

import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import java.util.LinkedHashMap;

import wa.a0;

public final class NetworkComponents {
    public final a0 okHttpClient;
    public final e9.p_2 httpClientLazy;
    public final DefaultBandwidthMeter bandwidthMeter;
    public final e9.p_2 dataSourceFactoryLazy;

    public final Object lock;
    public final LinkedHashMap cache;

    public NetworkComponents(Context context, a0 okHttpClient) {
        this.okHttpClient = okHttpClient;
        // Shared process-wide meter; it also serves as the data sources' transfer listener.
        DefaultBandwidthMeter meter = DefaultBandwidthMeter.getSingletonInstance(context);
        this.bandwidthMeter = meter;
        this.lock = new Object();
        this.cache = new LinkedHashMap();
        // Both are built on first use, and the factory pulls in the client.
        this.httpClientLazy = android.support.v4.media.session.b_2.K(new NetworkLazyFactory(this, 0));
        this.dataSourceFactoryLazy = android.support.v4.media.session.b_2.K(new NetworkLazyFactory(this, 1));
    }
}
