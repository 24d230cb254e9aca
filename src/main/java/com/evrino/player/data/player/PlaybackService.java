/*
 * Runs a media service that wraps the player field in one MediaSession, returns that session to
 * each controller that asks, and stops and releases it on destroy. The player must already be set
 * when super.onCreate() returns, because the builder uses it on the next line.
 */
package com.evrino.player.data.player;

import android.content.Intent;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaSession;

import app.player.InjectedMediaService;

/**
 * Service média : lecteur ExoPlayer exposé via une MediaSession.
 */
public final class PlaybackService extends InjectedMediaService {
    public ExoPlayer player;
    public MediaSession mediaSession;

    @Override
    public void onCreate() {
        super.onCreate();
        mediaSession = new MediaSession.Builder(this, player).build();
    }

    @Override
    public MediaSession onGetSession(MediaSession.ControllerInfo controllerInfo) {
        return mediaSession;
    }

    /** Tâche retirée : arrêter le service sauf si une lecture est en cours. */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Stops unless play-when-ready is on and an item is queued: paused with five items stops,
        // and playing with zero items also stops.
        if (!player.getPlayWhenReady() || player.getMediaItemCount() == 0) {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        // The field is copied to a local and cleared after release, so a repeated onDestroy skips
        // the stop and the release.
        MediaSession session = mediaSession;
        if (session != null) {
            session.getPlayer().stop();
            session.release();
            mediaSession = null;
        }
        super.onDestroy();
    }
}
