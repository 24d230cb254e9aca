/*
 * Opens an exchange for a call inside an interceptor chain. Under the call's lock it checks that
 * the call still accepts exchanges and has no body open. It then gets a codec from a connection
 * found by the call's finder and installs a new exchange on the call. Finally it marks both bodies
 * open and continues the chain with a copy that carries that exchange.
 */
package app.okhttp;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import wa.Interceptor;
import wa.OkHttpClient;
import wa.Request;
import wa.Response;
import wa.u_2;

public final class ConnectInterceptor  implements Interceptor  {

    public static final ConnectInterceptor INSTANCE = new ConnectInterceptor();

    @Override
    public final Response intercept(u_2 chain) {
        try {
            bb.f_2 realChain = (bb.f_2) chain;
            RealCall call = (RealCall) realChain.g;
            // L'appel doit encore accepter un échange, sans corps ouvert
            synchronized (call) {
                if (!call.acceptingExchanges) {
                    throw new IllegalStateException("released");
                }
                if (call.requestBodyOpen) {
                    throw new IllegalStateException("Check failed.");
                }
                if (call.responseBodyOpen) {
                    throw new IllegalStateException("Check failed.");
                }
            }
            ConnectionFinder finder = call.finder;
            OkHttpClient client = call.client;
            bb.d_2 codec;
            try {
                // The last argument is true whenever the request's b field differs from "GET".
                codec = finder.findConnection(realChain.c, realChain.d, realChain.e, client.i,
                        !Intrinsics.areEqual(((Request) realChain.i).b, "GET")).newCodec(client, realChain);
            } catch (ConnectFailureException e) {
                finder.trackFailure(e.connectException);
                throw e;
            } catch (IOException e) {
                finder.trackFailure(e);
                throw new ConnectFailureException(e);
            }
            a2.c0_2 exchange = new a2.c0_2();
            exchange.b = call;
            exchange.c = finder;
            exchange.d = codec;
            exchange.e = codec.e();
            call.interceptorScopedExchange = exchange;
            call.exchange = exchange;
            synchronized (call) {
                call.responseBodyOpen = true;
                call.requestBodyOpen = true;
            }
            // Cancellation is checked only after the exchange is installed and both bodies are
            // marked open, so a canceled call leaves that state in place when it fails with
            // "Canceled".
            if (call.canceled) {
                throw new IOException("Canceled");
            }
            return bb.f_2.a(realChain, 0, exchange, null, 61).f((Request) realChain.i);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Relance une exception vérifiée sans la déclarer
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
