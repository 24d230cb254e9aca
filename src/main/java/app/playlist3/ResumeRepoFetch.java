/*
 * Continuation for fetchPlaylist, saving the repository, a receiver, a text value and an offset
 * while that call is suspended.
 */
package app.playlist3;

public final class ResumeRepoFetch extends k9.c_2 {
   public PlaylistRepository repository;
   public PlaylistRepository receiver;
   public String text;
   public long offset;
   public Object result;
   public int label;
   public final PlaylistRepository this$0;

   public ResumeRepoFetch(PlaylistRepository owner, k9.c_2 completion) {
      super(completion);
      this.this$0 = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Resumes fetchPlaylist with 0L and this object.
      return this.this$0.fetchPlaylist(0L, this);
   }
}
