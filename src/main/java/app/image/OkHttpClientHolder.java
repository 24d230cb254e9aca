package app.image;

/**
 * Holds one client given at construction. The field is final, so it is never replaced.
 */
public final class OkHttpClientHolder {
    public final wa.a0 client;

    public OkHttpClientHolder(wa.a0 okHttpClient) {
        this.client = okHttpClient;
    }
}
