/*
 * Defers one of eight small UI actions until it is called with no arguments. The kind fixed at
 * construction picks a switch case, which casts the three stored objects to the types it needs.
 * The case then updates state holders, forwards values to callbacks or starts work on a view
 * model, and returns the shared unit value. Objects of the wrong type for the chosen kind fail
 * with ClassCastException only when invoke runs, not at construction.
 */
package app.player.ui;

import app.channel.ui.SidebarGroupsKt;
import app.detail.ui.DetailComposables2;
import app.player2.StreamDetailViewModel;
import app.settings2.HomeViewModel;
import app.settings2.PlaylistActionCoroutine;
import app.settings2.PlaylistItemAction;
import app.ui2.StreamListLoader;
import com.evrino.player.data.database.PlaylistEntity;
import com.evrino.player.domain.model.Category;
import com.evrino.player.domain.model.Stream;

public final class ActionLambda0 implements t9.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The general constructor swaps the last two objects: its second argument lands in third and
     * its third in second, so each case below reads the caller's second argument from third.
     */
    public ActionLambda0(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
    }

    /**
     * Builds kind 6 with the fields in the order case 6 reads them: the entity in first, the
     * selected-entity state in second and the text state in third.
     */
    public ActionLambda0(PlaylistEntity entity, v0.t0_2 selectedState, v0.t0_2 textState) {
        this.kind = 6;
        this.first = entity;
        this.second = selectedState;
        this.third = textState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        e9.b0_2 unit = e9.b0_2.a;
        Object obj = this.second;
        Object obj2 = this.third;
        Object obj3 = this.first;
        switch(i) {
            case 0:
                ((t9.c_2) obj3).invoke((String) obj2);
                v0.t0_2 visibleState = (v0.t0_2) obj;
                float dp = ChainedCollectorContinuation.baseDp;
                visibleState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                v0.t0_2 nameState = (v0.t0_2) obj;
                Category category = (Category) obj2;
                String name = category.getName();
                float itemDp = SidebarGroupsKt.itemDp;
                // The name state is written before the callback fires, so the new name is already
                // stored when the callback runs.
                nameState.setValue(name);
                ((t9.c_2) obj3).invoke(category.getName());
                return unit;
            case 2:
                StreamDetailViewModel streamDetailViewModel = (StreamDetailViewModel) obj3;
                Stream stream = (Stream) obj2;
                String seriesName = stream.getSeriesName();
                // A stream without a series name falls back to its own name.
                if (seriesName == null) {
                    seriesName = stream.getName();
                }
                Integer num = (Integer) obj;
                u9.j_2.f(seriesName, "seriesName");
                // The season number is stored before loadSeriesEpisodes is called.
                streamDetailViewModel.seasonNumber.m(num);
                streamDetailViewModel.loadSeriesEpisodes();
                return unit;
            case 3:
                DetailComposables2.setVisible((v0.t0_2) obj, false);
                ((t9.c_2) obj3).invoke((Stream) obj2);
                return unit;
            case 4:
                ((v0.t0_2) obj).setValue(Boolean.FALSE);
                HomeViewModel homeViewModel = (HomeViewModel) obj3;
                PlaylistEntity entity = (PlaylistEntity) obj2;
                // The dialog state is cleared first, then PlaylistActionCoroutine with mode 1 is
                // handed to fa.c0_2.u on the scope taken from the view model.
                fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new PlaylistActionCoroutine(homeViewModel, entity, null, 1), 3);
                return unit;
            case 5:
                t9.c_2 onEntity = (t9.c_2) obj3;
                PlaylistEntity entity2 = (PlaylistEntity) obj2;
                v0.t0_2 loaderState = (v0.t0_2) obj;
                onEntity.invoke(new StreamListLoader(entity2, loaderState, 6));
                return unit;
            case 6:
                v0.t0_2 selectedState = (v0.t0_2) obj;
                PlaylistEntity entity3 = (PlaylistEntity) obj3;
                selectedState.setValue(entity3);
                v0.t0_2 textState = (v0.t0_2) obj2;
                String name2 = entity3.getName();
                int length = entity3.getName().length();
                // Both range arguments are the name length, so for a name of "News" the text state
                // holds "News" with 4 and 4.
                textState.setValue(new v2.b0_2(4, p0.b_2.w(length, length), name2));
                return unit;
            default:
                t9.c_2 onAction = (t9.c_2) obj3;
                HomeViewModel viewModel = (HomeViewModel) obj2;
                PlaylistEntity entity4 = (PlaylistEntity) obj;
                onAction.invoke(new PlaylistItemAction(viewModel, entity4, 0));
                return unit;
        }
    }

    /**
     * Builds kind 1 with the category in third, the callback in first and the name state in
     * second, matching the casts in case 1.
     */
    public ActionLambda0(Category category, t9.c_2 onSelect, v0.t0_2 nameState) {
        this.kind = 1;
        this.third = category;
        this.first = onSelect;
        this.second = nameState;
    }
}
