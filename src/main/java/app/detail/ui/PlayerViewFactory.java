/*
 * One-argument callback over an ExoPlayer whose kind picks its role. Kind 0 receives the
 * DisposableEffect receiver and returns a d.b_2 built from 10 and the player. Any other kind
 * receives a Context and builds a PlayerView.
 */
package app.detail.ui;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

public final class PlayerViewFactory implements t9.c_2 {
    public final int kind;
    public final ExoPlayer player;

    public PlayerViewFactory(ExoPlayer exoPlayer, int i_2) {
        this.kind = i_2;
        this.player = exoPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                u9.j_2.f((v0.d0_2) obj, "$this$DisposableEffect");
                return new d.b_2(10, this.player);
            default:
                Context ctx = (Context) obj;
                u9.j_2.f(ctx, "ctx");
                // The new view is bound to the shared player with its built-in controller turned
                // off, so it shows no transport controls of its own.
                PlayerView playerView = new PlayerView(ctx);
                playerView.setPlayer(this.player);
                playerView.setUseController(false);
                // Opaque black
                playerView.setShutterBackgroundColor(-16777216);
                return playerView;
        }
    }
}
