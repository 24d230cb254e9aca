/*
 * Click handler that stores the captured sort order in the view model and then shows a toast for
 * that order through SortOrderUtils.showSortToast. Both kind branches run these same two steps in
 * this order.
 */
package app.channel.ui;

import android.content.Context;

import com.evrino.player.domain.model.SortOrder;

import app.category.SortOrderUtils;
import app.player2.StreamBrowseViewModel;

public final class SortOrderAction implements t9.a_2 {
    public final int kind;
    public final StreamBrowseViewModel viewModel;
    public final SortOrder order;
    public final Context context;

    public SortOrderAction(StreamBrowseViewModel streamBrowseViewModel, SortOrder sortOrder, Context context, int dataType) {
        this.kind = dataType;
        this.viewModel = streamBrowseViewModel;
        this.order = sortOrder;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        e9.b0_2 unit = e9.b0_2.a;
        switch (this.kind) {

            case 0:
                StreamBrowseViewModel viewModel = this.viewModel;
                SortOrder order = this.order;
                // The order is set before the toast, so the toast describes an order already
                // applied. If setSortOrder throws, no toast is shown.
                viewModel.setSortOrder(order);
                Context context = this.context;
                SortOrderUtils.showSortToast(context, order);
                break;
            default:
                StreamBrowseViewModel viewModel2 = this.viewModel;
                SortOrder order2 = this.order;
                viewModel2.setSortOrder(order2);
                Context context2 = this.context;
                SortOrderUtils.showSortToast(context2, order2);
                break;
        }
        return unit;
    }
}
