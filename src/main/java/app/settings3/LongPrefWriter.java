/*
 * Passes one long, under a SettingsStore key chosen by mode, to a d4.b_2 receiver, or in modes 4
 * and 5 hands it to z.e1_2.a with state read from the receiver. create makes a fresh copy carrying
 * $value and mode and puts the receiver in editDatastore. invoke runs that copy at once and
 * returns Unit, discarding invokeSuspend's result. Modes 0, 2 and 3 pass a fixed key and the boxed
 * value to e, while mode 1 picks e or d by the sign of the value.
 */
package app.settings3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LongPrefWriter extends SuspendLambda implements Function2 {
    /**
     * The number passed on; create hands it unchanged to every copy.
     */
    public final long $value;
    // Selects which body runs; modes 4 and 5 receive a z.c1_2 scope instead of preferences.
    public final int mode;

    /**
     * Holds a d4.b_2 in modes 0 to 3 and a z.c1_2 in modes 4 and 5; it stays null until create
     * fills it, so invokeSuspend must run on a copy made by create.
     */
    public Object editDatastore;

    /**
     * Takes the mode before the continuation, the reverse of BooleanPrefWriter's argument order,
     * so calls to the two constructors are not interchangeable.
     */
    public LongPrefWriter(long value, int mode, Continuation continuation) {
        super(2, continuation);
        this.mode = mode;
        this.$value = value;
    }

    /**
     * The default branch builds mode 5, so any mode other than 0 to 4, say 9 or -1, becomes 5,
     * whose body matches mode 4's.
     */
    @Override
    public Continuation create(Object receiver, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                LongPrefWriter function = new LongPrefWriter(this.$value, 0, continuation);
                function.editDatastore = receiver;
                return function;
            }
            case 1: {
                LongPrefWriter function = new LongPrefWriter(this.$value, 1, continuation);
                function.editDatastore = receiver;
                return function;
            }
            case 2: {
                LongPrefWriter function = new LongPrefWriter(this.$value, 2, continuation);
                function.editDatastore = receiver;
                return function;
            }
            case 3: {
                LongPrefWriter function = new LongPrefWriter(this.$value, 3, continuation);
                function.editDatastore = receiver;
                return function;
            }
            case 4: {
                LongPrefWriter function = new LongPrefWriter(this.$value, 4, continuation);
                function.editDatastore = receiver;
                return function;
            }
            default: {
                LongPrefWriter function = new LongPrefWriter(this.$value, 5, continuation);
                function.editDatastore = receiver;
                return function;
            }
        }
    }

    /**
     * Every branch is the same: copy through create, run it with Unit and return Unit.
     */
    @Override
    public Object invoke(Object receiver, Object continuation) {
        switch (this.mode) {
            case 0: {
                LongPrefWriter function = (LongPrefWriter) create(receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                function.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                LongPrefWriter function = (LongPrefWriter) create(receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                function.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                LongPrefWriter function = (LongPrefWriter) create(receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                function.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                LongPrefWriter function = (LongPrefWriter) create(receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                function.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                LongPrefWriter function = (LongPrefWriter) create(receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                function.invokeSuspend(unit);
                return unit;
            }
            default: {
                LongPrefWriter function = (LongPrefWriter) create(receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                function.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Key per mode: 0 controlsTimeoutMsKey, 1 lastChannelIdKey, 2 bufferDurationKey, 3
     * guideRefreshIntervalKey; modes 4 and 5 use no SettingsStore key.
     */
    @Override
    public Object invokeSuspend(Object parameter) {
        switch (this.mode) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(parameter);
                d4.b_2 editDatastore = (d4.b_2) this.editDatastore;
                d4.d_2 _this = SettingsStore.languageKey;
                editDatastore.e(SettingsStore.controlsTimeoutMsKey, Long.valueOf(this.$value));
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(parameter);
                d4.b_2 editDatastore = (d4.b_2) this.editDatastore;
                // Non-positive values clear the setting instead of storing it.
                if (this.$value <= 0L) {
                    // Zero takes this branch too: 0 and -5 both pass only the key to d with no
                    // value, while 42 goes to the else branch and is passed boxed to e.
                    editDatastore.d(SettingsStore.lastChannelIdKey);
                } else {
                    editDatastore.e(SettingsStore.lastChannelIdKey, Long.valueOf(this.$value));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(parameter);
                d4.b_2 editDatastore = (d4.b_2) this.editDatastore;
                d4.d_2 _this = SettingsStore.languageKey;
                editDatastore.e(SettingsStore.bufferDurationKey, Long.valueOf(this.$value));
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(parameter);
                d4.b_2 editDatastore = (d4.b_2) this.editDatastore;
                d4.d_2 _this = SettingsStore.languageKey;
                editDatastore.e(SettingsStore.guideRefreshIntervalKey, Long.valueOf(this.$value));
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(parameter);
                // Casting the receiver to z.c1_2 fails with ClassCastException if this mode gets a
                // d4.b_2; field a of that object is the state passed on.
                z.e1_2 state = ((z.c1_2) this.editDatastore).a;
                // Passes the state, the state's own h field, the value and the constant 1 to the
                // static z.e1_2.a; the default branch below repeats this call exactly.
                z.e1_2.a(state, state.h, this.$value, 1);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(parameter);
                z.e1_2 state = ((z.c1_2) this.editDatastore).a;
                z.e1_2.a(state, state.h, this.$value, 1);
                return Unit.INSTANCE;
            }
        }
    }
}
