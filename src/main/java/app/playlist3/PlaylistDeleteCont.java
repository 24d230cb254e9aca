/*
 * Continuation for owner.deletePlaylist, holding a PlaylistEntity across suspensions.
 */
package app.playlist3;

import com.evrino.player.data.database.PlaylistEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaylistDeleteCont extends ContinuationImpl {
   public Object result;
   public PlaylistEntity playlist;
   public Object value;
   public int label;
   public final PlaylistRepository repository;

   public PlaylistDeleteCont(PlaylistRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // The resumed outcome goes into value, not result, so result holds a separate saved local
      // here.
      this.value = value;
      int label = this.label;
      this.label = Integer.MIN_VALUE | label;
      return this.repository.deletePlaylist(null, this);
   }
}
