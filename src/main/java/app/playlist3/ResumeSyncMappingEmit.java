/*
 * Continuation for SyncMappingCollector.b; on resume it keeps the result, sets label's top bit and
 * calls b on the same collector with null.
 */
package app.playlist3;

public final class ResumeSyncMappingEmit extends k9.c_2 {
   public Object result;
   public int label;
   public final SyncMappingCollector next;

   public ResumeSyncMappingEmit(SyncMappingCollector next, i9.c_2 completion) {
      super(completion);
      this.next = next;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.next.b((Object)null, this);
   }
}
