/*
 * Resume state for the static PlaylistRepository.loadEpisode. It keeps the name, resume and image
 * strings while a suspended call is pending.
 */
package app.playlist3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EpisodeLoadCont extends ContinuationImpl {
   public String name;
   public String resume;
   public String image;
   public Object result;
   public int label;
   public final PlaylistRepository owner;

   public EpisodeLoadCont(PlaylistRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.label;
      this.label = Integer.MIN_VALUE | label;
      // The owner is passed explicitly because loadEpisode is static.
      return PlaylistRepository.loadEpisode(this.owner, null, this);
   }
}
