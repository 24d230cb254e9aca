/*
 * Lookup table turning a StreamType ordinal into a case number: LIVE 1, REPLAY 2, SERIES 3, VOD 4,
 * RADIO 5, and 0 for any constant not listed.
 */
package app.playlist3;

import com.evrino.player.domain.model.StreamType;

public abstract class StreamTypeSwitchMap2 {
   public static final int[] $SwitchMap$com$rstv$player$domain$model$StreamType;

   static {
      // Sized by values(), so every ordinal has a slot; each try leaves its slot 0 if that
      // constant is absent at run time.
      int[] mapping = new int[StreamType.values().length];

      try {
         mapping[StreamType.LIVE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[StreamType.REPLAY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[StreamType.SERIES.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[StreamType.VOD.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[StreamType.RADIO.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$com$rstv$player$domain$model$StreamType = mapping;
   }
}
