package media.hls;

import androidx.media3.datasource.DataSource;

/**
 * La [androidx.media3.datasource.DataSource.Factory] qui fournit la lecture depuis le tampon.
 */
public final class CacheDataSourceFactory implements DataSource.Factory {
    public final BufferCache tampon;

    public CacheDataSourceFactory(BufferCache tampon) {
        this.tampon = tampon;
    }

    @Override
    public final DataSource createDataSource() {
        // Each call gives a new source over the same shared tampon, so every reader keeps its own
        // position.
        return new BufferedDataSource(tampon);
    }
}
