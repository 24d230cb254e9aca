/*
 * State holder for PlaylistRepository.pageCategory. The repository, category entity, item list and
 * timestamp survive each suspension here, and invokeSuspend re-enters the method with this object
 * once a result arrives.
 */
package app.playlist3;

import com.evrino.player.data.database.CategoryEntity;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CategoryPagingCont extends ContinuationImpl {
   public PlaylistRepository repository;
   public CategoryEntity category;
   public List items;
   public long timestamp;
   public Object result;
   public int label;
   public final PlaylistRepository owner;

   public CategoryPagingCont(PlaylistRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      int label = this.label;
      // OR-ing in Integer.MIN_VALUE tells pageCategory that this continuation is being resumed.
      this.label = Integer.MIN_VALUE | label;
      return PlaylistRepository.pageCategory(owner, null, null, null, 0L, null, null, this);
   }
}
