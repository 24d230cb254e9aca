/*
 * Continuation for updateCounts, preserving the repository, an offset and a count across
 * suspensions.
 */
package app.playlist3;

public final class ResumeUpdateCounts extends k9.c_2 {
   public PlaylistRepository repository;
   public long offset;
   public long count;
   public Object result;
   public int label;
   public final PlaylistRepository this$0;

   public ResumeUpdateCounts(PlaylistRepository owner, k9.c_2 completion) {
      super(completion);
      this.this$0 = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-enters updateCounts on the owner with 0L once label's top bit is set.
      return this.this$0.updateCounts(0L, this);
   }
}
