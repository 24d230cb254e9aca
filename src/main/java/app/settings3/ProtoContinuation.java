/*
 * Resumption record for SettingsStore.loadDeviceToken that also holds a q_2 reader; invokeSuspend
 * saves the value in result, sets label's sign bit and re-enters loadDeviceToken.
 */
package app.settings3;

import k9.ContinuationImpl;
import u9.q_2;

public final class ProtoContinuation extends ContinuationImpl {
   public q_2 reader;
   public Object result;
   public int label;
   public final SettingsStore owner;

   public ProtoContinuation(SettingsStore owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return owner.loadDeviceToken(this);
   }
}
