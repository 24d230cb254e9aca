/*
 * Lets SyncMappingCollector.ReadOnceReporter resume after suspending. invokeSuspend records the
 * delivered value in result and re-enters that method with this continuation.
 */
package app.playlist3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigReadCont extends ContinuationImpl {
   public Object result;
   public int label;
   public final SyncMappingCollector repository;

   public ConfigReadCont(SyncMappingCollector repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      int label = this.label;
      this.label = Integer.MIN_VALUE | label;
      // The resumed call continues from the step held in label.
      return repository.ReadOnceReporter(null, this);
   }
}
