/*
 * Continuation for HomeFeedRepository.getStreamsForActivePlaylist, saving an intermediate value
 * and a long time between suspensions.
 */
package app.playlist3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressSaveCont extends ContinuationImpl {
   public Object value;
   public long time;
   public Object result;
   public int label;
   public final HomeFeedRepository owner;

   public ProgressSaveCont(HomeFeedRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.label;
      this.label = Integer.MIN_VALUE | label;
      // The method takes only this continuation, so value, time and label are all it has to
      // continue with.
      return this.owner.getStreamsForActivePlaylist(this);
   }
}
