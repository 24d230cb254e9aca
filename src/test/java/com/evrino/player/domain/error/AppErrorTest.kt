/*
 * Pins how AppError turns HTTP statuses and thrown exceptions into its error codes.
 */
package com.evrino.player.domain.error

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.junit.Assert.assertEquals
import org.junit.Test

class AppErrorTest {
    @Test fun httpStatusesMapInBranchOrder() {
        // 504 must stay TIMEOUT while 503 is SERVER_ERROR, so folding every 5xx status into one
        // case would fail here.
        assertEquals(AppError.TIMEOUT, AppError.fromHttp(504))
        assertEquals(AppError.SERVER_ERROR, AppError.fromHttp(503))
        assertEquals(AppError.PROVIDER_REFUSED, AppError.fromHttp(429))
        assertEquals(AppError.CREDENTIALS_REJECTED, AppError.fromHttp(403))
        assertEquals(AppError.UNKNOWN, AppError.fromHttp(200))
    }

    @Test fun specificNetworkFailuresWinOverTheGenericOne() {
        assertEquals(AppError.TIMEOUT, AppError.fromThrowable(SocketTimeoutException()))
        assertEquals(AppError.NO_INTERNET, AppError.fromThrowable(UnknownHostException()))
        // SSLException is an IOException too, yet it maps to SERVER_ERROR rather than the generic
        // NO_INTERNET.
        assertEquals(AppError.SERVER_ERROR, AppError.fromThrowable(SSLException("tls")))
        assertEquals(AppError.NO_INTERNET, AppError.fromThrowable(IOException()))
        // fromThrowable takes a nullable throwable, and null gives UNKNOWN.
        assertEquals(AppError.UNKNOWN, AppError.fromThrowable(null))
    }
}
