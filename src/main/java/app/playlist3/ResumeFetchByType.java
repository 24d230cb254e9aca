/*
 * Continuation for PlaylistRepository.fetchByType holding the repository, a list with its
 * iterator, a stream type and an offset between suspensions.
 */
package app.playlist3;

import com.evrino.player.domain.model.StreamType;

import java.util.Iterator;
import java.util.List;

public final class ResumeFetchByType extends k9.c_2 {
   public PlaylistRepository repository;
   public List list;
   public Iterator iterator;
   public StreamType type;
   public long offset;
   public Object result;
   public int label;
   public final PlaylistRepository this$0;

   public ResumeFetchByType(PlaylistRepository owner, k9.c_2 completion) {
      super(completion);
      this.this$0 = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Resuming sets label's top bit and calls fetchByType on the owner with offset 0L and this
      // object.
      return PlaylistRepository.fetchByType(this.this$0, 0L, this);
   }
}
