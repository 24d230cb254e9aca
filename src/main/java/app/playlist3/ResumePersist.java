/*
 * Continuation for PlaylistRepository.persist, holding the repository, a stream type and an offset
 * until the suspended call resumes.
 */
package app.playlist3;

import com.evrino.player.domain.model.StreamType;

public final class ResumePersist extends k9.c_2 {
   public PlaylistRepository repository;
   public StreamType type;
   public long offset;
   public Object result;
   public int label;
   public final PlaylistRepository this$0;

   public ResumePersist(PlaylistRepository owner, k9.c_2 completion) {
      super(completion);
      this.this$0 = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-enters persist on the owner with null, null and 0L after flagging label.
      return PlaylistRepository.persist(this.this$0, null, null, 0L, this);
   }
}
