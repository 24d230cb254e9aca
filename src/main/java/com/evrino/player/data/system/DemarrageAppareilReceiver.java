/*
 * Handles boot broadcasts. On a boot-completed or quick-boot power-on action it keeps the
 * broadcast open with goAsync() and launches BootStartAction on the IO dispatcher. Each intent
 * first goes through inject, which fills settings from the Hilt component once per receiver
 * instance, so settings is set even for intents that are then ignored.
 */
package com.evrino.player.data.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.background.BootReceiverEntryPoint;
import app.background.BootStartAction;
import app.di.SingletonCImpl;
import com.evrino.player.data.settings.SettingsDataStore;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DemarrageAppareilReceiver extends BroadcastReceiver {
    public SettingsDataStore settings;
    public volatile boolean injected = false;
    public final Object lock = new Object();

    public final void inject(Context context, Intent intent){
        // Double-checked locking: the volatile flag lets later calls skip the lock, and the second
        // check stops two threads that both passed the first check from injecting twice.
        if(!injected){
            synchronized (lock){
                if(!injected){
                    BootReceiverEntryPoint entryPoint =
                            (BootReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
                    DemarrageAppareilReceiver unsafeCast = UnsafeCasts.unsafeCast(this);
                    // The component must be a SingletonCImpl or this cast throws, and settings
                    // comes from its settingsRepository provider.
                    unsafeCast.settings = ((SingletonCImpl)entryPoint).settingsRepository.get();
                    injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        inject(ctx,intent);
        // appelé au démarrage de l'appareil
        String action = intent.getAction();
        if (action == null) return;
        // Only these two action strings count as a boot, and any other action returns without
        // doing anything.
        boolean boot = action.equals(Intent.ACTION_BOOT_COMPLETED)
                || action.equals("android.intent.action.QUICKBOOT_POWERON");
        if (boot) {
            // The PendingResult keeps the broadcast alive after onReceive returns, and it is
            // passed to BootStartAction together with this receiver and the context.
            PendingResult pendingResult = goAsync();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new BootStartAction(this, ctx, pendingResult));
        }
    }

}
