/*
 * Runnable that passes a stored float to one of three static YouTubePlayerBridge calls on its
 * bridge, chosen by kind: 0 calls a, 1 calls g, and any other value calls f.
 */
package app.youtube.bridge;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class VolumeCommandRunnable implements Runnable {

    public final float value;
    public final int kind;
    public final YouTubePlayerBridge bridge;

    public VolumeCommandRunnable(YouTubePlayerBridge bridge, float value, int kind) {
        this.kind = kind;
        this.bridge = bridge;
        this.value = value;
    }

    @Override
    public final void run() {
        // value and kind are both fixed at construction, so every run of one instance repeats the
        // same call with the same number.
        switch (this.kind) {
            case 0:
                YouTubePlayerBridge.a(this.bridge, this.value);
                return;
            case 1:
                YouTubePlayerBridge.g(this.bridge, this.value);
                return;
            default:
                YouTubePlayerBridge.f(this.bridge, this.value);
                return;
        }
    }
}
