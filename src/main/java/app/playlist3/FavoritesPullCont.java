/*
 * Continuation for owner.pullFavorites. A FavoritesPullResponse and an intermediate value survive
 * suspensions here, and label selects where the method continues.
 */
package app.playlist3;

import com.evrino.player.data.network.FavoritesPullResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FavoritesPullCont extends ContinuationImpl {
   public PlaylistRepository repository;
   public Object value;
   public FavoritesPullResponse response;
   public Object result;
   public int label;
   public final PlaylistRepository owner;

   public FavoritesPullCont(PlaylistRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.label;
      this.label = Integer.MIN_VALUE | label;
      // pullFavorites takes no other arguments, so this object alone carries what it needs on
      // resume.
      return this.owner.pullFavorites(this);
   }
}
