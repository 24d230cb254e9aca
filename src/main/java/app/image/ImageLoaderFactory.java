/*
 * Lazily creates one of two image-loading parts depending on kind, using the application context
 * and the PlaylistFetchBlock settings. Kind 0 returns the result of an a2.a0 builder configured
 * with config.debugFlag and the context. Any other kind resolves an "image_cache" location under
 * the app cache directory and returns a d6.h_2 whose size is config.maxAgeDays in mebibytes,
 * throwing for sizes that are not positive.
 */
package app.image;

import android.content.Context;

import com.evrino.player.RSTVApp;

import java.io.File;

public final class ImageLoaderFactory implements t9.a_2 {

    public final int kind;
    public final RSTVApp app;
    /**
     * Only debugFlag (kind 0) and maxAgeDays (other kinds) are read.
     */
    public final PlaylistFetchBlock config;

    public ImageLoaderFactory(RSTVApp app, PlaylistFetchBlock config, int kind) {
        this.kind = kind;
        this.app = app;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        PlaylistFetchBlock config = this.config;
        Context ctx = this.app;
        switch (kind) {
            case 0:
                a2.a0 memoryCacheBuilder = new a2.a0();
                // The builder is configured before s() is called, and the value returned by s() is
                // what this action returns.
                memoryCacheBuilder.z(config.debugFlag, ctx);
                return memoryCacheBuilder.s();

            default:
                kb.w_2 fileSystem = kb.p_2.d;
                String separator = kb.a0.e;
                File cacheDir = ctx.getCacheDir();

                // Starts as the bare relative name; the root check below decides whether it is
                // joined to the cache directory.
                File localFile = new File("image_cache");
                String localPath = localFile.getPath();
                char separatorChar = File.separatorChar;
                // Length of the root part of "image_cache"; a rooted path is used as is, otherwise it is resolved against the cache directory.
                int firstSeparator = ca.o_2.w0(localPath, separatorChar, 0, 4);
                int rootLength;
                if (firstSeparator == 0) {
                    if (localPath.length() > 1 && localPath.charAt(1) == separatorChar) {
                        int hostEnd = ca.o_2.w0(localPath, separatorChar, 2, 4);
                        if (hostEnd >= 0) {
                            int shareEnd = ca.o_2.w0(localPath, separatorChar, hostEnd + 1, 4);
                            rootLength = shareEnd >= 0 ? shareEnd + 1 : localPath.length();
                        } else {
                            rootLength = 1;
                        }
                    } else {
                        rootLength = 1;
                    }
                } else {
                    rootLength = firstSeparator > 0 && localPath.charAt(firstSeparator - 1) == ':' ? firstSeparator + 1
                            : firstSeparator == -1 && ca.o_2.r0(localPath, ':') ? localPath.length() : 0;
                }
                // A non-rooted name is joined to the cache directory path. The r0 check on
                // cachePath decides between inserting separatorChar and concatenating directly,
                // and an empty cache path is always concatenated directly.
                if (rootLength <= 0) {
                    String cachePath = cacheDir.toString();
                    localFile = cachePath.length() != 0 && !ca.o_2.r0(cachePath, separatorChar)
                            ? new File(cachePath + separatorChar + localFile) : new File(cachePath + localFile);
                }
                // The absolute path of the resolved file is what gets handed to kb.k.z.
                String path = localFile.getAbsolutePath();

                kb.a0 fileCache = kb.k.z(path, false);
                // The multiplication uses a long constant, so there is no int overflow. For
                // example, 250 gives 262144000 bytes, while 0 or a negative value gives a size of
                // 0 or less and is rejected below.
                long maxSizeBytes = config.maxAgeDays * 1048576L;
                if (maxSizeBytes <= 0L) {
                    throw new IllegalArgumentException("size must be > 0.");
                }
                return new d6.h_2(maxSizeBytes, fileSystem, fileCache);
        }
    }
}
