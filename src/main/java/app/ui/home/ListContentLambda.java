/*
 * Fills a TvLazyColumn receiver scope with one entry per playlist. It builds a key lookup and a
 * content-type lookup over the same list, then hands each entry's drawing to PlaylistItemContent
 * along with the selected id, focus requester, dismiss callback and pending-selection holder.
 */
package app.ui.home;

import app.player.ui.ListCallbacks;
import app.ui.lazy.ItemKeyLookup;
import app.ui.lists.ContentTypeLookup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListContentLambda implements Function1 {
    public final List playlists;
    public final long selectedId;
    public final m1.n_2 focusRequester;
    public final Function0 onDismiss;
    public final v0.t0_2 pendingSelection;

    public ListContentLambda(List playlists, long selectedId, m1.n_2 focusRequester, Function0 onDismiss, v0.t0_2 pendingSelection) {
        this.playlists = playlists;
        this.selectedId = selectedId;
        this.focusRequester = focusRequester;
        this.onDismiss = onDismiss;
        this.pendingSelection = pendingSelection;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        j5.q_2 scope = (j5.q_2) scopeArg;
        // Fails fast when invoked without a scope, before any lookup is built.
        Intrinsics.checkNotNullParameter(scope, "$this$TvLazyColumn");
        ListCallbacks keySelector = new ListCallbacks(18);
        List playlists = this.playlists;
        // The item count is read once per invoke, while the lookups and PlaylistItemContent all
        // index the same playlists list, so they stay consistent only while that list keeps this
        // size.
        int size = playlists.size();
        ItemKeyLookup itemKey = new ItemKeyLookup(keySelector, playlists, 12);
        ContentTypeLookup contentType = new ContentTypeLookup(18, playlists);
        PlaylistItemContent itemContent = new PlaylistItemContent(playlists, selectedId, focusRequester, onDismiss, pendingSelection);
        scope.k0(size, itemKey, contentType, new d1.c_2(-906771355, itemContent, true));
        return Unit.INSTANCE;
    }
}
