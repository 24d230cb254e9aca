/*
 * Reports a window as active while pinned, or for 30 seconds after its last update.
 */
package app.player;

public final class CacheWindow {
    public volatile boolean pinned;
    public volatile long lastUpdatedMs;

    public static boolean isActive(CacheWindow cacheWindow) {
        return cacheWindow.pinned || System.currentTimeMillis() - cacheWindow.lastUpdatedMs < 30000L;
    }
}
