/*
 * Feeds emitted lists into a StreamDetailViewModel, with the path chosen by kind. Kind 0 treats
 * the list as integers, publishes them as episodes, sets the season number and asks the view model
 * to load episodes. Any other kind maps StreamEntity items to streams, publishes them and clears
 * the loading flag. Both paths return Unit without suspending.
 */
package app.player2;

import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.coroutines.Continuation;
import app.flow.FlowCollector;
import app.flow.MutableStateFlow;
import app.settings.StreamUiHelpers;
import app.util.Unit;

import com.evrino.player.data.database.StreamEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Collecteur : kind 0 trie la liste reçue et sélectionne la première saison,
 * sinon convertit les entités reçues en flux.
 */
public final class StreamListCollector implements FlowCollector {

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // Sorting uses StreamComparator(0), so [3, 1, 2] becomes [1, 2, 3] and 1 is the
                // candidate season.
                final List sortedCopy = CollectionUtils2.sortedCopy((List)o, new StreamComparator(0));
                final StreamDetailViewModel viewModel = this.viewModel;
                viewModel.episodes.updateState(null, sortedCopy);
                final MutableStateFlow seasonNumber = viewModel.seasonNumber;
                // The season is filled only while it is still null. A season already set is kept
                // across later emissions, and an empty list leaves it null.
                if (seasonNumber.getValue() == null && !sortedCopy.isEmpty()) {
                    seasonNumber.setValue(CollectionUtils2.firstItem(sortedCopy));
                }
                // Runs after the season update, so it is called with the season already chosen.
                viewModel.loadSeriesEpisodes();
                return Unit.INSTANCE;
            }
            default: {
                final List list = (List)o;
                final StreamDetailViewModel viewModel2 = this.viewModel;
                final MutableStateFlow streams = viewModel2.streams;
                final Iterable iterable = list;
                // The capacity comes from sizeOrDefault, with 10 as the fallback.
                final ArrayList list2 = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                final Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    list2.add(StreamUiHelpers.toStream((StreamEntity)iterator.next()));
                }
                streams.updateState(null, list2);
                final MutableStateFlow loading = viewModel2.loading;
                // Loading is cleared only after the new streams have been set.
                loading.updateState(null, Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
    public final StreamDetailViewModel viewModel;

    public StreamListCollector(final StreamDetailViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
