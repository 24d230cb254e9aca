/*
 * Suspension record for ia.w0_2.b: the resumed result is kept, label gets its sign bit set, and b
 * is called anew with null.
 */
package app.playlist3;

public final class ResumeEmitFourth extends k9.c_2 {
   public Object result;
   public int label;
   public final ia.w0_2 collector;

   public ResumeEmitFourth(ia.w0_2 collector, i9.c_2 completion) {
      super(completion);
      this.collector = collector;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.b((Object)null, this);
   }
}
