/*
 * Packs an integer kind and three untyped captured objects into one zero-argument action. invoke
 * casts the objects according to kind and runs one of thirteen unrelated behaviours: favourite
 * toasts, flag setting, player back-navigation, activation back-steps, playlist callbacks and
 * removal, worker progress storage and category selection. Nothing is type-checked at
 * construction, so the objects must match the casts of the chosen branch or invoke throws
 * ClassCastException. Most branches return Unit.INSTANCE; the worker-progress branch returns null.
 */
package app.player.ui;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkSpec;

import app.catchup.Category2;
import app.city.ActivationViewModel;
import app.city.ActivationState;
import app.city.CodeEntryState;
import app.city.EmailInputState;
import app.city.TicketChoice;
import app.city.TvCodeEntryState;
import app.crash.AppResources;
import app.errors.AppError;
import app.errors.ErrorSeverity;
import app.player2.PlayerUiState;
import app.player2.PlayerViewModel;
import app.player2.StreamRecheck;
import app.settings2.HomeViewModel;
import app.settings2.RemoveByIdCoroutine;
import app.settings2.SidebarPanelKt;
import app.streams.StreamTypeMappings;
import app.task.TaskSuspendLambda;
import app.text.ButtonLabel;
import app.ui.home.PlaylistRefreshCoroutine;
import com.evrino.player.data.database.PlaylistEntity;
import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;
import com.evrino.pro.player.R;
import e9.Unit;
import app.ui.screens.Data;
import app.ui.screens.Logger;
import q4.NavController;
import t9.Function0;
import t9.Function1;
import u9.Intrinsics;
import app.store.MutableState;
import app.store.State;
import w5.WorkProgressUpdater;

import java.util.Objects;
import java.util.UUID;

public final class ActionRunner implements Function0 {

    /**
     * Values 0 to 11 pick explicit branches; any other value runs the category-selection default.
     */
    public final int kind;

    /**
     * invoke reads first as obj, third as obj2 and second as obj3, so each branch's casts depend
     * on this slot mapping.
     */
    public final Object second;

    public final Object first;

    public final Object third;

    /**
     * Fixes kind 4. The view model goes in second, the fallback callback in first and the
     * activation state holder in third, matching the casts in branch 4.
     */
    public ActionRunner(ActivationViewModel activationViewModel, Function0 callback, MutableState mutableState) {
        this.kind = 4;
        this.second = activationViewModel;
        this.first = callback;
        this.third = mutableState;
    }

