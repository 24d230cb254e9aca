/*
 * Packs twenty-one small suspend bodies into one SuspendLambda, picked by kind: flow predicates,
 * StreamEntity-to-Stream mapping, and calls on b_2 objects keyed by SettingsStore. create makes a
 * fresh instance with the matching kind and stores its argument in value. invoke casts its first
 * argument to the type that kind expects, builds that instance, and runs invokeSuspend on it with
 * Unit. invokeSuspend then reads value and returns at once without suspending: predicate kinds
 * give a boxed Boolean, mapper kinds a Stream, and the rest Unit.
 */
package app.flow;

import android.os.Build;
import android.util.Log;

import androidx.compose.runtime.Recomposer;
import app.catchup.Codec;
import app.media.model.ItemFlowHolder;
import app.player2.PlayerUiState;
import app.settings.StreamUiHelpers;
import app.settings3.SettingsStore;
import app.streams.ActiveState;
import com.evrino.player.data.database.StreamEntity;
import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;
import app.datastore.b_2;
import app.datastore.d_2;
import f9.v_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.core.g0_2;
import androidx.datastore.core.z_2;

public final class DispatchLambda extends SuspendLambda implements Function2 {
    /**
     * Selects the body in create, invoke and invokeSuspend; it is fixed at construction and copied
     * by create, except that create turns any kind outside 0 to 19 into 20.
     */
    public final int kind;
    /**
     * Argument of the current call, set by create; invokeSuspend casts it to the type its kind
     * expects, so pairing a kind with another argument type fails with ClassCastException.
     */
    public Object value;

