/*
 * Zero-argument callback that sends one command to a StreamDetailViewModel, chosen by kind each
 * time it is invoked.
 */
package app.detail.ui;

import app.player2.StreamDetailViewModel;

public final class PlaybackControlAction implements t9.a_2 {
    public final int kind;
    public final StreamDetailViewModel controller;

    public PlaybackControlAction(StreamDetailViewModel streamDetailViewModel, int i_2) {
        this.kind = i_2;
        this.controller = streamDetailViewModel;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 2 and 4 call toggleFavorite. Kinds 1 and 3, and any other value, whether
        // negative or above 4, fall to refreshStreamMetadata. Every path returns e9.b0_2.a.
        switch (this.kind) {
            case 0:
                this.controller.toggleFavorite();
                return e9.b0_2.a;
            case 1:
                this.controller.refreshStreamMetadata();
                return e9.b0_2.a;
            case 2:
                this.controller.toggleFavorite();
                return e9.b0_2.a;
            case 3:
                this.controller.refreshStreamMetadata();
                return e9.b0_2.a;
            case 4:
                this.controller.toggleFavorite();
                return e9.b0_2.a;
            default:
                this.controller.refreshStreamMetadata();
                return e9.b0_2.a;
        }
    }
}
