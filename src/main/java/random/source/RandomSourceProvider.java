/*
 * Chooses the shared RandomSource once, at class initialization, from o9.a_2.a. A null value, like
 * any value of 34 or more, selects y9.a_2. defaultSource is created before that choice is made.
 */
package random.source;

public abstract class RandomSourceProvider {

    public static final SerializableRandomSource defaultSource = new SerializableRandomSource();

    public static final RandomSource source;

    static {
        Integer num = o9.a_2.a;
        // Per-thread source below API level 34
        source = (num == null || num.intValue() >= 34) ? new y9.a_2() : new PerThreadRandomSource();
    }

    public RandomSourceProvider() {
    }

    public RandomSourceProvider(int i) {
        this();
    }
}
