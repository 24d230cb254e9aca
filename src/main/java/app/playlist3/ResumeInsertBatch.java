/*
 * Continuation for insertBatch on the owning repository, storing the current item, the collection
 * and its iterator, plus an offset and a count, across suspensions.
 */
package app.playlist3;

import java.util.Collection;
import java.util.Iterator;

public final class ResumeInsertBatch extends k9.c_2 {
   public PlaylistRepository repository;
   public Object item;
   public Collection collection;
   public Iterator iterator;
   public long offset;
   public long count;
   public Object result;
   public int label;
   public final PlaylistRepository this$0;

   public ResumeInsertBatch(PlaylistRepository owner, k9.c_2 completion) {
      super(completion);
      this.this$0 = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-entered with null and 0L; label's top bit flags the resume.
      return this.this$0.insertBatch(null, 0L, this);
   }
}
