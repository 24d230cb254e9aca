/*
 * When its base class invokes j, the held call is cancelled.
 */
package app.okhttp;

public final class CancelTimeout extends kb.e_2  {

    public final RealCall call;

    public CancelTimeout(RealCall realCall) {
        this.call = realCall;
    }

    @Override
    public final void j() {
        this.call.cancel();
    }
}
