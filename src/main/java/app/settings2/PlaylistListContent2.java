/*
 * Fills the home LazyColumn in a fixed order. The order is a header, the add-M3U and add-Xtream
 * items, the EPG settings item, subscription info, a view-model list row and an AddSourceContent
 * button. Next come the playlist entries, then a view-model content slot and a titled section. The
 * many state holders are not read here; they are handed to the item lambdas, which read them when
 * those items compose. Only the playlists state is read in this method, and it decides whether the
 * spacer and entry items exist at all.
 */
package app.settings2;

import animation.LazyListScope;
import app.channel.ui.ListItemRenderer;
import app.player.ui.ComposeSectionLambda;
import app.player.ui.ContentSlotLambda;
import app.search.MessageBuilder;
import app.ui.home.MappingLambda;
import app.ui2.IndexedItemLookup;
import composable.ComposableLambda;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.store.AnimatedState;
import app.store.MutableState;
import app.store.StoreLambda;

/**
 * The constructor captures everything the item lambdas need, because the list builder runs again
 * whenever the LazyColumn content is rebuilt.
 */
public final class PlaylistListContent2 implements Function1 {
    public final Function0 onAddM3u;
    public final Function0 onAddXtream;
    public final long refreshInterval;
    public final int sortMode;
    public final String query;
    public final AnimatedState searchText;
    public final AnimatedState filterText;
    public final MutableState updateFaultText;
    public final AnimatedState expanded;
    public final long gapStart;
    public final long gapEnd;
    public final int columns;
    public final MutableState subscriptionText;
    public final HomeViewModel viewModel;
    public final Function0 onOpen;
    public final Function0 onRemove;
    public final AnimatedState playlists;
    public final AnimatedState renameText;
    public final AnimatedState renameBox;
    public final MutableState selectedPlaylist;
    public final MutableState menuOpen;
    public final MutableState sourceSettingsVisible;
    public final MutableState visible;
    public final MutableState selected;
    public final MutableState loadingSpinner;
    public final MutableState showLiveIds;
    public final String title;

    public PlaylistListContent2(Function0 onAddM3u, Function0 onAddXtream, long refreshInterval, int sortMode, String query,
                                MutableState searchText, MutableState filterText, MutableState updateFaultText, MutableState expanded,
                                long gapStart, long gapEnd, int columns, MutableState subscriptionText, HomeViewModel homeViewModel,
                                Function0 onOpen, Function0 onRemove, MutableState playlists, MutableState renameText, MutableState renameBox,
                                MutableState selectedPlaylist, MutableState menuOpen, MutableState sourceSettingsVisible, MutableState visible,
                                MutableState selected, MutableState loadingSpinner, MutableState showLiveIds, String title) {
        this.onAddM3u = onAddM3u;
        this.onAddXtream = onAddXtream;
        this.refreshInterval = refreshInterval;
        this.sortMode = sortMode;
        this.query = query;
        this.searchText = searchText;
        this.filterText = filterText;
        this.updateFaultText = updateFaultText;
        this.expanded = expanded;
        this.gapStart = gapStart;
        this.gapEnd = gapEnd;
        this.columns = columns;
        this.subscriptionText = subscriptionText;
        this.viewModel = homeViewModel;
        this.onOpen = onOpen;
        this.onRemove = onRemove;
        this.playlists = playlists;
        this.renameText = renameText;
        this.renameBox = renameBox;
        this.selectedPlaylist = selectedPlaylist;
        this.menuOpen = menuOpen;
        this.sourceSettingsVisible = sourceSettingsVisible;
        this.visible = visible;
        this.selected = selected;
        this.loadingSpinner = loadingSpinner;
        this.showLiveIds = showLiveIds;
        this.title = title;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope LazyColumn = (LazyListScope) scope;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // Every addItem call passes a null key and the same final argument, 3. Each item is
        // therefore keyed by its position among these fixed items.
        MessageBuilder.addItem(LazyColumn, null, PlaylistFetchBlock.headerItem, 3);

        final Function0 onAddM3u = this.onAddM3u;
        MessageBuilder.addItem(LazyColumn, null, new ComposableLambda(924983589, new LazyItemContent(onAddM3u, 0), true), 3);

        final Function0 onAddXtream = this.onAddXtream;
        MessageBuilder.addItem(LazyColumn, null, new ComposableLambda(-1859961882, new LazyItemContent(onAddXtream, 1), true), 3);

        int sortMode = this.sortMode;
        long refreshInterval = this.refreshInterval;
        String query = this.query;

        final MutableState updateFaultText = this.updateFaultText;
        // updateFaultText is shared by this EPG item and the ListItemRenderer item below, so both
        // see the same state.
        MessageBuilder.addItem(LazyColumn, null, new ComposableLambda(-349940057, new EpgItemContent(sortMode, refreshInterval, query, updateFaultText, this.searchText, this.filterText, this.expanded), true), 3);

        long gapStart = this.gapStart;

        MessageBuilder.addItem(LazyColumn, null, new ComposableLambda(1160081768, new SubscriptionInfoItem(gapStart, this.gapEnd, this.columns, this.subscriptionText), true), 3);

        HomeViewModel homeViewModel = this.viewModel;
        MessageBuilder.addItem(LazyColumn, null, new ComposableLambda(-1624863703, new ListItemRenderer(homeViewModel, updateFaultText, 8), true), 3);

        // Variant 1 of AddSourceContent draws the button layout. Here onOpen and onRemove fill its
        // onAddM3u and onAddXtream slots.
        MessageBuilder.addItem(LazyColumn, null, new ComposableLambda(564563529, new AddSourceContent(this.onOpen, this.onRemove, 1), true), 3);

        AnimatedState animatedState = this.playlists;
        // With an empty playlist list, neither the spacer nor any entry item is added; the
        // trailing sections follow the button directly.
        if (!((List) animatedState.getValue()).isEmpty()) {
            MessageBuilder.addItem(LazyColumn, null, PlaylistFetchBlock.spacerItem, 3);

            // The value is read a second time here, and this list is the one shared by the key
            // lookup, the content-type lookup and every entry.
            List list = (List) animatedState.getValue();

            IndexedItemLookup indexedItemLookup = new IndexedItemLookup(24, list);
            int size = list.size();
            StoreLambda storeLambda = new StoreLambda(new MappingLambda(24), list, 9);
            PlaylistEntryItem playlistEntryItem = new PlaylistEntryItem(list, this.renameText, animatedState, this.renameBox, this.selectedPlaylist, this.menuOpen, this.sourceSettingsVisible, this.visible, homeViewModel, this.selected, this.loadingSpinner, this.showLiveIds);
            // The arguments follow the LazyListScope.items order: count, key function,
            // content-type function, then the item content. For example, three playlists give
            // three entry items.
            LazyColumn.items(size, storeLambda, indexedItemLookup, new ComposableLambda(-632812321, playlistEntryItem, true));
        }

        // The trailing content slot and the title section are added whether or not any playlists
        // exist.
        MessageBuilder.addItem(LazyColumn, null, new ComposableLambda(-114841878, new ContentSlotLambda(3, homeViewModel), true), 3);

        MessageBuilder.addItem(LazyColumn, null, new ComposableLambda(1395179947, new ComposeSectionLambda(this.title, 2), true), 3);

        return Unit.INSTANCE;
    }
}
