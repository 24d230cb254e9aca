/*
 * Declares watchlist operations. add, clearForPlaylist, isInWatchlist and remove suspend and
 * answer through a Continuation, while countForPlaylist, getWatchlistStreams and isInWatchlistFlow
 * return Flows directly.
 */
package com.evrino.player.data.database;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface WatchlistDao {
    Object add(WatchlistEntryEntity entry, Continuation<? super Unit> continuation);

    Object clearForPlaylist(long playlistId, Continuation<? super Unit> continuation);

    Flow<Integer> countForPlaylist(long playlistId);

    Flow<List<StreamEntity>> getWatchlistStreams(long playlistId);

    Object isInWatchlist(long streamId, Continuation<? super Boolean> continuation);

    Flow<Boolean> isInWatchlistFlow(long streamId);

    Object remove(long streamId, Continuation<? super Unit> continuation);
}
