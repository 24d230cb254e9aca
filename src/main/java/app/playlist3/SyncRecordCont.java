/*
 * Continuation for HomeFeedRepository.fetchWeather, the widest of these state holders. It saves
 * two objects, name and key strings, the lock field, a flag, a time and a double between
 * suspensions.
 */
package app.playlist3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncRecordCont extends ContinuationImpl {
   public HomeFeedRepository repository;
   public Object value;
   public Object data;
   public String name;
   public oa.a_2 lock;
   public String key;
   public boolean flag;
   public long time;
   public double number;
   public Object result;
   public int label;
   public final HomeFeedRepository owner;

   public SyncRecordCont(HomeFeedRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.label;
      this.label = Integer.MIN_VALUE | label;
      // The resumed method reads its flag from the field above.
      return this.owner.fetchWeather(false, this);
   }
}
