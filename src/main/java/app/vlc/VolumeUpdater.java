/*
 * Applies one stored volume level to one MediaPlayer as a two-argument suspending block that never
 * suspends. create copies player and volume into a fresh instance for the continuation, and invoke
 * runs it at once.
 */
package app.vlc;

import e9.b0_2;

import fa.z_2;

import org.videolan.libvlc.MediaPlayer;

// Sets the player volume, scaling the level by 100.
public final class VolumeUpdater extends k9.i_2 implements t9.e_2 {
    public final MediaPlayer player;
    public final float volume;

    public VolumeUpdater(MediaPlayer player, float volume, i9.c_2 continuation) {
        super(2, continuation);
        this.player = player;
        this.volume = volume;
    }

    @Override
    public final i9.c_2 create(Object scope, i9.c_2 continuation) {
        return new VolumeUpdater(this.player, this.volume, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VolumeUpdater) create((z_2) scope, (i9.c_2) continuation)).invokeSuspend(b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j9.a_2 coroutineSingletons = j9.a_2.COROUTINE_SUSPENDED;
        fb.d_2.f0(result);
        // The int cast truncates: 0.5f gives 50 and 0.999f gives 99.
        this.player.setVolume((int) (this.volume * 100));
        return b0_2.a;
    }
}
