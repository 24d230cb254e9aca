/*
 * Fills a lazy list scope, passed as the single argument, with one item per element of the
 * captured list, so an empty list adds nothing. A kind of 0 treats the scope as a LazyColumn
 * receiver and any other kind as a LazyRow receiver. Both branches give their per-item composable
 * the same list, the player handle and the channel info resolver.
 */
package app.channel.ui;

import java.util.List;

public final class ChannelListBuilder implements functions.Function1 {
    public final List items;
    public final handles.PlayerHandle holder;
    public final functions.Function1 channelInfoResolver;
    public final int kind;

    public ChannelListBuilder(List list, handles.PlayerHandle handle, functions.Function1 resolver, int i) {
        this.kind = i;
        this.items = list;
        this.holder = handle;
        this.channelInfoResolver = resolver;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = kind;
        lazy.LazyListScope scope = (lazy.LazyListScope) arg;

        switch(i) {
            case 0: {
                intrinsics.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                final List streamMediaItems = this.items;
                int streamItemCount = streamMediaItems.size();
                // The count, the key lambda and the item content all read the same list instance,
                // so keys and content line up by index.
                cache.KeyLambda key2 = new cache.KeyLambda(6, streamMediaItems);
                ChannelItemContent streamItemContent1 = new ChannelItemContent(streamMediaItems, this.holder, this.channelInfoResolver);
                composables.ComposableLambda itemContent = new composables.ComposableLambda(1915923797, streamItemContent1, true);

                app.search.MessageBuilder.items(scope, streamItemCount, key2, itemContent, 4);
                return lang.Unit.INSTANCE;
            }
            default: {
                intrinsics.Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                app.player.ui.ListCallbacks callbacks = new app.player.ui.ListCallbacks(20);
                final List streamMediaItems2 = this.items;
                int groupCount = streamMediaItems2.size();
                // Unlike the column branch, the row branch calls items on the scope directly.
                // Besides the item content, it passes two lambdas built over the same list, and
                // its content is a StreamItemContent instead of a ChannelItemContent.
                app.fonts2.MultiLambda categoryTabContent = new app.fonts2.MultiLambda(callbacks, streamMediaItems2, (int) 23);

                app.ui2.IndexedItemLookup itemType = new app.ui2.IndexedItemLookup(20, streamMediaItems2);
                app.ui.home.StreamItemContent streamItemContent = new app.ui.home.StreamItemContent(streamMediaItems2, this.holder, this.channelInfoResolver);
                scope.items((int) groupCount, categoryTabContent, itemType, new composables.ComposableLambda(-1091073711, streamItemContent, true));
                return lang.Unit.INSTANCE;

            }
        }
    }
}
