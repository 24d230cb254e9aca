/*
 * Passes a full activation record to a d4.b_2 receiver: five values go to e under their
 * SettingsStore keys, then activationMessageKey alone goes to d. create copies all five fields
 * into a new instance that holds the receiver in scope, and invoke runs that copy straight away
 * and returns Unit.
 */
package app.settings3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SyncStatusWriter extends SuspendLambda implements Function2 {
    public Object scope;
    public final int $status;
    public final long daysRemaining;
    public final int $daysRemaining;
    public final long $expiresAt;
    public final String status;

    /**
     * Arguments map to fields by position, not by name: the first long goes to daysRemaining, the
     * second long $daysRemaining goes to $expiresAt, and the last int $status2 goes to
     * $daysRemaining.
     */
    public SyncStatusWriter(String status, long daysRemaining, int $status, long $daysRemaining, int $status2, Continuation continuation) {
        super(2, continuation);
        this.status = status;
        this.daysRemaining = daysRemaining;
        this.$status = $status;
        this.$expiresAt = $daysRemaining;
        this.$daysRemaining = $status2;
    }

    @Override
    public Continuation create(Object receiver, Continuation continuation) {
        SyncStatusWriter function = new SyncStatusWriter(this.status, this.daysRemaining, this.$status,
                this.$expiresAt, this.$daysRemaining, continuation);
        function.scope = receiver;
        return function;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SyncStatusWriter function = (SyncStatusWriter) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        function.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object parameter) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        fb.d_2.f0(parameter);
        d4.b_2 editDatastore = (d4.b_2) this.scope;
        // Keys follow field order: expiresAtKey gets daysRemaining, daysRemainingKey gets $status,
        // subExpiresAtKey gets $expiresAt and subDaysRemainingKey gets $daysRemaining, each boxed
        // as Long or Integer to match the field's Java type.
        editDatastore.e(SettingsStore.activationStatusKey, this.status);
        editDatastore.e(SettingsStore.expiresAtKey, Long.valueOf(this.daysRemaining));
        editDatastore.e(SettingsStore.daysRemainingKey, Integer.valueOf(this.$status));
        editDatastore.e(SettingsStore.subExpiresAtKey, Long.valueOf(this.$expiresAt));
        editDatastore.e(SettingsStore.subDaysRemainingKey, Integer.valueOf(this.$daysRemaining));
        editDatastore.d(SettingsStore.activationMessageKey);
        return Unit.INSTANCE;
    }
}
