/*
 * Writes a place name and two numbers into a preferences object as a suspend lambda. Create binds
 * the receiver to a fresh copy that carries the captured values, invoke runs that copy, and
 * invokeSuspend stores the three values under the weather override keys.
 */
package app.settings3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ScalarPropertyLambda extends SuspendLambda implements Function2 {
    public final double firstValue;
    public final String name;
    public final double secondValue;
    public Object scope;

    public ScalarPropertyLambda(String name, double firstValue, double secondValue, Continuation continuation) {
        // Arity 2 matches Function2: the receiver and the continuation.
        super(2, continuation);
        this.name = name;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        double firstValue = this.firstValue;
        double secondValue = this.secondValue;
        ScalarPropertyLambda scalarPropertyLambda = new ScalarPropertyLambda(this.name, firstValue, secondValue, continuation);
        scalarPropertyLambda.scope = value;
        return scalarPropertyLambda;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // The first argument is cast to d4.b_2, so any other type fails with ClassCastException
        // before anything is written.
        return ((ScalarPropertyLambda) create((d4.b_2) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        fb.d_2.f0(result);
        d4.b_2 preferences = (d4.b_2) this.scope;
        d4.d_2 language = SettingsStore.languageKey;
        // There is no suspension point. The three writes run in order and the method returns Unit
        // directly, never COROUTINE_SUSPENDED.
        preferences.e(SettingsStore.weatherCityOverrideKey, this.name);
        preferences.e(SettingsStore.weatherLatOverrideKey, new Double(this.firstValue));
        preferences.e(SettingsStore.weatherLonOverrideKey, new Double(this.secondValue));
        return Unit.INSTANCE;
    }
}
