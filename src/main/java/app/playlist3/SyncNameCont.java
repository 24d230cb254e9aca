/*
 * Continuation for HomeFeedRepository.geocodeCity that keeps one name string across its suspension
 * points.
 */
package app.playlist3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncNameCont extends ContinuationImpl {
   public String name;
   public Object result;
   public int label;
   public final HomeFeedRepository repository;

   public SyncNameCont(HomeFeedRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.label;
      this.label = Integer.MIN_VALUE | label;
      // On resume the name is restored from the name field, not from the null argument.
      return this.repository.geocodeCity(null, this);
   }
}
