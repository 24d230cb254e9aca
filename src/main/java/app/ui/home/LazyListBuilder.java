/*
 * Fills a lazy list scope in one of two ways, fixed by which constructor ran: variant 0 lays out a
 * TV row of stream items, variant 1 builds the column of an update screen. The four Object fields
 * are shared between the modes and cast back in invoke, so what each holds depends on variant.
 */
package app.ui.home;

import android.content.Context;

import java.util.List;

import app.ui2.IndexedItemLookup;
import app.account.CallbackDispatcher;
import app.settings2.ChannelListFactories;
import app.settings2.UpdateCardContent;
import app.settings2.UpdateCheckItem;
import app.store.b2_2;
import app.player2.AppUpdateViewModel;

public final class LazyListBuilder implements t9.c_2 {
    public final int variant;
    public final boolean isTv;
    /**
     * Holds the stream List in variant 0 and the Context in variant 1; the three fields below
     * likewise hold the update state, AppUpdateViewModel and check state in variant 1.
     */
    public final Object items;
    public final Object onSelect;
    public final Object onRetry;
    public final Object onAction;

    public LazyListBuilder(List items, t9.c_2 onSelect, t9.c_2 onRetry, t9.c_2 onAction, boolean isTv) {
        this.variant = 0;
        this.items = items;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.isTv = isTv;
    }

    /**
     * The two states are declared as v0.t0_2, but invoke casts them to b2_2, so callers must pass
     * b2_2 instances or invoke throws ClassCastException.
     */
    public LazyListBuilder(boolean isTv, Context context, v0.t0_2 updateState, AppUpdateViewModel viewModel, v0.t0_2 checkState) {
        this.variant = 1;
        this.isTv = isTv;
        this.items = context;
        this.onSelect = updateState;
        this.onRetry = viewModel;
        this.onAction = checkState;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.variant) {
            case 0:
                List items = (List) this.items;
                t9.c_2 onSelect = (t9.c_2) this.onSelect;
                t9.c_2 onRetry = (t9.c_2) this.onRetry;
                t9.c_2 onAction = (t9.c_2) this.onAction;
                j5.q_2 tv = (j5.q_2) scope;
                u9.j_2.f(tv, "$this$TvLazyRow");
                CallbackDispatcher dispatcher = new CallbackDispatcher(28);
                // The count is read once per invoke, so an empty list passes 0; the same list
                // object is also handed to l0.m_2, IndexedItemLookup and StreamItemList.
                int size = items.size();
                l0.m_2 lambda = new l0.m_2(dispatcher, items, 11);
                IndexedItemLookup lookup = new IndexedItemLookup(17, items);
                StreamItemList streamItemList = new StreamItemList(items, onSelect, onRetry, onAction, this.isTv);
                tv.k0(size, lambda, lookup, new d1.c_2(-522110153, streamItemList, true));
                return e9.b0_2.a;
            default:
                Context context = (Context) this.items;
                b2_2 updateState = (b2_2) this.onSelect;
                AppUpdateViewModel viewModel = (AppUpdateViewModel) this.onRetry;
                b2_2 checkState = (b2_2) this.onAction;
                d0.j_2 list = (d0.j_2) scope;
                u9.j_2.f(list, "$this$LazyColumn");
                // Items are added in a fixed order: header, then the status item built from
                // UpdateCheckItem, then either the fallback item or two update cards, so a TV
                // layout gets four entries and any other gets three.
                a2.b_2.s(list, null, ChannelListFactories.headerItem, 3);
                UpdateCheckItem updateCheckItem = new UpdateCheckItem(context, updateState, 1);
                d1.c_2 statusText = new d1.c_2(-274872231, updateCheckItem, true);
                a2.b_2.s(list, null, statusText, 3);
                // On TV both cards share viewModel and checkState and differ only by the
                // UpdateCardContent variant, 1 for the message and 2 for the text button; off TV
                // neither is built.
                if (!this.isTv) {
                    a2.b_2.s(list, null, ChannelListFactories.fallbackItem, 3);
                } else {
                    UpdateCardContent updateCardContent = new UpdateCardContent(viewModel, checkState, 1);
                    d1.c_2 message = new d1.c_2(-2088664934, updateCardContent, true);
                    a2.b_2.s(list, null, message, 3);
                    UpdateCardContent updateCardContentTwo = new UpdateCardContent(viewModel, checkState, 2);
                    d1.c_2 textButton = new d1.c_2(392509659, updateCardContentTwo, true);
                    a2.b_2.s(list, null, textButton, 3);
                }
                return e9.b0_2.a;
        }
    }
}
