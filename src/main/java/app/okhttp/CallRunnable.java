/*
 * Runs one call on the current thread. It renames the thread after the request, fetches the
 * response and hands the result or the failure to the callback. It always gives itself back
 * through client.d.f and then restores the thread name. The success flag separates failures of the
 * fetch, which go to onFailure, from failures thrown by the callback after a response, which are
 * only logged or rethrown.
 */
package app.okhttp;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import wa.Callback;
import wa.Response;

public final class CallRunnable implements Runnable {
    public final RealCall call;
    public volatile AtomicInteger callsPerHost;
    public final Callback responseCallback;

    public CallRunnable(RealCall realCall, Callback responseCallback) {
        this.call = realCall;
        this.responseCallback = responseCallback;
        this.callsPerHost = new AtomicInteger(0);
    }


    @Override
    public void run() {
        try {
            String str = "OkHttp " + this.call.request.a.h();
            RealCall realCall = this.call;
            Thread thread = Thread.currentThread();
            String name = thread.getName();
            thread.setName(str);
            try {
                realCall.timeout.h();
                boolean success = false;
                try {
                    Response response = realCall.fetchResponse();
                    success = true;
                    this.responseCallback.onResponse(realCall, response);
                } catch (IOException e) {
                    // An IOException that arrives after success came from onResponse itself, so it
                    // is logged rather than reported as a second outcome.
                    if (success) {
                        fb.n_2.i("Callback failure for " + RealCall.toLoggableString(realCall), e, 4);
                    } else {
                        this.responseCallback.onFailure(realCall, e);
                    }
                } catch (Throwable th) {
                    realCall.cancel();
                    // Any other Throwable cancels the call. The callback receives an IOException
                    // only if it has not already received a response, and the original Throwable
                    // is then rethrown.
                    if (!success) {
                        IOException iOException = new IOException("canceled due to " + th);
                        a.a_2.t(iOException, th);
                        this.responseCallback.onFailure(realCall, iOException);
                    }
                    throw th;
                } finally {
                    // Libère l'appel auprès du dispatcher dans tous les cas
                    realCall.client.d.f(this);
                }
            } finally {
                thread.setName(name);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Relance une exception vérifiée sans la déclarer
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
