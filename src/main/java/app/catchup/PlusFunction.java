/*
 * Two-argument function object that adds two numbers as int values. It is shared as the single
 * INSTANCE and used by IntAddBiFunction to merge counts.
 */
package app.catchup;

import t9.Function2;
import u9.h_2;

// Function reference to Int.plus.
public final class PlusFunction extends h_2 implements Function2 {
    public static final PlusFunction INSTANCE = new PlusFunction(2, int.class, "plus", "plus(I)I", 0);

    public PlusFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // t9.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be Number; the sum wraps on int overflow, as Java int addition does.
        return Integer.valueOf(((Number) obj).intValue() + ((Number) obj2).intValue());
    }
}
