/*
 * Resumption record for SettingsMapCollector.emit: invokeSuspend keeps the incoming value in
 * result, sets label's top bit and calls emit with a null value and itself.
 */
package app.settings3;

import k9.ContinuationImpl;

public final class ContinuationI extends ContinuationImpl {
   public Object result;
   public int label;
   public final SettingsMapCollector owner;

   public ContinuationI(SettingsMapCollector owner, i9.Continuation continuation) {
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
