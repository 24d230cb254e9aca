/*
 * Continuation for the static PlaylistRepository.lookupStream that keeps the repository and a
 * Stream between suspension points.
 */
package app.playlist3;

import com.evrino.player.domain.model.Stream;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamLookupCont extends ContinuationImpl {
   public PlaylistRepository repository;
   public Stream stream;
   public Object result;
   public int label;
   public final PlaylistRepository owner;

   public StreamLookupCont(PlaylistRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.label;
      this.label = Integer.MIN_VALUE | label;
      // invokeSuspend caches the outcome and flags label before lookupStream re-enters and
      // restores the Stream from this object.
      return PlaylistRepository.lookupStream(this.owner, null, this);
   }
}
