/*
 * Predicate whose d picks the test: 0 checks a Map.Entry and 1 a String through
 * NullFilteringHeadersMap helpers, and any other value passes the String to g_2.a.
 */
package androidx.media3.datasource;

import functions.Predicate;

import java.util.Map;

public final class f_2 implements Predicate {
    public final int d;

    public f_2(int i) {
        this.d = i;
    }

    @Override
    public final boolean apply(Object value) {
        switch (this.d) {
            case 0:
                return DefaultHttpDataSource.NullFilteringHeadersMap.a((Map.Entry) value);
            case 1:
                return DefaultHttpDataSource.NullFilteringHeadersMap.b((String) value);
            default:
                return g_2.a((String) value);
        }
    }
}
