/*
 * Holds the suspended state of HomeStateUpdater.restoreSelection, keeping a selection, a playlist
 * and a label between suspensions. On resumption it stores the value in result, sets label's top
 * bit and calls restoreSelection again with a null argument and this object.
 */
package app.player2;

import app.coroutines.Continuation;
import app.coroutines.internal.ContinuationImpl;

import com.evrino.player.data.database.PlaylistEntity;

/** Continuation de HomeStateUpdater.restoreSelection */
public final class PlaylistContinuation extends ContinuationImpl {
    public SelectionState selection;
    public PlaylistEntity playlist;
    public int label;
    public Object result;
	public final HomeStateUpdater updater;

	public PlaylistContinuation(HomeStateUpdater homeStateUpdater, Continuation continuation) {
		super(continuation);
		this.updater = homeStateUpdater;
	}

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
		return this.updater.restoreSelection(null, this);
    }
}
