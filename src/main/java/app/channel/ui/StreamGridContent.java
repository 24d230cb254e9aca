/*
 * Fills a lazy vertical grid with one cell per item of a paged source, each cell drawn by
 * StreamItemContent with the presenter and the shared state. The variant picks the
 * CallbackDispatcher code, the StreamItemContent variant and the lambda key number; apart from
 * these, both branches are identical.
 */
package app.channel.ui;

import app.account.CallbackDispatcher;
import app.fonts2.MultiLambda;
import app.player2.StreamBrowseViewModel;
import app.search.MessageBuilder;
import app.settings.InfoScreenKt;

public final class StreamGridContent implements t9.c_2
{
    public final int variant;
    /**
     * Paged source; its c() count is read each time the grid content runs.
     */
    public final t4.b_2 items;
    public final StreamBrowseViewModel presenter;
    public final v0.t0_2 state;

    public StreamGridContent(t4.b_2 items, StreamBrowseViewModel presenter, v0.t0_2 state, int variant)
    {
        this.variant = variant;
        this.items = items;
        this.presenter = presenter;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg)
    {
        switch (this.variant)
        {
            case 0:
            {
                final e0.i_2 gridScope = (e0.i_2) scopeArg;
                u9.j_2.f(gridScope, "$this$LazyVerticalGrid");
                final t4.b_2 pagingItems = this.items;
                final int itemCount = pagingItems.c();
                final CallbackDispatcher callbackDispatcher = new CallbackDispatcher(11);
                // Item keys come from InfoScreenKt.rememberLazyItemState, which combines the items
                // with the dispatcher, so the two variants differ here only in the dispatcher code
                // (11 or 14).
                final MultiLambda itemKey = InfoScreenKt.rememberLazyItemState(pagingItems, callbackDispatcher);
                final StreamItemContent streamItemContent = new StreamItemContent(pagingItems, this.presenter, this.state, 0);
                // d1.c_2 wraps the cell content with key 1013480162; the other variant uses
                // -576372920 with StreamItemContent variant 1.
                final d1.c_2 composableLambda = new d1.c_2(1013480162, streamItemContent, true);
                MessageBuilder.gridItems(gridScope, itemCount, itemKey, composableLambda, 12);
                break;
            }
            default:
            {
                final e0.i_2 gridScope2 = (e0.i_2) scopeArg;
                u9.j_2.f(gridScope2, "$this$LazyVerticalGrid");
                final t4.b_2 pagingItems2 = this.items;
                final int itemCount2 = pagingItems2.c();
                final CallbackDispatcher callbackDispatcher2 = new CallbackDispatcher(14);
                final MultiLambda itemKey2 = InfoScreenKt.rememberLazyItemState(pagingItems2, callbackDispatcher2);
                final StreamItemContent streamItemContent2 = new StreamItemContent(pagingItems2, this.presenter, this.state, 1);
                final d1.c_2 composableLambda2 = new d1.c_2(-576372920, streamItemContent2, true);
                MessageBuilder.gridItems(gridScope2, itemCount2, itemKey2, composableLambda2, 12);
                break;
            }
        }
        return e9.b0_2.a;
    }
}
