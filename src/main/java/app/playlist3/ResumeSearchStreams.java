/*
 * Continuation for searchStreams that keeps the stream type, query text and an int count across
 * suspensions.
 */
package app.playlist3;

import com.evrino.player.domain.model.StreamType;

public final class ResumeSearchStreams extends k9.c_2 {
   public PlaylistRepository repository;
   public StreamType type;
   public String query;
   public int count;
   public Object result;
   public int label;
   public final PlaylistRepository this$0;

   public ResumeSearchStreams(PlaylistRepository owner, k9.c_2 completion) {
      super(completion);
      this.this$0 = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-enters searchStreams with null, null and 0 after setting label's top bit.
      return this.this$0.searchStreams(null, null, 0, this);
   }
}
