/*
 * Hands back the single z5.q_2 instance it was built with for every Context passed to a, without
 * using the context.
 */
package app.image;

import android.content.Context;

public final class ImageLoaderProvider implements z5.r_2 {
    public final z5.q_2 imageLoader;

    public ImageLoaderProvider(z5.q_2 imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public final z5.l_2 a(Context it) {
        return imageLoader;
    }
}
