/*
 * Continuation for HomeFeedRepository.fetchTrendingMovies, holding the lock field, a name, an
 * intermediate value, a flag and a time while the method waits.
 */
package app.playlist3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncItemCont extends ContinuationImpl {
   public HomeFeedRepository repository;
   public oa.a_2 lock;
   public String name;
   public Object value;
   public boolean flag;
   public long time;
   public Object result;
   public int label;
   public final HomeFeedRepository owner;

   public SyncItemCont(HomeFeedRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.label;
      this.label = Integer.MIN_VALUE | label;
      // The method's real flag on resume lives in the flag field.
      return this.owner.fetchTrendingMovies(false, this);
   }
}
