/*
 * Two-argument suspend function whose behaviour depends on mode. Mode 0 filters one list of
 * strings against another, and any other mode pairs two Integers. invoke builds a fresh instance
 * for each call, stores the arguments in first and second and runs invokeSuspend at once, so calls
 * share no state.
 */
package app.playlist3;

import app.ui.common.TypefaceCompatBase;

import continuation.Continuation;

import core.Pair;
import core.Unit;

import app.coroutine.CoroutineSingletons;

import functions.Function3;

import java.util.ArrayList;
import java.util.List;

import app.search2.StringUtils;

import suspend.SuspendLambda;

public final class ListPairFunction extends SuspendLambda implements Function3 {

    public Object first;
    public Object second;
    public final int mode;

    /**
     * arity is handed to SuspendLambda; invoke always uses 3.
     */
    public ListPairFunction(int arity, Continuation continuation, int mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (mode) {
            case 0:
                List list1 = (List) p1;
                List list2 = (List) p2;
                // A new instance per call keeps each call's first and second apart from any other
                // call's.
                ListPairFunction function = new ListPairFunction(3, (Continuation) p3, 0);
                function.first = list1;
                function.second = list2;
                Object invoke = function.invokeSuspend(Unit.INSTANCE);
                return invoke;
            default:
                Integer int1 = (Integer) p1;
                Integer int2 = (Integer) p2;
                ListPairFunction function2 = new ListPairFunction(3, (Continuation) p3, 1);
                function2.first = int1;
                function2.second = int2;
                Object invoke2 = function2.invokeSuspend(Unit.INSTANCE);
                return invoke2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Passes the resumed result to throwIfFailure before doing any work.
                TypefaceCompatBase.throwIfFailure(result);
                Iterable items = (List) first;
                List other = (List) second;
                ArrayList destination = new ArrayList();
                // Keeps order and duplicates, and each element must be a String or the cast fails.
                // For example, first ["a", "b", "a"] with second ["b"] gives ["a", "a"].
                for (Object element : items) {
                    String a = (String) element;
                    boolean isBlank = StringUtils.isBlank(a);
                    boolean contains = !other.contains(a);
                    if (!isBlank && contains) {
                        destination.add(element);
                    }
                }
                return destination;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                TypefaceCompatBase.throwIfFailure(result);
                Integer i1 = (Integer) first;
                Integer i2 = (Integer) second;
                // Every mode other than 0 lands here and yields Pair(first, second) with both
                // values unchanged.
                Pair pair = new Pair(i1, i2);
                return pair;
        }
    }
}
