/*
 * Continuation for owner.savePlaylist that keeps the repository and a PlaylistEntity alive while
 * the method waits on a suspended call.
 */
package app.playlist3;

import com.evrino.player.data.database.PlaylistEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaylistSaveCont extends ContinuationImpl {
   public PlaylistRepository repository;
   public PlaylistEntity playlist;
   public Object result;
   public int label;
   public final PlaylistRepository owner;

   public PlaylistSaveCont(PlaylistRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.label;
      this.label = Integer.MIN_VALUE | label;
      // On resume the entity comes from the playlist field.
      return this.owner.savePlaylist(null, this);
   }
}
