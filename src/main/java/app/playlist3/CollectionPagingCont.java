/*
 * Resume state for owner.pageCollection. The collection, its iterator and the current key are
 * saved here, so iteration continues from the same element after each suspension.
 */
package app.playlist3;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionPagingCont extends ContinuationImpl {
   public PlaylistRepository repository;
   public String name;
   public Collection items;
   public Iterator iterator;
   public String key;
   public Object result;
   public int label;
   public final PlaylistRepository owner;

   public CollectionPagingCont(PlaylistRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      int label = this.label;
      // The flagged label lets pageCollection recognise a resume and reuse this object.
      this.label = Integer.MIN_VALUE | label;
      return owner.pageCollection(this);
   }
}
