/*
 * Continuation for loadEntity that retains a stream type, an entity, a key and an offset on the
 * repository's behalf while the call is suspended.
 */
package app.playlist3;

import com.evrino.player.domain.model.StreamType;

public final class ResumeLoadEntity extends k9.c_2 {
   public PlaylistRepository repository;
   public StreamType type;
   public Object entity;
   public String key;
   public long offset;
   public Object result;
   public int label;
   public final PlaylistRepository this$0;

   public ResumeLoadEntity(PlaylistRepository owner, k9.c_2 completion) {
      super(completion);
      this.this$0 = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Resumes loadEntity with two null arguments and this object.
      return this.this$0.loadEntity(null, null, this);
   }
}
