/*
 * Resumption record for emit on the SyncMappingCollector from app.playlist3; invokeSuspend keeps
 * the resume value in result, sets label's sign bit and calls emit with a null value and itself.
 */
package app.settings3;

import k9.ContinuationImpl;
import app.playlist3.SyncMappingCollector;

public final class ContinuationT extends ContinuationImpl {
   public Object result;
   public int label;
   public final SyncMappingCollector owner;

   public ContinuationT(SyncMappingCollector owner, i9.Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return owner.emit(null, this);
   }
}
