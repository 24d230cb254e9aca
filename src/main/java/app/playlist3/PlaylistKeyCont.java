/*
 * Resume state for the static PlaylistRepository.resolvePlaylistKey. The StreamType,
 * PlaylistEntity, key string and time are kept here between suspension points.
 */
package app.playlist3;

import com.evrino.player.data.database.PlaylistEntity;
import com.evrino.player.domain.model.StreamType;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaylistKeyCont extends ContinuationImpl {
   public PlaylistRepository repository;
   public StreamType type;
   public PlaylistEntity playlist;
   public String key;
   public long time;
   public Object result;
   public int label;
   public final PlaylistRepository owner;

   public PlaylistKeyCont(PlaylistRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.label;
      this.label = Integer.MIN_VALUE | label;
      // After a suspension, resolvePlaylistKey rebuilds its inputs from these fields and jumps to
      // the step in label, rather than using the null and 0L arguments.
      return PlaylistRepository.resolvePlaylistKey(this.owner, null, null, null, 0L, this);
   }
}
