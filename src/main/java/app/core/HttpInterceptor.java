/*
 * OkHttp interceptor whose behaviour the constructor's variant selects: 0 retries responses with
 * status 429, and any other value makes the network call itself by delegating to OkHttp's
 * CallServerInterceptor. Any Throwable from either path is rethrown unchanged through sneakyThrow,
 * so checked IOExceptions leave intercept without being wrapped.
 */
package app.core;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.CallServerInterceptor;

public final class HttpInterceptor implements Interceptor
{
    /**
     * Chooses the branch in intercept on every call and is fixed at construction.
     */
    public final int variant;
    
    public HttpInterceptor(final int variant) {
        this.variant = variant;
    }
    
    @Override
    public final Response intercept(final Interceptor.Chain chain) {
        try {
            switch (this.variant) {
                case 0: {
                    // Retries HTTP 429 up to three times, waiting Retry-After seconds (clamped to 1..10) or 1, 2, 4 seconds.
                    final Request request = chain.request();
                    Response response = chain.proceed(request);
                    // The condition is checked after each new proceed, so at most four requests
                    // are made and the fourth response is returned even if it is another 429.
                    for (int attempt = 0; response.code() == 429 && attempt < 3; attempt++, response = chain.proceed(request)) {
                        final String retryAfter = response.header("Retry-After");
                        final Long parsed;
                        long delaySeconds;
                        // A non-numeric Retry-After, such as an HTTP date, fails toLongOrNull and
                        // falls back to the exponential delay; Retry-After: 30 is clamped to 10
                        // seconds.
                        if (retryAfter != null && (parsed = StringsKt.toLongOrNull(retryAfter)) != null) {
                            delaySeconds = RangesKt.coerceIn(parsed.longValue(), 1L, 10L);
                        }
                        else {
                            delaySeconds = 1L << attempt;
                        }
                        // The rejected response is closed before the chain proceeds again with the
                        // same request.
                        response.close();
                        final long delayMillis = delaySeconds * 1000;
                        try {
                            Thread.sleep(delayMillis);
                        }
                        catch (final InterruptedException e) {
                            // Restores the interrupt flag, skips any further waiting and makes one
                            // last request whose result is returned whatever its status.
                            Thread.currentThread().interrupt();
                            return chain.proceed(request);
                        }
                    }
                    return response;
                }
                default: {
                    // Writes the request over the exchange and reads the response from it: OkHttp's own last interceptor.
                    return new CallServerInterceptor(false).intercept(chain);
                }
            }
        }
        catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Throws the Throwable cast to an unchecked T so the compiler accepts it without a throws
     * clause; the RuntimeException return type only lets callers write throw sneakyThrow(t), as
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
