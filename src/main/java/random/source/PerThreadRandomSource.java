/*
 * Supplies the Random kept by randomHolder. A null result from get fails the Kotlin null check
 * instead of being returned.
 */
package random.source;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class PerThreadRandomSource extends RandomSource {
    public final bb.b_2 randomHolder = new bb.b_2(2);

    @Override
    public final Random getRandom() {
        Object objGet = this.randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(objGet, "get(...)");
        return (Random) objGet;
    }
}
