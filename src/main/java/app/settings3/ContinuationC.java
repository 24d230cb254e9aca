/*
 * Resumption record for w0_2.b: invokeSuspend keeps the resume value in result, sets label's sign
 * bit and calls b again with a null first argument and itself.
 */
package app.settings3;

import app.flow.w0_2;
import k9.ContinuationImpl;

public final class ContinuationC extends ContinuationImpl {
   public Object result;
   public int label;
   public final w0_2 owner;

   public ContinuationC(w0_2 owner, i9.Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return owner.b(null, this);
   }
}
