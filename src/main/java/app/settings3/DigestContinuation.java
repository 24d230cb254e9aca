/*
 * Resumption record for SettingsStore.computeDeviceHash that also carries a text string and a
 * MessageDigest; invokeSuspend saves the value, sets label's sign bit and re-enters
 * computeDeviceHash with a null string and itself.
 */
package app.settings3;

import java.security.MessageDigest;
import k9.ContinuationImpl;

public final class DigestContinuation extends ContinuationImpl {
   public String text;
   public MessageDigest digest;
   public Object result;
   public final SettingsStore owner;
   public int label;

   public DigestContinuation(SettingsStore owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return owner.computeDeviceHash((String)null, this);
   }
}
