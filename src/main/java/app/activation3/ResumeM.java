/*
 * State object for a suspended ActiveAccessData.refreshActivation call; invokeSuspend stores the
 * result, sets label's sign bit and calls refreshActivation again with false and itself.
 */
package app.activation3;

import k9.c_2;

public final class ResumeM extends c_2 {

   public Object result;
   public int label;
   public ActiveAccessData savedRepository;
   public oa.a_2 savedLock;
   public boolean savedFlag;
   public long savedCount;
   public final ActiveAccessData this$0;


   public ResumeM(ActiveAccessData outer, i9.c_2 completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.refreshActivation(false, this);
   }
}
