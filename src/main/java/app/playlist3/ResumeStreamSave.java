/*
 * Continuation for EnrichmentRepository.save, retaining an item, its StreamEntity, a key and an
 * offset while the save is suspended.
 */
package app.playlist3;

import com.evrino.player.data.database.StreamEntity;

public final class ResumeStreamSave extends k9.c_2 {
   public Object item;
   public StreamEntity entity;
   public String key;
   public long offset;
   public Object result;
   public int label;
   public final EnrichmentRepository store;

   public ResumeStreamSave(EnrichmentRepository store, k9.c_2 completion) {
      super(completion);
      this.store = store;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Resumes through the stored repository with 0L and this object.
      return this.store.save(0L, this);
   }
}
