/*
 * Passes one boolean, under a SettingsStore key chosen by mode, to the e method of a d4.b_2
 * receiver. create copies $value and mode into a fresh instance and stores the receiver in
 * editDatastore. invoke runs create and then invokeSuspend on that copy in one pass and returns
 * Unit. invokeSuspend casts editDatastore, passes the key and the boxed flag to e, and returns
 * Unit directly, so no path hands back the suspended marker. Modes 0 to 7 each name their own key,
 * and every other mode shares the last one.
 */
package app.settings3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanPrefWriter extends SuspendLambda implements Function2 {
    /**
     * The flag to pass on; create hands it unchanged to every copy, so each invocation of one
     * writer passes the same value whatever receiver it gets.
     */
    public final boolean $value;
    // Selects which boolean setting this instance writes.
    public final int mode;

    /**
     * Null on an instance built by the constructor and set only by create; invokeSuspend
     * dereferences it, so the body must run on a copy made by create, which invoke ensures.
     */
    public Object editDatastore;

    /**
     * The arity 2 given to SuspendLambda counts the receiver and the continuation that invoke
     * takes; unlike LongPrefWriter, this constructor takes the value first and the mode last.
     */
    public BooleanPrefWriter(boolean value, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.$value = value;
    }

    /**
     * Builds a new instance for each run instead of reusing this one, so one writer can be invoked
     * repeatedly with different receivers. The default branch fixes the copy's mode at 8, so a
     * mode such as 12 or -1 becomes 8, which still lands in invokeSuspend's default branch and
     * uses channelNumbersVisibleKey.
     */
    @Override
    public Continuation create(Object receiver, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                BooleanPrefWriter function = new BooleanPrefWriter(this.$value, continuation, 0);
                function.editDatastore = receiver;
                return function;
            }
            case 1: {
                BooleanPrefWriter function = new BooleanPrefWriter(this.$value, continuation, 1);
                function.editDatastore = receiver;
                return function;
            }
            case 2: {
                BooleanPrefWriter function = new BooleanPrefWriter(this.$value, continuation, 2);
                function.editDatastore = receiver;
                return function;
            }
            case 3: {
                BooleanPrefWriter function = new BooleanPrefWriter(this.$value, continuation, 3);
                function.editDatastore = receiver;
                return function;
            }
            case 4: {
                BooleanPrefWriter function = new BooleanPrefWriter(this.$value, continuation, 4);
                function.editDatastore = receiver;
                return function;
            }
            case 5: {
                BooleanPrefWriter function = new BooleanPrefWriter(this.$value, continuation, 5);
                function.editDatastore = receiver;
                return function;
            }
            case 6: {
                BooleanPrefWriter function = new BooleanPrefWriter(this.$value, continuation, 6);
                function.editDatastore = receiver;
                return function;
            }
            case 7: {
                BooleanPrefWriter function = new BooleanPrefWriter(this.$value, continuation, 7);
                function.editDatastore = receiver;
                return function;
            }
            default: {
                BooleanPrefWriter function = new BooleanPrefWriter(this.$value, continuation, 8);
                function.editDatastore = receiver;
                return function;
            }
        }
    }

    /**
     * Casts the untyped continuation, runs the copy synchronously with Unit as its resume value
     * and ignores what invokeSuspend returns; all nine branches are identical, so mode only
     * matters inside create and invokeSuspend.
     */
    @Override
    public Object invoke(Object receiver, Object continuation) {
        switch (this.mode) {
            case 0: {
                BooleanPrefWriter function = (BooleanPrefWriter) create(receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                function.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                BooleanPrefWriter function = (BooleanPrefWriter) create(receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                function.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                BooleanPrefWriter function = (BooleanPrefWriter) create(receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                function.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                BooleanPrefWriter function = (BooleanPrefWriter) create(receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                function.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                BooleanPrefWriter function = (BooleanPrefWriter) create(receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                function.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                BooleanPrefWriter function = (BooleanPrefWriter) create(receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                function.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                BooleanPrefWriter function = (BooleanPrefWriter) create(receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                function.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                BooleanPrefWriter function = (BooleanPrefWriter) create(receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                function.invokeSuspend(unit);
                return unit;
            }
            default: {
                BooleanPrefWriter function = (BooleanPrefWriter) create(receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                function.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Mode to key: 0 parentalEnabledKey, 1 autoplayEnabledKey, 2 clockVisibleKey, 3
     * hardwareDecodingKey, 4 subtitlesEnabledKey, 5 startOnBootKey, 6 resumePlaybackKey, 7
     * confirmExitKey, anything else channelNumbersVisibleKey. For example mode 3 with $value false
     * passes hardwareDecodingKey and Boolean.FALSE to e.
     */
    @Override
    public Object invokeSuspend(Object parameter) {
        switch (this.mode) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(parameter);
                // A receiver that is not a d4.b_2 fails here with ClassCastException, before e is
                // called.
                d4.b_2 editDatastore = (d4.b_2) this.editDatastore;
                d4.d_2 _this = SettingsStore.languageKey;
                // Boolean.valueOf boxes the primitive into the shared Boolean.TRUE or
                // Boolean.FALSE instance.
                editDatastore.e(SettingsStore.parentalEnabledKey, Boolean.valueOf(this.$value));
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(parameter);
                d4.b_2 editDatastore = (d4.b_2) this.editDatastore;
                d4.d_2 _this = SettingsStore.languageKey;
                editDatastore.e(SettingsStore.autoplayEnabledKey, Boolean.valueOf(this.$value));
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(parameter);
                d4.b_2 editDatastore = (d4.b_2) this.editDatastore;
                d4.d_2 _this = SettingsStore.languageKey;
                editDatastore.e(SettingsStore.clockVisibleKey, Boolean.valueOf(this.$value));
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(parameter);
                d4.b_2 editDatastore = (d4.b_2) this.editDatastore;
                d4.d_2 _this = SettingsStore.languageKey;
                editDatastore.e(SettingsStore.hardwareDecodingKey, Boolean.valueOf(this.$value));
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(parameter);
                d4.b_2 editDatastore = (d4.b_2) this.editDatastore;
                d4.d_2 _this = SettingsStore.languageKey;
                editDatastore.e(SettingsStore.subtitlesEnabledKey, Boolean.valueOf(this.$value));
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(parameter);
                d4.b_2 editDatastore = (d4.b_2) this.editDatastore;
                d4.d_2 _this = SettingsStore.languageKey;
                editDatastore.e(SettingsStore.startOnBootKey, Boolean.valueOf(this.$value));
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(parameter);
                d4.b_2 editDatastore = (d4.b_2) this.editDatastore;
                d4.d_2 _this = SettingsStore.languageKey;
                editDatastore.e(SettingsStore.resumePlaybackKey, Boolean.valueOf(this.$value));
                return Unit.INSTANCE;
            }
            case 7: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(parameter);
                d4.b_2 editDatastore = (d4.b_2) this.editDatastore;
                d4.d_2 _this = SettingsStore.languageKey;
                editDatastore.e(SettingsStore.confirmExitKey, Boolean.valueOf(this.$value));
                return Unit.INSTANCE;
            }
            // Reached by mode 8, which create produces, and by any mode outside 0 to 7 passed
            // straight to the constructor.
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(parameter);
                d4.b_2 editDatastore = (d4.b_2) this.editDatastore;
                d4.d_2 _this = SettingsStore.languageKey;
                // The last key in the mapping; no mode value falls outside these branches.
                editDatastore.e(SettingsStore.channelNumbersVisibleKey, Boolean.valueOf(this.$value));
                return Unit.INSTANCE;
            }
        }
    }
}
