/*
 * Continuation for HomeFeedRepository.groupStreamsByTmdb. It keeps the item list, a LinkedHashMap
 * of groups, three u9.s_2 references and a time value while the method is suspended.
 */
package app.playlist3;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncCategoryCont extends ContinuationImpl {
   public Object value;
   public List items;
   public LinkedHashMap groups;
   public u9.s_2 countRef;
   public u9.s_2 sizeRef;
   public u9.s_2 indexRef;
   public long time;
   public Object result;
   public int label;
   public final HomeFeedRepository owner;

   public SyncCategoryCont(HomeFeedRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.label;
      this.label = Integer.MIN_VALUE | label;
      // On resume the list and map come back from these fields, so the method continues where it
      // stopped.
      return this.owner.groupStreamsByTmdb(null, this);
   }
}
