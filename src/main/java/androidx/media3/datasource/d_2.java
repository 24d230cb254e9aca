/*
 * Supplier that returns DataSourceBitmapLoader.b() on each call to get.
 */
package androidx.media3.datasource;

import functions.Supplier;

public final class d_2 implements Supplier {
    @Override
    public final Object get() {
        return DataSourceBitmapLoader.b();
    }
}
