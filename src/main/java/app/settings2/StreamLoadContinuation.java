/*
 * Continuation for HomeViewModel.runSpeedTest. invokeSuspend stores the resumed value in result,
 * sets the top bit of label, then calls runSpeedTest again with this object as the continuation.
 */
package app.settings2;

import com.evrino.player.domain.model.Stream;

public final class StreamLoadContinuation extends k9.c_2 {
    public HomeViewModel viewModel;
    public a9.d_2 source;
    public Stream stream;
    public Object result;
    public int label;
    public final HomeViewModel owner;

    public StreamLoadContinuation(HomeViewModel homeViewModel, k9.c_2 continuation) {
        super(continuation);
        this.owner = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE has only bit 31 set, so the OR leaves the lower bits of label as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.runSpeedTest(this.owner, this);
    }
}
