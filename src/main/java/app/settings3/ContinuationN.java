/*
 * Holds result and label for a suspended SettingsMapCollector.emit call; on resume it saves the
 * value, sets label's sign bit and calls emit with itself.
 */
package app.settings3;

import k9.ContinuationImpl;

public final class ContinuationN extends ContinuationImpl {
   public Object result;
   public int label;
   public final SettingsMapCollector owner;

   public ContinuationN(SettingsMapCollector owner, i9.Continuation continuation) {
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
