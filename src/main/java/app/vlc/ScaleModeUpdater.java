/*
 * Applies a content scale mode to a VLC MediaPlayer as a two-argument suspending block. create
 * copies the captured mode, shared flag and player into a new instance bound to the given scope,
 * and invoke runs that instance straight away. The shared boolean state isScaling becomes true on
 * the first mode actually applied. Until then a FIT request is ignored, leaving the player's scale
 * as it was.
 */
package app.vlc;

import app.catchup.Codec;

import e9.b0_2;

import fa.z_2;

import org.videolan.libvlc.MediaPlayer;

import app.store.t0_2;

// Applies the scale mode to the player; FIT is skipped until a mode has been applied once.
public final class ScaleModeUpdater extends k9.i_2 implements t9.e_2 {
    public Object scope;
    public final Codec contentScale;
    public final t0_2 isScaling;
    public final MediaPlayer player;

    public ScaleModeUpdater(Codec contentScale, t0_2 isScaling, MediaPlayer player, i9.c_2 continuation) {
        super(2, continuation);
        this.contentScale = contentScale;
        this.isScaling = isScaling;
        this.player = player;
    }

    @Override
    public final i9.c_2 create(Object scope, i9.c_2 continuation) {
        ScaleModeUpdater scaleModeUpdater = new ScaleModeUpdater(this.contentScale, this.isScaling, this.player, continuation);
        scaleModeUpdater.scope = scope;
        return scaleModeUpdater;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScaleModeUpdater) create((z_2) scope, (i9.c_2) continuation)).invokeSuspend(b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        j9.a_2 coroutineSingletons = j9.a_2.COROUTINE_SUSPENDED;
        fb.d_2.f0(result);
        z_2 coroutineScope = (z_2) this.scope;
        Codec fit = Codec.FIT;
        b0_2 unit = b0_2.a;
        t0_2 mutableState = this.isScaling;
        Codec mode = this.contentScale;
        // Example: a first run with FIT and the flag false does nothing. A run with ordinal 1 sets
        // the flag, so a later FIT run is applied.
        if (mode != fit || ((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.TRUE);
            try {
                int ordinal = mode.ordinal();
                MediaPlayer.ScaleType scaleType = MediaPlayer.ScaleType.SURFACE_FILL;
                // Ordinal 0 maps to SURFACE_BEST_FIT, 1 to SURFACE_FIT_SCREEN, and 2 keeps the
                // SURFACE_FILL default.
                if (ordinal == 0) {
                    scaleType = MediaPlayer.ScaleType.SURFACE_BEST_FIT;
                } else if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any further ordinal throws. The catch below absorbs it, leaving the
                        // scale unchanged with the flag already true.
                        throw new e9.f_2();
                    }
                } else {
                    scaleType = MediaPlayer.ScaleType.SURFACE_FIT_SCREEN;
                }
                this.player.setVideoScale(scaleType);
            } catch (Throwable throwable) {
                // Any throwable from the mapping or setVideoScale ends here, and the block still
                // returns the unit value.
                fb.d_2.D(throwable);
            }
        }
        return unit;
    }
}
