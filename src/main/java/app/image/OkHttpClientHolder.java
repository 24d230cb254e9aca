/*
 * Keeps one OkHttpClient in a final field that is set only by the constructor.
 */
package app.image;

public final class OkHttpClientHolder {
    public final okhttp3.OkHttpClient client;

    public OkHttpClientHolder(okhttp3.OkHttpClient okHttpClient) {
        this.client = okHttpClient;
    }
}
