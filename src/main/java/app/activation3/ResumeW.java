/*
 * State object for a suspended ActiveAccessData.restoreBackoff call, with a saved repository and
 * time; invokeSuspend stores the result, sets label's sign bit and re-enters restoreBackoff with
 * itself.
 */
package app.activation3;

import k9.c_2;

public final class ResumeW extends c_2 {

   public Object result;
   public int label;
   public ActiveAccessData savedRepository;
   public long savedTime;
   public final ActiveAccessData this$0;


   public ResumeW(ActiveAccessData outer, c_2 completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.restoreBackoff(this);
   }
}
