/*
 * Captures the arguments of one of four composable calls and replays it when invoked with a
 * composer and a change mask, choosing the target by mode. Mode 0 shows activation info, mode 1 a
 * replay detail, mode 2 an icon button, and any other mode a stream row. Each target receives the
 * stored mask with its lowest bit set, passed through v0.d_2.c0, and invoke returns Unit. The
 * untyped fields change meaning per mode, so the stored objects must match the casts of the chosen
 * branch.
 */
package app.activation2;

import com.evrino.player.domain.model.Stream;

import app.core2.IconSet;
import app.player2.PlayerViewModel;
import app.player2.StreamBrowseViewModel;
import app.ui.activation.ActivationScreens;
import app.ui.screens.PlayerUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StreamScreenWrapper implements Function2 {
   public final int mode;
   public final Object primary;
   public final Object label;
   public final Object onClick;
   public final Object onAlt;
   public final Object onLong;
   public final int changedBits;


   /**
    * Typed constructor for the stream row. It fixes mode 3, which falls to the default branch.
    */
   public StreamScreenWrapper(Stream stream, String label, Function0 onClick, Function0 onAlt, Function0 onLong, int changedBits) {
      this.mode = 3;
      this.primary = stream;
      this.label = label;
      this.onClick = onClick;
      this.onAlt = onAlt;
      this.onLong = onLong;
      this.changedBits = changedBits;
   }

   /**
    * Takes label before primary. In modes 1 and 2, label holds the Stream and primary holds a view
    * model or the first callback, while the default branch reads the Stream from primary.
    */
   public StreamScreenWrapper(Object label, Object primary, Object onClick, Object onAlt, Object onLong, int changedBits, int mode) {
      this.mode = mode;
      this.label = label;
      this.primary = primary;
      this.onClick = onClick;
      this.onAlt = onAlt;
      this.onLong = onLong;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.mode) {
      case 0: {
         String title = (String)this.label;
         String subtitle = (String)this.primary;
         String hint = (String)this.onClick;
         ActivationDimens dimens = (ActivationDimens)this.onAlt;
         h1.o_2 modifier = (h1.o_2)this.onLong;
         ((Number)changed).intValue();
         ActivationScreens.showActivationInfo(title, subtitle, hint, dimens, modifier, (v0.o_2)composer, v0.d_2.c0(this.changedBits | 1));
         break;
      }
      case 1: {
         Stream stream = (Stream)this.label;
         StreamBrowseViewModel browseViewModel = (StreamBrowseViewModel)this.primary;
         PlayerViewModel playerViewModel = (PlayerViewModel)this.onClick;
         Function0 onAlt = (Function0)this.onAlt;
         Function0 onLong = (Function0)this.onLong;
         ((Number)changed).intValue();
         PlayerUiUtils.ReplayDetail(stream, browseViewModel, playerViewModel, onAlt, onLong, (v0.o_2)composer, v0.d_2.c0(this.changedBits | 1));
         break;
      }
      case 2: {
         Stream stream = (Stream)this.label;
         Function0 first = (Function0)this.primary;
         Function0 onClick = (Function0)this.onClick;
         Function0 onAlt = (Function0)this.onAlt;
         Function0 onLong = (Function0)this.onLong;
         ((Number)changed).intValue();
         IconSet.drawIconButton(stream, first, onClick, onAlt, onLong, (v0.o_2)composer, v0.d_2.c0(this.changedBits | 1));
         break;
      }
      // Mode 3, and any other value not matched above, ends up here.
      default: {
         Stream stream = (Stream)this.primary;
         String label = (String)this.label;
         Function0 onClick = (Function0)this.onClick;
         Function0 onAlt = (Function0)this.onAlt;
         Function0 onLong = (Function0)this.onLong;
         ((Number)changed).intValue();
         IconSet.showStreamRow(stream, label, onClick, onAlt, onLong, (v0.o_2)composer, v0.d_2.c0(this.changedBits | 1));
      }
      }

      return Unit.INSTANCE;
   }
}
