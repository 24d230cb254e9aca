/*
 * Continuation for HomeFeedRepository.updateWeatherLocation. It saves the repository and a name
 * string between suspension points, so the method can resume at the step held in label.
 */
package app.playlist3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContentSyncCont extends ContinuationImpl {
   public HomeFeedRepository repository;
   public String name;
   public Object result;
   public int label;
   public final HomeFeedRepository owner;

   public ContentSyncCont(HomeFeedRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.label;
      // Sign bit set means resume.
      this.label = Integer.MIN_VALUE | label;
      return this.owner.updateWeatherLocation(null, this);
   }
}
