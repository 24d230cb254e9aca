/*
 * Runnable that makes one of three static YouTubePlayerBridge calls on its bridge, chosen by kind:
 * 0 calls h, 1 calls b, and any other value calls k.
 */
package app.youtube.bridge;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class PlaybackCommandRunnable implements Runnable {

    public final int kind;
    public final YouTubePlayerBridge bridge;

    public PlaybackCommandRunnable(YouTubePlayerBridge bridge, int i) {
        this.kind = i;
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        // kind is fixed at construction, so every run of one instance makes the same call.
        switch (this.kind) {
            case 0:
                YouTubePlayerBridge.h(this.bridge);
                return;
            case 1:
                YouTubePlayerBridge.b(this.bridge);
                return;
            default:
                YouTubePlayerBridge.k(this.bridge);
                return;
        }
    }
}
