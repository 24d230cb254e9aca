/*
 * Continuation for loadPlaylist, keeping the repository and offset between suspensions.
 */
package app.playlist3;

public final class ResumeLoadPlaylist extends k9.c_2 {
   public PlaylistRepository repository;
   public long offset;
   public Object result;
   public int label;
   public final PlaylistRepository this$0;

   public ResumeLoadPlaylist(PlaylistRepository owner, k9.c_2 completion) {
      super(completion);
      this.this$0 = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Flags the resume in label's top bit and re-enters loadPlaylist with 0L.
      return this.this$0.loadPlaylist(0L, this);
   }
}
