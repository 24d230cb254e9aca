/*
 * Continuation for the repository's lookup call; resuming stores the result, sets label's top bit
 * and re-enters lookup with a null argument.
 */
package app.playlist3;

public final class ResumeLookup extends k9.c_2 {
   public Object result;
   public int label;
   public final PlaylistRepository this$0;

   public ResumeLookup(PlaylistRepository owner, k9.c_2 completion) {
      super(completion);
      this.this$0 = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.lookup(null, this);
   }
}
