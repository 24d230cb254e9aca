/*
 * Tracks which single PlayerView currently shows the player, together with the mode it was
 * attached under. The view is held weakly so a discarded view can be collected. attach moves the
 * player onto a new view and unhooks the previous one. detach unhooks only when given the current
 * view, and detachIfHome unhooks only in HOME mode and also clears the video surface. All three
 * synchronize on the binder instance.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.lang.ref.WeakReference;

public final class PlayerViewBinder {

    public final ExoPlayer player;
    public WeakReference viewRef;
    /**
     * NONE means no view is bound, and since attach rejects NONE, only the detach methods set it.
     */
    public AttachMode attachMode;

    public PlayerViewBinder(ExoPlayer exoPlayer) {
        this.player = exoPlayer;
        this.attachMode = AttachMode.NONE;
    }

    public final synchronized void attach(PlayerView view, AttachMode mode) {
        PlayerView existing;
        if (mode == AttachMode.NONE) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        WeakReference ref = viewRef;
        // A cleared weak reference counts the same as no view.
        if (ref == null || (existing = (PlayerView) ref.get()) == null) {
            existing = null;
        }
        // If the view and mode are the same, there is nothing to change, so repeated calls are
        // harmless.
        if (existing == view && attachMode == mode) {
            return;
        }
        // Takes the player off the old view first, so the previously bound view stops showing it.
        if (existing != null && existing != view) {
            existing.setPlayer(null);
        }
        viewRef = new WeakReference(view);
        attachMode = mode;
        // Skips setPlayer when the view already holds this player.
        if (view.getPlayer() != player) {
            view.setPlayer(player);
        }
    }

    public final void detachIfHome() {
        synchronized (this) {
            if (attachMode == AttachMode.HOME) {
                WeakReference ref = viewRef;
                PlayerView view = null;
                if (ref != null) {
                    view = (PlayerView) ref.get();
                }
                if (view != null) {
                    view.setPlayer(null);
                }
                viewRef = null;
                attachMode = AttachMode.NONE;
                // Unlike detach, this also clears the video surface the player was rendering to.
                player.clearVideoSurface();
            }
        }
    }

    public final synchronized void detach(PlayerView view) {
        PlayerView existing;
        WeakReference ref = viewRef;
        if (ref != null) {
            existing = (PlayerView) ref.get();
        } else {
            existing = null;
        }
        // A late call from a view that was already replaced is ignored, so it cannot unhook the
        // newer view.
        if (existing != view) {
            return;
        }
        view.setPlayer(null);
        viewRef = null;
        attachMode = AttachMode.NONE;
    }
}
