/*
 * Drives a trailer in a YouTube player. When the player is ready it loads the video whose id is
 * held in onPlayEnded, and later state and error events update the three v0.t0_2 holders or call
 * error. m3u acts as a latch set by one state change, after which errors no longer touch
 * onLoadingChanged.
 */
package app.detail.ui;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public final class YouTubeTrailerListener extends AbstractYouTubePlayerListener {
    public final t9.a_2 error;
    public final String onPlayEnded;
    public final v0.t0_2 m3u;
    public final v0.t0_2 onLoadingChanged;
    public final v0.t0_2 playlistId;

    public YouTubeTrailerListener(String onPlayEnded, t9.a_2 error, v0.t0_2 m3u, v0.t0_2 playlistId, v0.t0_2 onLoadingChanged) {
        this.onPlayEnded = onPlayEnded;
        this.error = error;
        this.m3u = m3u;
        this.playlistId = playlistId;
        this.onLoadingChanged = onLoadingChanged;
    }

    @Override // com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
    public final void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError playerError) {
        u9.j_2.f(youTubePlayer, "youTubePlayer");
        u9.j_2.f(playerError, "error");
        // Errors are ignored once m3u holds true, which onStateChange sets for ordinal 3. Before
        // that, any error sets onLoadingChanged to true.
        if (((Boolean) this.m3u.getValue()).booleanValue()) {
            return;
        }
        this.onLoadingChanged.setValue(Boolean.TRUE);
    }

    @Override // com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
    public final void onReady(YouTubePlayer youTubePlayer) {
        u9.j_2.f(youTubePlayer, "youTubePlayer");
        // Playback starts at 0 seconds, every time onReady fires.
        youTubePlayer.loadVideo(this.onPlayEnded, 0.0f);
    }

    @Override // com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState playerState) {
        u9.j_2.f(youTubePlayer, "youTubePlayer");
        u9.j_2.f(playerState, "state");
        // The switch uses raw PlayerState ordinals rather than PlayerStateMapping, so it depends
        // on the enum's declaration order. Ordinals that are not listed are ignored.
        int ordinal = playerState.ordinal();
        v0.t0_2 mutableState = this.m3u;
        v0.t0_2 mutableState2 = this.playlistId;
        switch (ordinal) {
            case 1:
            case 5:
                // Ordinals 1 and 5 set playlistId to the opposite of m3u: false after ordinal 3
                // has set m3u, and true before that.
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 2:
                this.error.invoke();
                break;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                mutableState2.setValue(Boolean.FALSE);
                break;
        }
    }
}
