/*
 * Shared predicate over EpgProgramEntity: true only when the channel id is non-null and ca.o_2.z0
 * returns false for it.
 */
package app.playlist3;

import com.evrino.player.data.database.EpgProgramEntity;

public final class ChannelIdFilter implements t9.c_2 {
   public static final ChannelIdFilter INSTANCE = new ChannelIdFilter();

   public final Object invoke(Object it) {
      String channelId = ((EpgProgramEntity) it).getChannelId();
      return !(channelId == null || ca.o_2.z0(channelId));
   }
}
