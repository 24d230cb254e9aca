/*
 * Replays a VlcPlayer composable call. The constructor captures every argument of
 * VlcPlayerHost.VlcPlayer, including the modifier, the aspect ratio, the playback callbacks, the
 * Codec state and the keep-screen-on flag. invoke passes those same values, plus the Composer
 * taken from its first argument, back into VlcPlayer and returns Unit.
 */
package app.vlc;

import app.catchup.Codec;

import e9.Unit;

import h1.o_2;

import app.store.Composer;

public final class PlayerLoadAction implements t9.Function2 {
   public final int variant;
   public final t9.Function1 onPlay;
   public final t9.Function0 onStart;
   public final t9.Function1 onError;
   public final t9.Function0 onEnd;
   public final String url;
   public final t9.Function0 onRetry;
   public final o_2 modifier;
   public final Codec state;
   public final boolean keepScreenOn;
   public final float aspectRatio;
   public final int changed;
   public final t9.Function0 onStop;
   public final int changed1;
   public final int defaults;

   /**
    * changed, changed1 and defaults are the flag words of the captured call. variant only decides
    * which switch branch invoke takes.
    */
   public PlayerLoadAction(String url, o_2 modifier, float aspectRatio, t9.Function0 onStart, t9.Function1 onPlay, t9.Function0 onEnd, t9.Function1 onError, t9.Function0 onStop, t9.Function0 onRetry, Codec state, boolean keepScreenOn, int changed, int changed1, int defaults, int variant) {
      this.variant = variant;
      this.url = url;
      this.modifier = modifier;
      this.aspectRatio = aspectRatio;
      this.onStart = onStart;
      this.onPlay = onPlay;
      this.onEnd = onEnd;
      this.onError = onError;
      this.onStop = onStop;
      this.onRetry = onRetry;
      this.state = state;
      this.keepScreenOn = keepScreenOn;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      switch(this.variant) {
      case 0: {
         // Only the first flag word gets bit 0 set before going through c0, so a captured 6 goes
         // in as 7. changed1 is handed to c0 as it was stored.
         int changedFlags = v0.d_2.c0(this.changed | 1);
         int changedFlags1 = v0.d_2.c0(this.changed1);
         VlcPlayerHost.VlcPlayer(this.url, this.modifier, this.aspectRatio, this.onStart, this.onPlay, this.onEnd, this.onError, this.onStop, this.onRetry, this.state, this.keepScreenOn, (Composer)composer, changedFlags, changedFlags1, this.defaults);
         break;
      }
      default: {
         int changedFlags = v0.d_2.c0(this.changed | 1);
         int changedFlags1 = v0.d_2.c0(this.changed1);
         VlcPlayerHost.VlcPlayer(this.url, this.modifier, this.aspectRatio, this.onStart, this.onPlay, this.onEnd, this.onError, this.onStop, this.onRetry, this.state, this.keepScreenOn, (Composer)composer, changedFlags, changedFlags1, this.defaults);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
