/*
 * Fills a lazy column with an optional empty-state item followed by one item per entry counted by
 * the list-state object. Most constructor values are passed unchanged to StreamListItemContent,
 * which renders each entry. The view model is also shared with the empty-state slot. invoke
 * receives the list scope, adds the items in that order and returns Unit.
 */
package app.channel.ui;

import animation.LazyListScope;
import app.catchup.KeyedStore;
import app.fonts2.MultiLambda;
import app.player.ui.ContentSlotLambda;
import app.player2.StreamBrowseViewModel;
import app.search.MessageBuilder;
import app.settings.InfoScreenKt;
import app.store.AnimatedState;
import app.store.IntState;
import app.store.MutableState;
import com.evrino.player.domain.model.Stream;
import d1.ComposableLambda;
import e9.Unit;
import app.account.LazyItemStateCallback;
import t4.ApiClient;
import t9.Function1;
import t9.Function2;
import u9.Intrinsics;

public final class LazyListContent implements Function1 {
    public final ApiClient listState;
    public final boolean showEmptyState;
    public final StreamBrowseViewModel viewModel;
    public final Stream currentStream;
    public final Stream nextStream;
    public final Function2 headerContent;
    public final Function1 bodyContent;
    public final Function2 footerContent;
    public final KeyedStore onItemClick;
    public final AnimatedState loadingState;
    public final IntState retryState;

    /**
     * Parameter names differ from the fields they fill. mutableState is kept as loadingState,
     * typed AnimatedState, and currentVersionCode as retryState.
     */
    public LazyListContent(ApiClient apiClient, boolean z, StreamBrowseViewModel channelsViewModel, Stream stream, Stream stream2, Function2 function2, Function1 function1, Function2 function22, KeyedStore keyedStore, MutableState mutableState, IntState currentVersionCode) {
        this.listState = apiClient;
        this.showEmptyState = z;
        this.viewModel = channelsViewModel;
        this.currentStream = stream;
        this.nextStream = stream2;
        this.headerContent = function2;
        this.bodyContent = function1;
        this.footerContent = function22;
        this.onItemClick = keyedStore;
        this.loadingState = mutableState;
        this.retryState = currentVersionCode;
    }

    @Override // t9.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.f(lazyListScope, "$this$LazyColumn");
        ApiClient apiClient = this.listState;
        int iC = apiClient.c();
        final StreamBrowseViewModel viewModel = this.viewModel;
        // The empty-state item is added only when the count is zero and showEmptyState is false.
        // For example, c() returning 0 with showEmptyState true adds nothing here, and c()
        // returning 3 never adds it.
        if (iC == 0 && !this.showEmptyState) {
            MessageBuilder.s(lazyListScope, "live_empty_state", new ComposableLambda(1171008247, new ContentSlotLambda(2, viewModel), true), 2);
        }
        // The count is read again from the same apiClient and becomes the number of items given to
        // MessageBuilder.t. It is therefore still added when zero, which yields no stream items.
        int iC2 = apiClient.c();
        LazyItemStateCallback lazyItemStateCallback = new LazyItemStateCallback(5);
        // Per-item state is derived from the same apiClient, using the callback built with
        // argument 5.
        MultiLambda multiLambdaRememberLazyItemState = InfoScreenKt.rememberLazyItemState(apiClient, lazyItemStateCallback);
        // The argument order is not the field order: viewModel sits between bodyContent and
        // footerContent, so keep this order if either signature changes.
        StreamListItemContent streamListItemContent = new StreamListItemContent(this.listState, this.currentStream, this.nextStream, this.headerContent, this.bodyContent, viewModel, this.footerContent, this.onItemClick, this.loadingState, this.retryState);
        MessageBuilder.t(lazyListScope, iC2, multiLambdaRememberLazyItemState, new ComposableLambda(1989877477, streamListItemContent, true), 4);
        return Unit.a;
    }
}
