/*
 * Builds the related-stream list of a StreamDetailViewModel. Each emitted list of StreamEntity
 * items is filtered against seasonId, the rest are converted to streams, and the head of the
 * result is put into streamsFlow. It returns Unit without suspending.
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

/** Publie au plus 10 flux, sans celui dont l'id est exclu. */
public final class StreamRemovalCollector implements FlowCollector {
    public final StreamDetailViewModel viewModel;
    public final long seasonId;

    public StreamRemovalCollector(final StreamDetailViewModel viewModel, final long seasonId) {
        this.viewModel = viewModel;
        this.seasonId = seasonId;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        final List list = (List)o;
        final StreamDetailViewModel viewModel = this.viewModel;
        final MutableStateFlow streamsFlow = viewModel.streamsFlow;
        final ArrayList collection = new ArrayList();
        for (final Object item : list) {
            // Every entity with that id is dropped, not only the first. For example, ids [4, 7, 4,
            // 9] with seasonId 4 leave [7, 9].
            if (((StreamEntity)item).getId() != this.seasonId) {
                collection.add(item);
            }
        }
        final ArrayList list2 = new ArrayList(CollectionUtils.sizeOrDefault(collection, 10));
        final Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            list2.add(StreamUiHelpers.toStream((StreamEntity)iterator.next()));
        }
        // Conversion runs before the cut, so every remaining entity is converted, even past the
        // tenth, before the list is trimmed.
        streamsFlow.updateState(null, CollectionUtils2.takeFirst(list2, 10));
        return Unit.INSTANCE;
    }
}
