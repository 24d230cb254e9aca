/*
 * Continuation for refresh on the owning repository; resuming records the result, sets label's
 * sign bit and calls refresh again with this object.
 */
package app.playlist3;

public final class ResumeRefresh extends k9.c_2 {
   public PlaylistRepository repository;
   public Object result;
   public int label;
   public final PlaylistRepository this$0;

   public ResumeRefresh(PlaylistRepository owner, k9.c_2 completion) {
      super(completion);
      this.this$0 = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.refresh(this);
   }
}
