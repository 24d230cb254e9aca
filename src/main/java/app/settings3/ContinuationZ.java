/*
 * Resumption record for SettingsStore.loadStore that also carries a store slot; invokeSuspend
 * saves the value in result, sets label's sign bit and re-enters loadStore with itself.
 */
package app.settings3;

import k9.ContinuationImpl;

public final class ContinuationZ extends ContinuationImpl {
   public Object store;
   public Object result;
   public int label;
   public final SettingsStore owner;

   public ContinuationZ(SettingsStore owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return owner.loadStore(this);
   }
}
