/*
 * Two-argument composable lambda that calls DetailComposables2.DetailScreen with its captured
 * start time, view model, player callback and onDone, passing v0.d_2.c0(1) as the final argument.
 */
package app.detail.ui;

import app.player2.StreamDetailViewModel;

public final class StreamPlayerAction implements t9.e_2 {
    /**
     * Filled from the constructor's playlist parameter and passed as DetailScreen's first
     * argument.
     */
    public final long startTime;
    public final StreamDetailViewModel stream;
    public final t9.c_2 player;
    public final t9.a_2 onDone;

    public StreamPlayerAction(long playlist, StreamDetailViewModel stream, t9.c_2 player, t9.a_2 onDone, int kind) {
        this.startTime = playlist;
        this.stream = stream;
        this.player = player;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        v0.o_2 composer = (v0.o_2) p1;
        int c0 = v0.d_2.c0(1);
        DetailComposables2.DetailScreen(startTime, stream, player, onDone, composer, c0);
        return e9.b0_2.a;
    }
}
