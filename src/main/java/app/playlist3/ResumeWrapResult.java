/*
 * Continuation for the repository's loadPage call, handing its outcome back wrapped.
 */
package app.playlist3;

public final class ResumeWrapResult extends k9.c_2 {
   public Object result;
   public int label;
   public final PlaylistRepository this$0;

   public ResumeWrapResult(PlaylistRepository owner, k9.c_2 completion) {
      super(completion);
      this.this$0 = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.this$0.loadPage(0, this);
      // The suspended marker passes through as is; every other outcome comes back inside a new
      // e9.n_2.
      return outcome == j9.a_2.COROUTINE_SUSPENDED ? outcome : new e9.n_2(outcome);
   }
}
