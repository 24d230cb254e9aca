/*
 * Passes a string value to the f method of a d4.b_2 receiver, under a key built from mediaType and
 * $key. Mode 0 builds the key with SettingsScreenKt.loadLastMedia, and any other mode uses
 * loadLastMediaDetail. create makes a fresh copy holding the receiver, and invoke runs it at once
 * and returns Unit.
 */
package app.settings3;

import app.settings.SettingsScreenKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SyncTimestampWriter extends SuspendLambda implements Function2 {
    public final String $key;
    public final long mediaType;
    public final String value;
    // Selects which key builder is used for the stored value.
    public final int mode;

    /**
     * Null until create sets it; invokeSuspend casts it to d4.b_2, so a receiver of any other type
     * fails with ClassCastException.
     */
    public Object receiver;

    public SyncTimestampWriter(String key, long mediaType, String value, int mode, Continuation continuation) {
        super(2, continuation);
        this.mode = mode;
        this.$key = key;
        this.mediaType = mediaType;
        this.value = value;
    }

    /**
     * Any mode other than 0, such as 2, becomes 1 in the copy, which still selects the
     * loadLastMediaDetail builder.
     */
    @Override
    public Continuation create(Object receiver, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                SyncTimestampWriter function = new SyncTimestampWriter(this.$key, this.mediaType, this.value, 0, continuation);
                function.receiver = receiver;
                return function;
            }
            default: {
                SyncTimestampWriter function = new SyncTimestampWriter(this.$key, this.mediaType, this.value, 1, continuation);
                function.receiver = receiver;
                return function;
            }
        }
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        switch (this.mode) {
            case 0: {
                SyncTimestampWriter function = (SyncTimestampWriter) create(receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                function.invokeSuspend(unit);
                return unit;
            }
            default: {
                SyncTimestampWriter function = (SyncTimestampWriter) create(receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                function.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public Object invokeSuspend(Object parameter) {
        switch (this.mode) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(parameter);
                d4.b_2 editDatastore = (d4.b_2) this.receiver;
                d4.d_2 _this = SettingsStore.languageKey;
                // Both builders take mediaType first and $key second, the reverse of the
                // constructor's order; value is not used to build the key.
                editDatastore.f(SettingsScreenKt.loadLastMedia(this.mediaType, this.$key), this.value);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(parameter);
                d4.b_2 editDatastore = (d4.b_2) this.receiver;
                d4.d_2 _this = SettingsStore.languageKey;
                // Only the key builder differs from mode 0; the value and the f call are the same.
                editDatastore.f(SettingsScreenKt.loadLastMediaDetail(this.mediaType, this.$key), this.value);
                return Unit.INSTANCE;
            }
        }
    }
}
