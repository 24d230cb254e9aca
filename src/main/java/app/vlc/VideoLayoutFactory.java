/*
 * Builds the view for a VLC player. Given a Context, it creates a VLCVideoLayout that fills its
 * parent and applies the keep-screen-on setting. It then attaches the captured MediaPlayer's views
 * to the layout, starts loading url through VlcPlayerHost.loadMedia, and returns the layout.
 */
package app.vlc;

import android.content.Context;

import android.widget.FrameLayout;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

import u9.Intrinsics;

import app.store.t0_2;

public final class VideoLayoutFactory implements t9.Function1 {
   public final boolean keepScreenOn;
   public final MediaPlayer mediaPlayer;
   public final String url;
   public final LibVLC vlc;
   public final t0_2 state;
   public final t9.Function1 onChange;

   public VideoLayoutFactory(boolean keepScreenOn, MediaPlayer mediaPlayer, String url, LibVLC vlc, t0_2 state, t9.Function1 onChange) {
      this.keepScreenOn = keepScreenOn;
      this.mediaPlayer = mediaPlayer;
      this.url = url;
      this.vlc = vlc;
      this.state = state;
      this.onChange = onChange;
   }

   @Override
   public final Object invoke(Object argument) {
      Context context = (Context)argument;
      Intrinsics.checkNotNullParameter(context, "ctx");
      VLCVideoLayout layout = new VLCVideoLayout(context);
      // -1 is MATCH_PARENT, used here for both width and height.
      layout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
      layout.setKeepScreenOn(this.keepScreenOn);
      MediaPlayer player = this.mediaPlayer;
      // Views are attached before loading starts, with subtitles enabled and no texture view.
      player.attachViews(layout, null, true, false);
      VlcPlayerHost.loadMedia(this.url, this.vlc, player, this.onChange, this.state);
      return layout;
   }
}
