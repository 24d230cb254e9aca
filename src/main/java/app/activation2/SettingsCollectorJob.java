/*
 * Suspend lambda with three kinds, each bound to a different view model and a long value. Kind 0
 * serves HomeViewModel: create copies each emitted Number into value, and invokeSuspend writes it
 * to elapsedSeconds. Kinds 1 and 2 carry their value from construction. Kind 1 hands it to
 * StreamDetailViewModel.loadStream, and kind 2 treats it as a SearchViewModel playlist id. invoke
 * builds a fresh copy through create and runs its invokeSuspend directly.
 */
package app.activation2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.t0_2;

import app.player.ui.ContentSyncTask;

import app.player2.SearchViewModel;
import app.player2.StreamDetailViewModel;

import app.search.TaskCoroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SettingsCollectorJob extends SuspendLambda implements Function2 {
    public final int kind;
    public final ViewModel viewModel;
    /**
     * Not final because kind 0 instances receive it from create after construction; the
     * HomeViewModel constructor leaves it at 0.
     */
    public long value;

    public SettingsCollectorJob(ViewModel viewModel, long value, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.value = value;
    }

    public SettingsCollectorJob(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Kind 0 reads obj as the emitted long, so each element gets its own instance and
                // value.
                SettingsCollectorJob settingsCollectorJob = new SettingsCollectorJob((HomeViewModel) this.viewModel, continuation);
                settingsCollectorJob.value = ((Number) obj).longValue();
                return settingsCollectorJob;
            case 1:
                // Kinds 1 and 2 ignore obj and copy this.value into the new instance.
                return new SettingsCollectorJob((StreamDetailViewModel) this.viewModel, this.value, continuation, 1);
            default:
                return new SettingsCollectorJob((SearchViewModel) this.viewModel, this.value, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                long longValue = ((Number) obj).longValue();
                Continuation continuation = (Continuation) obj2;
                SettingsCollectorJob settingsCollectorJob = (SettingsCollectorJob) create(Long.valueOf(longValue), continuation);
                Unit unit = Unit.INSTANCE;
                // The result of invokeSuspend is dropped and Unit is returned, unlike kinds 1 and
                // 2, which return it.
                settingsCollectorJob.invokeSuspend(unit);
                return unit;
            case 1:
                fa.z_2 scope = (fa.z_2) obj;
                Continuation continuation2 = (Continuation) obj2;
                return ((SettingsCollectorJob) create(scope, continuation2)).invokeSuspend(Unit.INSTANCE);
            default:
                fa.z_2 scope2 = (fa.z_2) obj;
                Continuation continuation3 = (Continuation) obj2;
                return ((SettingsCollectorJob) create(scope2, continuation3)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(obj);
                ((HomeViewModel) viewModel).elapsedSeconds.setValue(Long.valueOf(this.value));
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(obj);
                ((StreamDetailViewModel) viewModel).loadStream(this.value);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(obj);
                SearchViewModel searchViewModel = (SearchViewModel) viewModel;
                long playlistId = this.value;
                // The id is written to playlistIdState before the -1 check, so -1 is stored too
                // but starts neither task below.
                searchViewModel.playlistIdState.n(null, Long.valueOf(playlistId));
                if (playlistId != -1) {
                    // Every id other than -1 hands a new ContentSyncTask for that id to fa.c0_2.u,
                    // even when the same id arrives again.
                    fa.c0_2.u(t0_2.i(searchViewModel), null, null, new ContentSyncTask(searchViewModel, playlistId, null, 9), 3);
                }
                // The second job is started only once per view model
                if (playlistId != -1 && !searchViewModel.busy) {
                    // busy is set before the TaskCoroutine is passed on, so a later id that
                    // reaches here finds it true and skips this block.
                    searchViewModel.busy = true;
                    fa.c0_2.u(t0_2.i(searchViewModel), null, null, new TaskCoroutine(searchViewModel, null, 18), 3);
                }
                return unit;
        }
    }
}
