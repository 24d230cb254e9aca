/*
 * Continuation for HomeFeedRepository.fetchIpGeo, saving the repository, the lock field, a boolean
 * flag and a time between suspension points.
 */
package app.playlist3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncFlagCont extends ContinuationImpl {
   public HomeFeedRepository repository;
   public oa.a_2 lock;
   public boolean flag;
   public long time;
   public Object result;
   public int label;
   public final HomeFeedRepository owner;

   public SyncFlagCont(HomeFeedRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.label;
      this.label = Integer.MIN_VALUE | label;
      // On resume the saved flag field, not the false argument, carries the method's flag.
      return this.owner.fetchIpGeo(false, this);
   }
}
