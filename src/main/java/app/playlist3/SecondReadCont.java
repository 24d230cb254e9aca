/*
 * Saves no locals, only result and label, for a suspension point inside the repository's method b.
 * invokeSuspend calls b again with this object.
 */
package app.playlist3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondReadCont extends ContinuationImpl {
   public Object result;
   public int label;
   public final ia.w0_2 repository;

   public SecondReadCont(ia.w0_2 repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      int label = this.label;
      // Setting the high bit tags this continuation as resumed.
      this.label = Integer.MIN_VALUE | label;
      return repository.b(null, this);
   }
}
