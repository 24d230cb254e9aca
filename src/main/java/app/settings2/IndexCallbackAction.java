/*
 * Binds a fixed int to a t9.c_2 callback, so each invoke boxes index and passes it; for example,
 * index 3 arrives as Integer 3.
 */
package app.settings2;

public final class IndexCallbackAction implements t9.a_2 {
    public final t9.c_2 callback;
    public final int index;

    public IndexCallbackAction(int i, t9.c_2 function1) {
        this.callback = function1;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Integer.valueOf(this.index));
        return e9.b0_2.a;
    }
}
