package app.catchup;

import java.util.function.BiFunction;

// Adds two Integer values; used to count repeated track labels.
public final class IntAddBiFunction implements BiFunction {
    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Merge step for label counts: returns the old count plus the new one.
        return (Integer) PlusFunction.INSTANCE.invoke(obj, obj2);
    }
}
