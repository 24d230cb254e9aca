/*
 * Returns numerator divided by denominator as a Float, computed in float arithmetic; 3 and 4 give
 * 0.75, and a zero denominator gives Infinity or NaN rather than an exception.
 */
package app.diagnostics.ui;

import kotlin.jvm.functions.Function0;

public final class RatioProvider implements Function0 {
    public final long numerator;
    public final long denominator;

    public RatioProvider(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(((float) this.numerator) / ((float) this.denominator));
    }
}
