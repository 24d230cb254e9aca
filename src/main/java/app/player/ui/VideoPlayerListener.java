/*
 * Plays one video muted and in a loop, and records through a Compose state that playback has
 * begun. onReady mutes the player and loads videoId from position 0. onStateChange sets
 * playingState to true on PLAYING, and on ENDED seeks to 0 and plays again, which repeats the
 * video. This listener only ever writes true to playingState.
 */
package app.player.ui;

import androidx.compose.runtime.MutableState;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerListener extends AbstractYouTubePlayerListener {
    public final String videoId;
    public final MutableState playingState;

    public VideoPlayerListener(String videoId, MutableState playingState) {
        this.videoId = videoId;
        this.playingState = playingState;
    }

    @Override // com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
    public final void onReady(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        youTubePlayer.mute();
        youTubePlayer.loadVideo(this.videoId, 0.0f);
    }

    @Override // com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        Intrinsics.checkNotNullParameter(state, "state");
        // Every other state leaves playingState as it is, so once it is true it stays true for
        // this listener.
        if (state == PlayerConstants.PlayerState.PLAYING) {
            this.playingState.setValue(Boolean.TRUE);
        }
        if (state == PlayerConstants.PlayerState.ENDED) {
            // The seek to 0 comes before play, so replay starts from the beginning rather than
            // from the end position.
            youTubePlayer.seekTo(0.0f);
            youTubePlayer.play();
        }
    }
}
