/*
 * Callback run when a selection is made. It notifies onChange of the new value, then hands a
 * UnitMarker built from the page, loading, pager and refresh states to fa.c0_2.u with scope.
 */
package app.detail.ui;

import app.store.t0_2;

public final class SelectionChangeAction implements t9.a_2 {
    public final Integer newValue;
    public final Integer oldValue;
    public final t9.c_2 onChange;
    public final fa.z_2 scope;
    public final t0_2 pageState;
    public final t0_2 loadingState;
    public final j5.w_2 pager;
    public final t0_2 refreshState;

    public SelectionChangeAction(Integer num, Integer num2, t9.c_2 function1, fa.z_2 coroutineScope2, t0_2 mutableState, t0_2 mutableState2, j5.w_2 lazyListScrollState, t0_2 mutableState3) {
        this.newValue = num;
        this.oldValue = num2;
        this.onChange = function1;
        this.scope = coroutineScope2;
        this.pageState = mutableState;
        this.loadingState = mutableState2;
        this.pager = lazyListScrollState;
        this.refreshState = mutableState3;
    }

    @Override
    public final Object invoke() {
        Integer num = this.oldValue;
        Integer num2 = this.newValue;
        // onChange is skipped when u9.j_2.a(newValue, oldValue) holds, so choosing the current
        // value again only triggers the job. The UnitMarker is built on every call regardless.
        if (!u9.j_2.a(num2, num)) {
            this.onChange.invoke(num2);
        }
        int i = DetailComposablesKt.ZERO_INDEX;
        UnitMarker tmdbSeriesImagesJob = new UnitMarker(this.pageState, this.loadingState, this.pager, this.refreshState, null);
        fa.c0_2.u(this.scope, null, null, tmdbSeriesImagesJob, 3);
        return e9.b0_2.a;
    }
}
