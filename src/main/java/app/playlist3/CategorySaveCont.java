/*
 * Carries PlaylistRepository.saveCategory through its suspension points, saving the same kinds of
 * locals as the load continuation. label records which step runs next.
 */
package app.playlist3;

import com.evrino.player.data.database.CategoryEntity;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CategorySaveCont extends ContinuationImpl {
   public PlaylistRepository repository;
   public String name;
   public String key;
   public String group;
   public CategoryEntity category;
   public List items;
   public long time;
   public Object result;
   public int label;
   public final PlaylistRepository owner;

   public CategorySaveCont(PlaylistRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.label;
      this.label = Integer.MIN_VALUE | label;
      // On resume saveCategory reads name, key, group, category, items and time back from this
      // object, not from the call's arguments.
      return PlaylistRepository.saveCategory(this.owner, null, null, null, null, 0L, null, null, this);
   }
}
