/*
 * Callback whose invoke branches on a kind fixed at construction. Kind 0 returns a Context of the
 * owner's context set to the French locale. Other kinds start a BackgroundTask in owner.scope and
 * return e9.b0_2.a.
 */
package app.activation3;

import android.content.res.Configuration;

import app.update.BackgroundTask;

import java.util.Locale;

public final class LocaleContextFactory implements t9.a_2 {
    public final int kind;
    public final ActivationReporter owner;

    public LocaleContextFactory(ActivationReporter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // kind 0 builds a French-locale context, any other kind launches the background task
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                android.content.Context context = owner.context;
                // The current configuration is copied, so setting the locale leaves the owner's
                // context untouched; createConfigurationContext returns a separate context.
                Configuration config = new Configuration(context.getResources().getConfiguration());
                config.setLocale(Locale.FRENCH);
                return context.createConfigurationContext(config);
            default:
                fa.c0_2.u(owner.scope, null, null, new BackgroundTask(owner, null, 9), 3);
                return e9.b0_2.a;
        }
    }
}
