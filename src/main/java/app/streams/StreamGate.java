/*
 * Decides whether a Stream falls under the gate by combining the stream's lock flag and
 * AdultFilter's check of its group and name with two shared values: a state derived from
 * settings.getParentalEnabledFlow() and an unlocked flag.
 */
package app.streams;

import com.evrino.player.domain.model.Stream;

import app.catchup.AdultFilter;
import com.evrino.player.data.settings.SettingsDataStore;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

public final class StreamGate {
    public final StateFlow<ActiveState> state;
    public final MutableStateFlow<Boolean> mutableUnlocked;
    public final StateFlow<Boolean> unlocked;

    public StreamGate(SettingsDataStore settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
        // Collection starts eagerly at construction, on the IO dispatcher under a supervisor job.
        // Until the first value arrives the state is INCONNU, which is not INACTIF, so restricted
        // streams give true during that time.
        this.state = FlowKt.stateIn(ActiveStateKt.toActiveState(settings.getParentalEnabledFlow()), scope, SharingStarted.Companion.getEagerly(), ActiveState.INCONNU);
        this.mutableUnlocked = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // unlocked is a read-only view of mutableUnlocked, which starts false.
        this.unlocked = FlowKt.asStateFlow(this.mutableUnlocked);
    }

    // True when the stream is locked or adult, the gate is not inactive and it has not been unlocked.
    public final boolean isStreamPlayable(Stream stream) {
        Intrinsics.checkNotNullParameter(stream, "stream");
        boolean locked = stream.isLocked();
        String group = stream.getGroup();
        String name = stream.getName();
        boolean restricted = locked || AdultFilter.isAdultEither(group, name);
        ActiveState value = this.state.getValue();
        boolean unlockedValue = (Boolean) this.mutableUnlocked.getValue();
        Intrinsics.checkNotNullParameter(value, "etat");
        // Only an INACTIF state or a true unlocked flag turns a restricted stream's answer to
        // false, and unrestricted streams always give false.
        return restricted && value != ActiveState.INACTIF && !unlockedValue;
    }
}
