/*
 * State object for a suspended ActiveAccessData.getPlaylistSummaries call; invokeSuspend stores
 * the result, sets label's sign bit and re-enters it with itself.
 */
package app.activation3;

import k9.c_2;

public final class ResumeV extends c_2 {

   public Object result;
   public int label;
   public final ActiveAccessData this$0;


   public ResumeV(ActiveAccessData outer, c_2 completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getPlaylistSummaries(this);
   }
}
