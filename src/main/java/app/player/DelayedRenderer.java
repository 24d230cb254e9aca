/*
 * Wraps another renderer and forwards every call to it, except that render positions are moved
 * earlier by a delay read from the shared app configuration on each call.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ForwardingRenderer;
import androidx.media3.exoplayer.Renderer;

import app.settings.AppConfig;

public final class DelayedRenderer extends ForwardingRenderer {
    // Shifts the render position back by the configured delay (milliseconds).
    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException {
        // Milliseconds times 1,000 gives microseconds, so a 200 ms delay renders at positionUs
        // minus 200,000, and a position near zero can go negative.
        super.render(positionUs - AppConfig.renderDelayMs * 1_000L, elapsedRealtimeUs);
    }

    public DelayedRenderer(Renderer renderer) {
        super(renderer);
    }
}
