/*
 * Resume state for the collector's suspend method b: when a suspension ends, invokeSuspend stores
 * the outcome in result and calls b again with this object.
 */
package app.playlist3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheReadCont extends ContinuationImpl {
   public Object result;
   public int label;
   public final s4.s0_2 collector;

   public CacheReadCont(s4.s0_2 collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.label;
      // The sign bit flags this continuation as a resumed call.
      this.label = Integer.MIN_VALUE | label;
      return this.collector.b(null, this);
   }
}
