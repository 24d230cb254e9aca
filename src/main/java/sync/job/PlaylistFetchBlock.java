/*
 * Continuation state for UiSupport.awaitFirstResponse: its label, result, provider and emitter
 * fields hold progress between suspensions. invokeSuspend resumes the function by storing the
 * result and calling it again with this block.
 */
package sync.job;

import app.ui.common.UiSupport;

import app.ui.helpers.FlowEmitter;

import java.io.IOException;

import provider.ProviderTwo;

public final class PlaylistFetchBlock extends k9.c_2 {
   public int label;
   public Object result;
   public ProviderTwo provider;
   public FlowEmitter emitter;

   public PlaylistFetchBlock(i9.c_2 completion) {
      super(completion);
   }

   public final Object invokeSuspend(Object result) throws IOException {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return UiSupport.awaitFirstResponse(null, this);
   }
}
