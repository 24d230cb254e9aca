/*
 * Holds the suspended state of PlayerViewModel.fetchChannelList, keeping two view-model references
 * and a long key between suspensions. invokeSuspend stores the resumed value, sets label's top bit
 * and re-enters fetchChannelList with this object.
 */
package app.player2;

import app.coroutines.internal.ContinuationImpl;

/** Continuation de PlayerViewModel.fetchChannelList */
public final class RetryContinuation extends ContinuationImpl {
    public Object result;
	public int label;
    public PlayerViewModel savedViewModel;
    public PlayerViewModel activeViewModel;
    public long key;
	public final PlayerViewModel viewModel;

	public RetryContinuation(PlayerViewModel playerViewModel, ContinuationImpl continuation) {
		super(continuation);
		this.viewModel = playerViewModel;
	}

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
		return this.viewModel.fetchChannelList(this);
    }
}
