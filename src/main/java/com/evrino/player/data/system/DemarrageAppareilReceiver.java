package com.evrino.player.data.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.background.ActionSuspendLambda;
import app.background.BootReceiverEntryPoint;
import app.di.SingletonCImpl;
import app.settings3.SettingsStore;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import fa.c0_2;
import fa.m0_2;

import ma.d_2;
import ma.e_2;

public final class DemarrageAppareilReceiver extends BroadcastReceiver {
    public SettingsStore settings;
    public volatile boolean injected = false;
    public final Object lock = new Object();

    /**
     * Double-checked locking: the volatile flag lets later calls skip the lock, and the second
     * check inside it keeps settings from being assigned twice.
     */
    public final void inject(Context context, Intent intent){
        if(!injected){
            synchronized (lock){
                if(!injected){
                    BootReceiverEntryPoint entryPoint =
                            (BootReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
                    DemarrageAppareilReceiver unsafeCast = UnsafeCasts.unsafeCast(this);
                    unsafeCast.settings = (SettingsStore) ((SingletonCImpl)entryPoint).provideSettingsStoreProvider.get();
                    injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        // Injection runs before the action check, so settings is set even for broadcasts that are
        // then ignored.
        inject(ctx,intent);
        // appelé au démarrage de l'appareil
        String action = intent.getAction();
        if (action == null) return;
        boolean boot = action.equals("android.intent.action.BOOT_COMPLETED")
                || action.equals("android.intent.action.QUICKBOOT_POWERON");
        // goAsync() keeps the broadcast pending after onReceive returns, and the PendingResult is
        // handed to the background task. Any other action starts nothing.
        if (boot) {
            PendingResult pendingResult = goAsync();
            // lecture statique : initialise la classe des dispatchers
            e_2 dispatchers = m0_2.a;
            c0_2.u(c0_2.a(d_2.f), null, null, new ActionSuspendLambda(this, ctx, pendingResult,
                    null, 0), 3);
        }
    }

}
