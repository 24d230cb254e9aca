/*
 * A no-argument function chosen by id: 0 returns the value of captured cast to ProgressState, and
 * any other id returns a new Object array as long as the captured ia.i_2 array.
 */
package app.settings2;

import app.playlist3.ApiResult;
import app.playlist3.ProgressState;

public final class SwitchSupplier implements t9.a_2 {
    public final int id;
    public final Object captured;

    public SwitchSupplier(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ((ProgressState) (ApiResult) this.captured).value;
            default:
                return new Object[((ia.i_2[]) this.captured).length];
        }
    }
}
