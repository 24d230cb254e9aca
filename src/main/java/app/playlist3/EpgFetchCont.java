/*
 * Continuation for TmdbMetadataRepository.fetchSeasonEpisodes. The repository and name fields hold
 * that method's values while it is suspended.
 */
package app.playlist3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EpgFetchCont extends ContinuationImpl {
   public TmdbMetadataRepository repository;
   public String name;
   public Object result;
   public int label;
   public final TmdbMetadataRepository owner;

   public EpgFetchCont(TmdbMetadataRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.label;
      this.label = Integer.MIN_VALUE | label;
      // The resumed method gets its saved values from these fields, not from the two int
      // arguments.
      return this.owner.fetchSeasonEpisodes(0, 0, this);
   }
}
