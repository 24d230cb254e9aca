/*
 * Continuation state for M3uLoadCoroutine.insertChunks, saving its repository, database, account
 * key, iterator and id across suspensions.
 */
package app.playlist3;

import java.util.Iterator;

public final class ResumeAssignGroups extends k9.c_2 {
   public PlaylistRepository repository;
   public c5.a_2 database;
   public String accountKey;
   public Iterator iterator;
   public long id;
   public Object result;
   public int label;

   public ResumeAssignGroups(i9.c_2 completion) {
      super(completion);
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit marks a resumption; insertChunks is re-entered with null and zero arguments
      // and this object.
      this.label |= Integer.MIN_VALUE;
      return M3uLoadCoroutine.insertChunks(null, null, 0L, null, null, this);
   }
}