    /**
     * Stores the arguments positionally in first, second and third; the last argument becomes
     * kind.
     */
    public ActionRunner(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes kind 9. The view model goes in second, the error (which may be null) in third and the
     * callback in first.
     */
    public ActionRunner(PlayerViewModel playerViewModel, AppError appError, Function0 callback) {
        this.kind = 9;
        this.second = playerViewModel;
        this.third = appError;
        this.first = callback;
    }

    @Override
    public final Object invoke() {
        Object obj = this.first;
        Object obj2 = this.third;
        Object obj3 = this.second;
        switch (this.kind) {
            case 0:
                Function0 callback = (Function0) obj;
                Context context = (Context) obj3;
                Stream stream = (Stream) obj2;
                // The callback runs before isFavorite() is read; true selects fav_removed and
                // false selects fav_added.
                callback.invoke();
                int i = stream.isFavorite() ? R.string.fav_removed : R.string.fav_added;
                Resources resources = AppResources.resources;
                // If AppResources.resources is null, the toast still shows, but with empty text.
                // Duration 0 is Toast.LENGTH_SHORT.
                String str = "";
                if (resources != null) {
                    String string = resources.getString(i);
                    Intrinsics.e(string, "getString(...)");
                    str = string;
                }
                Toast.makeText(context, str, 0).show();
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = (MutableState) obj;
                MutableState mutableState2 = (MutableState) obj3;
                MutableState mutableState3 = (MutableState) obj2;
                // Branch 1 sets all three boolean states to true, in the order first, second,
                // third.
                Boolean bool = Boolean.TRUE;
                mutableState.setValue(bool);
                mutableState2.setValue(bool);
                mutableState3.setValue(bool);
                return Unit.INSTANCE;
            case 2:
                // Branch 2 first marks the third state true, then picks which stream to remember.
                PlayerViewModel playerViewModel = (PlayerViewModel) obj;
                NavController navController = (NavController) obj3;
                ((MutableState) obj2).setValue(Boolean.TRUE);
                PlayerUiState playerUiState = (PlayerUiState) playerViewModel.uiState.d.getValue();
                Stream stream2 = playerUiState.stream;
                StreamType type = stream2 != null ? stream2.getType() : null;
                // If the current stream's type maps to 1 in the switch table, the alternate stream
                // replaces it. A null stream or null type gives -1 and keeps the current stream.
                if ((type == null ? -1 : StreamTypeMappings.$SwitchMap$com$rstv$player$domain$model$StreamType[type.ordinal()]) == 1) {
                    stream2 = playerUiState.alternateStream;
                }
                q4.k backStackEntry = navController.i();
                q4.x_2 destination;
                // True only when the current back-stack entry exists, has a destination, and that
                // destination's j equals "home".
                boolean a3 = Intrinsics.areEqual((backStackEntry == null || (destination = backStackEntry.e) == null) ? null : destination.j, "home");
                boolean z = stream2 != null && (stream2.getType() == StreamType.LIVE || stream2.getType() == StreamType.RADIO);
                // Both paths store lastStream, launch StreamRecheck for a non-null stream and pop
                // with o(). Only on "home" with a LIVE or RADIO stream is the recheck flag true
                // and "category/LIVE" opened afterwards. On any other route, or for any other
                // type, only the pop happens.
                if (a3 && z) {
                    playerViewModel.lastStream = stream2;
                    if (stream2 != null) {
                        fa.c0_2.u(ViewModelKt.getViewModelScope(playerViewModel), null, null, new StreamRecheck(playerViewModel, stream2, true, null, 1), 3);
                    }
                    navController.o();
                    NavController.n(navController, "category/LIVE", null, 6);
                } else {
                    playerViewModel.lastStream = stream2;
                    if (stream2 != null) {
                        fa.c0_2.u(ViewModelKt.getViewModelScope(playerViewModel), null, null, new StreamRecheck(playerViewModel, stream2, false, null, 1), 3);
                    }
                    navController.o();
                }
                return Unit.INSTANCE;
            case 3:
                // Branch 3 walks a chain of possibly-null holders. Any null ends the branch
                // silently; only an existing current stream is copied into the third state before
                // the "player" route opens.
                State state = (MutableState) obj;
                NavController navController2 = (NavController) obj3;
                MutableState mutableState5 = (MutableState) obj2;
                PlayerViewModel playerViewModel2 = (PlayerViewModel) state.getValue();
                if (playerViewModel2 != null) {
                    ia.h1_2 observableState = playerViewModel2.uiState;
                    if (observableState != null) {
                        PlayerUiState playerUiState2 = (PlayerUiState) observableState.d.getValue();
                        if (playerUiState2 != null) {
                            Stream stream3 = playerUiState2.stream;
                            if (stream3 != null) {
                                mutableState5.setValue(stream3);
                                NavController.n(navController2, "player", null, 6);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
                ActivationViewModel activationViewModel = (ActivationViewModel) obj3;
                Function0 callback2 = (Function0) obj;
                // A null activation state fails every instanceof test and runs the fallback
                // callback. TvCodeEntryState steps back with 2; email, code and ticket states step
                // back with 3.
                ActivationState activationState = (ActivationState) ((State) obj2).getValue();
                if (activationState instanceof TvCodeEntryState) {
                    ActivationViewModel.navigateBack(activationViewModel, null, 2);
                } else if ((activationState instanceof EmailInputState) || (activationState instanceof CodeEntryState) || (activationState instanceof TicketChoice)) {
                    ActivationViewModel.navigateBack(activationViewModel, null, 3);
                } else {
                    callback2.invoke();
                }
                return Unit.INSTANCE;
            // Branch 5 hands the playlist in second to the function in first, and only then clears
            // the third state to null.
            case 5:
                ((Function1) obj).invoke((PlaylistEntity) obj3);
                ((MutableState) obj2).setValue(null);
                return Unit.INSTANCE;
            case 6:
                // Branch 6 launches PlaylistRefreshCoroutine in the scope held by first, giving it
                // second and third.
                fa.c0_2.u((ka.c_2) obj, null, null, new PlaylistRefreshCoroutine((d0.b0_2) obj3, (m1.n_2) obj2, null), 3);
                return Unit.INSTANCE;
            case 7:
                PlayerViewModel playerViewModel3 = (PlayerViewModel) obj;
                Context context2 = (Context) obj3;
                // The third state holds the previous stream. When it is present, it is played with
                // both flags false and announced through prev_channel formatted with its name.
                // When it is null, no_prev_channel is shown. Missing resources yield empty toast
                // text.
                Stream stream4 = (Stream) ((State) obj2).getValue();
                if (stream4 != null) {
                    playerViewModel3.playStream(stream4, false, false);
                    Object[] objArr = {stream4.getName()};
                    Resources resources2 = AppResources.resources;
                    Toast.makeText(context2, resources2 != null ? ButtonLabel.formatResource(objArr, 1, resources2, R.string.prev_channel, "getString(...)") : "", 0).show();
                } else {
                    Resources resources3 = AppResources.resources;
                    Toast.makeText(context2, resources3 != null ? resources3.getString(R.string.no_prev_channel) : "", 0).show();
                }
                return Unit.INSTANCE;
            case 8:
                PlayerViewModel playerViewModel4 = (PlayerViewModel) obj;
                MutableState mutableState6 = (MutableState) obj3;
                // Both boolean states are cleared before lockedContent is read; nothing plays if
                // lockedContent is null.
                mutableState6.setValue(Boolean.FALSE);
                ((MutableState) obj2).setValue(Boolean.FALSE);
                Stream stream5 = ((PlayerUiState) playerViewModel4.mutableUiState.getValue()).lockedContent;
                if (stream5 != null) {
                    playerViewModel4.playStream(stream5, false, false);
                }
                return Unit.INSTANCE;
            case 9:
                ia.z1_2 mutableStateFlow = ((PlayerViewModel) obj3).mutableUiState;
                // Retries until l accepts the copy built from a freshly read value, so a
                // concurrent change of the state causes another pass. The callback runs only after
                // success, and only when the error is non-null with severity BLOCKING.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    PlayerUiState playerUiState3 = (PlayerUiState) value;
                    AppError appError = (AppError) obj2;
                    if (mutableStateFlow.l(value, PlayerUiState.copy$default(playerUiState3, null, null, null, false, null, false, false, null, 0L, 0L, false, 0, null, null, 16367))) {
                        if ((appError != null ? appError.severity : null) == ErrorSeverity.BLOCKING) {
                            ((Function0) obj).invoke();
                        }
                        return Unit.INSTANCE;
                    }
                }
            case 10:
                // Stores the worker progress, but only while its WorkSpec is running.
                WorkProgressUpdater progressUpdater = (WorkProgressUpdater) obj;
                UUID callerUuid = (UUID) obj3;
                Data executionData = (Data) obj2;
                String uuid = callerUuid.toString();
                Logger c = Logger.c();
                String str2 = WorkProgressUpdater.c;
                callerUuid.toString();
                Objects.toString(executionData);
                c.getClass();
                WorkDatabase workDatabase = progressUpdater.a;
                // The outer transaction covers the lookup and any insert. A non-running spec is
                // logged and still committed. A missing spec throws IllegalStateException, which
                // the catch logs, ends without commit and rethrows.
                workDatabase.beginTransaction();
                try {
                    WorkSpec h = workDatabase.h().h(uuid);
                    if (h != null) {
                        if (h.state == m5.g0_2.RUNNING) {
                            WorkProgress progress = new WorkProgress(uuid, executionData);
                            v5.i_2 g = workDatabase.g();
                            WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) g.a;
                            // The insert gets its own begin/end pair on the database held by g.
                            // The finally block ends that pair even if the insert throws, and the
                            // outer catch then handles the exception.
                            workDatabase_Impl.assertNotSuspendingTransaction();
                            workDatabase_Impl.beginTransaction();
                            try {
                                ((v5.a_2) g.b).insert(progress);
                                workDatabase_Impl.setTransactionSuccessful();
                            } finally {
                                workDatabase_Impl.endTransaction();
                            }
                        } else {
                            Logger.c().e(str2, "Ignoring setProgressAsync(...). WorkSpec (" + uuid + ") is not in a RUNNING state.");
                        }
                        workDatabase.setTransactionSuccessful();
                    } else {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                } catch (Throwable th) {
                    try {
                        Logger.c().b(str2, "Error updating Worker progress", th);
                        throw th;
                    } finally {
                        workDatabase.endTransaction();
                    }
                }
                // Only the normal path reaches this line; the throwing path ends the outer
                // transaction in the catch's finally, so each path ends it exactly once.
                workDatabase.endTransaction();
                // This branch returns null instead of Unit.INSTANCE.
                return null;
            case 11:
                HomeViewModel homeViewModel = (HomeViewModel) obj;
                PlaylistEntity playlist = (PlaylistEntity) obj3;
                MutableState mutableState7 = (MutableState) obj2;
                long id = playlist.getId();
                // The removal is launched asynchronously, and the third state is cleared at once,
                // without waiting for it to finish.
                fa.c0_2.u(ViewModelKt.getViewModelScope(homeViewModel), null, null, new RemoveByIdCoroutine(homeViewModel, id, null, 1), 3);
                mutableState7.setValue(null);
                return Unit.INSTANCE;
            default:
                // Default branch stores the category's tag in the third state before launching
                // TaskSuspendLambda in the HomeViewModel's scope.
                Category2 category2 = (Category2) obj;
                HomeViewModel homeViewModel2 = (HomeViewModel) obj3;
                ((MutableState) obj2).setValue(SidebarPanelKt.styleToTag(category2));
                fa.c0_2.u(ViewModelKt.getViewModelScope(homeViewModel2), null, null, new TaskSuspendLambda(homeViewModel2, category2, null, 21), 3);
                return Unit.INSTANCE;
        }
    }
}
