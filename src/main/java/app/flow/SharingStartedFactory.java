/*
 * Holds the two shared SharingStartedImpl strategies and builds SavedState stop settings from a
 * flag word.
 */
package app.flow;

public final class SharingStartedFactory {
    public static final SharingStartedImpl eagerly = new SharingStartedImpl(0);
    public static final SharingStartedImpl lazily = new SharingStartedImpl(1);

    public static SavedState createStopTimeout(int flags) {
        // Bit 0 set means no stop timeout.
        long stopTimeout = (flags & 1) != 0 ? 0L : 5000L;
        return new SavedState(stopTimeout, Long.MAX_VALUE);
    }
}
