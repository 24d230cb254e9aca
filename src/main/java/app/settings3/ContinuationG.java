/*
 * Resumption record for SettingsStore.getLanguage with a ContinuationImpl parent; invokeSuspend
 * saves the value in result, sets label's sign bit and re-enters getLanguage.
 */
package app.settings3;

import k9.ContinuationImpl;

public final class ContinuationG extends ContinuationImpl {
   public Object result;
   public final SettingsStore owner;
   public int label;

   public ContinuationG(SettingsStore owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return owner.getLanguage(this);
   }
}
