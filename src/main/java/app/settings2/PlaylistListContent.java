/*
 * Lazy-column builders with two modes, chosen by which constructor ran. Mode 0 reads the list held
 * in paginationState and calls LazyColumn.k0 with its size, an IndexedItemLookup and a
 * StreamItemContent over the list, the view model and selectionState. Mode 1 does the same with
 * the PlaylistKind constants, using PageLoadAction and ScheduleItemLambda.
 */
package app.settings2;

import app.ui2.IndexedItemLookup;
import app.ui.home.StreamItemContent;
import app.media.model.PageLoadAction;
import app.channel.ui.ScheduleItemLambda;
import animation.j_2;
import java.util.List;

public final class PlaylistListContent implements t9.c_2 {
    public final int mode;
    public final v0.b2_2 paginationState;
    public final HomeViewModel viewModel;
    public final v0.b2_2 selectionState;

    public PlaylistListContent(v0.t0_2 mutableState, HomeViewModel homeViewModel, v0.t0_2 mutableState2) {
        this.mode = 0;
        this.paginationState = mutableState;
        this.viewModel = homeViewModel;
        this.selectionState = mutableState2;
    }

    /**
     * This constructor takes the view model first, which is the only thing that selects mode 1.
     * Both states still land in the same fields as with the other constructor.
     */
    public PlaylistListContent(HomeViewModel homeViewModel, v0.t0_2 mutableState, v0.t0_2 mutableState2) {
        this.mode = 1;
        this.viewModel = homeViewModel;
        this.paginationState = mutableState;
        this.selectionState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                j_2 LazyColumn = (j_2) obj;
                u9.j_2.f(LazyColumn, "$this$LazyColumn");
                // The list is read once per call, so the count, the lookup and the content all see
                // the same list. An empty list passes a count of 0.
                List list = (List) this.paginationState.getValue();
                LazyColumn.k0(list.size(), null, new IndexedItemLookup(23, list), new d1.c_2(-632812321, new StreamItemContent(list, this.viewModel, this.selectionState, 2), true));
                return e9.b0_2.a;
            default:
                j_2 LazyColumn2 = (j_2) obj;
                u9.j_2.f(LazyColumn2, "$this$LazyColumn");
                // values() returns a new array on each call. It is captured once here so the
                // count, the lookup and the content share one array.
                PlaylistKind[] playlistKindArrValues = PlaylistKind.values();
                LazyColumn2.k0(playlistKindArrValues.length, null, new PageLoadAction(11, playlistKindArrValues), new d1.c_2(-1043393750, new ScheduleItemLambda(playlistKindArrValues, this.viewModel, this.paginationState, this.selectionState, 4), true));
                return e9.b0_2.a;
        }
    }
}
