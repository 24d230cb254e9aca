/*
 * Wraps an h0_2 value in an AbstractOwnableSynchronizer: the static a() records a thread as its
 * exclusive owner, run() does nothing, and toString() shows the wrapped value.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class x_2 extends AbstractOwnableSynchronizer implements Runnable {
    public final h0_2 d;

    public x_2(h0_2 d) {
        super();
        this.d = d;
    }

    @Override
    public final void run() {
    }

    public static void a(x_2 blocker, Thread thread) {
        blocker.setExclusiveOwnerThread(thread);
    }

    @Override
    public final String toString() {
        return this.d.toString();
    }
}
