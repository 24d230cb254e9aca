/*
 * When invoked, calls MessageScreens.ErrorMessage with the stored error, provider, key and
 * modifier, and passes the first invoke argument as the composer.
 */
package app.player.ui;

import app.errors.AppError;
import app.screens.MessageScreens;

public final class ComposableInvoker implements t9.e_2 {
    public final AppError source;
    public final t9.a_2 provider;
    public final long key;
    public final h1.o_2 modifier;
    public final int flags;

    public ComposableInvoker(AppError appError, t9.a_2 provider, long key, h1.o_2 modifier, int flags) {
        this.source = appError;
        this.provider = provider;
        this.key = key;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer)obj2).getClass();
        // The stored flags get their lowest bit set before v0.d_2.c0 runs; for example 4 becomes
        // 5, while 5 stays 5.
        MessageScreens.ErrorMessage(this.source, this.provider, this.key, this.modifier, (v0.o_2)obj, v0.d_2.c0(this.flags | 1));
        return e9.b0_2.a;
    }
}
