package app.player;

import androidx.media3.datasource.okhttp.OkHttpDataSource;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import wa.a0;

public final class NetworkLazyFactory implements t9.a_2 {
    public final int index;
    public final NetworkComponents owner;

    @Override
    public final Object invoke() {
        NetworkComponents components = this.owner;
        // Index 0 builds the derived HTTP client; any other index builds the data source factory
        // on top of it.
        switch (this.index) {
            case 0 :
                wa.z_2 builder = components.okHttpClient.a();
                TimeUnit unit = TimeUnit.SECONDS;
                builder.b(15L);
                builder.c(12L);
                builder.b = new q3.c_2(15, 3L);
                builder.f = true;
                return new a0(builder);
            default :
                // Sent as defaults on every request unless a request sets its own value.
                Map headers = f9.x_2.Z(new e9.k("User-Agent", "VLC/3.0.20 LibVLC/3.0.20"), new e9.k("Accept", "*/*"), new e9.k("Connection", "Keep-Alive"));
                // Reading the lazy client here means building the factory also builds the client.
                a0 value = (a0) components.httpClientLazy.getValue();
                return new OkHttpDataSource.Factory(value).setDefaultRequestProperties(headers).setTransferListener(components.bandwidthMeter);
        }
    }

    public NetworkLazyFactory(NetworkComponents networkComponents, int i) {
        this.index = i;
        this.owner = networkComponents;
    }
}
