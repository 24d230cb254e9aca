/*
 * Continuation for TmdbMetadataRepository.fetchLogoUrl. A name and a key string are kept here
 * while a suspended call is pending.
 */
package app.playlist3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LiveEpgCont extends ContinuationImpl {
   public TmdbMetadataRepository repository;
   public String name;
   public String key;
   public Object result;
   public int label;
   public final TmdbMetadataRepository owner;

   public LiveEpgCont(TmdbMetadataRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.label;
      this.label = Integer.MIN_VALUE | label;
      // The resumed call works from these fields and label, not from the 0 and false arguments.
      return this.owner.fetchLogoUrl(0, false, this);
   }
}