    /**
     * The first argument goes to SuspendLambda as the arity; create always passes 2, for the value
     * plus the continuation.
     */
    public DispatchLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    /**
     * Builds a new instance instead of filling this one, so one DispatchLambda can serve many
     * calls, each with its own value.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Each branch differs only in the kind number handed to the new instance.
                DispatchLambda dispatchLambda = new DispatchLambda(2, continuation, 0);
                dispatchLambda.value = obj;
                return dispatchLambda;
            case 1:
                DispatchLambda dispatchLambda2 = new DispatchLambda(2, continuation, 1);
                dispatchLambda2.value = obj;
                return dispatchLambda2;
            case 2:
                DispatchLambda dispatchLambda3 = new DispatchLambda(2, continuation, 2);
                dispatchLambda3.value = obj;
                return dispatchLambda3;
            case 3:
                DispatchLambda dispatchLambda4 = new DispatchLambda(2, continuation, 3);
                dispatchLambda4.value = obj;
                return dispatchLambda4;
            case 4:
                DispatchLambda dispatchLambda5 = new DispatchLambda(2, continuation, 4);
                dispatchLambda5.value = obj;
                return dispatchLambda5;
            case 5:
                DispatchLambda dispatchLambda6 = new DispatchLambda(2, continuation, 5);
                dispatchLambda6.value = obj;
                return dispatchLambda6;
            case 6:
                DispatchLambda dispatchLambda7 = new DispatchLambda(2, continuation, 6);
                dispatchLambda7.value = obj;
                return dispatchLambda7;
            case 7:
                DispatchLambda dispatchLambda8 = new DispatchLambda(2, continuation, 7);
                dispatchLambda8.value = obj;
                return dispatchLambda8;
            case 8:
                DispatchLambda dispatchLambda9 = new DispatchLambda(2, continuation, 8);
                dispatchLambda9.value = obj;
                return dispatchLambda9;
            case 9:
                DispatchLambda dispatchLambda10 = new DispatchLambda(2, continuation, 9);
                dispatchLambda10.value = obj;
                return dispatchLambda10;
            case 10:
                DispatchLambda dispatchLambda11 = new DispatchLambda(2, continuation, 10);
                dispatchLambda11.value = obj;
                return dispatchLambda11;
            case 11:
                DispatchLambda dispatchLambda12 = new DispatchLambda(2, continuation, 11);
                dispatchLambda12.value = obj;
                return dispatchLambda12;
            case 12:
                DispatchLambda dispatchLambda13 = new DispatchLambda(2, continuation, 12);
                dispatchLambda13.value = obj;
                return dispatchLambda13;
            case 13:
                DispatchLambda dispatchLambda14 = new DispatchLambda(2, continuation, 13);
                dispatchLambda14.value = obj;
                return dispatchLambda14;
            case 14:
                DispatchLambda dispatchLambda15 = new DispatchLambda(2, continuation, 14);
                dispatchLambda15.value = obj;
                return dispatchLambda15;
            case 15:
                DispatchLambda dispatchLambda16 = new DispatchLambda(2, continuation, 15);
                dispatchLambda16.value = obj;
                return dispatchLambda16;
            case 16:
                DispatchLambda dispatchLambda17 = new DispatchLambda(2, continuation, 16);
                dispatchLambda17.value = obj;
                return dispatchLambda17;
            case 17:
                DispatchLambda dispatchLambda18 = new DispatchLambda(2, continuation, 17);
                dispatchLambda18.value = obj;
                return dispatchLambda18;
            case 18:
                DispatchLambda dispatchLambda19 = new DispatchLambda(2, continuation, 18);
                dispatchLambda19.value = obj;
                return dispatchLambda19;
            case 19:
                DispatchLambda dispatchLambda20 = new DispatchLambda(2, continuation, 19);
                dispatchLambda20.value = obj;
                return dispatchLambda20;
            // Kind 20 and any unlisted kind land here and produce a kind-20 instance, the Stream
            // favorite check.
            default:
                DispatchLambda dispatchLambda21 = new DispatchLambda(2, continuation, 20);
                dispatchLambda21.value = obj;
                return dispatchLambda21;
        }
    }

    /**
     * Entry point for callers holding this as a Function2; the cast names the argument type each
     * kind needs, for example a StreamEntity for kinds 6 through 13, before invokeSuspend runs on
     * the new instance.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((DispatchLambda) create((SharingCommand) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((DispatchLambda) create((PlayerUiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((DispatchLambda) create((ActiveState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((DispatchLambda) create((v_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // Kinds 4 and 14 to 18 drop the return of invokeSuspend and return the same Unit;
            // their bodies also return Unit, so the caller sees the same result.
            case 4:
                DispatchLambda dispatchLambda = (DispatchLambda) create((ItemFlowHolder) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                dispatchLambda.invokeSuspend(unit);
                return unit;
            case 5:
                return ((DispatchLambda) create((Recomposer.State) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((DispatchLambda) create((StreamEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((DispatchLambda) create((StreamEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((DispatchLambda) create((StreamEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((DispatchLambda) create((StreamEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((DispatchLambda) create((StreamEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((DispatchLambda) create((StreamEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((DispatchLambda) create((StreamEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((DispatchLambda) create((StreamEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                DispatchLambda dispatchLambda2 = (DispatchLambda) create((b_2) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                dispatchLambda2.invokeSuspend(unit2);
                return unit2;
            case 15:
                DispatchLambda dispatchLambda3 = (DispatchLambda) create((b_2) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                dispatchLambda3.invokeSuspend(unit3);
                return unit3;
            case 16:
                DispatchLambda dispatchLambda4 = (DispatchLambda) create((b_2) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                dispatchLambda4.invokeSuspend(unit4);
                return unit4;
            case 17:
                DispatchLambda dispatchLambda5 = (DispatchLambda) create((b_2) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                dispatchLambda5.invokeSuspend(unit5);
                return unit5;
            case 18:
                DispatchLambda dispatchLambda6 = (DispatchLambda) create((b_2) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                dispatchLambda6.invokeSuspend(unit6);
                return unit6;
            case 19:
                return ((DispatchLambda) create((g0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DispatchLambda) create((Stream) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Every branch hands result to fb.d_2.f0 before reading value, and no branch returns
     * COROUTINE_SUSPENDED, so each call finishes with its answer in one pass.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (i) {
            // START gives false; every other command, null included, gives true.
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                SharingCommand command = (SharingCommand) this.value;
                SharingCommand startCommand = SharingCommand.START;
                return command != startCommand;
            // Needs both a current stream and the REPLAY type: with currentStream null the left
            // side is null, which never equals REPLAY, so the answer is false.
            case 1:
                CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                Stream stream = ((PlayerUiState) this.value).currentStream;
                return (stream != null ? stream.getType() : null) == StreamType.REPLAY;
            // True for every state except INCONNU; a null value also gives true.
            case 2:
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                return (ActiveState) this.value != ActiveState.INCONNU;
            // True whenever value holds any v_2; null gives false.
            case 3:
                CoroutineSingletons suspended7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                return (v_2) this.value != null;
            // The message is built only when Build.ID is non-null and the "Paging" tag is loggable
            // at level 2, which is Log.VERBOSE; either way the branch returns Unit.
            case 4:
                CoroutineSingletons suspended8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                ItemFlowHolder holder = (ItemFlowHolder) this.value;
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    z = true;
                }
                // With z false the concatenation, and with it the toString of holder, is skipped.
                if (z) {
                    Intrinsics.checkNotNullParameter("Sent " + holder, "message");
                }
                return unit;
            // True only for Recomposer.State.ShutDown; every other state, null included, gives
            // false.
            case 5:
                CoroutineSingletons suspended9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                return (Recomposer.State) this.value == Recomposer.State.ShutDown;
            // Kinds 6 through 13 share one body: each converts its StreamEntity with
            // StreamUiHelpers.toStream and returns that Stream.
            case 6:
                CoroutineSingletons suspended10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                return StreamUiHelpers.toStream((StreamEntity) this.value);
            case 7:
                CoroutineSingletons suspended11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                return StreamUiHelpers.toStream((StreamEntity) this.value);
            case 8:
                CoroutineSingletons suspended12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                return StreamUiHelpers.toStream((StreamEntity) this.value);
            case 9:
                CoroutineSingletons suspended13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                return StreamUiHelpers.toStream((StreamEntity) this.value);
            case 10:
                CoroutineSingletons suspended14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                return StreamUiHelpers.toStream((StreamEntity) this.value);
            case 11:
                CoroutineSingletons suspended15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                return StreamUiHelpers.toStream((StreamEntity) this.value);
            case 12:
                CoroutineSingletons suspended16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                return StreamUiHelpers.toStream((StreamEntity) this.value);
            case 13:
                CoroutineSingletons suspended17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                return StreamUiHelpers.toStream((StreamEntity) this.value);
            // Passes zero under backoffUntilMsKey and under consecutive429Key; the boxes differ, a
            // Long for the first and an Integer for the second, so changing either literal's type
            // changes what reaches e.
            case 14:
                CoroutineSingletons suspended18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                b_2 preferences = (b_2) this.value;
                d_2 firstKey = SettingsStore.firstKey;
                preferences.e(SettingsStore.backoffUntilMsKey, new Long(0L));
                preferences.e(SettingsStore.consecutive429Key, new Integer(0));
                return unit;
            // Calls d for weatherCityOverrideKey, weatherLatOverrideKey and weatherLonOverrideKey,
            // in that order.
            case 15:
                CoroutineSingletons suspended19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                b_2 preferences2 = (b_2) this.value;
                preferences2.d(SettingsStore.weatherCityOverrideKey);
                preferences2.d(SettingsStore.weatherLatOverrideKey);
                preferences2.d(SettingsStore.weatherLonOverrideKey);
                return unit;
            // Passes Boolean.TRUE under hasSeenWelcomeKey with no condition, so repeated runs pass
            // the same value.
            case 16:
                CoroutineSingletons suspended20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                b_2 preferences3 = (b_2) this.value;
                d_2 firstKey2 = SettingsStore.firstKey;
                preferences3.e(SettingsStore.hasSeenWelcomeKey, Boolean.TRUE);
                return unit;
            case 17:
                CoroutineSingletons suspended21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                b_2 preferences4 = (b_2) this.value;
                d_2 firstKey3 = SettingsStore.firstKey;
                d_2 echelleMigree1268Key = SettingsStore.echelleMigree1268Key;
                // The three calls run only when c returns null for echelleMigree1268Key, the same
                // key the block then passes "1" under; videoScaleModeKey receives
                // Codec.DEFAULT.value.
                if (preferences4.c(echelleMigree1268Key) == null) {
                    preferences4.e(SettingsStore.echelleMigree1267Key, "1");
                    preferences4.e(echelleMigree1268Key, "1");
                    d_2 videoScaleModeKey = SettingsStore.videoScaleModeKey;
                    // getClass() on Codec.Companion throws only if Companion is null; the value
                    // itself comes from the static Codec.DEFAULT.
                    Codec.Companion.getClass();
                    preferences4.e(videoScaleModeKey, Codec.DEFAULT.value);
                }
                return unit;
            // Calls d for hlsRejectedHostsKey and nothing else.
            case 18:
                CoroutineSingletons suspended22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                ((b_2) this.value).d(SettingsStore.hlsRejectedHostsKey);
                return unit;
            // True unless value is a z_2; null fails instanceof, so it gives true.
            case 19:
                CoroutineSingletons suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                return !(((g0_2) this.value) instanceof z_2);
            // Reads isFavorite from the Stream; a null value throws NullPointerException here.
            default:
                CoroutineSingletons suspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                return ((Stream) this.value).isFavorite();
        }
    }
}
