package app.core;

import app.okhttp.ByteCountingSource;
import app.okhttp.ExchangeInfo;
import app.okhttp.RealCall;
import app.okhttp.RequestBodyWriter;

import app.search.ExchangeContext;

import app.search2.StringExtensions;

import app.settings.ListUtils;

import app.support.AppUtils;

import app.ui.ComposeScreens;

import app.ui.common.UiSupport;

import bb.ExchangeCodec;
import bb.RealInterceptorChain;
import bb.RealResponseBody;

import java.io.IOException;
import java.net.ProtocolException;

import kb.BufferedSink;

import u9.Intrinsics;

import wa.Chain;
import wa.Interceptor;
import wa.Request;
import wa.RequestBody;
import wa.Response;
import wa.ResponseBody;
import wa.ResponseBuilder;

/**
 * Chosen by variant: 0 retries rate-limited responses, and any other value performs the network
 * exchange itself.
 */
public final class HttpInterceptor implements Interceptor
{
    public final int variant;
    
    public HttpInterceptor(final int variant) {
        this.variant = variant;
    }
    
    @Override
    public final Response intercept(final Chain chain) {
        try {
            switch (this.variant) {
                case 0: {
                    // Retries HTTP 429 up to three times, waiting Retry-After seconds (clamped to 1..10) or 1, 2, 4 seconds.
                    final RealInterceptorChain realInterceptorChain = (RealInterceptorChain)chain;
                    final Request request = (Request)realInterceptorChain.i;
                    Response response = realInterceptorChain.f(request);
                    // At most four requests are sent: the first plus three retries. A 429 still
                    // present after the third retry is returned to the caller.
                    for (int attempt = 0; response.g == 429 && attempt < 3; attempt++, response = realInterceptorChain.f(request)) {
                        final String retryAfter = Response.m("Retry-After", response);
                        final Long parsed;
                        long delaySeconds;
                        if (retryAfter != null && (parsed = StringExtensions.l0(retryAfter)) != null) {
                            delaySeconds = ListUtils.Y(parsed, 1L, 10L);
                        }
                        else {
                            // Without a usable Retry-After header, attempts 0, 1 and 2 wait 1, 2
                            // and 4 seconds.
                            delaySeconds = 1L << attempt;
                        }
                        // The discarded 429 is closed before waiting; only the response that is
                        // returned stays open.
                        response.close();
                        final long delayMillis = delaySeconds * 1000;
                        try {
                            Thread.sleep(delayMillis);
                        }
                        catch (final InterruptedException e) {
                            // Restores the interrupt flag and makes one last request with no
                            // further wait or retry.
                            Thread.currentThread().interrupt();
                            return realInterceptorChain.f(request);
                        }
                    }
                    return response;
                }
                default: {
                    // Writes the request over the exchange and reads the response from it.
                    final RealInterceptorChain realInterceptorChain = (RealInterceptorChain)chain;
                    final ExchangeContext exchangeContext = (ExchangeContext)realInterceptorChain.h;
                    Intrinsics.c(exchangeContext);
                    final RealCall call = (RealCall)exchangeContext.b;
                    final ExchangeCodec codec = (ExchangeCodec)exchangeContext.d;
                    final ExchangeInfo exchangeInfo = (ExchangeInfo)exchangeContext.e;
                    final Request request = (Request)realInterceptorChain.i;
                    final RequestBody requestBody = request.d;
                    // Taken before anything is written, and stored as the sent time on the
                    // response.
                    final long currentTimeMillis = System.currentTimeMillis();
                    ResponseBuilder responseBuilder = null;
                    IOException sendRequestException = null;
                    try {
                        try {
                            if (false) {
                                throw (IOException)null;
                            }
                            // A write failure is reported through exchangeContext.h before it
                            // propagates. The same pattern wraps every codec call below.
                            codec.g(request);
                        }
                        catch (final IOException e) {
                            exchangeContext.h(e);
                            throw e;
                        }
                        // A body is sent only when UiSupport.J accepts the method and a body
                        // exists; otherwise the request is marked finished at once.
                        if (UiSupport.J(request.b) && requestBody != null) {
                            // With Expect: 100-continue, headers are flushed and response headers
                            // read early. A non-null builder means the server answered without
                            // waiting for the body.
                            if ("100-continue".equalsIgnoreCase(request.c.a("Expect"))) {
                                try {
                                    if (false) {
                                        throw (IOException)null;
                                    }
                                    codec.f();
                                }
                                catch (final IOException e) {
                                    exchangeContext.h(e);
                                    throw e;
                                }
                                responseBuilder = exchangeContext.g(true);
                            }
                            if (responseBuilder == null) {
                                final RequestBody body = request.d;
                                Intrinsics.c(body);
                                final long contentLength = body.a();
                                // The body streams through RequestBodyWriter with the declared
                                // contentLength. The sink must be closed to complete the body.
                                final BufferedSink sink = AppUtils.h(new RequestBodyWriter(exchangeContext, codec.h(request, contentLength), contentLength));
                                requestBody.c(sink);
                                sink.close();
                            }
                            else {
                                // The body is skipped and the request marked finished. When
                                // exchangeInfo.g is null, codec.e().l() is called as well.
                                call.i(exchangeContext, true, false, null);
                                if (exchangeInfo.g == null) {
                                    codec.e().l();
                                }
                            }
                        }
                        else {
                            call.i(exchangeContext, true, false, null);
                        }
                        try {
                            if (false) {
                                throw (IOException)null;
                            }
                            codec.a();
                        }
                        catch (final IOException e) {
                            exchangeContext.h(e);
                            throw e;
                        }
                    }
                    catch (final IOException e) {
                        // db.a_2 errors, and any failure while exchangeContext.a is false,
                        // propagate at once. Otherwise the send error is held and reading the
                        // response is still attempted.
                        if (e instanceof db.a_2) {
                            throw e;
                        }
                        if (!exchangeContext.a) {
                            throw e;
                        }
                        sendRequestException = e;
                    }
                    try {
                        if (responseBuilder == null) {
                            responseBuilder = exchangeContext.g(false);
                            Intrinsics.c(responseBuilder);
                        }
                        responseBuilder.a = request;
                        responseBuilder.e = exchangeInfo.e;
                        responseBuilder.k = currentTimeMillis;
                        responseBuilder.l = System.currentTimeMillis();
                        Response response = responseBuilder.a();
                        int code = response.g;
                        // A 100 or 102–199 reply is interim, so one more set of headers is read. A
                        // 101 is kept as the final response.
                        if (code == 100 || 102 <= code && code < 200) {
                            final ResponseBuilder interimBuilder = exchangeContext.g(false);
                            Intrinsics.c(interimBuilder);
                            interimBuilder.a = request;
                            interimBuilder.e = exchangeInfo.e;
                            interimBuilder.k = currentTimeMillis;
                            interimBuilder.l = System.currentTimeMillis();
                            response = interimBuilder.a();
                            code = response.g;
                        }
                        final ResponseBuilder finalBuilder = response.t();
                        final RealResponseBody realResponseBody;
                        try {
                            if (false) {
                                throw (IOException)null;
                            }
                            final String contentType = Response.m("Content-Type", response);
                            final long contentLength = codec.d(response);
                            // Body bytes pass through ByteCountingSource along with the declared
                            // length.
                            final ByteCountingSource countingSource = new ByteCountingSource(exchangeContext, codec.b(response), contentLength);
                            realResponseBody = new RealResponseBody(contentType, contentLength, AppUtils.i(countingSource), 0);
                        }
                        catch (final IOException e) {
                            exchangeContext.h(e);
                            throw e;
                        }
                        finalBuilder.g = realResponseBody;
                        final Response result = finalBuilder.a();
                        // Connection: close on either the request or the response triggers
                        // codec.e().l().
                        if ("close".equalsIgnoreCase(result.d.c.a("Connection")) || "close".equalsIgnoreCase(Response.m("Connection", result))) {
                            codec.e().l();
                        }
                        if (code == 204 || code == 205) {
                            final ResponseBody responseBody = result.j;
                            // A 204 or 205 must carry no body. A length of -1, meaning unknown or
                            // no body, passes.
                            if ((responseBody != null ? responseBody.m() : -1L) > 0L) {
                                final ResponseBody currentBody;
                                throw new ProtocolException(new StringBuilder("HTTP ").append(code).append(" had non-zero Content-Length: ").append((currentBody = result.j) != null ? Long.valueOf(currentBody.m()) : null).toString());
                            }
                        }
                        return result;
                    }
                    catch (final IOException e) {
                        // When the send had already failed, that error is thrown and the read
                        // failure is attached as suppressed.
                        if (sendRequestException != null) {
                            ComposeScreens.addSuppressedSafely(sendRequestException, e);
                            throw sendRequestException;
                        }
                        throw e;
                    }
                }
            }
        }
        catch (final Throwable t) {
            // Rethrows checked exceptions such as IOException unchanged, although intercept
            // declares none.
            throw sneakyThrow(t);
        }
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
