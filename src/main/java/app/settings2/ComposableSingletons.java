/*
 * Holds one static lambda that wraps Screens.singleton under key 1231313700.
 */
package app.settings2;

public abstract class ComposableSingletons {
    public static final d1.c_2 composableLambda;

    static {
        Screens content = Screens.singleton;
        composableLambda = new d1.c_2(1231313700, content, false);
    }
}
