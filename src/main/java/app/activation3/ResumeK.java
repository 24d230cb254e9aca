/*
 * State object for a suspended ActiveAccessData.readCachedActivation call; invokeSuspend stores
 * the result, sets the sign bit of label and calls readCachedActivation again, passing itself.
 */
package app.activation3;

import k9.c_2;

public final class ResumeK extends c_2 {

   public Object result;
   public int label;
   public Object savedObject;
   public String savedText;
   public long savedLongFirst;
   public long savedLongSecond;
   public int savedInt;
   public final ActiveAccessData this$0;


   public ResumeK(ActiveAccessData outer, c_2 completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.readCachedActivation(this);
   }
}
