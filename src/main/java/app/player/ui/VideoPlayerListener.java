package app.player.ui;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * Plays one video muted and loops it. In this listener playingState is only ever set to true.
 */
public final class VideoPlayerListener extends AbstractYouTubePlayerListener {
    public final String videoId;
    public final v0.t0_2 playingState;

    public VideoPlayerListener(String str, v0.t0_2 mutableState) {
        this.videoId = str;
        this.playingState = mutableState;
    }

    @Override // com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
    public final void onReady(YouTubePlayer youTubePlayer) {
        u9.j_2.f(youTubePlayer, "youTubePlayer");
        // Mute is called before loadVideo so the clip starts silent, and 0.0 starts it at the
        // beginning.
        youTubePlayer.mute();
        youTubePlayer.loadVideo(this.videoId, 0.0f);
    }

    @Override // com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        u9.j_2.f(youTubePlayer, "youTubePlayer");
        u9.j_2.f(state, "state");
        if (state == PlayerConstants.PlayerState.PLAYING) {
            this.playingState.setValue(Boolean.TRUE);
        }
        // On ENDED the player seeks to 0 and plays again, repeating without end. playingState is
        // left true.
        if (state == PlayerConstants.PlayerState.ENDED) {
            youTubePlayer.seekTo(0.0f);
            youTubePlayer.play();
        }
    }
}
