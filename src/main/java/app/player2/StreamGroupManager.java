package app.player2;

import app.catchup.CappedLruMap;
import com.evrino.player.domain.model.StreamType;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public final class StreamGroupManager {

    public final ConcurrentHashMap streamGroups = new ConcurrentHashMap<>();
    public final CoroutineScope scope;
    public final CappedLruMap entries;
    public long lastUpdatedAt;

    public StreamGroupManager() {
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain().getImmediate()));
        this.entries = new CappedLruMap(16, 0.75f, true);
        this.lastUpdatedAt = -1L;
    }

    public final String getGroup(StreamType type) {
        return (String) this.streamGroups.get(type);
    }

    public final void setGroup(StreamType type, String groupe) {
        // The pending placeholder and blank names are not stored.
        boolean isPlaceholder = groupe.equals("\u0000en_attente") || StringsKt.isBlank(groupe);

        if (!isPlaceholder) {
            this.streamGroups.put(type, groupe);
        }
    }

    public final synchronized void clear() {
        Collection values = this.entries.values();

        for (ActiveFlowHolder holder : (Collection<ActiveFlowHolder>) values) {
            holder.scope.cancel(null);
        }

        this.entries.clear();
        this.streamGroups.clear();
    }
}
