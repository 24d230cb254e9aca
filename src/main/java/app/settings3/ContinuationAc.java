/*
 * Holds the resume value and label of a suspended SettingEmitter.emit; invokeSuspend saves the
 * value, sets label's sign bit and re-enters emit with itself.
 */
package app.settings3;

import k9.ContinuationImpl;

public final class ContinuationAc extends ContinuationImpl {
   public Object result;
   public int label;
   public final SettingEmitter owner;

   public ContinuationAc(SettingEmitter owner, i9.Continuation continuation) {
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
