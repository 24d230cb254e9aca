/*
 * Wraps the downstream collector in an ia.w0_2 and collects one upstream source through it, with
 * the wrapper's mode chosen by classId. Eight variants share one class: classId 0 to 6 map to
 * modes 15 to 21, and anything else maps to 22.
 */
package app.playlist3;

public final class PageFlowEmitter implements ia.i_2 {
   /**
    * Picks the wrapper mode; for 0 through 6 the mode is classId + 15, e.g. classId 3 gives mode
    * 18.
    */
   public final int $r8$classId;
   public final ja.j_2 source;

   public PageFlowEmitter(ja.j_2 source, int classId) {
      this.$r8$classId = classId;
      this.source = source;
   }

   // Each variant wraps the downstream collector in its own mapping collector before collecting the source.
   public final Object c(ia.j_2 collector, i9.c_2 completion) {
      switch (this.$r8$classId) {
         case 0: {
            ia.w0_2 wrapped = new ia.w0_2(collector, 15);
            Object outcome = this.source.c(wrapped, completion);
            // A finished outcome is replaced by e9.b0_2.a, so callers see either the suspended
            // marker or that value, never the source's own result.
            return outcome != j9.a_2.COROUTINE_SUSPENDED ? e9.b0_2.a : outcome;
         }
         case 1: {
            ia.w0_2 wrapped = new ia.w0_2(collector, 16);
            Object outcome = this.source.c(wrapped, completion);
            return outcome != j9.a_2.COROUTINE_SUSPENDED ? e9.b0_2.a : outcome;
         }
         case 2: {
            ia.w0_2 wrapped = new ia.w0_2(collector, 17);
            Object outcome = this.source.c(wrapped, completion);
            return outcome != j9.a_2.COROUTINE_SUSPENDED ? e9.b0_2.a : outcome;
         }
         case 3: {
            ia.w0_2 wrapped = new ia.w0_2(collector, 18);
            Object outcome = this.source.c(wrapped, completion);
            return outcome != j9.a_2.COROUTINE_SUSPENDED ? e9.b0_2.a : outcome;
         }
         case 4: {
            ia.w0_2 wrapped = new ia.w0_2(collector, 19);
            Object outcome = this.source.c(wrapped, completion);
            return outcome != j9.a_2.COROUTINE_SUSPENDED ? e9.b0_2.a : outcome;
         }
         case 5: {
            ia.w0_2 wrapped = new ia.w0_2(collector, 20);
            Object outcome = this.source.c(wrapped, completion);
            return outcome != j9.a_2.COROUTINE_SUSPENDED ? e9.b0_2.a : outcome;
         }
         case 6: {
            ia.w0_2 wrapped = new ia.w0_2(collector, 21);
            Object outcome = this.source.c(wrapped, completion);
            return outcome != j9.a_2.COROUTINE_SUSPENDED ? e9.b0_2.a : outcome;
         }
         // Negative values and anything above 6 land here, so classId 7 and classId 40 both use
         // mode 22.
         default: {
            ia.w0_2 wrapped = new ia.w0_2(collector, 22);
            Object outcome = this.source.c(wrapped, completion);
            return outcome != j9.a_2.COROUTINE_SUSPENDED ? e9.b0_2.a : outcome;
         }
      }
   }
}
