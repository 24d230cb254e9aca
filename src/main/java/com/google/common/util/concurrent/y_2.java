/*
 * Runnable whose type code d picks its action: 0 does nothing, and any other code loads emoji
 * support inside a trace section, only when VersionCheck reports it configured.
 */
package com.google.common.util.concurrent;

import android.os.Trace;

import emoji.VersionCheck;

import tracing.TraceHelper;

public final class y_2 implements Runnable {
    public final int d;

    public y_2(int type) {
        this.d = type;
    }

    private final void a() {
    }

    @Override
    public final void run() {
        switch (this.d) {
            case 0:
                return;
            default:
                try {
                    int level = TraceHelper.level;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (VersionCheck.isConfigured()) {
                        VersionCheck.get().load();
                    }
                } catch (Throwable th) {
                    int level = TraceHelper.level;
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
                return;
        }
    }
}
