/*
 * Load error policy for media loading that allows at least 8 retries, spacing them 1 second apart
 * for the first five errors and 3 seconds after that, and gives up once more than eight errors
 * have occurred.
 */
package app.core;

import androidx.media3.common.C;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import kotlin.jvm.internal.Intrinsics;

public final class RetryPolicy extends DefaultLoadErrorHandlingPolicy
{
    @Override
    public final int getMinimumLoadableRetryCount(final int dataType) {
        return 8;
    }
    
    @Override
    public final long getRetryDelayMsFor(final LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        Intrinsics.checkNotNullParameter(loadErrorInfo, "loadErrorInfo");
        final int errorCount = loadErrorInfo.errorCount;
        // Example: the 9th error returns TIME_UNSET, which tells the player not to retry, while
        // errors 6 to 8 each wait 3000 ms.
        if (errorCount > 8) {
            return C.TIME_UNSET;
        }
        if (errorCount <= 5) {
            return 1000L;
        }
        return 3000L;
    }
}
