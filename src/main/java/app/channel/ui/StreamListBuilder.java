/*
 * Content builder for a LazyColumn: it adds one search header item, then one item per stream. The
 * header receives the search callback, $showHeader and the focus requester through
 * SearchHeaderItem. Each stream row receives a CategoryRowContent holding the list and every other
 * field. Keys come from IndexedItemLookup and content types from AppScreensStreams, both over the
 * same list.
 */
package app.channel.ui;

import app.catchup.Category2;
import app.detail.ui.AppScreensStreams;
import app.ui2.IndexedItemLookup;
import app.account.CallbackDispatcher;

import com.evrino.player.domain.model.StreamType;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StreamListBuilder implements Function1 {
    public final Function1 $footerContent;
    public final Function1 $headerContent;
    public final Function1 $itemContent;
    public final Map $logos;
    public final m1.n_2 $focusRequester;
    public final Function0 $onSearch;
    public final String $query;
    public final v0.t0_2 $selectedState;
    public final boolean $showHeader;
    public final Category2 $sortOrder;
    public final List $streams;
    public final StreamType $streamType;
    public final Map favorites;

    public StreamListBuilder(List list, Function0 actionCallback, boolean z, m1.n_2 focusRequester, Map map, Map map2, String str, Category2 category2, StreamType streamType, Function1 function1, Function1 function12, Function1 function13, v0.t0_2 mutableState) {
        this.$streams = list;
        this.$onSearch = actionCallback;
        this.$showHeader = z;
        this.$focusRequester = focusRequester;
        this.favorites = map;
        this.$logos = map2;
        this.$query = str;
        this.$sortOrder = category2;
        this.$streamType = streamType;
        this.$itemContent = function1;
        this.$headerContent = function12;
        this.$footerContent = function13;
        this.$selectedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        d0.j_2 lazyListScope = (d0.j_2) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        boolean showHeader;
        m1.n_2 focusRequester;
        // $showHeader becomes SearchHeaderItem's $showSearch argument, and the same value and
        // focus requester are reused for the rows below.
        SearchHeaderItem searchHeaderItem = new SearchHeaderItem(this.$onSearch, showHeader = this.$showHeader, focusRequester = this.$focusRequester);
        a2.b_2.s(lazyListScope, "search_item", new d1.c_2(1386454787, searchHeaderItem, true), 2);
        CallbackDispatcher b_2 = new CallbackDispatcher(2);
        List list = this.$streams;
        // The size is read once per invoke; the key lookup, content type and rows all index this
        // same list, so its size at this moment sets how many rows exist.
        int size = list.size();
        IndexedItemLookup itemKey = new IndexedItemLookup(b_2, list, 1);
        AppScreensStreams contentType = new AppScreensStreams(6, list);
        // Favorites, logos, query, sort order, stream type and the three content callbacks pass
        // through unchanged; an empty list yields only the search header.
        CategoryRowContent composableLambda = new CategoryRowContent(list, this.favorites, this.$logos, this.$query, showHeader, this.$sortOrder, this.$streamType, focusRequester, this.$itemContent, this.$headerContent, this.$footerContent, this.$selectedState);
        lazyListScope.k0(size, itemKey, contentType, new d1.c_2(-632812321, composableLambda, true));
        return Unit.INSTANCE;
    }
}
