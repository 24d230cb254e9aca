/*
 * Holds saved state for HomeViewModel.syncPlaylist across suspension. When resumed, it stores the
 * result, marks its label and calls syncPlaylist again with itself.
 */
package app.settings2;

import com.evrino.player.data.database.PlaylistEntity;
import coroutines.Continuation;

public final class SyncSubscriptionContinuation extends Continuation {
    public HomeViewModel viewModel;
    public PlaylistEntity playlist;
    public PlaylistEntity existing;
    public long id;
    public Object result;
    public int label;
    public final HomeViewModel host;

    public SyncSubscriptionContinuation(HomeViewModel homeViewModel, Continuation completion) {
        super(completion);
        this.host = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as a continuation being resumed before
        // control returns to syncPlaylist.
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.syncPlaylist(this.host, null, 0L, this);
    }
}
